/*
 * Shows chart points as RecyclerView rows in reverse order of the backing list, each row with a
 * formatted time and the money string as given. Every bind reads the row's own item and also the
 * first and last items of the list, because those two decide whether times show minutes or only
 * the day. The caller owns the list; the adapter holds the reference it was given and has no
 * setter or change notification.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.ChartDataInfoBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

/**
 *
 *  图表数据适配器
 */
public class ChartDataAdapter extends RecyclerView.Adapter<ChartDataAdapter.ChartDataViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private List<ChartDataInfoBean> chartData;

    public ChartDataAdapter(Context context, List<ChartDataInfoBean> chartData) {
        this.context = context;
        this.chartData = chartData;
    }

    @Override
    public ChartDataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false keeps the new row unattached so RecyclerView can add it itself.
        View view =LayoutInflater.from(this.context).inflate(2131427585, viewGroup,false);
        ChartDataViewHolder myViewHolder = new ChartDataViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(ChartDataViewHolder holder, int position) {
        //最后一项不显示分割线
        if(position==this.chartData.size()-1) {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Rows read the list from its end: with 5 items, position 0 reads index 4 and position 4
        // reads index 0, so the row without a divider shows index 0.
        int realPosition=this.chartData.size()-position-1;
        ChartDataInfoBean chartDataInfoBean = this.chartData.get(realPosition);
        String create_time = chartDataInfoBean.getCreate_time();
        String money = chartDataInfoBean.getMoney();

        // Index 0 and the last index bound the whole data set, and both are cut to the day so only
        // their calendar dates are compared; this is redone on every bind.
        ChartDataInfoBean startChartData = this.chartData.get(0);
        ChartDataInfoBean endChartData = this.chartData.get(this.chartData.size()-1);
        String startCreateTime = startChartData.getCreate_time();
        String endCreateTime = endChartData.getCreate_time();
        String strStartCreateTime= DateUtils.formatTimestamp(startCreateTime, "yyyy-MM-dd");
        String endStartCreateTime=DateUtils.formatTimestamp(endCreateTime, "yyyy-MM-dd");
        String formatDateStr="";
        //首尾数据在同一天时显示到分钟（yyyy-MM-dd   HH:mm），否则只显示日期（yyyy-MM-dd）
        if(strStartCreateTime.equals(endStartCreateTime)) {
             formatDateStr= DateUtils.formatTimestamp(create_time, "yyyy-MM-dd   HH:mm");
        }else {
             formatDateStr= DateUtils.formatTimestamp(create_time, "yyyy-MM-dd");
        }
        holder.dateView.setText(formatDateStr);
        holder.moneyView.setText(money);

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder never runs for
        // them.
        if(this.chartData!=null && this.chartData.size()>0) {
            return this.chartData.size();
        }
        return 0;
    }

    /**
     * Looks up the row's date, money and divider views once per inflated row.
     */
    class ChartDataViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView moneyView;
        View divider;

        public ChartDataViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tv_time);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            divider = itemView.findViewById(2131232334);
        }
    }
}
