/*
 * Shows a row of selectable text labels with one selected index. Binding shows one indicator on
 * the first item and another on the last item, and styles the label at selectedPosition as
 * selected. A tap only reports the layout position to IndexCallback. The selection changes only
 * when setSelectedPosition is called, which redraws every row.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.callback.IndexCallback;

import java.util.List;

public class SelectableStringAdapter extends RecyclerView.Adapter<SelectableStringAdapter.SelectableStringViewHolder> {

    class SelectableStringViewHolder extends RecyclerView.ViewHolder {

        protected View firstMark;
        protected View lastMark;
        protected TextView label;

        public SelectableStringViewHolder(View itemView) {
            super(itemView);

            firstMark = itemView.findViewById(R.id.indicator_first);
            lastMark = itemView.findViewById(R.id.indicator_last);
            label = (TextView) itemView.findViewById(R.id.tv_module_btn);

            label.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v){
                    if (listener != null) {
                        // Selection is not changed here; it changes only when the owner calls
                        // setSelectedPosition.
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }

            });

        }

    }

    /**
     * Any int is accepted; a value outside 0..size-1, such as -1, leaves every row unselected.
     */
    private int selectedPosition; // 选中项索引
    private Context context;
    private List<String> items;

    private IndexCallback listener;

    public SelectableStringAdapter(Context context, List<String> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(SelectableStringViewHolder holder, int position) {
        //设置首尾标志
        if (position == 0) {
            holder.firstMark.setVisibility(View.VISIBLE);
            holder.lastMark.setVisibility(View.GONE);
        } else if(position == items.size() - 1) {
            holder.firstMark.setVisibility(View.GONE);
            holder.lastMark.setVisibility(View.VISIBLE);
        } else {
            holder.firstMark.setVisibility(View.GONE);
            holder.lastMark.setVisibility(View.GONE);
        }

        //设置名称
        String text = items.get(position);
        holder.label.setText(text);
        // Both branches set the background and the text colour, so recycled holders do not keep an
        // old style.
        if (selectedPosition == position) {//选中当前项
            holder.label.setBackgroundResource(R.drawable.bg_dev_selected);
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.label.setBackgroundResource(R.drawable.bg_dev_unselected);
            holder.label.setTextColor(context.getResources().getColor(R.color.material_grey_700));
        }
    }

    @Override
    public SelectableStringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_module_picker, parent, false);
        return new SelectableStringViewHolder(itemView);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if (items != null) {
            return items.size();
        }
        else {
            return 0;
        }
    }

    public void setSelectedPosition(int index) {
        selectedPosition = index;
        // A full refresh is needed because the previously selected row and the new one both have
        // to be bound again.
        notifyDataSetChanged();
    }

}
