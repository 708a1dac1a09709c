/*
 * Shows one allot order as a list whose row 0 is a header with logistics and recipient
 * information, followed by one row per detail entry. loadFields copies details, status, close
 * status, logistics and receive info out of the data bean, both at construction and in setData,
 * and binding reads only those copies. status, closeStatus and mode decide which header sections
 * are visible. Copy taps in the header and image taps in detail rows go to the listener from
 * setListener.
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
import com.i3020.merchant.bean.AllotMachineDetailBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class AllotMachineDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * These fields are snapshots taken by loadFields. Changing the bean in place shows up only
     * after setData runs loadFields again.
     */
    private List<AllotMachineDetailBean.DataBean.DetailsBean> details;
    private AllotMachineDetailListener listener;
    private AllotMachineDetailBean.DataBean data;
    private AllotMachineDetailBean.DataBean.LogisticsBean logistics;
    private AllotMachineDetailBean.DataBean.ReceiveInfoBean receiveInfo;
    private String status;
    /**
     * mode is only compared against 0. With status "2", or status "4" with close status "2", mode
     * 0 shows the express, view_express_addressee and addressee sections, while any other mode
     * shows only the express section.
     */
    private int mode;
    private String closeStatus;

    /**
     * data must not be null, because loadFields calls its getters right away.
     */
    public AllotMachineDetailAdapter(Context context,AllotMachineDetailBean.DataBean data,int mode) {
        this.context = context;
        this.data = data;
        this.mode=mode;
        loadFields();
    }

    private void loadFields() {
       this.details = data.getDetails();
       this.status = data.getStatus();
        closeStatus = data.getClose_status();
       this.logistics = data.getLogistics();
       this.receiveInfo = data.getReceive_info();
    }

    /**
     * The fields are reloaded before notifyDataSetChanged, because binding reads the copied fields
     * and not data. In the other order, the rebind would show the old values.
     */
    public void setData(AllotMachineDetailBean.DataBean data) {
        this.data = data;
        loadFields();
        notifyDataSetChanged();
    }

    public void setListener(AllotMachineDetailListener listener) {
        this.listener = listener;
    }

    /**
     * The header row is always counted. For example, 3 details give 4 rows, and null details give
     * 1 row, so the detail branch of onBindViewHolder never runs while details is null.
     */
    @Override
    public int getItemCount() {
        if(details!=null){
            return details.size()+1;
        }
        return 1;
    }

    /**
     * Position is returned unchanged, so only row 0 has type 0 and becomes MyViewHolder1. Rows 1,
     * 2 and so on each get a type of their own, and all of them fall into the else branch of
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 第一行为物流单信息
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because only position 0 has view type 0, and onCreateViewHolder builds
        // MyViewHolder1 for exactly that type.
        if (position ==0) {
            //展示物流单信息
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;
            //先全部隐藏，再按状态显示
           myViewHolder1.ll_express_info.setVisibility(View.GONE);
            // Sections are first hidden and then shown per case, so each case states only what it
            // turns on. The cases are: "1" shows addressee. "4" with close "2" behaves like "2".
            // "4" otherwise shows addressee. Any other value, null included, shows express only.
            myViewHolder1.view_express_addressee.setVisibility(View.GONE);
            myViewHolder1.ll_addressee.setVisibility(View.GONE);
            if("1".equals(status)){
                 myViewHolder1.ll_addressee.setVisibility(View.VISIBLE);
            }else if("4".equals(status)){
                if("2".equals(closeStatus)){
                    if (mode == 0) {
                        myViewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                        myViewHolder1.view_express_addressee.setVisibility(View.VISIBLE);
                        myViewHolder1.ll_addressee.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                    }
                }else{
                    myViewHolder1.ll_addressee.setVisibility(View.VISIBLE);
                }
            }else if("2".equals(status)){
                if (mode == 0) {
                    myViewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                    myViewHolder1.view_express_addressee.setVisibility(View.VISIBLE);
                    myViewHolder1.ll_addressee.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder1.ll_express_info.setVisibility(View.VISIBLE);
                }
            }else{
                myViewHolder1.ll_express_info.setVisibility(View.VISIBLE);
            }

            //展示物流信息
            myViewHolder1.ll_no_log_info.setVisibility(View.VISIBLE);
            // The no-tracking panel is the default. It is swapped for the tracking panel only when
            // the logistics order number below is non-empty.
            myViewHolder1.ll_have_log_info.setVisibility(View.GONE);
            // With no logistics object, none of these texts or the other-info panel are touched,
            // and the no-tracking panel stays visible.
            if (logistics != null) {
                /*快递信息*/
                String company = logistics.getCompany();
                if (!TextUtils.isEmpty(company)) {
                    myViewHolder1.tv_compress_company.setText(company + "物流信息");
                } else {
                    myViewHolder1.tv_compress_company.setText("物流信息");
                }
                /*物流编号*/
                String company_order_no = logistics.getCompany_order_no();
                // A non-empty order number is what switches the panels. Company, time and remark
                // do not affect them.
                if (!TextUtils.isEmpty(company_order_no)) {
                    myViewHolder1.tv_compress_no.setText("物流单号：" + company_order_no);
                    myViewHolder1.ll_no_log_info.setVisibility(View.GONE);
                    myViewHolder1.ll_have_log_info.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder1.tv_compress_no.setText("物流单号");
                }
                /*发货时间*/
                String delivery_time = logistics.getDelivery_time();
                if (!TextUtils.isEmpty(delivery_time)) {
                    // The stored delivery time is handed to DateUtils.formatTimestamp with a
                    // pattern that puts two spaces between date and time.
                    String time = DateUtils.formatTimestamp(delivery_time, "yyyy-MM-dd  HH:mm:ss");
                    myViewHolder1.tv_compress_time.setText("发货时间：" + time);
                } else {
                    myViewHolder1.tv_compress_time.setText("发货时间：");
                }
                /*其他信息*/
                String delivery_remark = logistics.getDelivery_remark();
                // The other-info panel is shown only when a remark exists, and hidden otherwise.
                if (!TextUtils.isEmpty(delivery_remark)) {
                    myViewHolder1.ll_other_info.setVisibility(View.VISIBLE);
                    myViewHolder1.tv_other_info.setText(delivery_remark);
                } else {
                    myViewHolder1.ll_other_info.setVisibility(View.GONE);
                }
            }
            //展示收件人信息
            if (receiveInfo != null) {
                /*收件人姓名*/
                String linkman = receiveInfo.getLinkman();
                // Empty recipient values blank their views, while the address keeps its label. As
                // with logistics, a null receive info leaves these views unchanged.
                if (!TextUtils.isEmpty(linkman)) {
                    myViewHolder1.tv_address_name.setText(linkman);
                } else {
                    myViewHolder1.tv_address_name.setText("");
                }
                /*电话*/
                String phone = receiveInfo.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    myViewHolder1.tv_address_phone.setText(phone);
                } else {
                    myViewHolder1.tv_address_phone.setText("");
                }
                /*地址*/
                String address = receiveInfo.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    myViewHolder1.tv_address_info.setText("收件地址：" + address);
                } else {
                    myViewHolder1.tv_address_info.setText("收件地址：");
                }

            }

        } else {
            // Every non-zero position has a non-zero view type, so this holder is always a
            // MyViewHolder2.
            MyViewHolder2 myViewHolder = (MyViewHolder2) holder;
            //其余行为详情数据
            int index = position - 1;
            // Detail rows are offset by the header. For example, position 1 reads details[0] and
            // shows view_first, and with 3 details position 3 reads details[2] and shows
            // view_foot. With a single detail, both views are shown on the same row.
            if (index < details.size()) {
                if (index == 0) {
                    myViewHolder.view_first.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.view_first.setVisibility(View.GONE);
                }
                if (index == details.size() - 1) {
                    myViewHolder.view_foot.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.view_foot.setVisibility(View.GONE);
                }
                AllotMachineDetailBean.DataBean.DetailsBean bean = details.get(index);
                if (bean != null) {
                    /*类型图片*/
                    String type_img = bean.getType_img();
                    // Without an image URL, the drawable is cleared directly so that a reused row
                    // does not keep the previous detail's image.
                    if (!TextUtils.isEmpty(type_img)) {
                        Glide.with(context.getApplicationContext()).load(type_img).into(myViewHolder.iv_content);
                    } else {
                        myViewHolder.iv_content.setImageDrawable(null);
                    }
                    /*编号*/
                    String machine_id = bean.getMachine_id();
                    // The machine id and type keep their labels when empty, while price and count
                    // are blanked. For example, a price of "99" is shown as "￥99" and an order_num
                    // of "2" as "X 2".
                    if (!TextUtils.isEmpty(machine_id)) {
                        myViewHolder.tv_gift_info.setText("编号" + machine_id);
                    } else {
                        myViewHolder.tv_gift_info.setText("编号");
                    }
                    /*类型*/
                    String type_name = bean.getType_name();
                    if (!TextUtils.isEmpty(type_name)) {
                        myViewHolder.tv_adapter_type.setText("类型：" + type_name);
                    } else {
                        myViewHolder.tv_adapter_type.setText("类型：");
                    }
                    /*价格*/
                    String price = bean.getPrice();
                    if (!TextUtils.isEmpty(price)) {
                        myViewHolder.tv_machine_price.setText("￥" + price);
                    } else {
                        myViewHolder.tv_machine_price.setText("");
                    }
                    /*数量*/
                    String order_num = bean.getOrder_num();
                    if (!TextUtils.isEmpty(order_num)) {
                        myViewHolder.tv_gift_count.setText("X " + order_num);
                    } else {
                        myViewHolder.tv_gift_count.setText("");
                    }

                }
            }

        }
    }

    /**
     * viewType is the position, so 0 gets the header layout and every other value gets the
     * detail-row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            View view1 = LayoutInflater.from(context).inflate(2131427577, parent, false);
            return new MyViewHolder1(view1);
        }else{
            View view2 = LayoutInflater.from(context).inflate(2131427578, parent, false);
            return new MyViewHolder2(view2);
        }
    }

    /**
     * This holder is used for every row after the header; it is an inner class so that its click
     * handler can reach the adapter's listener.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_adapter_type)
        TextView tv_adapter_type;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.tv_machine_price)
        TextView tv_machine_price;
        @Bind(R.id.view_first)
        View view_first;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // getLayoutPosition counts the header row, so the first detail reports 1. A listener
            // has to subtract 1 to index into details.
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }

    }

    /**
     * This holder is used only for position 0; binding shows or hides its sections by status and
     * fills them from logistics and receive info.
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
        @Bind(R.id.view_copy)
        View view_copy;
        @Bind(R.id.ll_other_info)
        LinearLayout ll_other_info;
        @Bind(R.id.tv_other_info)
        TextView tv_other_info;

        public MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The copy tap passes nothing to the listener, so the listener must get any value it
            // copies from its own state.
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


    /**
     * onItemClick receives the tapped image view and the position including the header row.
     * onCopyClick takes no arguments.
     */
    public interface AllotMachineDetailListener {
        void onCopyClick();

        void onItemClick(View v, int position);
    }
}
