/*
 * Lists trade income entries, one row per TradeIncomeResponse.Item, all with the same layout.
 * setItems stores the caller's list, and addItems appends to that same list. Each holder inflates
 * and binds its own row. bind(item) reads both the item and the adapter's items to decide which
 * decorations to show: a header on the first row, and viewFoot in place of viewLastNo on the last
 * row.
 */
package com.i3020.merchant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.TradeIncomeResponse;

import java.util.List;

public class TradeIncomeAdapter extends RecyclerView.Adapter<TradeIncomeAdapter.TradeIncomeHolder> {

    /**
     * Null until setItems is called. getItemCount counts a null list as zero rows.
     */
    private List<TradeIncomeResponse.Item> items;

    public void setItems(List<TradeIncomeResponse.Item> items) {
        this.items = items;
    }

    public void addItems(List<TradeIncomeResponse.Item> items) {
        // Appends into the list that was passed to setItems, so that caller's list grows as well.
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TradeIncomeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored because every row uses the same layout.
        return new TradeIncomeHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(TradeIncomeHolder tradeIncomeHolder, int i) {
        tradeIncomeHolder.bind(items.get(i));

    }

    class TradeIncomeHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_header)
        View viewHeader;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_trade_money)
        TextView tvTradeMoney;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.view_last_no)
        View viewLastNo;
        @Bind(R.id.view_foot)
        View viewFoot;
        @Bind(R.id.container_money)
        View container_money;
        @Bind(R.id.tv_money_name)
        TextView tv_money_name;
        @Bind(R.id.tv_trade_money_name)
        TextView tv_trade_money_name;

        public TradeIncomeHolder(ViewGroup parent) {
            // Inflates with the parent's context and attachToRoot false, then fills the @Bind
            // fields, so they are ready before any bind(item).
            super(LayoutInflater.from(parent.getContext()).inflate(2131427683, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(TradeIncomeResponse.Item item) {
            // getAdapterPosition picks the decorations. For example, with 3 items, row 0 shows the
            // header, rows 0 and 1 show viewLastNo, and row 2 shows viewFoot instead.
            viewHeader.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            viewLastNo.setVisibility(getAdapterPosition() == items.size() - 1 ? View.GONE : View.VISIBLE);
            viewFoot.setVisibility(getAdapterPosition() == items.size() - 1 ? View.VISIBLE : View.GONE);
            // show_money only sets container_money's visibility. The texts below are set either
            // way.
            container_money.setVisibility(item.show_money ?View.VISIBLE:View.GONE);
            tv_money_name.setText(item.name);
            // Amounts get a leading plus sign, so a money value of 12.50 shows as "+12.50". %s
            // uses the value's string form.
            tvMoney.setText(String.format("+%s", item.money));

            tv_trade_money_name.setText(item.t_name);
            tvTradeMoney.setText(String.format("+%s", item.trade_money));
            tvTime.setText(item.date);
        }
    }

}
