/*
 * Wraps a list of items in a RecyclerView adapter that adds caller-supplied views above and below
 * the data rows. Header and footer views live in two SparseArrays whose keys also serve as view
 * types and item ids. Adapter positions run headers first, then data, then footers, with each
 * group in ascending key order. getItemCount keeps the empty view among the footers while the list
 * is empty, and the position checks call it, so every count refreshes that entry. Binding, click
 * wiring and span sizing skip or widen header and footer rows, while data rows reach subclasses
 * through createDataViewHolder and DataViewHolder.bindData.
 */
package com.welveria.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welveria.adapter.holder.SimpleViewHolder;
import com.welveria.adapter.layout.DataViewHolder;
import com.welveria.adapter.listener.ItemClickable;
import com.welveria.adapter.listener.ItemLongClickable;
import com.welveria.adapter.listener.OnItemClickListener;
import com.welveria.adapter.listener.OnItemLongClickListener;

import java.util.List;

public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held list, not copied: appendData adds into it, and null counts as zero rows.
     */
    protected List<T> data;
    private int headerIdCounter;
    /**
     * Added headers get keys -20000, -19999 and so on; SparseArray keeps keys sorted, so headers
     * appear in the order they were added.
     */
    private SparseArray<View> headers = new SparseArray<>();
    private int footerIdCounter;
    /**
     * addFooter gives keys from -40000 upward. The reserved keys -40001 (empty view) and -40002
     * (LoadMoreAdapter's row) sort below them, so those rows come before any added footer. It is
     * protected so subclasses can put reserved entries.
     */
    protected SparseArray<View> footers = new SparseArray<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private View emptyView;

    public HeaderFooterAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Converts an adapter position to an index in data; with 2 headers, position 2 becomes 0.
     */
    private int toDataPosition(int position) {
        return position - getHeaderCount();
    }

    /**
     * getItemCount runs before getFooterCount here, so the footer count already includes or
     * excludes the empty view.
     */
    private boolean isFooterPosition(int position) {
        return position >= getItemCount() - getFooterCount() && position < getItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Runs on every bind, so each bind replaces the holder's listeners. A holder gets a listener
     * only if the adapter has one set or the holder implements the matching interface; when both
     * apply, both are notified. The position is read with getLayoutPosition at click time, so a
     * row that has moved still reports its current data index.
     */
    private void setItemListeners(final RecyclerView.ViewHolder viewHolder) {
        if (itemClickListener != null || viewHolder instanceof ItemClickable) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(v, toDataPosition(viewHolder.getLayoutPosition()));
                    }
                    if(viewHolder instanceof ItemClickable){
                        ((ItemClickable) viewHolder).onItemClick(v, toDataPosition(viewHolder.getLayoutPosition()));
                    }
                }
            });
        }
        if (itemLongClickListener != null || viewHolder instanceof ItemLongClickable) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(itemLongClickListener != null){
                        itemLongClickListener.onItemLongClick(v, toDataPosition(viewHolder.getLayoutPosition()));
                    }
                    if(viewHolder instanceof ItemLongClickable){
                        ((ItemLongClickable) viewHolder).onItemLongClick(v, toDataPosition(viewHolder.getLayoutPosition()));
                    }
                    // Returns false, so the long press is reported as not consumed.
                    return false;
                }
            });
        }
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public final boolean isHeaderOrFooter(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    /**
     * Null or empty input changes nothing.
     */
    public void appendData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Taken before the list grows: the first row after the existing data and before the
        // footers. With 1 header, 4 items and 1 footer it is 5, and 3 new items fill rows 5 to 7.
        int positionStart = getItemCount() - getFooterCount();
        // With no prior data, the given list becomes the held list and everything is redrawn,
        // since the empty-view footer also drops out on the next count.
        if (this.data == null || this.data.isEmpty()) {
            this.data = data;
            notifyDataSetChanged();
        } else {
            this.data.addAll(data);
            notifyItemRangeInserted(positionStart, data.size());
        }
    }

    public abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // the empty view is shown as a footer while there is no data
        int dataCount = data == null ? 0 : data.size();
        if(dataCount > 0){
            if(footers.get(-40001) != null){
                footers.remove(-40001);
            }
        } else {
            // The empty view is put only when one was set and the key is missing.
            if(emptyView != null && footers.get(-40001) == null){
                footers.put(-40001, emptyView);
            }
        }
        return dataCount + getHeaderCount() + getFooterCount();
    }

    /**
     * Headers and footers use their SparseArray key as the id; data rows fall back to the base
     * adapter's id.
     */
    @Override
    public long getItemId(int position) {
        long id;
        if (isHeaderPosition(position)) {
            id = headers.keyAt(position);
        } else if (isFooterPosition(position)) {
            // order counts from the end. With 2 headers, 3 items and 2 footers the count is 7, so
            // position 5 gives order 2 and footer index 0, and position 6 gives index 1.
            int order = getItemCount() - position;
            id = footers.keyAt(getFooterCount() - order);
        } else {
            return super.getItemId(position);
        }
        return id;
    }

    /**
     * Final, so header and footer keys always serve as their view types; subclasses vary data row
     * types through getDataItemViewType, which receives the data index.
     */
    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headers.keyAt(position);
        }
        if (isFooterPosition(position)) {
            int order = getItemCount() - position;
            return footers.keyAt(getFooterCount() - order);
        }
        return getDataItemViewType(toDataPosition(position));
    }

    /**
     * The counter only grows, so each added footer gets a new key; no notify call is made here.
     */
    public void addFooter(View view) {
        footers.put(footerIdCounter++ - 40000, view);
    }

    /**
     * Same scheme as addFooter, starting at -20000.
     */
    public void addHeader(View view) {
        headers.put(headerIdCounter++ - 20000, view);
    }

    /**
     * By default this returns the base adapter's view type for the data index.
     */
    protected int getDataItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public List<T> getData() {
        return data;
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup oldSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            HeaderFooterSpanSizeLookup sizeLookup = new HeaderFooterSpanSizeLookup(spanCount, oldSizeLookup);
            gridLayoutManager.setSpanSizeLookup(sizeLookup);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows are complete views already, so nothing is bound.
        if(isHeaderOrFooter(position)){
            return;
        }
        setItemListeners(holder);
        // Holders that are not DataViewHolder still get listeners, but no data.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(data.get(toDataPosition(position)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headers.get(viewType) != null) {
            return new SimpleViewHolder(headers.get(viewType));
        }
        if (footers.get(viewType) != null) {
            return new SimpleViewHolder(footers.get(viewType));
        }
        return createDataViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so header and footer rows are made full width
        // through their layout params when they attach.
        int position = holder.getLayoutPosition();
        if (isHeaderOrFooter(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
                sglp.setFullSpan(true);
            }
        }
    }

    /**
     * Replaces the held list and redraws everything; null is accepted and counts as empty.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Only stored; it appears as a footer the next time the item count is read while data is
     * empty.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    // headers and footers take the full row in a grid
    private class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        /**
         * Set to the grid's span count on attach, so headers and footers fill a whole row.
         */
        private int headerSpanSize;
        private GridLayoutManager.SpanSizeLookup delegate;

        public HeaderFooterSpanSizeLookup(int headerSpanSize, GridLayoutManager.SpanSizeLookup delegate) {
            this.headerSpanSize = headerSpanSize;
            this.delegate = delegate;
        }

        @Override
        public int getSpanSize(int position) {
            if (isHeaderOrFooter(position)) {
                return headerSpanSize;
            } else if (delegate != null) {
                return delegate.getSpanSize(position);
            }
            return 1;
        }
    }
}
