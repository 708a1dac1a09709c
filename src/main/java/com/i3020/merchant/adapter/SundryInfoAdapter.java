/*
 * Shows each record of a list in a RecyclerView row: the time part of its creation timestamp, a
 * type label from sundry_id, a payment label from payment_way, and the money text. setDataList
 * swaps the backing list and redraws every row. A tap on the row's detail area reports the bound
 * index through SundryItemClickListener, and nothing happens while no listener is set. A null list
 * yields zero rows.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.SundryListBean;

import java.util.List;

public class SundryInfoAdapter extends RecyclerView.Adapter<SundryInfoAdapter.MyViewHolder> {
    private Context context;
    private List<SundryListBean.DataBean> dataList;

    public SundryInfoAdapter(Context context, List<SundryListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.sundry_info_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Stores the caller's list by reference and notifies a full data change, so every visible row
     * is rebound from the new list.
     */
    public void setDataList(List<SundryListBean.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        SundryListBean.DataBean dataBean = dataList.get(i);
        String date_create = dataBean.getDate_create();
        // A value shaped "yyyy-MM-dd HH:mm:ss" has 19 characters; substring(10) keeps " HH:mm:ss"
        // and trim removes the leading space. A value of 10 characters or fewer shows nothing.
        if(!TextUtils.isEmpty(date_create) && date_create.length()>10){
            String substring = date_create.substring(10);
            substring = substring.trim();
            myViewHolder.tv_time.setText(substring);
        } else {
            myViewHolder.tv_time.setText("");
        }
        // Codes "0", "1" and "2" map to their labels, and no other code writes tv_type.
        String sundry_id = dataBean.getSundry_id();
        // 0其他，1礼品，2售币机
        if ("0".equals(sundry_id)) {
            myViewHolder.tv_type.setText("其它");
        } else if ("1".equals(sundry_id)) {
            myViewHolder.tv_type.setText("礼品");
        } else if ("2".equals(sundry_id)) {
            myViewHolder.tv_type.setText("售币机");
        }
        String payment_way = dataBean.getPayment_way();
        //0现金，1支付宝，2微信，3银行卡
        if ("0".equals(payment_way)) {
            myViewHolder.tv_pay_way.setText("现金");
        } else if ("1".equals(payment_way)) {
            myViewHolder.tv_pay_way.setText("支付宝");
        } else if ("2".equals(payment_way)) {
            myViewHolder.tv_pay_way.setText("微信");
        } else if ("3".equals(payment_way)) {
            myViewHolder.tv_pay_way.setText("银行卡");
        }
        String money = dataBean.getMoney();
        // An empty money string clears tv_money.
        if(!TextUtils.isEmpty(money)){
            myViewHolder.tv_money.setText(money);
        } else {
            myViewHolder.tv_money.setText("");
        }
        // A new listener is attached on each bind and captures i, the position at bind time, which
        // is the index passed on to onItemClick.
        myViewHolder.rl_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Only holds the bound views; all text and the click listener are set in onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_pay_way)
        TextView tv_pay_way;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.rl_detail)
        RelativeLayout rl_detail;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private SundryItemClickListener itemClickListener;
    public void setItemClickListener(SundryItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    /**
     * The index passed is the adapter position that was current when the row was bound.
     */
    public interface SundryItemClickListener{
        void onItemClick(int index);
    }
}
