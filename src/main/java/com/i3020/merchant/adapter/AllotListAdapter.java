/*
 * Shows a list of allot orders in a RecyclerView, with one row per DataBean in the list given to
 * the constructor. onCreateViewHolder inflates the row, MyViewHolder gets its views through
 * ButterKnife and hides the confirm section, and onBindViewHolder fills in order number, status,
 * image, gift name, count and amount from the bean. mode only changes how status "3" is shown.
 * Taps on the image or the confirm button go through onBindClick to the listener from setListener,
 * together with the row's layout position.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.AllotManagerListBean;

import java.util.List;

public class AllotListAdapter  extends RecyclerView.Adapter<AllotListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list is held by reference. getItemCount reports 0 while it is null, so no row is bound
     * then.
     */
    private List<AllotManagerListBean.DataBean> beans;
    /**
     * mode is only compared against 0. For status "3", mode 0 gets one label and color, and any
     * other value gets a second label in the same color as status "1".
     */
    private int mode;
    /**
     * This may stay null. onBindClick checks it before each call, so taps with no listener set do
     * nothing.
     */
    private AllotListListener listener;

    public AllotListAdapter(Context context,List<AllotManagerListBean.DataBean>beans,int mode) {
        this.context=context;
        this.beans=beans;
        this.mode=mode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427650, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // view_foot is shown only on the last row. For example, with 5 beans only position 4 shows
        // it, and positions 0 to 3 hide it.
        if (position < beans.size()) {
            if (position == beans.size() - 1) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }
            AllotManagerListBean.DataBean bean = beans.get(position);
            if(bean!=null){
                /*调拨单号*/
                String order_no = bean.getOrder_no();
                // Each text is written in both branches, so a reused holder never keeps text from
                // the row it showed before. An empty or null order number leaves just the label.
                if(!TextUtils.isEmpty(order_no)){
                    holder.tv_order_num.setText("调拨单号"+order_no);
                }else{
                    holder.tv_order_num.setText("调拨单号");
                }
                /*设置状态*/
                String status = bean.getStatus();
                // The literal is compared first, so a null status throws nothing. Like any value
                // other than "1", "2" or "3", it takes the final branch.
                if("1".equals(status)){
                    holder.tv_status.setText("待出库");
                    holder.tv_status.setTextColor(0xFFFF9059);
                }else if("2".equals(status)){
                    holder.tv_status.setText("已关闭");
                    holder.tv_status.setTextColor(context.getResources().getColor(2131034197));
                }else if("3".equals(status)) {
                    if (mode == 0) {
                        holder.tv_status.setText("已出库");
                        holder.tv_status.setTextColor(0xFFFF6B56);
                    } else {
                        holder.tv_status.setText("待入库");
                        holder.tv_status.setTextColor(0xFFFF9059);
                    }
                }else{
                    holder.tv_status.setText("已完成");
                    holder.tv_status.setTextColor(context.getResources().getColor(2131034197));
                }

               /*礼品图片*/
               String gift_img = bean.getGift_img();
               if(!TextUtils.isEmpty(gift_img)){
                   Glide.with(context.getApplicationContext()).load(gift_img).into(holder.iv_content);
               }else{
                   // Even without a URL, a Glide load into this image view is still issued, with a
                   // null model, rather than leaving the view untouched.
                   Glide.with(context.getApplicationContext()).load((String) null).into(holder.iv_content);
               }
               /*礼品名称*/
               String gift_name = bean.getGift_name();
               if(!TextUtils.isEmpty(gift_name)){
                   holder.tv_gift_info.setText(gift_name+"等礼品");
               }else{
                   holder.tv_gift_info.setText("");
               }
               /*总数量*/
                String totle_order_num = bean.getTotle_order_num();
                // Count and amount are shown as the bean's strings inside their label or currency
                // sign. For example, "12.5" becomes "￥12.5", while an empty or null value blanks
                // the view.
                if(!TextUtils.isEmpty(totle_order_num)){
                    holder.tv_total_count.setText("共"+totle_order_num+"件礼品");
                }else{
                    holder.tv_total_count.setText("");
                }
                /*调拨金额*/
                String totle_money_cost = bean.getTotle_money_cost();
                if(!TextUtils.isEmpty(totle_money_cost)){
                    holder.tv_total_price.setText("￥"+totle_money_cost);
                }else{
                    holder.tv_total_price.setText("");
                }
            }

        }
    }

    public void setListener(AllotListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if(beans!=null){
            return beans.size();
        }
        return 0;
    }

    /**
     * This is an inner, non-static class so that onBindClick can read the adapter's listener
     * field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_num)
        TextView tv_order_num;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_total_count)
        TextView tv_total_count;
        @Bind(R.id.tv_total_price)
        TextView tv_total_price;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.rl_sure_get)
        RelativeLayout rl_sure_get;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The confirm section is hidden once, at creation, and nothing in this adapter makes
            // it visible again.
            rl_sure_get.setVisibility(View.GONE);
        }

        @OnClick({R.id.iv_content,R.id.btn_sure_get})
        public void onBindClick(View view) {
            // getLayoutPosition is read at click time, so the position passed belongs to the row
            // as it is laid out now. It equals the index into beans, because this list has no
            // header row.
            int id = view.getId();
            if(id == R.id.iv_content) {
                if (listener != null) {
                    listener.onImageClick(view,getLayoutPosition());
                }
            }else if(id == R.id.btn_sure_get) {
                if(listener!=null){
                    listener.onButtonClick(view,getLayoutPosition());
                }

            }

        }
    }

    /**
     * Both callbacks get the tapped view and that row's position. The adapter itself does nothing
     * else with a click.
     */
    public interface AllotListListener{
        void onImageClick(View v, int position);
        void onButtonClick(View v, int position);
    }

}
