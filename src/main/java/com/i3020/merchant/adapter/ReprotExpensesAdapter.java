/*
 * Lists machine cash withdrawals for a report, one row per DrawItemInfoBean, showing the machine
 * label, the reported amount or a pending tag, and the withdrawal time. For report types other
 * than 1, each row also gets a nested three-column grid of detail entries. reportType acts in two
 * stages: the holder constructor sets base visibility once per created holder, and
 * onBindViewHolder shows or hides the line and grid per item and picks which amounts and detail
 * list to use. Row taps report the layout position to the IndexCallback set through setListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DrawItemInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class ReprotExpensesAdapter extends RecyclerView.Adapter<ReprotExpensesAdapter.MyViewHolder> {

    private Context context;
    private List<DrawItemInfoBean> items;
    /**
     * Compared only as the strings "1" to "4". "1" hides the drawer, line, grid and icon at
     * creation and skips the detail grid. "4" switches to real_total_money and real_info. Any
     * other value uses total_money and report_info.
     */
    private String reportType;
    /**
     * Receives the tapped row's layout position from each holder's click handler.
     */
    private IndexCallback listener;

    public ReprotExpensesAdapter(Context context, List<DrawItemInfoBean> items, String reportType) {
        this.context = context;
        this.items = items;
        this.reportType = reportType;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the last item shows view_foot. Both branches set it because holders are reused
        // across positions.
        if (position == items.size() - 1) {
            holder.view_foot.setVisibility(View.VISIBLE);
        } else {
            holder.view_foot.setVisibility(View.GONE);
        }
        DrawItemInfoBean drawItemInfoBean = items.get(position);
        // An Is_spread value of "1" expands the row: the line and nested grid are shown and the
        // drawer gets the other background. Anything else, including null, collapses it. This
        // overrides the constructor's visibility for those two views, even for report type 1.
        if ("1".equals(drawItemInfoBean.getIs_spread())) {
            holder.view_more_line.setVisibility(View.VISIBLE);
            holder.rcv_content.setVisibility(View.VISIBLE);
            holder.view_drawer.setBackgroundResource(2131558417);
        } else {
            holder.view_more_line.setVisibility(View.GONE);
            holder.rcv_content.setVisibility(View.GONE);
            holder.view_drawer.setBackgroundResource(2131558416);
        }

        String area_name = drawItemInfoBean.getArea_name();
        String machine_no = drawItemInfoBean.getMachine_no();
        //售票机名称
        holder.tv_machine_name.setText("售票机：" + area_name + machine_no);
        /**
         * 是否已经报过账
         */
        if ("1".equals(drawItemInfoBean.getIs_report())) {
            /**
             * 真实报账
             */
            if ("4".equals(reportType)) {
                String real_total_money = drawItemInfoBean.getReal_total_money();
                holder.tv_count.setText(real_total_money);
                holder.tv_count.setTextColor(context.getResources().getColor(R.color.c_2D79D6));
            } else {
                String total_money = drawItemInfoBean.getTotal_money();
                holder.tv_count.setText(total_money);
                holder.tv_count.setTextColor(context.getResources().getColor(R.color.c_2D79D6));
            }
        } else {
            // Items not yet reported show the pending tag in a second colour, whatever the report
            // type. Reported amounts share one colour.
            holder.tv_count.setText("待报账");
            holder.tv_count.setTextColor(context.getResources().getColor(R.color.c_F65313));
        }
        /**
         * 格式化取款时间。
         */
        String format = "yyyy.MM.dd  HH:mm:ss";
        // The pattern uses HH, so times are on a 24-hour clock, with two spaces between the dotted
        // date and the time.
        String createTime = DateUtils.formatTimestamp(drawItemInfoBean.getCreate_time(), format);
        holder.tv_machine_draw_time.setText("取款时间：" + createTime);

        /**
         * 报账类型不为1时加载报账明细列表.
         */
        if (!"1".equals(reportType)) {
            List<DrawItemInfoBean.ReportInfoBean> report_info;
            if ("4".equals(reportType)) {
                report_info = drawItemInfoBean.getReal_info();
            } else {
                report_info = drawItemInfoBean.getReport_info();
            }
            // A new detail adapter and layout manager are set on every bind. A row reused for
            // another item therefore shows that item's entries rather than the old ones; with 3
            // spans, seven entries fill rows of 3, 3 and 1.
            ReportExpensesDetailAdapter reportExpensesDetailAdapter = new ReportExpensesDetailAdapter(context, report_info);
            // GridLayoutManager extends LinearLayoutManager, so the variable type fits. The
            // VERTICAL orientation set next repeats the grid's default.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            holder.rcv_content.setLayoutManager(linearLayoutManager);
            holder.rcv_content.setAdapter(reportExpensesDetailAdapter);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Raw layout id, inflated with the adapter's context. The new holder's constructor reads
        // reportType right after this.
        View view = LayoutInflater.from(context).inflate(2131427662, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows with the new type. view_drawer and view_icon
     * keep the visibility their constructor chose for the old type, since only the constructor
     * sets them.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_machine_name)
        TextView tv_machine_name;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.tv_machine_draw_time)
        TextView tv_machine_draw_time;


        @Bind(R.id.view_drawer)
        View view_drawer;
        @Bind(R.id.view_more_line)
        View view_more_line;
        @Bind(R.id.rcv_content)
        RecyclerView rcv_content;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.view_icon)
        View view_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per holder, so it fixes the base layout for whatever reportType is current
            // at creation. Types 2 and 3 differ from the fallback only in hiding view_icon.
            if ("1".equals(reportType)) {
                view_drawer.setVisibility(View.GONE);
                view_more_line.setVisibility(View.GONE);
                rcv_content.setVisibility(View.GONE);
                view_icon.setVisibility(View.GONE);
            } else if ("2".equals(reportType)) {
                view_drawer.setVisibility(View.VISIBLE);
                view_more_line.setVisibility(View.VISIBLE);
                rcv_content.setVisibility(View.VISIBLE);
                view_icon.setVisibility(View.GONE);
            } else if ("3".equals(reportType)) {
                view_drawer.setVisibility(View.VISIBLE);
                view_more_line.setVisibility(View.VISIBLE);
                rcv_content.setVisibility(View.VISIBLE);
                view_icon.setVisibility(View.GONE);
            } else {
                view_drawer.setVisibility(View.VISIBLE);
                view_more_line.setVisibility(View.VISIBLE);
                rcv_content.setVisibility(View.VISIBLE);
                view_icon.setVisibility(View.VISIBLE);
            }
            // getLayoutPosition is read at tap time, so the callback gets the row's current
            // position rather than one captured when the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onIndexChanged(getLayoutPosition());
                }
            });
        }

    }


}
