/*
 * Lists income records in a RecyclerView, one row per ListBean. onBindViewHolder writes the order
 * number, a formatted creation time, the area name joined with the machine number, and a signed
 * amount. The sign and a refund notice depend on the record's refund id. The last row swaps one
 * divider view for a footer view. A row click passes its layout position to the IndexCallback
 * given to setListener.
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
import com.i3020.merchant.bean.IncomeDetailBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter<IncomeDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * Stored by reference; its size sets both the item count and which row counts as the last one.
     */
    private List<IncomeDetailBean.DataBean.ListBean> items;
    private IndexCallback listener;

    public IncomeDetailAdapter(Context context, List<IncomeDetailBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131427629, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * A position outside items is skipped entirely, and so is a null entry. In either case the row
     * keeps whatever the recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position < items.size()) {
            // Only the final row hides view_last_no and shows view_foot, and every other row does
            // the opposite, so both views are reset on each bind.
            if (position == items.size() - 1) {
                holder.view_last_no.setVisibility(View.GONE);
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_last_no.setVisibility(View.VISIBLE);
                holder.view_foot.setVisibility(View.GONE);
            }
            IncomeDetailBean.DataBean.ListBean bean = items.get(position);
            if (bean != null) {
                String order_no = bean.getOrder_no();
                // When the order number is missing, the fixed label prefix is shown on its own.
                if (!TextUtils.isEmpty(order_no)) {
                    holder.tv_order_no.setText("交易单号" + order_no);
                } else {
                    holder.tv_order_no.setText("交易单号");
                }
                String creat_time = bean.getCreat_time();
                // The time is blanked first, so an empty timestamp or an empty format result does
                // not leave a value from a recycled row.
                holder.tv_time.setText("");
                if (!TextUtils.isEmpty(creat_time)) {
                    // formatTimestamp receives the raw creat_time string and a month-day,
                    // hour:minute pattern with two spaces between the parts.
                    String s = DateUtils.formatTimestamp(creat_time, "MM-dd  HH:mm");

                    if (!TextUtils.isEmpty(s)) {
                        holder.tv_time.setText(s);
                    }
                }
                String machine_name = bean.getArea_name();
                String machine_no = bean.getMachine_no();
                // Both the area name and the machine number must be present; if either is missing,
                // the line is blank.
                if (!TextUtils.isEmpty(machine_name) && !TextUtils.isEmpty(machine_no)) {
                    holder.tv_gift_detail_info.setText(machine_name + machine_no);
                } else {
                    holder.tv_gift_detail_info.setText("");
                }
                String refund_id = bean.getRefund_id();
                String money = bean.getMoney();
                // The notice is hidden on every bind and shown again only for a refund.
                holder.tv_refund_notify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(money)) {
                    // A refund id that is neither empty nor "0" marks a refund. For example, money
                    // "12.50" shows "-12.50" and the notice appears; with refund id "0" or no
                    // refund id it shows "+12.50". The money string is prefixed as it is and is
                    // not parsed.
                    if (!TextUtils.isEmpty(refund_id) && !"0".equals(refund_id)) {
                        holder.tv_count.setText("-" + money);
                        holder.tv_refund_notify.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_count.setText("+" + money);
                    }
                } else {
                    // With no money, the amount is blank and the notice stays hidden, whatever the
                    // refund id is.
                    holder.tv_count.setText("");
                }
            }
        }

    }

    /**
     * Click handlers read this field when a click happens, so it may be set after the holders
     * exist.
     */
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
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_gift_detail_info)
        TextView tv_gift_detail_info;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_last_no)
        View view_last_no;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_refund_notify)
        TextView tv_refund_notify;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable; the callback receives getLayoutPosition, and nothing
            // happens while no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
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
