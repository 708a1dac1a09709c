/*
 * Backs an AdapterView with a list of strings, one text row per string. Row views are reused
 * through a holder stored in each row's tag.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i3020.merchant.R;

import java.util.List;

public class StringItemAdapter extends BaseAdapter {
    private final List<String> items;

    public StringItemAdapter(Context context, List<String> items) {
        this.items = items;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // The count reads the list directly, so the list must not be null.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringItemViewHolder viewHolder;
        View row;

        // A new row inflates its layout and keeps its holder as its tag. A recycled convertView
        // reuses that holder, so convertView must be a row this adapter created.
        if (convertView == null) {
            viewHolder = new StringItemViewHolder(parent);
            row = viewHolder.rowView;
        } else {
            viewHolder = (StringItemViewHolder) convertView.getTag();
            row = convertView;
        }


        viewHolder.label.setText(items.get(position));
        return row;
    }

    static class StringItemViewHolder {
        View rowView;
        TextView label;

        public StringItemViewHolder(ViewGroup parent) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_black_large, parent, false);
            // getView reads this tag back when the row is recycled.
            rowView.setTag(this);
            label = (TextView) rowView.findViewById(2131232220);
        }
    }
}
