/*
 * Shows one row per stock movement item: its name and its opening, inbound, outbound and balance
 * counts. onCreateViewHolder inflates item_depot_out_in_accessed, and the holder's constructor
 * binds the row's fields through ButterKnife. onBindViewHolder then copies the item's strings into
 * those fields and shows the footer view on the last row only. Rows have no click handling.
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
import com.i3020.merchant.bean.DepotOutInExistBean;

import java.util.List;

public class DepotOutInExistAdapter extends RecyclerView.Adapter<DepotOutInExistAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear only after the adapter is
     * notified.
     */
    private List<DepotOutInExistBean.DataBean.ListBean> dataList;

    public DepotOutInExistAdapter(Context context, List<DepotOutInExistBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public DepotOutInExistAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depot_out_in_accessed, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads dataList.size() unguarded,
        // is not reached for it.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(DepotOutInExistAdapter.MyViewHolder holder, int i) {
        // A position past the list end leaves the row untouched instead of throwing from
        // dataList.get.
        if (i < dataList.size()) {
            // Footer only on the last row: with 4 items, only position 3 shows it.
            if (i == dataList.size() - 1) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }

            DepotOutInExistBean.DataBean.ListBean listBean = dataList.get(i);
            if (listBean != null) {
                // Each value is shown exactly as received. An empty or null value blanks its field
                // so a reused holder does not keep the previous row's text.
                String name = listBean.getName();
                if (!TextUtils.isEmpty(name)) {
                    holder.tv_gift_name.setText(name);
                } else {
                    holder.tv_gift_name.setText("");
                }

                String begin_num = listBean.getBegin_num();//期初数
                if (!TextUtils.isEmpty(begin_num)) {
                    holder.tv_depot_start_count.setText(begin_num);
                } else {
                    holder.tv_depot_start_count.setText("");
                }

                String in_num = listBean.getIn_num();//入库数
                if (!TextUtils.isEmpty(in_num)) {
                    holder.tv_depot_in_count.setText(in_num);
                } else {
                    holder.tv_depot_in_count.setText("");
                }

                String out_num = listBean.getOut_num();//出库数
                if (!TextUtils.isEmpty(out_num)) {
                    holder.tv_depot_out_count.setText(out_num);
                } else {
                    holder.tv_depot_out_count.setText("");
                }

                String result_num = listBean.getResult_num();//结存数
                if (!TextUtils.isEmpty(result_num)) {
                    // The balance keeps its label prefix even without a value, so an empty result
                    // shows the label alone.
                    holder.tv_depot_result_count.setText("结存数：" + result_num);
                } else {
                    holder.tv_depot_result_count.setText("结存数：");
                }
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_gift_name_as)
        TextView tv_gift_name;
        @Bind(R.id.tv_depot_start_count)
        TextView tv_depot_start_count;
        @Bind(R.id.tv_depot_in_count)
        TextView tv_depot_in_count;
        @Bind(R.id.tv_depot_out_count)
        TextView tv_depot_out_count;
        @Bind(R.id.tv_depot_result_count)
        TextView tv_depot_result_count;
        @Bind(R.id.view_foot)
        View view_foot;

        /**
         * The holder only binds its views and sets no listeners.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
