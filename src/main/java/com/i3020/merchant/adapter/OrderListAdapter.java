/*
 * Shows a list of orders, one row per entry in orders, each with an order number, a status label,
 * a thumbnail, a gift summary and totals. The status decides whether the action button and a
 * remaining-time countdown appear. The first row shows a header spacer and the last a footer
 * spacer. Clicks on the row body or the button reach the holder's onBindClick, which reports the
 * row position to the OrderActionListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.OrderManagerListBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount returns 0 and onBindViewHolder is never called.
     */
    private List<OrderManagerListBean.DataBean.ListBean> orders;

    public OrderListAdapter(Context context, List<OrderManagerListBean.DataBean.ListBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the first row shows the header spacer. Every other row hides it, so a recycled row
        // does not keep it.
        if (position == 0) {
            holder.view_header.setVisibility(View.VISIBLE);
        } else {
            holder.view_header.setVisibility(View.GONE);
        }
        // The footer spacer appears only on the last row. For example, with 4 orders it shows at
        // position 3.
        if (position < orders.size()) {
            if (position == orders.size() - 1) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }
            OrderManagerListBean.DataBean.ListBean bean = orders.get(position);
            if (bean != null) {
                String id = bean.getOrder_id();
                if (!TextUtils.isEmpty(id)) {
                    holder.tv_order_num.setText("订单编号" + id);
                } else {
                    holder.tv_order_num.setText("");
                }
                // Status "2" shows the receive label and button without a countdown. Status "5"
                // shows the inspection label, the same button with a different text, and a
                // countdown. Any other value, including null, shows the finished label and hides
                // both the button area and the countdown. The button click carries only the view
                // and position, so the listener must look up that order's status to act on it.
                String status = bean.getStatus();
                if("2".equals(status)) {
                    holder.tv_status.setText("待收货");
                    holder.tv_status.setTextColor(0xFFFF9059);
                    holder.rl_sure_get.setVisibility(View.VISIBLE);
                    holder.btn_sure_get.setText("确认收货");
                    holder.tv_countdown.setVisibility(View.GONE);
                } else if("5".equals(status)) {
                    holder.tv_status.setText("待验货");
                    holder.tv_status.setTextColor(0xFFFF6B57);
                    holder.rl_sure_get.setVisibility(View.VISIBLE);
                    holder.btn_sure_get.setText("验货");
                    holder.tv_countdown.setVisibility(View.VISIBLE);
                    String serverTime = bean.getCurrent_time();
                    String endTime = bean.getEnd_time();
                    try {
                        // Both times are whole seconds held as decimal strings. For example, end
                        // 7500 minus current 3600 is 3900 s, which shows 1 hour 5 minutes. A null
                        // or non-numeric value throws and clears the countdown text.
                        int distance = Math.max(0, Integer.valueOf(endTime) - Integer.valueOf(serverTime));
                        // Integer division drops leftover seconds. For example, 3599 s gives 0
                        // hours 59 minutes, and 59 s gives "还剩0分钟". A past end time is clamped to
                        // 0 above, so the text never goes negative.
                        int hour = distance / 3600;    //小时
                        int minute = distance % 3600 / 60;    //分钟
                        // With zero whole hours, only minutes are shown. For example, 1800 s shows
                        // "还剩30分钟".
                        if(hour != 0) {
                            holder.tv_countdown.setText("还剩" + hour + "小时" + minute + "分钟");
                        } else {
                            holder.tv_countdown.setText("还剩" + minute + "分钟");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.tv_countdown.setText("");
                    }
                } else {
                    holder.tv_status.setText("已完成");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_order_finished));
                    holder.rl_sure_get.setVisibility(View.GONE);
                    holder.tv_countdown.setVisibility(View.GONE);
                }

                // Both branches go through Glide into the same view. A null load replaces any
                // request or image the recycled row still holds.
                String url = bean.getThumb();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(context)
                            .load(url)
                            .into(holder.iv_content);
                } else {
                    Glide.with(context)
                            .load((String) null)
                            .into(holder.iv_content);
                }
                String information = bean.getName();
                if (!TextUtils.isEmpty(information)) {
                    // The single name is shown with "等礼品" appended. An empty name clears the text.
                    holder.tv_gift_info.setText(information + "等礼品");
                } else {
                    holder.tv_gift_info.setText("");
                }

                String totalCount = bean.getPurchase_num();
                if (!TextUtils.isEmpty(totalCount)) {
                    holder.tv_total_count.setText("共" + totalCount + "件");
                } else {
                    holder.tv_total_count.setText("");
                }
                String totalPrice = bean.getPay_money();
                if (!TextUtils.isEmpty(totalPrice)) {
                    holder.tv_total_price.setText("￥" + totalPrice);
                } else {
                    holder.tv_total_price.setText("");
                }
            }
        }
    }

    /**
     * Only one row type exists, so every holder is built from the same layout whatever viewType
     * is.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_info, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    private OrderActionListener listener;

    /**
     * Positions are layout positions. There is no extra header row here, so they index orders
     * directly.
     */
    public interface OrderActionListener {
        void onButtonClick(View view, int position);

        void onItemClick(View view, int position);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Zero rows for a null list. Otherwise, one row per order.
     */
    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_order_num)
        TextView tv_order_num;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_countdown)
        TextView tv_countdown;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.view_header)
        View view_header;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_total_price)
        TextView tv_total_price;
        @Bind(R.id.tv_total_count)
        TextView tv_total_count;
        @Bind(R.id.rl_sure_get)
        RelativeLayout rl_sure_get;
        @Bind(R.id.btn_sure_get)
        Button btn_sure_get;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            iv_content.setCornerAndPosition(15);
        }

        /**
         * Chooses the callback by the clicked view's id: the row body goes to onItemClick and the
         * button to onButtonClick. The listener is read at click time, and nothing happens while
         * it is null.
         */
        @OnClick({R.id.rl_base_info, R.id.btn_sure_get})
        public void onBindClick(View view) {
            switch (view.getId()) {
                case R.id.rl_base_info:
                    if (listener != null) {
                        listener.onItemClick(view, getLayoutPosition());
                    }
                    break;
                case R.id.btn_sure_get:
                    if (listener != null) {
                        listener.onButtonClick(view, getLayoutPosition());
                    }
                    break;
            }
        }
    }
}
