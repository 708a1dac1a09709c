/*
 * Renders wallet entries as rows, either as income or as expense depending on the mode given at
 * construction. For each item it picks a label from the type code, formats the creation time to
 * the day and signs the amount. In expense mode it also shows a colored status for withdrawals.
 * The first row shows a header view, and the last row swaps its separator for a footer. Row clicks
 * pass the current layout position to the IndexCallback set through setOnItemClickListener.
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

import com.i3020.merchant.R;
import com.i3020.merchant.bean.WalletIncomeListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class WalletIncomeListAdapter extends RecyclerView.Adapter<WalletIncomeListAdapter.MyViewHolder> {

    private List<WalletIncomeListBean.DataBean.ListBean> items;
    private Context context;
    /**
     * Only 0 selects the income labels and sign handling; any other value takes the expense
     * branches, while the withdrawal status also needs the value to be exactly 1.
     */
    private int mode;//0：表示收入；1：表示支出；
    private IndexCallback listener;
    public WalletIncomeListAdapter(Context context,List<WalletIncomeListBean.DataBean.ListBean> items,int mode) {
        this.context=context;
        this.items=items;
        this.mode=mode;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =LayoutInflater.from(this.context).inflate(2131427686, viewGroup,false);
        WalletIncomeListAdapter.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public void setOnItemClickListener(IndexCallback onItemListener) {
        this.listener=onItemListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
       // The header depends only on the position, so it is set before the bounds check and even
       // when the item is null.
       if(position==0) {
           holder.view_header.setVisibility(View.VISIBLE);
       }else {
           holder.view_header.setVisibility(View.GONE);
       }
        // A position outside the list leaves the rest of the row untouched.
        if(position<items.size()) {
            // On the last row the separator is hidden and the footer shown, and every other row
            // gets the reverse, so recycled rows are reset both ways: with 3 items, only position
            // 2 gets the footer.
            if(position==items.size()-1) {
                holder.view_last_no.setVisibility(View.GONE);
                holder.view_foot.setVisibility(View.VISIBLE);
            }else {
                holder.view_last_no.setVisibility(View.VISIBLE);
                holder.view_foot.setVisibility(View.GONE);
            }
            WalletIncomeListBean.DataBean.ListBean item = items.get(position);
            // A null item leaves the label, time, amount and status as the recycled row had them.
            if(item!=null) {
                //收入类型：1营业收入；2营收奖励；3返平台服务费；4微信支付；5支付宝支付；6预充值收入
                //支出类型：1提现到银行卡；2现金代收明细；3礼品赔偿；4平台服务费；5运营服务费；6收入代扣；7预充值支出
                String type = item.getType();
                if(mode==0) {
                    // type is a switch key here, so it must be non-null; a code outside the listed
                    // ones sets no label and the previous text stays.
                    switch (type) {
                        case "1":
                            holder.tv_order_no.setText("营业收入");
                            break;
                        case "2":
                            holder.tv_order_no.setText("营收奖励");
                            break;
                        case "3":
                            holder.tv_order_no.setText("返平台服务费");
                            break;
                        case "4":
                            holder.tv_order_no.setText("微信支付");
                            break;
                        case "5":
                            holder.tv_order_no.setText("支付宝支付");
                            break;
                        case "6":
                            holder.tv_order_no.setText("预充值收入");
                            break;
                    }
                }else {
                    switch (type) {
                        case "1":
                            holder.tv_order_no.setText("提现到银行卡");
                            break;
                        case "2":
                            holder.tv_order_no.setText("现金代收明细");
                            break;
                        case "3":
                            // The label for code 3 is the gift name followed by the compensation
                            // text.
                            String giftName = item.getGift_name();
                            holder.tv_order_no.setText(giftName+"礼品赔偿");
                            break;
                        case "4":
                            holder.tv_order_no.setText("平台服务费");
                            break;
                        case "5":
                            holder.tv_order_no.setText("运营服务费");
                            break;
                        case "6":
                            holder.tv_order_no.setText("收入代扣");
                            break;
                        case "7":
                            holder.tv_order_no.setText("预充值支出");
                            break;
                    }
                }
                String createTime = item.getCreate_time();
                // Cleared first, so a blank formatting result leaves the field empty instead of
                // showing old text.
                holder.tv_time.setText("");
                if(!TextUtils.isEmpty(createTime)) {
                    String formatTime= DateUtils.formatTimestamp(createTime, "yyyy-MM-dd");
                    if(!TextUtils.isEmpty(formatTime)) {
                        holder.tv_time.setText(formatTime);
                    }
                }else {
                    holder.tv_time.setText("");
                }

                String money = item.getMoney();
                if(!TextUtils.isEmpty(money)) {
                    if(mode==0) {
                        // Income amounts are parsed only to test their sign, and the original
                        // string is shown: "12.5" shows "+12.5" and "-3" stays "-3". The string
                        // must parse as a float.
                        float v = Float.valueOf(money);
                        if(v<0) {
                            holder.tv_count.setText(money);
                        }else {
                            holder.tv_count.setText("+"+money);
                        }
                    }else {
                        // Expense amounts always get a minus prefix without being parsed: "20"
                        // shows "-20".
                        holder.tv_count.setText("-"+money);
                    }
                }else {
                    holder.tv_count.setText("");
                }
                // The status shows only in expense mode for type "1"; every other row hides it, so
                // a recycled row does not keep an old status.
                if(mode==1) {
                    if("1".equals(type)) {
                        String status = item.getStatus();
                        holder.tv_status.setVisibility(View.VISIBLE);
                        if("3".equals(status)) {
                            //3为提现失败；2为已提现；其余为提现中
                            holder.tv_status.setText("提现失败");
                            // Failure and in-progress use fixed ARGB values, while the withdrawn
                            // color is read from a resource through the Context.
                            holder.tv_status.setTextColor(0xFFFF6B57);
                        }else if("2".equals(status)) {
                            holder.tv_status.setText("已提现");
                            holder.tv_status.setTextColor(context.getResources().getColor(2131034197));
                        }else {
                            holder.tv_status.setText("提现中");
                            holder.tv_status.setTextColor(0xFFFF905A);
                        }

                    }else {
                        holder.tv_status.setVisibility(View.GONE);
                    }
                }else {
                    holder.tv_status.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if(items!=null) {
            return items.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_no)
        TextView tv_order_no;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_count)
        TextView tv_count;

        @Bind(R.id.view_last_no)
        View view_last_no;
        @Bind(R.id.view_foot)
        View view_foot;

        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.view_header)
        View view_header;



        public MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Each holder gets one click listener that reports getLayoutPosition, the row's
            // position at click time, and clicks made before a listener is set are ignored.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
