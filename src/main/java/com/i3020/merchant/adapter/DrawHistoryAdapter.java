/*
 * Shows withdrawal history, one row per record, with order number, amount, operator nickname and
 * the formatted creation time, each text prefixed with its label. Tapping anywhere on a row
 * reports its layout position to the IndexCallback given through setListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DrawHistoryListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class DrawHistoryAdapter extends RecyclerView.Adapter<DrawHistoryAdapter.MyViewHolder> {

    private Context context;
    private List<DrawHistoryListBean.DataBean> items;
    private IndexCallback listener;

    public DrawHistoryAdapter(Context context, List<DrawHistoryListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The footer is hidden on the last row only and shown on every other row. With three
        // records, positions 0 and 1 show it and position 2 hides it.
        if (position == items.size() - 1) {
            holder.ll_foot_no.setVisibility(View.GONE);
        } else {
            holder.ll_foot_no.setVisibility(View.VISIBLE);
        }

        DrawHistoryListBean.DataBean dataBean = items.get(position);
        String order_no = dataBean.getOrder_no();
        // Labels are joined by concatenation, so a null order number or nickname appears as the
        // text "null".
        holder.tv_order_no.setText("订单号：" + order_no);

        String pay_amount = dataBean.getPay_amount();
        holder.tv_money.setText(pay_amount);

        String nick = dataBean.getNick();
        holder.tv_operate_name.setText("操作人：" + nick);

        String draw_time_long = dataBean.getCreate_time();
        // Formats the timestamp text with a four-digit year and seconds, a longer pattern than the
        // month-day one used for stock rows.
        String draw_time = DateUtils.formatTimestamp(draw_time_long, "yyyy.MM.dd  HH:mm:ss");
        holder.tv_time.setText("取款时间：" + draw_time);
    }

    @Override
    public DrawHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_um_daw_history, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_no)
        TextView tv_order_no;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_operate_name)
        TextView tv_operate_name;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.ll_foot_no)
        LinearLayout ll_foot_no; 

        public MyViewHolder(final View item) {
            super(item);
            ButterKnife.bind(this, item);

            // The whole row is clickable. The callback is skipped while no listener is set.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
