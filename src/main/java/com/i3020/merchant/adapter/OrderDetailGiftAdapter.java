/*
 * Shows one order's details as a list: a logistics header row first, then one row per gift. Row 0
 * uses the logistics holder and reads the four strings set through setLogisticsInfo. Every later
 * row uses the gift holder and reads gifts at index position minus one. The status value switches
 * gift rows between the after-sale button with stored quantity and no button with purchased
 * quantity. Clicks go to a GiftActionListener. Both setters only store values, so the caller
 * refreshes the list afterwards.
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

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.OrderDetailBean;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

/**
 * The item count is always one more than the gift count. Every position maps either to the header
 * (0) or to gifts.get(position - 1).
 */
public class OrderDetailGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null. In that case getItemCount returns 1 and only the header row is bound, so the
     * gift branch never reads the list.
     */
    private List<OrderDetailBean.DataBean.ListBean> gifts;
    /**
     * These four values default to empty strings. Until setLogisticsInfo is called, the header
     * takes its first branch and shows the empty layout.
     */
    private String logisticsCompany = "";
    private String logisticsNumber = "";
    private String sendTime = "";
    private String otherInfo = "";

    /**
     * Only stores the values. Row 0 shows them the next time it is bound, which happens after the
     * caller notifies the adapter of a change.
     */
    public void setLogisticsInfo(String logisticsCompany, String logisticsNumber, String sendTime, String otherInfo) {
        this.logisticsCompany = logisticsCompany;
        this.logisticsNumber = logisticsNumber;
        this.sendTime = sendTime;
        this.otherInfo = otherInfo;
    }

    public OrderDetailGiftAdapter(Context context, List<OrderDetailBean.DataBean.ListBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    private GiftActionListener listener;

    /**
     * onAfterSaleClick and onImageClick receive the holder's layout position, which counts the
     * header row. For example, the first gift reports 1, and its index in gifts is 0. onCopyClick
     * carries no position because only the header has a copy view.
     */
    public interface GiftActionListener {
        void onAfterSaleClick(int position);

        void onImageClick(int position);

        void onCopyClick();
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every row gets its own view type equal to its position. onCreateViewHolder treats only 0 as
     * the header. Because RecyclerView reuses a holder only for the same view type, a gift holder
     * is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Compared only against "8" in onBindViewHolder. It decides whether gift rows show the
     * after-sale control and which quantity field they display.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One header row plus one row per gift. For example, 3 gifts give 4 rows: position 0 is the
     * header, and positions 1 to 3 show gifts 0 to 2. A null list still gives 1 so the header
     * always appears.
     */
    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() + 1 : 1;
    }

    /**
     * Position 0 always receives a MyViewHolder1 and any other position a MyViewHolder2, because
     * getItemViewType returns the position and onCreateViewHolder splits on 0. Each cast below
     * relies on that pairing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            MyViewHolder1 holder1 = (MyViewHolder1) holder;
            // TextUtils.isEmpty treats null as empty. The empty layout appears when company,
            // number and other info are all null or empty; sendTime plays no part in this check.
            if (TextUtils.isEmpty(logisticsCompany) && TextUtils.isEmpty(logisticsNumber) && TextUtils.isEmpty(otherInfo)) {
                LogUtils.logError("展示空布局");
                holder1.ll_no_log_info.setVisibility(View.VISIBLE);
                holder1.ll_have_log_info.setVisibility(View.GONE);
            } else if ("-1".equals(logisticsNumber) && "-1".equals(sendTime)) {
                holder1.ll_no_log_info.setVisibility(View.VISIBLE);
                holder1.ll_have_log_info.setVisibility(View.GONE);
            } else {
                holder1.ll_no_log_info.setVisibility(View.GONE);
                holder1.ll_have_log_info.setVisibility(View.VISIBLE);
                // Each label keeps its prefix and falls back to fixed text when its value is
                // empty. For example, company "A" shows "A物流信息", and an empty company shows just
                // "物流信息".
                if (!TextUtils.isEmpty(logisticsCompany)) {
                    holder1.tv_logistics_business.setText(logisticsCompany + "物流信息");
                } else {
                    holder1.tv_logistics_business.setText("物流信息");
                }
                if (!TextUtils.isEmpty(logisticsNumber)) {
                    holder1.tv_logistics_id.setText("物流单号：" + logisticsNumber);
                } else {
                    holder1.tv_logistics_id.setText("物流单号：暂无信息");
                }

                // The send time is passed through DateUtils.formatTimestamp with the given pattern
                // before it is shown after the label.
                if (!TextUtils.isEmpty(sendTime)) {
                    String formatTime = DateUtils.formatTimestamp(sendTime, "yyyy-MM-dd HH:mm:ss");
                    holder1.tv_send_time.setText("发货时间：" + formatTime);
                }
                // The other-info block is shown only when there is text and hidden otherwise, so
                // the header shrinks when the value is absent.
                if (!TextUtils.isEmpty(otherInfo)) {
                    holder1.ll_other_info.setVisibility(View.VISIBLE);
                    holder1.tv_other_info.setText(otherInfo);
                } else {
                    holder1.ll_other_info.setVisibility(View.GONE);
                }
            }
        } else {
            MyViewHolder2 holder2 = (MyViewHolder2) holder;
            // Shifts past the header row. The guard skips binding rather than throwing if the
            // position is beyond the list.
            int pos = position - 1;
            if (pos < gifts.size()) {
                // The footer spacer appears only under the last gift. For example, with 3 gifts it
                // shows at position 3 (pos 2).
                if (pos == gifts.size() - 1) {
                    holder2.view_foot.setVisibility(View.VISIBLE);
                } else {
                    holder2.view_foot.setVisibility(View.GONE);
                }

                OrderDetailBean.DataBean.ListBean bean = gifts.get(pos);
                if (bean != null) {
                    // Every text field is set on both branches, either to a labelled value or to
                    // the bare label or empty text. This replaces whatever an earlier bind of the
                    // same holder left behind.
                    String scfy_gift_no = bean.getScfy_gift_no();
                    if (!TextUtils.isEmpty(scfy_gift_no)) {
                        holder2.tv_sc_gift_num.setText("神采礼品编号：" + scfy_gift_no);
                    } else {
                        holder2.tv_sc_gift_num.setText("神采礼品编号：");
                    }
                    String uiGiftNo = bean.getGift_no();
                    if (!TextUtils.isEmpty(uiGiftNo)) {
                        holder2.tv_gift_num.setText("礼品编号：" + uiGiftNo);
                    } else {
                        holder2.tv_gift_num.setText("礼品编号：");
                    }
                    String url = bean.getThumb();
                    // An empty thumb clears the image view, so a reused row shows no other picture.
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(context)
                                .load(url)
                                .into(holder2.iv_content);
                    } else {
                        Glide.with(context).load((String) null).into(holder2.iv_content);
                    }
                    String giftInfo = bean.getName();
                    if (!TextUtils.isEmpty(giftInfo)) {
                        holder2.tv_gift_info.setText(giftInfo);
                    } else {
                        holder2.tv_gift_info.setText("");
                    }
                    String adapterInfo = bean.getMachine_type();
                    if (!TextUtils.isEmpty(adapterInfo)) {
                        holder2.tv_adapter_type.setText("适用机型：" + adapterInfo);
                    } else {
                        holder2.tv_adapter_type.setText("适用机型：");
                    }
                    // The price is shown as a "￥" prefix followed by the string exactly as
                    // received, with no number formatting.
                    String giftPrice = bean.getStore_pay_money();
                    if (!TextUtils.isEmpty(giftPrice)) {
                        holder2.tv_gift_price.setText("￥" + giftPrice);
                    } else {
                        holder2.tv_gift_price.setText("");
                    }
                    // For status "8", the after-sale control is shown and the count comes from
                    // storage_num. For any other status, including null, the control is hidden and
                    // the count comes from purchase_num.
                    if ("8".equals(status)) {
                        holder2.tv_finish_founction.setVisibility(View.VISIBLE);
                        String inspection_id = bean.getInspection_id();
                        String inspection_status = bean.getInspection_status();
                        // An empty or "0" inspection id, or inspection status "0", offers the
                        // after-sale application. Otherwise status "1" shows pending and any other
                        // value shows handled. For example, id "12" with status "1" shows "待处理",
                        // and id "12" with status "2" shows "已处理".
                        if (TextUtils.isEmpty(inspection_id) ||
                                "0".equals(inspection_id) ||
                                "0".equals(inspection_status)) {
                            holder2.tv_finish_founction.setText("申请售后");
                        } else {
                            if ("1".equals(inspection_status)) {
                                holder2.tv_finish_founction.setText("待处理");
                            } else {
                                holder2.tv_finish_founction.setText("已处理");
                            }
                        }
                        String giftCount = bean.getStorage_num();
                        if (!TextUtils.isEmpty(giftCount)) {
                            holder2.tv_gift_count.setText("X " + giftCount);
                        } else {
                            holder2.tv_gift_count.setText("");
                        }
                    } else {
                        holder2.tv_finish_founction.setVisibility(View.GONE);
                        String giftCount = bean.getPurchase_num();
                        if (!TextUtils.isEmpty(giftCount)) {
                            holder2.tv_gift_count.setText("X " + giftCount);
                        } else {
                            holder2.tv_gift_count.setText("");
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType equals the position, so only position 0 inflates the logistics layout. Every other
     * value inflates the gift layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_logistics_info, parent, false);
            MyViewHolder1 holder1 = new MyViewHolder1(view);
            return holder1;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_gift_info, parent, false);
            MyViewHolder2 holder2 = new MyViewHolder2(view);
            return holder2;
        }

    }

    /**
     * Binds its views, sets the image corner value, and forwards image and after-sale clicks to
     * the adapter's listener. The listener is read at click time, so one set after the holder was
     * created is still used. A null listener makes clicks do nothing.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_finish_founction)
        TextView tv_finish_founction;
        @Bind(R.id.tv_sc_gift_num)
        TextView tv_sc_gift_num;
        @Bind(R.id.tv_gift_price)
        TextView tv_gift_price;
        @Bind(R.id.tv_gift_num)
        TextView tv_gift_num;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_adapter_type)
        TextView tv_adapter_type;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            iv_content.setCornerAndPosition(15);
            tv_finish_founction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the layout position, which includes the header row. The listener
                        // must subtract one to index gifts.
                        listener.onAfterSaleClick(getLayoutPosition());
                    }
                }
            });
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Header holder for the logistics row. Its only interaction is the copy view, which calls
     * onCopyClick when a listener is set.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_no_log_info)
        LinearLayout ll_no_log_info;
        @Bind(R.id.ll_have_log_info)
        LinearLayout ll_have_log_info;
        @Bind(R.id.tv_logistics_id)
        TextView tv_logistics_id;
        @Bind(R.id.tv_send_time)
        TextView tv_send_time;
        @Bind(R.id.tv_logistics_business)
        TextView tv_logistics_business;
        @Bind(R.id.view_copy)
        View view_copy;
        @Bind(R.id.ll_other_info)
        LinearLayout ll_other_info;
        @Bind(R.id.tv_other_info)
        TextView tv_other_info;

        public MyViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCopyClick();
                    }
                }
            });
        }
    }
}
