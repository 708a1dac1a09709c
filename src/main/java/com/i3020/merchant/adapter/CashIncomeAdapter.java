/*
 * Shows cash income records in a RecyclerView; each row lists an order number, time, area and
 * machine text, and the amount. onBindViewHolder reads one list entry per position and writes
 * every field on each bind, so recycled rows never carry old text. Only the last row shows the
 * footer, and a null list is reported as zero rows.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.CashIncomeBean;

import java.util.List;

/**
 * 商家-現金收入
 */
public class CashIncomeAdapter extends RecyclerView.Adapter<CashIncomeAdapter.MyViewHolder> {

    private Context context;
    private List<CashIncomeBean.DataBean.ListBean> cashIncomeList;

    public CashIncomeAdapter(Context context, List<CashIncomeBean.DataBean.ListBean> cashIncomeList) {
        this.context = context;
        this.cashIncomeList = cashIncomeList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The last row swaps its divider for the footer: with 4 entries, position 3 hides
        // view_last_dismiss and shows ll_foot, while positions 0 to 2 do the reverse.
        if (position == cashIncomeList.size() - 1) {
            holder.view_last_dismiss.setVisibility(View.GONE);
            holder.ll_foot.setVisibility(View.VISIBLE);
        } else {
            holder.view_last_dismiss.setVisibility(View.VISIBLE);
            holder.ll_foot.setVisibility(View.GONE);
        }

        CashIncomeBean.DataBean.ListBean listBean = cashIncomeList.get(position);

        String trade_no = listBean.getTrade_no();
        // The order-number label is always shown; the trade number is appended only when it is
        // non-empty.
        if (!TextUtils.isEmpty(trade_no)) {
            holder.tv_order_no.setText("订单号" + trade_no);
        } else {
            holder.tv_order_no.setText("订单号");
        }

        String create_time = listBean.getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            holder.tv_time.setText(create_time);
        } else {
            holder.tv_time.setText("");
        }

        String area_name = listBean.getArea_name();
        String machine_no = listBean.getMachine_no();
        // Area and machine number are joined with no separator and shown only when both are
        // non-empty: for area "A" and machine "12" the text is "A12", and if either one is missing
        // the field is blanked.
        if (!TextUtils.isEmpty(area_name)&&!TextUtils.isEmpty(machine_no)) {
            holder.tv_area_info.setText(area_name + machine_no);
        } else {
            holder.tv_area_info.setText("");
        }

        int money = listBean.getMoney();
        // The int amount is shown with a leading plus sign, so 50 becomes "+50".
        holder.tv_count.setText("+"+money);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(context).inflate(2131427586, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (cashIncomeList != null) {
            return cashIncomeList.size();
        }
        return 0;
    }

    /**
     * The constructor binds all six annotated fields, so each one is set before the first bind
     * reads it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_no)
        TextView tv_order_no;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_area_info)
        TextView tv_area_info;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_last_dismiss)
        View view_last_dismiss;
        @Bind(R.id.ll_foot)
        LinearLayout ll_foot;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
