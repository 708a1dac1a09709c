/*
 * Lets a view holder handle taps on its own row, given the data index.
 */
package com.welveria.adapter.listener;

import android.view.View;

public interface ItemClickable {
    void onItemClick(View view, int position);
}
