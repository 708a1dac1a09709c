/*
 * Renders management entries in groups, each group row showing a title above a nested four-column
 * grid. Binding flattens the group's list of item lists into one list. Each non-empty inner list
 * is padded with placeholder beans up to a multiple of four, so every inner list begins on a new
 * grid row. Clicks in each nested ManageItemGridAdapter come back to this adapter, which passes
 * them on to its own ManageItemClickListener when one is set.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.HomeInfoBean;
import com.i3020.merchant.bean.ManageEmptyBean;
import com.i3020.merchant.bean.ManageItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理分组适配器
 * 使用ManageItemGridAdapter(网格布局)形式展示Item项
 */
public class ManageGroupAdapter extends RecyclerView.Adapter<ManageGroupAdapter.ManageGroupViewHolder> implements ManageItemGridAdapter.ManageGridClickListener {
    private Context context;
    private List<HomeInfoBean.DataBean.ManageListBean> groups;

    /**
     * Receives the entry tapped in any group's grid.
     */
    public interface ManageItemClickListener {
        void onManageItemClick(ManageItemBean item);
    }

    private ManageItemClickListener listener;

    public ManageGroupAdapter(Context context, List<HomeInfoBean.DataBean.ManageListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Builds count placeholder beans; a count of zero or less gives an empty list.
     */
    private List<ManageEmptyBean> createEmptyItems(int count) {
        List<ManageEmptyBean> emptyItems = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            emptyItems.add(new ManageEmptyBean());
        }
        return emptyItems;
    }

    @Override
    public void onBindViewHolder(ManageGroupViewHolder holder, int position) {
        HomeInfoBean.DataBean.ManageListBean group = groups.get(position);
        // A null group entry clears the row.
        if (group == null) {
            holder.title.setText("");
            holder.itemList.setAdapter(null);
            return;
        }

        // 设置标题
        String title = group.getTitle();
        holder.title.setText(TextUtils.isEmpty(title) ? "" : title);

        // 获取嵌套的二维数组
        List<List<ManageItemBean>> nestedItems = group.getItems();
        // A group with no inner lists clears the grid and returns.
        if (nestedItems == null || nestedItems.isEmpty()) {
            holder.itemList.setAdapter(null);
            return;
        }

        // 将二维数组拉平成一维List
        List<Object> flattenedItems = new ArrayList<>();
        for (List<ManageItemBean> items : nestedItems) {
            // Null or empty inner lists are skipped completely and get no padding.
            if (items != null && !items.isEmpty()) {
                // 添加普通项
                flattenedItems.addAll(items);
                // 补齐空项
                int remainder = items.size() % 4;
                if (remainder > 0) {
                    flattenedItems.addAll(createEmptyItems(4 - remainder));
                }
            }
        }

        // 创建Grid适配器
        ManageItemGridAdapter adapter = new ManageItemGridAdapter(context, flattenedItems);
        // This adapter listens to every grid and relays the taps through onManageItemClick.
        adapter.setListener(this);

        // 设置RecyclerView显示为表格
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);

        // 禁止嵌套滚动
        holder.itemList.setNestedScrollingEnabled(false);

        holder.itemList.setLayoutManager(layoutManager);
        holder.itemList.setAdapter(adapter);
    }


    @Override
    public ManageGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_manage_group, parent, false);
        return new ManageGroupViewHolder(itemView);
    }

    @Override
    public void onManageItemClick(ManageItemBean item) {
        // Taps are dropped while no listener is set.
        if (listener != null) {
            listener.onManageItemClick(item);
        }
    }

    public void setListener(ManageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null group list gives no rows.
        return (groups == null ? 0 : groups.size());
    }

    class ManageGroupViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView itemList;

        public ManageGroupViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_item);
            itemList = (RecyclerView) itemView.findViewById(R.id.rv_manage_item_list);
        }
    }
}
