/*
 * Displays a flat list that mixes ManageItemBean entries with ManageEmptyBean placeholders in a
 * grid, giving the placeholders a separate blank view type. Each real entry gets a Glide-loaded
 * icon, a name and a count badge. Auth id "389" can also get a "新" badge, and auth id "742" gets a
 * status label. A tap on a real entry passes its bean to ManageGridClickListener; placeholder
 * cells have no click handler.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.ManageEmptyBean;
import com.i3020.merchant.bean.ManageItemBean;
import com.i3020.merchant.util.PrefsUtils;

import java.util.List;

/**
 * 管理Item表格网格适配器
 */
public class ManageItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list holds Object so placeholders can sit between entries. Any element that is not a
     * ManageEmptyBean is cast to ManageItemBean when it is bound or tapped.
     */
    private List<Object> items;
    private ManageGridClickListener listener;

    public interface ManageGridClickListener {
        void onManageItemClick(ManageItemBean item);
    }

    public ManageItemGridAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(ManageGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 为空项，2 为普通项
        return (items.get(position) instanceof ManageEmptyBean
                ? 1
                : 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the empty layout; any other type, here only 2, gets the entry layout.
        return (viewType == 1
                ? new EmptyItemViewHolder(parent)
                : new ManageItemViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list are ignored instead of being used to index it.
        if (position < 0 || position >= items.size()) {
            return;
        }

        // Placeholder holders show a blank cell and need no binding.
        if (holder instanceof ManageItemViewHolder) {
            ManageItemViewHolder viewHolder = (ManageItemViewHolder) holder;
            bindItem(viewHolder, (ManageItemBean) items.get(position));
        }
    }

    private void bindItem(ManageItemViewHolder holder, ManageItemBean item) {
        // The badge and the status label both start hidden on every bind, so a recycled holder
        // drops the previous entry's state before the rules below show them again.
        holder.statusLabel.setVisibility(View.GONE);
        String iconUrl = item.getIcon();
        holder.badge.setVisibility(View.GONE);
        String orderNum = item.getOrder_num();
        // The badge shows the order count when the count is non-empty and not "0". Counts longer
        // than two characters are shortened: "120" shows "..." while "15" shows as it is.
        if(!TextUtils.isEmpty(orderNum) && !"0".equals(orderNum)){
            holder.badge.setVisibility(View.VISIBLE);
            if(orderNum.length() > 2){
                holder.badge.setText("...");
            }else{
                holder.badge.setText(orderNum);
            }
        }

        // For auth id "389" the 新 badge replaces any count while PrefsUtils.isNew(context, "home")
        // returns true; otherwise the badge stays visible only if a count was shown above.
        if("389".equals(item.getAuth_id())){
            if(PrefsUtils.isNew(context, "home")){
                holder.badge.setText("新");
                holder.badge.setVisibility(View.VISIBLE);
            }else{
                if(TextUtils.isEmpty(orderNum) || "0".equals(orderNum)){
                    holder.badge.setVisibility(View.GONE);
                }
            }
        }else if("742".equals(item.getAuth_id())){
            holder.statusLabel.setVisibility(View.VISIBLE);
            switch (item.getStatus()){
                case "0":
                    holder.statusLabel.setText("取款中");
                    break;
                case "1":
                    holder.statusLabel.setText("去报账");
                    break;
                case "2":
                    holder.statusLabel.setText("审批中");
                    break;
                case "3":
                    holder.statusLabel.setText("去打款");
                    break;
                default:
                    holder.statusLabel.setVisibility(View.GONE);
                    break;
            }
        }

        // 加载图标
        if (!TextUtils.isEmpty(iconUrl)) {
            // Glide uses the application context; the placeholder image shows while the URL loads,
            // and an empty URL loads the placeholder image directly.
            Glide.with(context.getApplicationContext())
                    .load(iconUrl)
                    .placeholder(R.mipmap.bg_picture_background)
                    .into(holder.icon);
        }
        else {
            Glide.with(context.getApplicationContext())
                    .load(R.mipmap.bg_picture_background)
                    .into(holder.icon);
        }

        // 设置名称
        String name = item.getAuth_name();
        // An empty string is set on purpose so that a recycled holder loses its old name.
        if (!TextUtils.isEmpty(name)) {
            holder.name.setText(name);
        }
        else {
            holder.name.setText("");
        }

    }


    //普通Item的ViewHolder
    public class ManageItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView name;
        TextView badge;
        TextView statusLabel;

        ManageItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_manage_grid, parent, false));
            icon = (ImageView) itemView.findViewById(R.id.iv_manage_item_icon);
            name = (TextView) itemView.findViewById(R.id.tv_manage_item_name);
            badge = (TextView) itemView.findViewById(R.id.tv_badge);
            statusLabel = (TextView) itemView.findViewById(R.id.tv_status);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // Stale or missing positions outside the list are ignored.
            if (position < 0 || position >= items.size()) {
                return;
            }

            // The cast holds because only entry holders register this listener; placeholder cells
            // use EmptyItemViewHolder, which has none.
            ManageItemBean item = (ManageItemBean) items.get(position);
            String auth_id = item.getAuth_id();
            if (TextUtils.isEmpty(auth_id)) {
                return; //空项不响应
            }

            // 触发回调
            if (listener != null) {
                listener.onManageItemClick(item);
            }
        }
    }


    //设置一个等大空ViewHolder用于布局填充
    public class EmptyItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inflates a blank layout the size of one grid cell and binds nothing to it.
         */
        EmptyItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_manage_grid_empty, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return (items == null ? 0 : items.size());
    }

}
