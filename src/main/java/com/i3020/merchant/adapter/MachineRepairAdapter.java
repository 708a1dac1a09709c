/*
 * Lists repair orders, each row showing the order number, a handled or pending status, the
 * description and the formatted creation time, plus an assess button. onBindViewHolder derives
 * these from one OrderBean per row. Clicks reach the holder's onBindClick through the binder and
 * are passed to an OnRepairClickListener as the row position, either to open the detail or to
 * assess.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineRepairResultBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class MachineRepairAdapter extends RecyclerView.Adapter<MachineRepairAdapter.MyViewHolder> {
    private Context context;
    private List<MachineRepairResultBean.DataBean.OrderBean> orders;
    private OnRepairClickListener listener;

    public MachineRepairAdapter(Context context, List<MachineRepairResultBean.DataBean.OrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    public MachineRepairAdapter(Context context, List<MachineRepairResultBean.DataBean.OrderBean> orders, int type) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427641, parent, false);

        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The size check skips any position past the end of the list, though orders itself must be
        // non-null here. Only the last row, for example index 4 of five, shows the footer view.
        if (position < orders.size()) {
            if (position == orders.size() - 1) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }
            MachineRepairResultBean.DataBean.OrderBean orderBean = orders.get(position);
            // A null order skips all of the text and visibility setup for the row.
            if (orderBean != null) {
                String comment = orderBean.getComment();
                // Status "3" reads as handled and shows the assess button only while there is no
                // comment. Any other status, null included, reads as pending with the button
                // hidden.
                if ("3".equals(orderBean.getStatus())) {
                    if (TextUtils.isEmpty(comment)) {
                        holder.btn_repair_assess.setVisibility(View.VISIBLE);
                    } else {
                        holder.btn_repair_assess.setVisibility(View.GONE);
                    }
                    holder.tv_repair_status.setText("已处理");
                    holder.tv_repair_status.setTextColor(context.getResources().getColor(2131034197));
                } else {
                    holder.btn_repair_assess.setVisibility(View.GONE);
                    holder.tv_repair_status.setText("待处理");
                    holder.tv_repair_status.setTextColor(context.getResources().getColor(2131034353));
                }

                // Without a number the label keeps its prefix with nothing after it.
                String orderNo = orderBean.getOrder_no();
                if (!TextUtils.isEmpty(orderNo)) {
                    holder.tv_repair_no.setText("报修编号：" + orderNo);
                } else {
                    holder.tv_repair_no.setText("报修编号：");
                }

                String desc = orderBean.getDesc();
                if (!TextUtils.isEmpty(desc)) {
                    holder.tv_repair_content.setText(desc);
                } else {
                    holder.tv_repair_content.setText("");
                }

                String createTime = orderBean.getCreate_time();
                if (!TextUtils.isEmpty(createTime)) {
                    // create_time is passed to DateUtils as a string along with the pattern; the
                    // two spaces in the pattern appear between the date and the time.
                    String dateStr = DateUtils.formatTimestamp(createTime, "yyyy-MM-dd  HH:mm");
                    holder.tv_repair_date.setText(dateStr);
                } else {
                    holder.tv_repair_date.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (orders != null) {
            return orders.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_repair_no)
        TextView tv_repair_no;
        @Bind(R.id.tv_repair_status)
        TextView tv_repair_status;
        @Bind(R.id.tv_repair_content)
        TextView tv_repair_content;
        @Bind(R.id.tv_repair_date)
        TextView tv_repair_date;
        @Bind(R.id.btn_repair_assess)
        Button btn_repair_assess;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both ids arrive through the binder's click listeners. The reported position is the
         * holder's current layout position, which can be -1 if the holder is not laid out. Nothing
         * is sent while listener is null.
         */
        @OnClick({R.id.rl_parent, R.id.btn_repair_assess})
        public void onBindClick(View view) {
            switch (view.getId()) {
                case R.id.rl_parent:
                    if (listener != null) {
                        listener.onDetailClick(getLayoutPosition());
                    }
                    break;
                case R.id.btn_repair_assess:
                    if (listener != null) {
                        listener.onAssessClick(getLayoutPosition());
                    }
                    break;
            }
        }
    }

    public void setListener(OnRepairClickListener listener) {
        this.listener = listener;
    }

    public interface OnRepairClickListener {
        void onDetailClick(int position);

        void onAssessClick(int position);
    }
}
