/*
 * Wraps another RecyclerView adapter so its rows sit between an optional pull-refresh header row,
 * an optional extra view and a trailing footer row. getItemViewType maps each position to one of
 * four view types. onCreateViewHolder wraps the stored header, footer or extra view in a bare
 * holder, or asks the wrapped adapter for the rest. onBindViewHolder shifts the position by
 * getHeaderViewCount before delegating and wires click callbacks that report the shifted position
 * with the group index given at construction.
 */
package com.i3020.merchant.view.pullrefreshrcv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterAdapter extends RecyclerView.Adapter {
    private RecyclerView.Adapter wrappedAdapter;
    private PTRRecyclerViewFooter footerView;
    private PTRRecyclerViewHeader headerView;
    /**
     * Kept in step with headerEnabled by setHeaderEnabled: 1 while the header is on, 0 while it is
     * off.
     */
    public int headerCount = 1;
    public int footerCount = 1;
    private int groupIndex;
    private ItemClickListener itemListener;
    /**
     * Height of the first wrapped row bound after it had been laid out; stays 0 until then.
     */
    public int itemHeight;
    private boolean headerEnabled = true;
    private View extraView;

    public HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter, int index) {
        wrappedAdapter = adapter;
        groupIndex = index;
    }

    public int getPrefixCount() {
        return getHeaderViewCount() + footerCount;
    }

    /**
     * One row for the enabled header plus one for a set extra view, so a header and an extra view
     * give 2.
     */
    public int getHeaderViewCount() {
        int count = headerEnabled ? 1 : 0;
        return extraView != null ? count + 1 :count;
    }

    @Override
    public int getItemCount() {
        // With 10 wrapped items, header on, an extra view and one footer, this returns 10 + 2 + 1
        // = 13.
        return wrappedAdapter.getItemCount() + getHeaderViewCount() + footerCount;
    }

    // 0: header, 1: wrapped item, 2: footer, 3: extra view
    @Override
    public int getItemViewType(int position) {

        return isHeaderPosition(position) && headerEnabled ? 0 :
                isFooterPosition(position) ? 2 :
                        isExtraViewPosition(position) ? 3 :
                                1;
    }

    public boolean isFooterPosition(int position) {
        // The footer takes every position from the header rows plus the wrapped count onward, e.g.
        // position 12 when there are 2 header rows and 10 items.
        return footerCount != 0
                && position >= getHeaderViewCount() + wrappedAdapter.getItemCount();
    }

    public boolean isExtraViewPosition(int position) {
        return extraView != null && position == headerCount;
    }

    public boolean isHeaderPosition(int position) {
        return headerCount != 0 && position < footerCount;
    }

    public void setExtraView(View view){
        this.extraView = view;
    }

    public void setItemListener(ItemClickListener lis) {
        itemListener = lis;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Computed before the early return so the click listeners capture it; with 2 header rows,
        // position 2 maps to wrapped position 0.
        final int wrappedPosition = position - getHeaderViewCount();
        if (isHeaderPosition(position) || isFooterPosition(position) || isExtraViewPosition(position))
            return;
        wrappedAdapter.onBindViewHolder(holder, wrappedPosition);
        if (itemHeight == 0) {
            // getHeight can be 0 for a row not yet laid out, in which case later binds try again.
            itemHeight = holder.itemView.getHeight();
        }
        if (itemListener != null) {
            // Listeners are set again on every bind, so a recycled holder reports its current
            // position rather than an old one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onItemClick(wrappedPosition, groupIndex);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemListener.onItemLongClick(wrappedPosition, groupIndex);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ExtraViewHolder(headerView);
        } else if (viewType == 1) {
            // The wrapped adapter always receives type 1, because getItemViewType reports every
            // wrapped row as 1.
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        } else if (viewType == 2) {
            return new ExtraViewHolder(footerView);
        } else if (viewType == 3) {
            return new ExtraViewHolder(extraView);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    public void setFooterView(PTRRecyclerViewFooter fv) {
        this.footerView = fv;
    }

    public void setHeaderView(PTRRecyclerViewHeader header) {
        headerView = header;
    }

    public void setHeaderEnabled(boolean isHeaderEnabled){
        headerEnabled = isHeaderEnabled;
        headerCount = isHeaderEnabled ? 1 : 0;
    }

    public void setNoDataMode(boolean nd){
    }

    class ExtraViewHolder extends RecyclerView.ViewHolder {
        public ExtraViewHolder(View view) {
            super(view);
        }
    }
}
