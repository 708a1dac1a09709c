package com.i3020.merchant.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists nested in list rows: when the data changed without the adapter
 * being told, the layout is skipped instead of crashing on the stale positions.
 */
public class ExLinearLayoutManager extends LinearLayoutManager {

    public ExLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Laid out again on the next notify.
        }
    }
}
