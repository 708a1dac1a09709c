/*
 * Shows the detail rows for one groupPosition in a RecyclerView. Each row has a type image loaded
 * by Glide, a type name, a price with a currency sign prefix and an order count. The group
 * position is fixed when the adapter is built and is passed back on every click. A whole-row click
 * calls onItemClick with the group only. An image click calls onItemChildClick with the group and
 * the row's layout position.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineAllotListBean;

import java.util.List;

public class MachineAllotItemAdapter extends RecyclerView.Adapter<MachineAllotItemAdapter.MyViewHolder> {

    private Context context;
    private List<MachineAllotListBean.DataBean.DetailBean> details;
    private MachineAllotItemListener listener;
    /**
     * Set once in the constructor and passed unchanged to both click callbacks.
     */
    private int groupPosition;

    public MachineAllotItemAdapter(Context context, List<MachineAllotListBean.DataBean.DetailBean> details, int groupPosition) {
        this.context = context;
        this.details = details;
        this.groupPosition = groupPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131427633, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * The divider is hidden on the last row only and shown on every other row, which also resets
     * recycled holders.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if(position == details.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }else{
            holder.view_line.setVisibility(View.VISIBLE);
        }
        MachineAllotListBean.DataBean.DetailBean bean = details.get(position);
        String type_img = bean.getType_img();
        // With an empty type_img the image view is cleared.
        if (!TextUtils.isEmpty(type_img)) {
            // Glide receives the application context, so the load follows the application's
            // lifecycle rather than a screen's.
            Glide.with(context.getApplicationContext())
                    .load(type_img)
                    .into(holder.iv_content);
        }else{
            // A null model still sends a request into this view, and that replaces any earlier
            // request still attached to the recycled holder.
            Glide.with(context.getApplicationContext())
                    .load((String) null)
                    .into(holder.iv_content);
        }
        String type_name = bean.getType_name();
        // Each text field falls back to "", so values from a recycled row never remain.
        if (!TextUtils.isEmpty(type_name)) {
            holder.tv_machine_name.setText(type_name);
        }else{
            holder.tv_machine_name.setText("");
        }
        String price = bean.getPrice();
        if (!TextUtils.isEmpty(price)) {
            // For example, price "9.90" shows as the currency sign followed by 9.90; the string is
            // shown as given and is not parsed.
            holder.tv_money.setText("￥"+price);
        }else{
            holder.tv_money.setText("");
        }
        String order_num = bean.getOrder_num();
        if (!TextUtils.isEmpty(order_num)) {
            // For example, an order count of "3" is shown as "X 3".
            holder.tv_count.setText("X " + order_num);
        }else{
            holder.tv_count.setText("");
        }

    }

    @Override
    public int getItemCount() {
        if (details != null) {
            return details.size();
        }

        return 0;
    }

    public void setListener(MachineAllotItemListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_machine_name)
        TextView tv_machine_name;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_line)
        View view_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A row click reports only groupPosition, not which row inside the group was clicked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, groupPosition);
                    }
                }
            });
            // A tap on the image is handled by this listener, which reports the row's
            // getLayoutPosition as childPosition.
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemChildClick(v, groupPosition,getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Both callbacks receive the clicked view; childPosition is the row's layout position within
     * this adapter.
     */
    public interface MachineAllotItemListener {
        void onItemClick(View view, int groupPosition);
        void onItemChildClick(View view, int groupPosition,int childPosition);
    }

}
