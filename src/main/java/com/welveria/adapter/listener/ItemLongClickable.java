/*
 * Lets a view holder handle long presses on its own row, given the data index.
 */
package com.welveria.adapter.listener;

import android.view.View;

public interface ItemLongClickable {
    void onItemLongClick(View view, int position);
}
