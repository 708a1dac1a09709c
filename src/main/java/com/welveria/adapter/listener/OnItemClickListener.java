/*
 * Adapter-wide tap callback, given the tapped view and its data index.
 */
package com.welveria.adapter.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
