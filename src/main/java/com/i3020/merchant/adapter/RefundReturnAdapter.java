/*
 * Shows refund and return trade records, one inflated row per item, with type, name, money label
 * and amount. The first row also shows a header and the last a footer. The owner hands in the
 * backing list with setItems, and addItems appends to that same list.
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
import com.i3020.merchant.bean.RefundReturnResponse;

import java.util.List;

public class RefundReturnAdapter extends RecyclerView.Adapter<RefundReturnAdapter.RefundReturnHolder> {

    /**
     * Held by reference and stays null until setItems. getItemCount treats null as an empty list.
     */
    private List<RefundReturnResponse.Item> items;

    public void addItems(List<RefundReturnResponse.Item> datas) {
        // Appends into the very list passed to setItems, so the caller's list grows too.
        items.addAll(datas);
    }

    @Override
    public void onBindViewHolder(RefundReturnHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public RefundReturnHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RefundReturnHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. Callers must trigger a
     * refresh themselves after setItems or addItems.
     */
    public void setItems(List<RefundReturnResponse.Item> items) {
        this.items = items;
    }


    class RefundReturnHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.view_header)
        View viewHeader;
        @Bind(R.id.tv_trade_name)
        TextView tv_trade_name;
        @Bind(R.id.tv_trade_money)
        TextView tv_trade_money;
        @Bind(R.id.view_last_no)
        View viewLastNo;
        @Bind(R.id.view_foot)
        View viewFoot;
        @Bind(R.id.tv_trade_type)
        TextView tv_trade_type;
        @Bind(R.id.tv_trade_money_name)
        TextView tv_trade_money_name;


        public RefundReturnHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
            // parent is still passed so that its layout params apply.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_return, parent, false));
            ButterKnife.bind(this, itemView);

        }

        public void bindItem(RefundReturnResponse.Item item) {
            // Positions are read at bind time. For a three-item list, row 0 shows viewHeader, rows
            // 0 and 1 show viewLastNo, and row 2 hides it and shows viewFoot. A one-item list
            // shows header and footer together.
            viewHeader.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            viewLastNo.setVisibility(getAdapterPosition()==items.size()-1?View.GONE:View.VISIBLE);
            viewFoot.setVisibility(getAdapterPosition()==items.size()-1?View.VISIBLE:View.GONE);
            tv_trade_type.setText(item.type_name);
            tv_trade_name.setText(item.t_name);
            tv_trade_money_name.setText(item.name);
            tv_trade_money.setText(item.trade_money);
        }

    }
}
