/*
 * Shows a list of stock change records, one row each, with gift name, time, quantity, order number
 * and an optional action label. The type given to the constructor decides how quantities are
 * signed and which order types get a label: 2 means inbound, any other value means outbound.
 * onBindViewHolder applies those rules to each row. A listener set through setListener receives
 * the layout position when a row's visible action label is tapped.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DepotOutInDetailBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class DepotOutInListAdapter extends RecyclerView.Adapter<DepotOutInListAdapter.MyViewHolder> {

    private Context context;
    private List<DepotOutInDetailBean.DataBean.ListBean> items;
    //2入库
    private int type;
    private IndexCallback listener;

    public DepotOutInListAdapter(Context context, List<DepotOutInDetailBean.DataBean.ListBean> stocklist, int type) {
        this.context = context;
        this.items = stocklist;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Hidden first on every bind because holders are reused. Only the order types matched
        // below make it visible again, so a recycled row never keeps an earlier row's label.
        holder.tv_function.setVisibility(View.GONE);

        if (position < items.size()) {
            // The last row hides its divider view and shows the footer, and every other row does
            // the reverse. With three records, only position 2 shows the footer.
            if (position == items.size() - 1) {
                holder.view_last_dismiss.setVisibility(View.GONE);
                holder.ll_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_last_dismiss.setVisibility(View.VISIBLE);
                holder.ll_foot.setVisibility(View.GONE);
            }
            DepotOutInDetailBean.DataBean.ListBean newBean = items.get(position);
            if (newBean != null) {

                //商品名称
                String gift_name = newBean.getGift_name();
                String gift_id = newBean.getGift_id();
                // A blank gift id or "0" always shows the fixed gift label, whatever gift_name
                // holds. Otherwise gift_name is shown, or empty text when it is blank.
                if (TextUtils.isEmpty(gift_id) || "0".equals(gift_id)) {
                    holder.tv_gift_name.setText("剪刀机礼品");
                } else {
                    if (!TextUtils.isEmpty(gift_name)) {
                        holder.tv_gift_name.setText(gift_name);
                    } else {
                        holder.tv_gift_name.setText("");
                    }
                }

                //时间
                String create_time = newBean.getCreate_time();
                // Cleared before formatting so that a missing timestamp, or one that formats to
                // empty text, leaves the field empty rather than keeping a recycled value.
                holder.tv_time.setText("");
                if (!TextUtils.isEmpty(create_time)) {
                    String format_create_time = DateUtils.formatTimestamp(create_time, "MM-dd  HH:mm");
                    if (!TextUtils.isEmpty(format_create_time)) {
                        holder.tv_time.setText(format_create_time);
                    }
                }

                //出/入库数量
                String change_stock = newBean.getChange_stock();
                if (type == 2) {
                    if (!TextUtils.isEmpty(change_stock)) {
                        // Inbound quantities get an explicit plus sign when they are not negative:
                        // "5" becomes "+5", "0" becomes "+0", and "-3" stays "-3". Integer.valueOf
                        // throws NumberFormatException if the text is not an integer.
                        if (Integer.valueOf(change_stock) >= 0) {
                            holder.tv_count.setText("+" + change_stock);
                        } else {
                            holder.tv_count.setText(change_stock);
                        }
                    } else {
                        holder.tv_count.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(change_stock)) {
                        holder.tv_count.setText(change_stock);
                    } else {
                        holder.tv_count.setText("");
                    }
                }

                //订单号
                String order_sn = newBean.getOrder_sn();
                if (!TextUtils.isEmpty(order_sn)) {
                    // The order number is written here first. In the outbound branch below, an
                    // unmatched order type replaces it with the area and machine text.
                    holder.tv_gift_detail_info.setText("" + order_sn);
                } else {
                    holder.tv_gift_detail_info.setText("");
                }

                //订单类型
                String order_type = newBean.getOrder_type();
                if (type == 2) {
                    // Inbound labels: order type "2" is labelled as a transfer-in and "3" as a
                    // restock. Any other type leaves the label hidden.
                    if ("2".equals(order_type)) {
                        holder.tv_function.setText("调拨入库");
                        holder.tv_function.setVisibility(View.VISIBLE);
                    } else if ("3".equals(order_type)) {
                        holder.tv_function.setText("补货入库");
                        holder.tv_function.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Outbound labels: "8" is a transfer-out, "5" an adjustment record, and "6",
                    // "7" or "9" an after-sales record.
                    if ("8".equals(order_type)) {
                        holder.tv_function.setVisibility(View.VISIBLE);
                        holder.tv_function.setText("调拨出库");
                    } else if ("5".equals(order_type)) {
                        holder.tv_function.setText("调整记录");
                        holder.tv_function.setVisibility(View.VISIBLE);
                    } else if ("6".equals(order_type) || "7".equals(order_type) || "9".equals(order_type)) {
                        holder.tv_function.setText("售后记录");
                        holder.tv_function.setVisibility(View.VISIBLE);
                    } else {
                        String area_name = newBean.getArea_name();
                        String machine_no = newBean.getMachine_no();
                        // For any other outbound type the label stays hidden. The detail line then
                        // shows the area name and machine number joined without a separator, e.g.
                        // "B1" and "0007" give "B10007". If either value is blank, the line is
                        // emptied, which drops the order number set above.
                        if (!TextUtils.isEmpty(area_name) && !TextUtils.isEmpty(machine_no)) {
                            holder.tv_gift_detail_info.setText(area_name + machine_no);
                        } else {
                            holder.tv_gift_detail_info.setText("");
                        }
                    }
                }
            }
        }
    }

    @Override
    public DepotOutInListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depot_out_in_list, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_gift_detail_info)
        TextView tv_gift_detail_info;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_last_dismiss)
        View view_last_dismiss;

        @Bind(R.id.ll_foot)
        LinearLayout ll_foot;
        @Bind(R.id.tv_function)
        TextView tv_function;


        public MyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);

            // A tap on the action label reports getLayoutPosition to the listener, if one is set.
            // A GONE label cannot be tapped, so only rows with a matched order type can report.
            tv_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
