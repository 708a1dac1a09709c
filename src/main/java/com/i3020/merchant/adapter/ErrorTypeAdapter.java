/*
 * Shows error types as tappable labels, each highlighted or plain according to its bean's selected
 * flag. A tap on a label sends the row's layout position to the IndexCallback. Binding only reads
 * the beans and nothing here changes the flag, so a new highlight appears only after the bean is
 * updated and the rows are bound again.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.StoreMachineListBean;
import com.i3020.merchant.callback.IndexCallback;

import java.util.List;

public class ErrorTypeAdapter extends RecyclerView.Adapter<ErrorTypeAdapter.ErrorTypeViewHolder> {
    private Context context;
    private List<StoreMachineListBean.ErrorTypeBean> errorTypes;
    /**
     * Optional; while it is null, taps on a label do nothing.
     */
    private IndexCallback listener;

    public ErrorTypeAdapter(Context context, List<StoreMachineListBean.ErrorTypeBean> errorTypes) {
        this.context = context;
        this.errorTypes = errorTypes;
    }

    @Override
    public void onBindViewHolder(ErrorTypeViewHolder holder, int position) {
        // The position indexes the list directly; getItemCount returns 0 for a null list, so
        // binding never runs against a null list.
        StoreMachineListBean.ErrorTypeBean errorType = errorTypes.get(position);
        String name = errorType.getName();
        String selected_type = errorType.getSelected();
        holder.label.setText(name);

        //设置选中状态
        if("1".equals(selected_type)){
            holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected);
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.label.setBackgroundResource(R.drawable.bg_cmp_unselected);
            holder.label.setTextColor(context.getResources().getColor(R.color.white_light_200));
        }
    }

    @Override
    public ErrorTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cmp_state, parent, false);
        return new ErrorTypeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return (errorTypes == null ? 0 : errorTypes.size());
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    class ErrorTypeViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public ErrorTypeViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.tv_item);
            // This is only a starting colour; onBindViewHolder sets the colour again on every
            // bind.
            label.setTextColor(context.getResources().getColor(R.color.white_light_200));
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index is passed, so the listener has to look the error type up in
                    // its own copy of the list.
                    int index = getLayoutPosition();
                    if (listener != null) {
                        listener.onIndexChanged(index);
                    }
                }
            });
        }
    }
}
