/*
 * Lists store configuration records as RecyclerView rows that show a month-day date, two
 * "times/num" pairs and a count. onBindViewHolder fills the texts from the record at each
 * position. A click anywhere on a row reports its current layout position to an optional
 * IndexCallback registered with setListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.StoreConfigRecordBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class StoreConfigRecordAdapter extends RecyclerView.Adapter<StoreConfigRecordAdapter.MyViewHolder> {

    private Context    context;
    // 数据源
    private List<StoreConfigRecordBean.DataBean.ListBean> records;

    public StoreConfigRecordAdapter(Context context, List<StoreConfigRecordBean.DataBean.ListBean> data) {
        this.context = context;
        this.records = data;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This is the record at the given position, taken from the caller's list, which the
        // constructor keeps by reference.
        final StoreConfigRecordBean.DataBean.ListBean listBean = records.get(position);

        String create_time = listBean.getCreate_time();
        if (!TextUtils.isEmpty(create_time)){
            // Only month and day are shown, so the year is dropped. An empty create_time clears
            // tv_time.
            holder.tv_time.setText(DateUtils.formatTimestamp(create_time,"MM-dd"));
        } else {
            holder.tv_time.setText("");
        }

        // The two values are joined as given, e.g. times "3" and num "10" give "3/10"; neither is
        // checked, and Java string joining writes a null part as "null".
        String warning_replenish_gift_times = listBean.getWarning_replenish_gift_times();
        String warning_replenish_gift_num = listBean.getWarning_replenish_gift_num();
        holder.tv_waring_info.setText(warning_replenish_gift_times+"/"+ warning_replenish_gift_num);

        String active_replenish_gift_times = listBean.getActive_replenish_gift_times();
        String active_replenish_gift_num = listBean.getActive_replenish_gift_num();
        holder.tv_active_info.setText(active_replenish_gift_times+"/"+active_replenish_gift_num);

        String replenish_un_standard_times = listBean.getReplenish_un_standard_times();
        // This is set on every bind, so a recycled row always shows this record's value.
        holder.tv_substandard_count.setText(replenish_un_standard_times);
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_waring_info)
        TextView tv_waring_info;
        @Bind(R.id.tv_active_info)
        TextView tv_active_info;
        @Bind(R.id.tv_substandard_count)
        TextView tv_substandard_count;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached to the whole row once per holder; the position is read when
            // the row is clicked, so it stays correct after reuse.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_config_record, parent,false);
        return new MyViewHolder(view);
    }

    private IndexCallback listener;

    /**
     * The holder reads this field at click time, so a listener set after rows exist still receives
     * clicks, and null makes clicks do nothing.
     */
    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows.
        return records != null ? records.size() : 0;
    }
}
