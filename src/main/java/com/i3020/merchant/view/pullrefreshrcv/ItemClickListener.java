/*
 * Receives taps and long presses on list rows, with row position and group index.
 */
package com.i3020.merchant.view.pullrefreshrcv;

public interface ItemClickListener {
    public abstract void onItemLongClick(int position, int groupIndex);

    public abstract void onItemClick(int position, int groupIndex);
}
