/*
 * Gives RecyclerView holders a typed data slot: bindData stores the item, then calls onDataBound
 * so a subclass can fill its views from data.
 */
package com.welveria.adapter.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataViewHolder<T> extends RecyclerView.ViewHolder {
    protected T data;
    public DataViewHolder(ViewGroup parent, int layoutId) {
        this(inflateView(parent, layoutId, false));
    }

    /**
     * Inflated without attaching, because RecyclerView adds the item view to the parent itself.
     */
    protected static View inflateView(ViewGroup parent, int layoutId, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public DataViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T data){
        this.data = data;
        onDataBound();
    }
    public abstract void onDataBound();
}
