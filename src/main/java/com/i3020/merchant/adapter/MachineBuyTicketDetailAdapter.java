/*
 * Shows one row per BuyTicketDetailBean list entry, with a time text, two numeric counts and a
 * payment amount, copying each value straight into the row's text views. The adapter handles no
 * clicks, and rows are filled only for non-null beans.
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
import com.i3020.merchant.bean.BuyTicketDetailBean;

import java.util.List;

public class MachineBuyTicketDetailAdapter extends RecyclerView.Adapter<MachineBuyTicketDetailAdapter.MyViewHolder> {

    private Context context;
    private List<BuyTicketDetailBean.DataBean.ListBean> dataList;

    public MachineBuyTicketDetailAdapter(Context context, List<BuyTicketDetailBean.DataBean.ListBean> dataList){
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
        // Binding happens only when getItemCount is above zero, so dataList is non-null here. The
        // size check skips out-of-range positions.
        if (position < dataList.size()){
            BuyTicketDetailBean.DataBean.ListBean bean = dataList.get(position);
            if (bean != null){
                String time = bean.getTime();
                if (!TextUtils.isEmpty(time)){
                    holder.tv_date.setText(time);
                }else {
                    holder.tv_date.setText(time);
                }
                // getOnline_in is narrowed to int before display and written into
                // tv_gift_out_count.
                int gift_clawd_num = (int)bean.getOnline_in();
                holder.tv_gift_out_count.setText(String.valueOf(gift_clawd_num));
                // getCash_in is already an int and is shown unchanged in tv_play_count.
                int play_num = bean.getCash_in();
                holder.tv_play_count.setText(String.valueOf(play_num));
                String pay_count = bean.getPay_count();
                // An empty pay_count clears the text, so a recycled row does not keep an old
                // amount.
                if (!TextUtils.isEmpty(pay_count)){
                    holder.tv_income.setText(pay_count);
                }else {
                    holder.tv_income.setText("");
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(2131427583, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

}
