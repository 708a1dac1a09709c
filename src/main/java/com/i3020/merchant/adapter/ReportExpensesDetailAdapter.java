/*
 * Lists report detail entries as cells, each showing a money amount with a yuan face-value suffix
 * and a count with an X prefix. The parent report adapter builds one of these for each row and
 * hands it that row's list. A null list shows nothing.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DrawItemInfoBean;

import java.util.List;

public class ReportExpensesDetailAdapter extends RecyclerView.Adapter<ReportExpensesDetailAdapter.MyViewHolder> {

    private Context context;
    private List<DrawItemInfoBean.ReportInfoBean> reportInfos;

    public ReportExpensesDetailAdapter(Context context, List<DrawItemInfoBean.ReportInfoBean> reportInfos) {
        this.context = context;
        this.reportInfos = reportInfos;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DrawItemInfoBean.ReportInfoBean reportInfoBean = reportInfos.get(position);
        String money = reportInfoBean.getMoney();
        // Uses plain concatenation, so a null money renders as the text null. For money 50 and
        // count 3, the cell reads 50元面额 and X3.
        holder.tv_unit.setText(money + "元面额");
        String count = reportInfoBean.getCount();
        holder.tv_count.setText("X" + count);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is given as a raw resource id and inflated with the context passed to the
        // constructor, not the parent's.
        View itemView = LayoutInflater.from(context).inflate(2131427663, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        if (reportInfos != null) {
            return reportInfos.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_unit)
        TextView tv_unit;
        @Bind(R.id.tv_count)
        TextView tv_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
