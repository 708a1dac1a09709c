/*
 * Shows a single order in a RecyclerView: adapter position 0 is a header with delivery and
 * recipient details, and each later position shows one gift from the order's items. The
 * constructor and setData both run loadFromData, which copies the items, order, delivery and
 * receive sections out of the DataBean into fields. onBindViewHolder reads only those cached
 * fields. The int type changes which header panels appear and which quantity field a gift row
 * shows. Gift rows with a real gift id show the normal gift panel; the others show the error
 * panel, with up to three pictures and a remark. Holder click listeners send views and layout
 * positions to the OnItemActionListener, if one is set.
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

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.i3020.merchant.bean.OrderServiceOrderBean;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

/**
 * Keeps the header at position 0, so a gift's index in items is always its adapter position minus
 * one.
 */
public class OrderServiceOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by the click handlers in MyViewHolder2 each time a click happens, so it may be set or
     * replaced after rows are built. While it is null, clicks do nothing.
     */
    private OnItemActionListener listener;
    private Context context;
    /**
     * This field and the three that follow are snapshots taken from dataBean by loadFromData. They
     * only change when setData runs, so editing dataBean's contents afterwards is not shown until
     * the next setData.
     */
    private List<OrderServiceOrderBean.DataBean.ItemsBean> items;
    private OrderServiceOrderBean.DataBean.OrderInfoBean orderInfo;
    private OrderServiceOrderBean.DataBean.DeliveryInfoBean deliveryInfo;
    private OrderServiceOrderBean.DataBean.ReceiveInfoBean receiveInfo;
    private OrderServiceOrderBean.DataBean dataBean;
    /**
     * When 0, the header depends on the order status and gift rows show return_gift_num. Any other
     * value always shows the express panel and uses num.
     */
    private int type;

    /**
     * data must not be null, because loadFromData dereferences it at once.
     */
    public OrderServiceOrderAdapter(Context context, OrderServiceOrderBean.DataBean data, int type) {
        this.context = context;
        this.dataBean = data;
        this.type = type;
        loadFromData();
    }

    /**
     * Any of the four sections may come back null. getItemCount and onBindViewHolder check each
     * one before reading it, except items, which is only read when it is non-null.
     */
    private void loadFromData() {
        items = dataBean.getItems();
        orderInfo = dataBean.getOrder_info();
        deliveryInfo = dataBean.getDelivery_info();
        receiveInfo = dataBean.getReceive_info();
    }

    /**
     * Replaces the whole data set and redraws every row. No finer-grained change is reported, so
     * no item animations run.
     */
    public void setData(OrderServiceOrderBean.DataBean data) {
        this.dataBean = data;
        loadFromData();
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per item. For example, 3 items give 4 rows, and a null list
        // still gives 1 row so the header is shown.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes viewType 0 the header and gives every gift row
        // its own type. A holder is therefore only reused at the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is always the header, because getItemViewType returns the position and only
        // position 0 returns 0. Every other value gets the gift row layout.
        if (viewType == 0) {
            View view1 = LayoutInflater.from(context).inflate(2131427652, parent, false);
            return new MyViewHolder1(view1);
        } else {
            View view = LayoutInflater.from(context).inflate(2131427653, parent, false);
            MyViewHolder2 holder = new MyViewHolder2(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check must match onCreateViewHolder: only position 0 was given a MyViewHolder1, so
        // the casts below depend on it.
        if (position == 0) {
            MyViewHolder1 viewHolder1 = (MyViewHolder1) holder;
            // All three panels start hidden. The order-info branch then turns on the ones needed,
            // and with no orderInfo they all stay hidden.
            viewHolder1.ll_express_info.setVisibility(View.GONE);
            viewHolder1.view_express_addressee.setVisibility(View.GONE);
            viewHolder1.ll_addressee.setVisibility(View.GONE);
            if (orderInfo != null) {
                String statusId = orderInfo.getStatus();
                // With type 0 and status "1", only the recipient block is shown. Any other status
                // also shows the express block and the divider between them.
                if (type == 0) {
                    if ("1".equals(statusId)) {
                        viewHolder1.ll_addressee.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                        viewHolder1.view_express_addressee.setVisibility(View.VISIBLE);
                        viewHolder1.ll_addressee.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                }
            }
            // By default the "no logistics" panel is shown. It is swapped for the logistics panel
            // only when a tracking number is present. A company name or time alone does not swap
            // it.
            viewHolder1.ll_no_log_info.setVisibility(View.VISIBLE);
            viewHolder1.ll_have_log_info.setVisibility(View.GONE);
            if (deliveryInfo != null) {
                String logistics_company = deliveryInfo.getLogistics_company();
                if (!TextUtils.isEmpty(logistics_company)) {
                    // Every field is set to either its value or an empty string, so a rebind never
                    // leaves text from earlier data.
                    viewHolder1.tv_compress_company.setText(logistics_company);
                } else {
                    viewHolder1.tv_compress_company.setText("");
                }
                String logistics_order_no = deliveryInfo.getLogistics_order_no();
                if (!TextUtils.isEmpty(logistics_order_no)) {
                    viewHolder1.tv_compress_no.setText(logistics_order_no);
                    viewHolder1.ll_no_log_info.setVisibility(View.GONE);
                    viewHolder1.ll_have_log_info.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.tv_compress_no.setText("");
                }
                String delivery_time = deliveryInfo.getDelivery_time();
                if (!TextUtils.isEmpty(delivery_time)) {
                    // DateUtils.formatTimestamp turns the delivery_time string into the given
                    // pattern, which has two spaces between date and time.
                    String s = DateUtils.formatTimestamp(delivery_time, "yyyy-MM-dd  HH:mm:ss");
                    viewHolder1.tv_compress_time.setText(s);
                } else {
                    viewHolder1.tv_compress_time.setText("");
                }
            }
            if (receiveInfo != null) {
                String linkman = receiveInfo.getLinkman();
                if (!TextUtils.isEmpty(linkman)) {
                    viewHolder1.tv_address_name.setText(linkman);
                } else {
                    viewHolder1.tv_address_name.setText("");
                }

                String phone = receiveInfo.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    viewHolder1.tv_address_phone.setText(phone);
                } else {
                    viewHolder1.tv_address_phone.setText("");
                }
                String address = receiveInfo.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    // The label prefix is always written, so an empty address leaves the label
                    // showing with nothing after it.
                    viewHolder1.tv_address_info.setText("收件地址：" + address);
                } else {
                    viewHolder1.tv_address_info.setText("收件地址：");
                }
            }
        } else {
            MyViewHolder2 viewHolder2 = (MyViewHolder2) holder;
            // Shifts past the header, so the adapter position becomes an index into items. For
            // example, position 1 reads items.get(0).
            position -= 1;
            String imgUrl2 = "", imgUrl3 = "", imgUrl1 = "";
            // Guards against a position past the list end, for example when items shrank before a
            // rebind. Such a row is left as it was.
            if (position < items.size()) {
                // view_first appears only on the first gift and view_foot only on the last. With 3
                // items, index 0 gets view_first and index 2 gets view_foot. A single item gets
                // both.
                if (position == 0) {
                    viewHolder2.view_first.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.view_first.setVisibility(View.GONE);
                }
                if (position == items.size() - 1) {
                    viewHolder2.view_foot.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.view_foot.setVisibility(View.GONE);
                }
                OrderServiceOrderBean.DataBean.ItemsBean itemsBean = items.get(position);
                if (itemsBean != null) {
                    //商品信息
                    String gift_id = itemsBean.getGift_id();
                    // A gift_id that is empty or "0" sends the item to the error panel. Any other
                    // id shows the normal gift panel.
                    if (!TextUtils.isEmpty(gift_id) && !"0".equals(gift_id)) {
                        viewHolder2.ll_more_gift.setVisibility(View.VISIBLE);
                        viewHolder2.ll_error_gift.setVisibility(View.GONE);
                        String scfy_gift_no = itemsBean.getScfy_gift_no();
                        if (!TextUtils.isEmpty(scfy_gift_no)) {
                            viewHolder2.tv_sc_gift_num.setText("云帆礼品编号：" + scfy_gift_no);
                        } else {
                            viewHolder2.tv_sc_gift_num.setText("云帆礼品编号：-");
                        }
                        String gift_no = itemsBean.getGift_no();
                        if (!TextUtils.isEmpty(gift_no)) {
                            viewHolder2.tv_gift_num.setText("礼品编号：" + gift_no);
                        } else {
                            viewHolder2.tv_gift_num.setText("礼品编号：");
                        }
                        String img = itemsBean.getImg();
                        if (!TextUtils.isEmpty(img)) {
                            Glide.with(context).load(img).into(viewHolder2.iv_content);
                        } else {
                            // A null model is still passed to Glide rather than skipping the load,
                            // so a request is issued for this view even when there is no image.
                            Glide.with(context).load((String) null).into(viewHolder2.iv_content);
                        }
                        String name = itemsBean.getName();
                        if (!TextUtils.isEmpty(name)) {
                            viewHolder2.tv_gift_info.setText(name);
                        } else {
                            viewHolder2.tv_gift_info.setText("");
                        }
                        String machine_type = itemsBean.getMachine_type();
                        if (!TextUtils.isEmpty(machine_type)) {
                            viewHolder2.tv_adapter_type.setText("适用机型：" + machine_type);
                        } else {
                            viewHolder2.tv_adapter_type.setText("适用机型：未设置");
                        }
                        // type 0 shows the returned quantity and other types show the ordered
                        // quantity, both as "X n". An empty value leaves the count blank.
                        if (type == 0) {
                            String return_gift_num = itemsBean.getReturn_gift_num();
                            if (!TextUtils.isEmpty(return_gift_num)) {
                                viewHolder2.tv_gift_count.setText("X " + return_gift_num);
                            } else {
                                viewHolder2.tv_gift_count.setText("");
                            }
                        } else {
                            String num = itemsBean.getNum();
                            if (!TextUtils.isEmpty(num)) {
                                viewHolder2.tv_gift_count.setText("X " + num);
                            } else {
                                viewHolder2.tv_gift_count.setText("");
                            }
                        }
                        String store_pay_money = itemsBean.getStore_pay_money();
                        if (!TextUtils.isEmpty(store_pay_money)) {
                            viewHolder2.tv_gift_price.setText("￥" + store_pay_money);
                        } else {
                            viewHolder2.tv_gift_price.setText("");
                        }
                    } else {
                        viewHolder2.ll_more_gift.setVisibility(View.GONE);
                        viewHolder2.ll_error_gift.setVisibility(View.VISIBLE);
                        // Up to three URLs fill imgUrl1, imgUrl2 and imgUrl3 in order. From the
                        // third URL on, each one overwrites imgUrl3, so with 4 URLs the fourth
                        // ends up in imgUrl3. Unused slots stay "".
                        List<String> img_url = itemsBean.getImg_url();
                        for (int i = 0; i < img_url.size(); i++) {
                            if (i == 0) {
                                imgUrl1 = img_url.get(i);
                            } else if (i == 1) {
                                imgUrl2 = img_url.get(i);
                            } else {
                                imgUrl3 = img_url.get(i);
                            }
                        }
                        // Each slot starts a load even when its URL is "". The error drawable set
                        // here is what Glide uses if the load fails. These requests use the
                        // application context, unlike the normal gift image.
                        DrawableTypeRequest<String> request1 = Glide.with(context.getApplicationContext()).load(imgUrl1);
                        request1.error(2131165296);
                        request1.into(viewHolder2.iv_content_1);
                        DrawableTypeRequest<String> request2 = Glide.with(context.getApplicationContext()).load(imgUrl2);
                        request2.error(2131165296);
                        request2.into(viewHolder2.iv_content_2);
                        DrawableTypeRequest<String> request3 = Glide.with(context.getApplicationContext()).load(imgUrl3);
                        request3.error(2131165296);
                        request3.into(viewHolder2.iv_content_3);

                        // An empty URL makes its slot INVISIBLE rather than GONE, so the slot
                        // keeps its space and the remaining pictures keep their positions.
                        if (TextUtils.isEmpty(imgUrl1)) {
                            viewHolder2.iv_content_1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder2.iv_content_1.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(imgUrl2)) {
                            viewHolder2.iv_content_2.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder2.iv_content_2.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(imgUrl3)) {
                            viewHolder2.iv_content_3.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder2.iv_content_3.setVisibility(View.VISIBLE);
                        }


                        String return_gift_num = itemsBean.getReturn_gift_num();
                        if (!TextUtils.isEmpty(return_gift_num)) {
                            // Wraps the returned count in fixed text on both sides. An empty count
                            // clears the line.
                            viewHolder2.tv_error_gift_count.setText("错发" + return_gift_num + "个礼品");
                        } else {
                            viewHolder2.tv_error_gift_count.setText("");
                        }

                        String remark = itemsBean.getRemark();
                        if (!TextUtils.isEmpty(remark)) {
                            viewHolder2.tv_error_gift_desc.setText(remark);
                        } else {
                            viewHolder2.tv_error_gift_desc.setText("");
                        }

                    }
                }
            }
        }
    }

    /**
     * onItemClick comes from the main gift image. onImageClick comes from the three error
     * pictures, with imgPosition 0, 1 or 2. Both get the layout position, which counts the header.
     */
    public interface OnItemActionListener {
        void onItemClick(View v, int position);

        void onImageClick(View v, int position, int imgPosition);
    }

    class MyViewHolder1 extends RecyclerView.ViewHolder {

        @Bind(2131231306)
        LinearLayout ll_no_log_info;
        @Bind(2131231281)
        LinearLayout ll_have_log_info;
        @Bind(2131231259)
        LinearLayout ll_express_info;
        @Bind(2131231834)
        TextView tv_compress_company;
        @Bind(2131231835)
        TextView tv_compress_no;
        @Bind(2131231836)
        TextView tv_compress_time;
        @Bind(2131232308)
        View view_express_addressee;
        @Bind(2131231210)
        LinearLayout ll_addressee;
        @Bind(2131231761)
        TextView tv_address_name;
        @Bind(2131231762)
        TextView tv_address_phone;
        @Bind(2131231760)
        TextView tv_address_info;

        public MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a gift row with both panels. onBindViewHolder shows one of them through ll_more_gift
     * and ll_error_gift.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        @Bind(2131232310)
        View view_first;
        @Bind(2131232158)
        TextView tv_sc_gift_num;
        @Bind(2131231951)
        TextView tv_gift_num;
        @Bind(2131231149)
        WooxRadiusImageView iv_content;
        @Bind(2131231945)
        TextView tv_gift_info;
        @Bind(2131231752)
        TextView tv_adapter_type;
        @Bind(2131231940)
        TextView tv_gift_count;
        @Bind(2131232311)
        View view_foot;
        @Bind(2131231955)
        TextView tv_gift_price;
        @Bind(2131231299)
        LinearLayout ll_more_gift;
        @Bind(2131231258)
        LinearLayout ll_error_gift;
        @Bind(2131231150)
        WooxRadiusImageView iv_content_1;
        @Bind(2131231151)
        WooxRadiusImageView iv_content_2;
        @Bind(2131231152)
        WooxRadiusImageView iv_content_3;
        @Bind(2131231921)
        TextView tv_error_gift_count;
        @Bind(2131231922)
        TextView tv_error_gift_desc;

        public MyViewHolder2(View view) {
            super(view);
            // Binding must come first: the style and listener calls below dereference the bound
            // image fields and would fail on null.
            ButterKnife.bind(this, view);
            iv_content.setCornerAndPosition(15);
            iv_content_1.setCornerAndPosition(15);
            iv_content_2.setCornerAndPosition(15);
            iv_content_3.setCornerAndPosition(15);
            // getLayoutPosition is read at click time, so the listener gets the row's current
            // position. Because of the header, the first gift reports 1, and the item index is
            // that value minus 1.
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, getLayoutPosition());
                    }
                }
            });
            // The imgPosition values 0, 1 and 2 match the slots filled from imgUrl1, imgUrl2 and
            // imgUrl3. A click on an INVISIBLE slot is not delivered, because hidden views do not
            // receive touches.
            iv_content_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageClick(view, getLayoutPosition(), 0);
                    }
                }
            });
            iv_content_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageClick(view, getLayoutPosition(), 1);
                    }
                }
            });
            iv_content_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageClick(view, getLayoutPosition(), 2);
                    }
                }
            });
        }
    }
}
