/*
 * Shows wallet income entries as single text rows, each built from an item's name and count joined
 * by a full-width colon.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.WalletIncomItemBean;

import java.util.List;

public class WalletIncomAdapter extends RecyclerView.Adapter<WalletIncomAdapter.WalletIncomViewHolder> {

    private Context context;
    /**
     * Held by reference, so a caller that changes it must notify the adapter for the rows to
     * update.
     */
    private List<WalletIncomItemBean> items;

    public WalletIncomAdapter(Context context, List<WalletIncomItemBean> items) {
        this.context = context;
        this.items = items;
    }

    class WalletIncomViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public WalletIncomViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name_tv);
        }
    }

    @Override
    public void onBindViewHolder(WalletIncomViewHolder holder, int position) {
        // String concatenation turns a null name or count into the text "null" instead of failing;
        // for example, name "A" with a null count shows "A：null".
        WalletIncomItemBean bean = items.get(position);
        String title = bean.getName();
        String count = bean.getCount();
        holder.nameView.setText(title + "：" + count);
    }

    @Override
    public WalletIncomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_incom, parent, false);
        return new WalletIncomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }
}
