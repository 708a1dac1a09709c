// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view, not served). Instead of wheels it
// shows a plain dialog: a title, one list per column of options (linked: each column lists the children of the
// choice to its left; N-picker: independent lists), and cancel/confirm. Confirm hands the chosen indexes to the
// builder's OnOptionsSelectListener. A cyclic column repeats its options so scrolling wraps around.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private static final int REPEAT = 100;
    private final OptionsPickerBuilder options;
    private final int[] selected = new int[3];
    private final ListView[] columns = new ListView[3];
    private List<?> items1, items2, items3;
    private boolean linked;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        System.arraycopy(options.selectOptions, 0, selected, 0, 3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked = true;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked = false;
    }

    public void show() {
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextSize(options.titleSize);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        LinearLayout row = new LinearLayout(context);
        for (int k = 0; k < 3; k++) {
            final int column = k;
            ListView list = new ListView(context);
            list.setDivider(new ColorDrawable(options.dividerColor));
            list.setDividerHeight(1);
            list.setOnItemClickListener((parent, view, position, id) -> {
                selected[column] = position % size(column(column));
                if (linked) {
                    for (int j = column + 1; j < 3; j++) selected[j] = 0;
                }
                refresh();
            });
            columns[k] = list;
            row.addView(list, new LinearLayout.LayoutParams(0, (int) (240 * density), 1));
        }
        root.addView(row);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                // This stub passes the confirm button as the view. The library passes the view
                // given to show(View), which is null after a plain show().
                options.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
            dialog.dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        if (!options.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        refresh();
        for (int k = 0; k < 3; k++) {
            columns[k].setSelection((options.cyclic[k] ? size(column(k)) * REPEAT / 2 : 0) + selected[k]);
        }
        dialog.show();
    }

    private static int size(List<?> items) {
        return items == null ? 0 : items.size();
    }

    /** The options of column k under the current choices; null when the column has none. */
    private List<?> column(int k) {
        Object items = k == 0 ? items1 : k == 1 ? items2 : items3;
        if (!linked) return (List<?>) items;
        for (int j = 0; j < k && items != null; j++) {
            items = selected[j] < size((List<?>) items) ? ((List<?>) items).get(selected[j]) : null;
        }
        return (List<?>) items;
    }

    private void refresh() {
        for (int k = 0; k < 3; k++) {
            final List<?> items = column(k);
            final int column = k;
            ListView list = columns[k];
            list.setVisibility(size(items) == 0 ? View.GONE : View.VISIBLE);
            if (selected[k] >= size(items)) selected[k] = 0;
            if (list.getAdapter() != null && list.getTag() == items) {
                ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
                continue;
            }
            list.setTag(items);
            list.setAdapter(new BaseAdapter() {
                public int getCount() { return options.cyclic[column] ? size(items) * REPEAT : size(items); }
                public Object getItem(int position) { return items.get(position % items.size()); }
                public long getItemId(int position) { return position; }

                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView text = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                    Object item = getItem(position);
                    text.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                    text.setTextSize(options.contentTextSize);
                    text.setGravity(Gravity.CENTER);
                    int pad = (int) (text.getTextSize() * (options.lineSpacingMultiplier - 1) / 2);
                    text.setPadding(0, pad, 0, pad);
                    text.setTextColor(position % items.size() == selected[column] ? options.textColorCenter : 0xFFA8A8A8);
                    return text;
                }
            });
        }
    }
}
