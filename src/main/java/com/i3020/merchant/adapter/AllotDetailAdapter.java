/*
 * Shows one detail record in a RecyclerView. Position 0 is a header row with logistics, receiver
 * and problem feedback, and each later position shows one gift from the detail list. The
 * constructor and setData both store the whole DataBean and call getFields, which caches its parts
 * in fields that every bind reads; setData then asks for a full redraw. getItemViewType returns
 * the position itself, so onCreateViewHolder receives 0 for the header and builds MyViewHolder1,
 * and builds MyViewHolder2 for any other value. The order status and type decide which header
 * sections appear, and the two click callbacks go out through OnActionListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.AllotDetailBean;
import com.i3020.merchant.util.TimeUtils;

import java.util.List;

public class AllotDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Optional. Both holders check it for null at click time, so it may be set or replaced after
     * rows already exist.
     */
    private OnActionListener listener;
    //详情类型
    private int type;

    /**
     * Source object for getFields; the cached fields below reflect it only after getFields has
     * run.
     */
    private AllotDetailBean.DataBean dataBean;
    //子项数据列表
    private List<AllotDetailBean.DataBean.DetailsBean.ListBean> detailList;
    /**
     * details supplies the item list as well as the total count and total cost that the gift rows
     * show.
     */
    private AllotDetailBean.DataBean.DetailsBean details;
    private AllotDetailBean.DataBean.FeedbackBean feedback;
    /**
     * logistics drives the express block; a non-empty order number in it swaps the no-logistics
     * block for the detailed one.
     */
    private AllotDetailBean.DataBean.LogisticsBean logistics;
    /**
     * The status string of orderInfo selects the visible header sections and whether the first
     * gift row shows the totals.
     */
    private AllotDetailBean.DataBean.OrderInfoBean orderInfo;
    private AllotDetailBean.DataBean.ReceiveInfoBean receiveInfo;

    /**
     * type is only ever compared with 0: for status "3", a type of 0 also shows the receiver
     * section and its divider.
     */
    public AllotDetailAdapter(Context context, AllotDetailBean.DataBean dataBean, int type) {
        this.context = context;
        this.dataBean = dataBean;
        this.type = type;

        // The fields are cached here, before the RecyclerView first asks for the item count, which
        // reads detailList.
        getFields();
    }

    //获取数据中各项
    private void getFields() {
        // Each call replaces all six cached references, so none of them survive from an earlier
        // DataBean.
        details = dataBean.getDetails();
        detailList = details.getList();
        feedback = dataBean.getFeedback();
        logistics = dataBean.getLogistics();
        orderInfo = dataBean.getOrder_info();
        receiveInfo = dataBean.getReceive_info();
    }

    public void setData(AllotDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        getFields();
        // Redraws every row, because both the header and each gift row read the newly cached
        // fields.
        notifyDataSetChanged();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // Adds one row for the header. For example, 3 gifts give 4 rows, and positions 1 to 3 map
        // to list indexes 0 to 2. With no list, only the header remains.
        if (detailList != null) {
            return detailList.size() + 1;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i == 0) {
            // Position 0 is the only position created as MyViewHolder1, because view types equal
            // positions, so this cast matches onCreateViewHolder.
            MyViewHolder1 holder = (MyViewHolder1) viewHolder;
            //默认隐藏快递、收货人、问题
            holder.ll_express_info.setVisibility(View.GONE);
            // Starting with every section hidden means the status branches below only switch
            // sections on. With no orderInfo, all four sections stay hidden.
            holder.view_express_addressee.setVisibility(View.GONE);
            holder.ll_addressee.setVisibility(View.GONE);
            holder.ll_question.setVisibility(View.GONE);

            //根据订单状态显示对应区域
            if (orderInfo != null) {
                String status = orderInfo.getStatus();
                // Status is compared as a string: "1" shows only the receiver, "2" shows only the
                // problem section, and any other non-null status shows at least the express block.
                if ("1".equals(status)) {
                    holder.ll_addressee.setVisibility(View.VISIBLE);
                } else if ("2".equals(status)) {   //显示问题区域
                    holder.ll_question.setVisibility(View.VISIBLE);
                } else if ("3".equals(status)) {
                    // For status "3" with type 0, the express block, the divider before the
                    // receiver and the receiver section all show; any other type shows the express
                    // block alone.
                    if (type == 0) {
                        holder.ll_express_info.setVisibility(View.VISIBLE);
                        holder.view_express_addressee.setVisibility(View.VISIBLE);
                        holder.ll_addressee.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_express_info.setVisibility(View.VISIBLE);
                    }
                } else {    //其它状态显示物流信息
                    holder.ll_express_info.setVisibility(View.VISIBLE);
                }
            }

            //根据物流信息中是否有单号来确定是否显示快递信息
            holder.ll_no_log_info.setVisibility(View.VISIBLE);
            // Every bind resets to the no-logistics block. Only a non-empty order number below
            // swaps in the detailed block, so a null logistics keeps this default.
            holder.ll_have_log_info.setVisibility(View.GONE);
            if (logistics != null) {
                //快递公司
                String company = logistics.getCompany();
                if (!TextUtils.isEmpty(company)) {
                    // The company name is placed before the logistics heading label; with no name,
                    // the heading is the bare label.
                    holder.tv_compress_company.setText(company + "物流信息");
                } else {
                    holder.tv_compress_company.setText("物流信息");
                }
                //物流单号，如果有单号，显示详细物流信息
                String company_order_no = logistics.getCompany_order_no();
                if (!TextUtils.isEmpty(company_order_no)) {
                    holder.tv_compress_no.setText("物流单号：" + company_order_no);
                    holder.ll_no_log_info.setVisibility(View.GONE);
                    holder.ll_have_log_info.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_compress_no.setText("");
                }
                //发货时间
                String deliver_time = logistics.getDeliver_time();
                if (!TextUtils.isEmpty(deliver_time)) {
                    // deliver_time is passed as a string to TimeUtils.formatTimestamp with a
                    // year-month-day hour:minute pattern. The label prefix stays even when the
                    // time is empty.
                    String data = TimeUtils.formatTimestamp(deliver_time, "yyyy-MM-dd  HH:mm");
                    holder.tv_compress_time.setText("发货时间：" + data);
                } else {
                    holder.tv_compress_time.setText("发货时间：");
                }
                //其它(快递备注)
                String delivery_remark = logistics.getDelivery_remark();
                // The remark row is hidden entirely when the remark is empty, rather than shown
                // blank.
                if (!TextUtils.isEmpty(delivery_remark)) {
                    holder.ll_other_info.setVisibility(View.VISIBLE);
                    holder.tv_other_info.setText(delivery_remark);
                } else {
                    holder.ll_other_info.setVisibility(View.GONE);
                }
            }

            //收货人
            if (receiveInfo != null) {
                //收货人姓名
                String linkman = receiveInfo.getLinkman();
                // An empty name or phone clears the text, while the address line keeps its label
                // with nothing after it.
                if (!TextUtils.isEmpty(linkman)) {
                    holder.tv_address_name.setText(linkman);
                } else {
                    holder.tv_address_name.setText("");
                }
                //收货人手机
                String phone = receiveInfo.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    holder.tv_address_phone.setText(phone);
                } else {
                    holder.tv_address_phone.setText("");
                }
                //收件地址
                String address = receiveInfo.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    holder.tv_address_info.setText("收件地址：" + address);
                } else {
                    holder.tv_address_info.setText("收件地址：");
                }
            }

            //问题反馈信息
            if (feedback != null) {
                //反馈时间
                String feedback_time = feedback.getFeedback_time();
                // Formatted the same way as the delivery time, but an empty feedback time leaves
                // the field blank with no label.
                if (!TextUtils.isEmpty(feedback_time)) {
                    String data = TimeUtils.formatTimestamp(feedback_time, "yyyy-MM-dd  HH:mm");
                    holder.tv_question_time.setText(data);
                } else {
                    holder.tv_question_time.setText("");
                }
                //反馈描述
                String problem = feedback.getProblem();
                if (!TextUtils.isEmpty(problem)) {
                    holder.tv_question_info.setText("问题描述：" + problem);
                } else {
                    holder.tv_question_info.setText("问题描述：");
                }
            }
        } else {
            MyViewHolder2 holder = (MyViewHolder2) viewHolder;
            //默认隐藏
            holder.ll_total_info.setVisibility(View.GONE);
            // The totals come from details, not from this row's item, so every gift row gets the
            // same count and cost. ll_total_info was just hidden, so they appear only where that
            // block is shown below. With total_num "5", the text reads 共5件.
            String total_num = details.getTotal_num();
            if (!TextUtils.isEmpty(total_num)) {
                holder.tv_total_count.setText("共" + total_num + "件");
            } else {
                holder.tv_total_count.setText("");
            }
            String totle_money_cost = details.getTotle_money_cost();
            if (!TextUtils.isEmpty(totle_money_cost)) {
                holder.tv_total_price.setText(totle_money_cost);
            } else {
                holder.tv_total_price.setText("");
            }

            // Removes the header row from the count, so position 1 maps to list index 0.
            int index = i - 1;
            // For a position past the end of the list, the row keeps only the totals set above.
            if (index < detailList.size()) {
                //第一项：状态为1时显示总计，否则显示顶部视图
                if (index == 0) {
                    // The first gift row shows the totals block instead of the top spacer only
                    // when the status is "1". Otherwise the spacer shows and the totals block
                    // stays hidden from the reset above.
                    if (orderInfo != null && "1".equals(orderInfo.getStatus())) {
                        holder.ll_total_info.setVisibility(View.VISIBLE);
                        holder.view_first.setVisibility(View.GONE);
                    } else {
                        holder.view_first.setVisibility(View.VISIBLE);
                    }
                } else {    //其它数据不显示顶部视图
                    holder.view_first.setVisibility(View.GONE);
                }

                //最后一项显示底部视图
                if (index == detailList.size() - 1) {
                    // With 3 gifts, only index 2 shows the footer. A single gift is both first and
                    // last, so its row gets the top view and the footer.
                    holder.view_foot.setVisibility(View.VISIBLE);
                } else {    //其它数据不显示底部视图
                    holder.view_foot.setVisibility(View.GONE);
                }

                //子项数据
                AllotDetailBean.DataBean.DetailsBean.ListBean bean = detailList.get(index);
                // A null entry leaves the row's gift texts and image unchanged.
                if (bean != null) {
                    //平台礼品编号
                    String scfy_gift_no = bean.getScfy_gift_no();
                    if (!TextUtils.isEmpty(scfy_gift_no)) {
                        holder.tv_sc_gift_num.setText("云帆礼品编号：" + scfy_gift_no);
                    } else {
                        holder.tv_sc_gift_num.setText("云帆礼品编号：");
                    }
                    //礼品No.
                    String gift_no = bean.getGift_no();
                    if (!TextUtils.isEmpty(gift_no)) {
                        holder.tv_gift_num.setText("礼品编号：" + gift_no);
                    } else {
                        holder.tv_gift_num.setText("礼品编号：");
                    }
                    //礼品图片
                    String gift_img = bean.getGift_img();
                    if (!TextUtils.isEmpty(gift_img)) {
                        // Glide loads gift_img into iv_content. When there is no image, the
                        // drawable is cleared so nothing from an earlier load remains visible.
                        Glide.with(context).load(gift_img).into(holder.iv_content);
                    } else {
                        holder.iv_content.setImageDrawable(null);
                    }
                    //礼品名称
                    String gift_name = bean.getGift_name();
                    if (!TextUtils.isEmpty(gift_name)) {
                        holder.tv_gift_info.setText(gift_name);
                    } else {
                        holder.tv_gift_info.setText("");
                    }
                    //适用机型
                    String machine_type = bean.getMachine_type();
                    if (!TextUtils.isEmpty(machine_type)) {
                        holder.tv_adapter_type.setText("适用机型：" + machine_type);
                    } else {
                        holder.tv_adapter_type.setText("适用机型：");
                    }
                    //数量
                    String order_num = bean.getOrder_num();
                    if (!TextUtils.isEmpty(order_num)) {
                        // The quantity is shown after "X ", for example "X 2"; the price below is
                        // shown after a currency sign.
                        holder.tv_gift_count.setText("X " + order_num);
                    } else {
                        holder.tv_gift_count.setText("");
                    }
                    //价格
                    String money_cost = bean.getMoney_cost();
                    if (!TextUtils.isEmpty(money_cost)) {
                        holder.tv_gift_price.setText("￥" + money_cost);
                    } else {
                        holder.tv_gift_price.setText("");
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type, which equals the position, so only 0 inflates the header layout and
        // every other value inflates the gift row layout. Passing the parent with attachToRoot
        // false gives the view the RecyclerView's layout params without adding it to the parent.
        if (i == 0) {
            View inflate = LayoutInflater.from(context).inflate(2131427575, viewGroup, false);
            return new MyViewHolder1(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(2131427576, viewGroup, false);
            return new MyViewHolder2(inflate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder built for one
        // position is only ever reused for that same position. This is also what lets
        // onCreateViewHolder branch on the position.
        return position;
    }

    /**
     * Header row holder. It is an inner class so its click handler can read the adapter's listener
     * field.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_no_log_info)
        LinearLayout ll_no_log_info;
        @Bind(R.id.ll_have_log_info)
        LinearLayout ll_have_log_info;
        @Bind(R.id.ll_express_info)
        LinearLayout ll_express_info;
        @Bind(R.id.tv_compress_company)
        TextView tv_compress_company;
        @Bind(R.id.tv_compress_no)
        TextView tv_compress_no;
        @Bind(R.id.tv_compress_time)
        TextView tv_compress_time;
        @Bind(R.id.view_express_addressee)
        View view_express_addressee;
        @Bind(R.id.ll_addressee)
        LinearLayout ll_addressee;
        @Bind(R.id.tv_address_name)
        TextView tv_address_name;
        @Bind(R.id.tv_address_phone)
        TextView tv_address_phone;
        @Bind(R.id.tv_address_info)
        TextView tv_address_info;
        @Bind(R.id.ll_question)
        LinearLayout ll_question;
        @Bind(R.id.tv_question_time)
        TextView tv_question_time;
        @Bind(R.id.tv_question_info)
        TextView tv_question_info;
        @Bind(R.id.ll_other_info)
        LinearLayout ll_other_info;
        @Bind(R.id.tv_other_info)
        TextView tv_other_info;
        @Bind(R.id.view_copy)
        View view_copy;

        public MyViewHolder1(View itemView) {
            super(itemView);
            // bind has to run first. It fills view_copy and the other fields through the matching
            // ViewBinder, and the listener call below dereferences view_copy.
            ButterKnife.bind(this, itemView);
            view_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read when the click happens, not when the holder is built.
                    if (listener != null) {
                        listener.onCopyClick();
                    }
                }
            });
        }
    }

    /**
     * Gift row holder. It is also an inner class so it can reach listener.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.view_first)
        View view_first;
        @Bind(R.id.tv_sc_gift_num)
        TextView tv_sc_gift_num;
        @Bind(R.id.tv_gift_num)
        TextView tv_gift_num;
        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_adapter_type)
        TextView tv_adapter_type;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_finish_founction)
        TextView tv_finish_founction;
        @Bind(R.id.tv_total_count)
        TextView tv_total_count;
        @Bind(R.id.tv_total_price)
        TextView tv_total_price;
        @Bind(R.id.ll_total_info)
        LinearLayout ll_total_info;
        @Bind(R.id.tv_gift_price)
        TextView tv_gift_price;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition counts the header row, so a tap on the first gift's
                        // image reports 1, not list index 0; the reported position is one more
                        // than the detailList index.
                        listener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    //复制按钮与条目图片的点击回调
    public interface OnActionListener {
        /**
         * Called when the header's copy view is tapped; it takes no arguments.
         */
        void onCopyClick();

        /**
         * Receives the tapped image view and its row position, which counts the header row.
         */
        void onItemClick(View tag, int layoutPosition);
    }
}
