/*
 * Lists areas, each row showing the area name, its description in parentheses and a nested
 * three-column grid of that area's machines. Each bind gives the grid a fresh MachineManageAdapter
 * with this adapter as its listener. onMachineSelected then passes the area number it receives on
 * to the AreaSelectListener set through setListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DrawGiftMachineListBean;
import com.i3020.merchant.bean.kt.MachineManageResponse;

import java.util.List;

/**
 * 选择机器
 */
public class DrawGiftMachineAdapter extends RecyclerView.Adapter<DrawGiftMachineAdapter.MyViewHolder> implements MachineManageAdapter.OnMachineClickListener{

    private Context context;
    private List<DrawGiftMachineListBean.DataBean> items;
    private AreaSelectListener listener;

    public DrawGiftMachineAdapter(Context context, List<DrawGiftMachineListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DrawGiftMachineListBean.DataBean dataBean = items.get(position);
        String area_name = dataBean.getArea_name();
        String intro = dataBean.getIntro();
        holder.tv_area_no.setText(area_name);
        // The description is wrapped by string concatenation, so a null intro shows as "(null)".
        holder.tv_address_desc.setText("(" + intro + ")");

        List<MachineManageResponse.MachineEntity> itemsBeans = dataBean.getItems();



        //机器列表
        MachineManageAdapter mDrawGiftMachineAdapter = new MachineManageAdapter(context, itemsBeans);
        mDrawGiftMachineAdapter.setListener(DrawGiftMachineAdapter.this);
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager fullyLinearLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.rcv_content.setLayoutManager(fullyLinearLayoutManager);
        holder.rcv_content.setAdapter(mDrawGiftMachineAdapter);
    }

    @Override
    public DrawGiftMachineAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_draw_gift_machine, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * item 的点击回调
     *
     * @param listener
     */
    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onItemClick(int position) {

    }
    @Override
    public void onMachineSelected(String area_no) {
        if (listener != null) {
            listener.onAreaSelected(area_no);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_area_no)
        TextView tv_area_no;
        @Bind(R.id.tv_address_desc)
        TextView tv_address_desc;

        @Bind(R.id.rcv_content)
        RecyclerView rcv_content;

        public MyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Callback through which the chosen area number leaves this adapter.
     */
    public interface AreaSelectListener {
        /**
         * 选中机器
         *
         * @param area_no
         */
        void onAreaSelected(String area_no);
    }
}
