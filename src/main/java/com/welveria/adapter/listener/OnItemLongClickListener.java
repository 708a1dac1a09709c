/*
 * Adapter-wide long-press callback, given the view and its data index.
 */
package com.welveria.adapter.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
