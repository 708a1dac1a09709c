// Stands in for SwipeMenuListView (com.baoyz.swipemenulistview, not served). Each row shows its menu items beside
// the adapter's view at all times (there is no swipe gesture); tapping one reports the row's adapter position,
// its menu and the item's index to the listener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener listener;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new BaseAdapter() {
            public int getCount() { return adapter.getCount(); }
            public Object getItem(int position) { return adapter.getItem(position); }
            public long getItemId(int position) { return adapter.getItemId(position); }
            public int getViewTypeCount() { return adapter.getViewTypeCount(); }
            public int getItemViewType(int position) { return adapter.getItemViewType(position); }
            public void registerDataSetObserver(DataSetObserver o) { adapter.registerDataSetObserver(o); }
            public void unregisterDataSetObserver(DataSetObserver o) { adapter.unregisterDataSetObserver(o); }

            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                View old = row == null ? null : row.getChildAt(0);
                View content = adapter.getView(position, old, parent);
                if (row == null) {
                    row = new LinearLayout(getContext());
                    final SwipeMenu menu = new SwipeMenu(getContext());
                    if (creator != null) creator.create(menu);
                    for (int i = 0; i < menu.items.size(); i++) {
                        SwipeMenuItem item = menu.items.get(i);
                        ImageView button = new ImageView(getContext());
                        button.setBackground(item.background);
                        if (item.icon != 0) button.setImageResource(item.icon);
                        button.setScaleType(ImageView.ScaleType.CENTER);
                        final int index = i;
                        button.setOnClickListener(v -> {
                            if (listener != null) {
                                // The listener's boolean result is ignored in this stub. In the
                                // library, returning false closes the row's swiped-open menu.
                                listener.onMenuItemClick((Integer) ((View) v.getParent()).getTag(), menu, index);
                            }
                        });
                        row.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
                    }
                }
                if (content != old) {
                    if (old != null) row.removeView(old);
                    row.addView(content, 0, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                row.setTag(position);
                return row;
            }
        });
    }
}
