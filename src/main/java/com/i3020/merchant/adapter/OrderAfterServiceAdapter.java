/*
 * Shows after-sales order entries in a RecyclerView, one row per element of dataList.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills in the order number, status text and color, image, gift text
 * and service type from the element at that position. It also shows a header spacer on the first
 * row and a footer on the last. Taps on the info row go through MyViewHolder.onBindClick to the
 * listener given to setClickListener, together with the layout position.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.OrderAfterServiceListBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class OrderAfterServiceAdapter extends RecyclerView.Adapter<OrderAfterServiceAdapter.MyViewHolder> {
    private Context context;
    private List<OrderAfterServiceListBean.DataBean.ListBean> dataList;
    private OnItemClickListener clickListener;

    public OrderAfterServiceAdapter(Context context, List<OrderAfterServiceListBean.DataBean.ListBean> dataList) {
        this.context = context;
        // The list is stored as passed in; while it is null, getItemCount reports zero rows.
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set visibility because holders are reused, and a reused holder would
        // otherwise keep the previous row's header state.
        if (position == 0) {
            holder.view_header.setVisibility(View.VISIBLE);
        } else {
            holder.view_header.setVisibility(View.GONE);
        }
        if (position < dataList.size()) {
            // With 5 items, only position 4 shows view_foot; every other row hides it.
            if (position == dataList.size() - 1) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }

            OrderAfterServiceListBean.DataBean.ListBean orderAfterServiceDataBean = dataList.get(position);
            // A null element returns before any field is set, so the row keeps whatever texts and
            // image the reused holder last showed.
            if (orderAfterServiceDataBean != null) {
                String order_no = orderAfterServiceDataBean.getOrder_no();
                if (!TextUtils.isEmpty(order_no)) {
                    holder.tv_order_num.setText("售后订单" + order_no);
                } else {
                    holder.tv_order_num.setText("");
                }
                // Any status other than "3", null included, gets the first label with ARGB color
                // 0xFFFF6753; only "3" gets the second label with 0xFF999999.
                if (!"3".equals(orderAfterServiceDataBean.getStatus())) {
                    holder.tv_status.setText("待处理");
                    holder.tv_status.setTextColor(0xFFFF6753);
                } else {
                    holder.tv_status.setText("已处理");
                    holder.tv_status.setTextColor(0xFF999999);
                }
                String img = orderAfterServiceDataBean.getImg();
                if (!TextUtils.isEmpty(img)) {
                    Glide.with(context)
                            .load(img)
                            .into(holder.iv_content);
                } else {
                    // Loading a null model still goes through Glide, which clears any image an
                    // earlier row loaded into this reused view.
                    Glide.with(context)
                            .load((String) null)
                            .into(holder.iv_content);
                }
                String name = orderAfterServiceDataBean.getName();
                if (!TextUtils.isEmpty(name)) {
                    // One fixed name is shown unchanged; any other non-empty name has a suffix
                    // appended, so "A" shows as "A" followed by that suffix.
                    if ("错发礼品".equals(name)) {
                        holder.tv_gift_info.setText(name);
                    } else {
                        holder.tv_gift_info.setText(name + "等礼品");
                    }
                } else {
                    holder.tv_gift_info.setText("");
                }
                // Only type "1" selects the first label; every other value, null included, gets
                // the second.
                if ("1".equals(orderAfterServiceDataBean.getType())) {
                    holder.tv_service_type.setText("验货差异");
                } else {
                    holder.tv_service_type.setText("次品售后");
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_after_service_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * onBindClick reads the listener when the click happens, so it can be set or replaced at any
     * time; while it is null, taps do nothing.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_header)
        View view_header;
        @Bind(R.id.tv_order_num)
        TextView tv_order_num;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_service_type)
        TextView tv_service_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs after ButterKnife.bind because iv_content stays unassigned until bind
            // fills it.
            iv_content.setCornerAndPosition(15);
        }

        @OnClick({R.id.ll_order_after_service_info})
        public void onBindClick(View view) {
            switch (view.getId()) {
                case R.id.ll_order_after_service_info:
                    if (clickListener != null) {
                        // getLayoutPosition gives the row's place in the current layout, which can
                        // differ from the adapter position while updates are pending.
                        clickListener.onItemClick(view, getLayoutPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
