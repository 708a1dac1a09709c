/*
 * Shows wallet ledger rows in a RecyclerView, and mode decides how each row is labelled and
 * signed. Mode 0 picks between two income labels. Mode 1 maps type codes to expense labels and
 * takes the sign from expend_type. Any other mode picks between two payment-method labels. The
 * first row shows a header and the last row a footer, and tapping a row reports its layout
 * position to the IndexCallback set through setOnItemClickListener.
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

public class AccountIncomAndWithdrawAdapter extends RecyclerView.Adapter<AccountIncomAndWithdrawAdapter.MyViewHolder> {
    /**
     * The list passed to the constructor is used directly rather than copied.
     */
    private List<WalletIncomeListBean.DataBean.ListBean> items;

    private Context context;
    private IndexCallback listener;
    /**
     * Values other than 0 and 1 all take the payment-method branch when labelling and signing
     * rows.
     */
    private int mode;
    public AccountIncomAndWithdrawAdapter(Context context, List<WalletIncomeListBean.DataBean.ListBean> items, int mode) {
        this.context=context;
        this.items=items;
        this.mode=mode;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled; otherwise a reused
        // holder could keep a header.
        if (position == 0) {
            holder.view_header.setVisibility(View.VISIBLE);
        } else {
            holder.view_header.setVisibility(View.GONE);
        }
        if (position < items.size()) {
            // With 3 items, position 2 hides view_last_no and shows view_foot, and positions 0 and
            // 1 do the reverse.
            if (position == items.size() - 1) {
                holder.view_last_no.setVisibility(View.GONE);
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_last_no.setVisibility(View.VISIBLE);
                holder.view_foot.setVisibility(View.GONE);
            }

            WalletIncomeListBean.DataBean.ListBean bean = items.get(position);
            if (bean != null) {
               String type= bean.getType();
               String expend_type= bean.getExpend_type();
                if (mode == 0){
                    // Type "1" gets one income label; any other type, including null, gets the
                    // other.
                    if("1".equals(type)){
                        holder.tv_order_no.setText("营业收入");
                    }else {
                        holder.tv_order_no.setText("营收奖励");
                    }

                }else if(mode==1){//1:提现到银行卡 2:现金代收明细 3:礼品赔偿 4:平台服务费 5:运营服务费 6:收入抵扣 7:预充值支出
                    if("1".equals(type)){
                        holder.tv_order_no.setText("提现到银行卡");
                    } else if("2".equals(type)){
                        holder.tv_order_no.setText("现金代收明细");
                    } else if("3".equals(type)){
                        // A non-empty gift name is put in front of the compensation label; an
                        // empty or null name leaves the bare label.
                        String gift_name=bean.getGift_name();
                        if(!TextUtils.isEmpty(gift_name)){
                            holder.tv_order_no.setText(gift_name+"礼品赔偿");
                        }else{
                            holder.tv_order_no.setText("礼品赔偿");
                        }
                    } else if("4".equals(type)){
                        holder.tv_order_no.setText("平台服务费");
                    } else if("5".equals(type)){
                        holder.tv_order_no.setText("运营服务费");
                    } else if("6".equals(type)){
                        holder.tv_order_no.setText("收入抵扣");
                    }else if("7".equals(type)){
                        holder.tv_order_no.setText("预充值支出");
                    }


                }else {
                    // Type "4" selects one payment label, and every other type, including null,
                    // selects the other.
                    if("4".equals(type)){
                        holder.tv_order_no.setText("微信支付");
                    }else {
                        holder.tv_order_no.setText("支付宝支付");
                    }

                }

                String create_time=bean.getCreate_time();
                // Cleared first, so a recycled holder never keeps an old date when formatting
                // gives an empty result.
                holder.tv_time.setText("");
                if (!TextUtils.isEmpty(create_time)) {
                  // Formats create_time as year-month-day; an empty result leaves the cleared text
                  // in place.
                  String data_time = DateUtils.formatTimestamp(create_time, "yyyy-MM-dd");
                  if (!TextUtils.isEmpty(data_time)) {
                    holder.tv_time.setText(data_time);
                  }

                }else{
                  holder.tv_time.setText("");
                }
               String money= bean.getMoney();
               if(!TextUtils.isEmpty(money)){
                   if (mode== 0) {
                     // In mode 0 the sign follows the parsed value: "-5.00" is shown as it is, and
                     // "5.00" becomes "+5.00".
                     if(Float.valueOf(money)<0){
                       holder.tv_count.setText(money);
                     }else{
                       holder.tv_count.setText("+" + money);
                     }
                   }else if(mode==1){
                       // In mode 1 the sign comes from expend_type, not from the amount: money
                       // "100" with expend_type "2" shows "-100", and with "1" shows "+100".
                       if("1".equals(expend_type)){
                           holder.tv_count.setText("+" + money);
                       }else{
                           holder.tv_count.setText("-" + money);
                       }

                   }else{
                       // Every other mode always adds a "+" in front.
                       holder.tv_count.setText("+" + money);
                   }

               } else {
                   holder.tv_count.setText("");
               }

               // Status is shown only for mode 1 type "1" rows. It is hidden on all other rows, so
               // a recycled holder does not show a stale status.
               if(mode==1&& "1".equals(type)){
                   String status= bean.getStatus();
                   holder.tv_status.setVisibility(View.VISIBLE);
                   // Status "3" and "2" get their own text and colour; any other value, including
                   // null, shows the in-progress text.
                   if("3".equals(status)){
                       holder.tv_status.setText("提现失败");
                       holder.tv_status.setTextColor(0xFFFF6B57);
                   }else if("2".equals(status)){
                       holder.tv_status.setText("已提现");
                       holder.tv_status.setTextColor(context.getResources().getColor(R.color.gray_order));
                   }else{
                       holder.tv_status.setText("提现中");
                       holder.tv_status.setTextColor(0xFFFF905A);
                   }

               }else{
                   holder.tv_status.setVisibility(View.GONE);
               }

            }

        }


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_income,parent, false);
        MyViewHolder holder=new MyViewHolder(v);
        return holder;
    }

    // 将回调接口的引用传递进来
    public void setOnItemClickListener(IndexCallback listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so the click handler reads the adapter's listener field at click time, and a
     * listener set after the holders were created still applies.
     */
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
        public MyViewHolder(final View view) {
            super(view);
            // Fills the @Bind fields from itemView, which is the same view passed to the
            // constructor.
            ButterKnife.bind(this, itemView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // The layout position is reported only when a listener has been set; without
                    // one, a tap does nothing.
                    if(listener != null)
                        listener.onIndexChanged(getLayoutPosition());

                }
            });




        }
    }


    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of failing.
        return items != null ? items.size() :  0;
    }



}
