/*
 * Lists machine transfer orders, one row per DataBean: an order number, a status label, totals and
 * a nested vertical list of the order's detail entries. onBindViewHolder fills a row and builds a
 * fresh MachineAllotItemAdapter for its nested list, registering this adapter as that inner
 * adapter's listener. Clicks from the nested lists and from each row's own clickable view all end
 * in the single OnAllotItemClickListener given to setClickListener. That field is read at click
 * time, so it can be set before or after the list is shown.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineAllotListBean;

import java.util.List;

public class MachineAllotListAdapter extends RecyclerView.Adapter<MachineAllotListAdapter.MyViewHolder>
        implements MachineAllotItemAdapter.MachineAllotItemListener {

    private Context context;
    private List<MachineAllotListBean.DataBean> dataList;
    /**
     * allotType changes only how status "2" is labelled in onBindViewHolder.
     */
    private int allotType;//0-调出 1-调入

    /**
     * Callback for the hosting screen. onItemClick gets one position, and onItemChildClick gets
     * the two positions the nested item adapter passes on.
     */
    public interface OnAllotItemClickListener{
        void onItemClick(View view, int position);
        void onItemChildClick(View view, int position1, int position2);
    }

    public MachineAllotListAdapter(Context context, List<MachineAllotListBean.DataBean> dataList, int allotType){
        this.context = context;
        this.dataList = dataList;
        this.allotType = allotType;
    }

    private OnAllotItemClickListener clickListener;

    /**
     * Called by each nested MachineAllotItemAdapter and passed straight through. With no listener
     * set, the click is dropped.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (clickListener != null){
            clickListener.onItemClick(view,position);
        }
    }

    @Override
    public void onItemChildClick(View view, int position1, int position2) {
        if (clickListener != null){
            clickListener.onItemChildClick(view,position1,position2);
        }
    }

    /**
     * A non-static inner class, so onBindClick can read the outer adapter's clickListener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_order_num) TextView tv_order_num;
        @Bind(R.id.tv_status) TextView tv_status;
        @Bind(R.id.rcv_content) RecyclerView rcv_content;
        @Bind(R.id.tv_machine_total_count) TextView tv_machine_total_count;
        @Bind(R.id.tv_money_total_count) TextView tv_money_total_count;
        @Bind(R.id.view_foot) View view_foot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The single case matches the one click id bound. It reports the row's layout position, so
         * row taps and nested item taps forwarded through the onItemClick above reach the same
         * callback.
         */
        @OnClick(2131231369)
        public void onBindClick(View view){
            switch (view.getId()){
                case 2131231369:
                    if (clickListener != null){
                        // getLayoutPosition reflects the latest layout pass, so it matches the row
                        // the user saw.
                        clickListener.onItemClick(view,getLayoutPosition());
                    }
                    break;
            }
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView binds only while getItemCount is above zero, so dataList is non-null here.
        // The size check skips any position past the end of the list.
        if (position < dataList.size()){
            // The footer shows only on the last row. With three orders, position 2 shows it and
            // positions 0 and 1 hide it. Both branches are needed because holders are recycled.
            if (position == dataList.size() - 1){
                holder.view_foot.setVisibility(View.VISIBLE);
            }else {
                holder.view_foot.setVisibility(View.GONE);
            }
            MachineAllotListBean.DataBean bean = dataList.get(position);
            if (bean != null){
                String order_no = bean.getOrder_no();
                // An empty or null order number still rewrites the label, so a recycled row does
                // not keep the previous order's number.
                if (!TextUtils.isEmpty(order_no)){
                    holder.tv_order_num.setText("调拨单号" + order_no);
                }else {
                    holder.tv_order_num.setText("调拨单号");
                }
                String status = bean.getStatus();
                // Status "1" reads as awaiting outbound and "4" as closed. "2" depends on
                // allotType. Every other value, null included, falls through to completed.
                if ("1".equals(status)){
                    holder.tv_status.setText("待出库");
                    holder.tv_status.setTextColor(0xFFFF9059);
                }else if ("4".equals(status)){
                    holder.tv_status.setText("已关闭");
                    holder.tv_status.setTextColor(context.getResources().getColor(2131034197));
                }else if ("2".equals(status)){//已出库
                    // With allotType 0, status "2" reads as shipped out. With any other value,
                    // such as 1 for inbound, it reads as awaiting inbound in the same colour used
                    // for status "1".
                    if (allotType == 0){
                        holder.tv_status.setText("已出库");
                        holder.tv_status.setTextColor(0xFFFF6B56);
                    }else {
                        holder.tv_status.setText("待入库");
                        holder.tv_status.setTextColor(0xFFFF9059);
                    }
                }else {//已完成
                    holder.tv_status.setText("已完成");
                    holder.tv_status.setTextColor(context.getResources().getColor(2131034197));
                }

                String total_num = bean.getTotal_num();
                // For example, total_num "5" gives "共5台". An empty value clears the text.
                if (!TextUtils.isEmpty(total_num)){
                    holder.tv_machine_total_count.setText("共" + total_num + "台");
                }else {
                    holder.tv_machine_total_count.setText("");
                }
                String total_price = bean.getTotal_price();
                // An empty total_price leaves only the currency sign.
                if (!TextUtils.isEmpty(total_price)){
                    holder.tv_money_total_count.setText("￥" + total_price);
                }else {
                    holder.tv_money_total_count.setText("￥");
                }
                List<MachineAllotListBean.DataBean.DetailBean> list = bean.getDetail();
                if (list != null){
                    // A new inner adapter is built on every bind and receives the outer row
                    // position in its constructor.
                    MachineAllotItemAdapter itemAdapter = new MachineAllotItemAdapter(context,list,position);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.rcv_content.setLayoutManager(manager);
                    // Turning nested scrolling off keeps the inner list from taking scroll
                    // gestures away from the outer list.
                    holder.rcv_content.setNestedScrollingEnabled(false);
                    holder.rcv_content.setAdapter(itemAdapter);

                    // Registers this adapter so nested clicks come back through onItemClick and
                    // onItemChildClick above.
                    itemAdapter.setListener(this);
                }else {
                    // Removing the adapter keeps a recycled holder from showing another order's
                    // detail rows.
                    holder.rcv_content.setAdapter(null);
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(2131427632, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Can be replaced at any time. A null listener silences every click callback.
     */
    public void setClickListener(OnAllotItemClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also means onBindViewHolder is never called.
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

}
