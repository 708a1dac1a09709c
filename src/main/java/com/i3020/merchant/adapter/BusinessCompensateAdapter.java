/*
 * Shows compensation records in a RecyclerView, one row per list entry with its time and coin
 * count. The adapter keeps the caller's list by reference and reads it by position on every bind.
 * getItemCount treats a null list as empty, and onCreateViewHolder inflates a row whose views the
 * holder binds when it is constructed.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.CompensateDetailBean;

import java.util.List;

/**
 * 商家-補償記錄
 */
public class BusinessCompensateAdapter extends RecyclerView.Adapter<BusinessCompensateAdapter.MyViewHolder> {

    private Context context;
    private List<CompensateDetailBean.DataBean.ListBean> compensateList;

    public BusinessCompensateAdapter(Context context, List<CompensateDetailBean.DataBean.ListBean> compensateList) {
        this.context = context;
        this.compensateList = compensateList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every row except the last shows view_no_last: with three entries, positions 0 and 1 show
        // it and position 2 hides it. This is set on each bind because a recycled holder keeps the
        // visibility from its previous position.
        if (position != compensateList.size() - 1) {
            holder.view_no_last.setVisibility(View.VISIBLE);
        } else {
            holder.view_no_last.setVisibility(View.GONE);
        }

        CompensateDetailBean.DataBean.ListBean listBean = compensateList.get(position);

        String time = listBean.getTime();
        // A null or empty time is written as empty text, so a recycled row never keeps the
        // previous entry's time; coins are handled the same way below.
        if (!TextUtils.isEmpty(time)) {
            holder.tv_time.setText(time);
        } else {
            holder.tv_time.setText("");
        }

        String coins = listBean.getCoins();
        if (!TextUtils.isEmpty(coins)) {
            holder.tv_count.setText(coins);
        } else {
            holder.tv_count.setText("");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(2131427580, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which reads the list without a
        // null check, is not called for it.
        if (compensateList != null) {
            return compensateList.size();
        }
        return 0;
    }

    /**
     * Inner holder; its constructor fills the annotated fields from the row view, so they are set
     * before onBindViewHolder uses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_no_last)
        View view_no_last;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
