/*
 * Shows one row per MachineDetailBean list entry: a date formatted from the creat_time timestamp
 * plus three text values for gift count, play count and money. Whenever a bean is present, every
 * text view is written on each path, either with data or with empty text, so recycled holders do
 * not show an earlier row's values.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineDetailBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class MachineDetailAdapter extends RecyclerView.Adapter<MachineDetailAdapter.MyViewHolder> {

    private Context context;
    private List<MachineDetailBean.DataBean.ListBean> dataList;

    public MachineDetailAdapter(Context context, List<MachineDetailBean.DataBean.ListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_date) TextView tv_date;
        @Bind(R.id.tv_gift_out_count) TextView tv_gift_out_count;
        @Bind(R.id.tv_play_count) TextView tv_play_count;
        @Bind(R.id.tv_income) TextView tv_income;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // dataList is non-null during binding because getItemCount returns 0 for null. The size
        // check skips positions past the end.
        if (position < dataList.size()){
            MachineDetailBean.DataBean.ListBean bean = dataList.get(position);
            if (bean != null){
                String creat_time = bean.getCreat_time();
                //格式化时间
                holder.tv_date.setText("");
                if (!TextUtils.isEmpty(creat_time)){
                    // DateUtils.formatTimestamp is asked for the "MM-dd" pattern, so a result
                    // looks like "07-04". The result is used only when it is non-empty.
                    String format = DateUtils.formatTimestamp(creat_time, "MM-dd");
                    if (!TextUtils.isEmpty(format)){
                        holder.tv_date.setText(format);
                    }
                }
                String gift_clawd_num = bean.getGift_clawd_num();
                // Each of the three values is shown as given, or cleared when empty.
                if (!TextUtils.isEmpty(gift_clawd_num)){
                    holder.tv_gift_out_count.setText(gift_clawd_num);
                }else {
                    holder.tv_gift_out_count.setText("");
                }
                String play_num = bean.getPlay_num();
                if (!TextUtils.isEmpty(play_num)){
                    holder.tv_play_count.setText(play_num);
                }else {
                    holder.tv_play_count.setText("");
                }
                String money = bean.getMoney();
                if (!TextUtils.isEmpty(money)){
                    holder.tv_income.setText(money);
                }else {
                    holder.tv_income.setText("");
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(2131427634, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

}
