/*
 * Wraps an already built view, such as a header or footer, in a holder that binds nothing.
 */
package com.welveria.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
