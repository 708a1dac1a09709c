/*
 * Fills each RecyclerView row with one record: its image, its create time combined with area and
 * machine, optional user info, an order-type label with a coloured background, and an optional
 * reason line. The list, the viewType string and the click listener are adapter fields, and the
 * non-static holder reads them. viewType "1" shows the nickname and phone. Any other value hides
 * that text but keeps its space. Tapping the image passes the row's current position to the
 * IndexCallback set through setItemClickListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.StoreConfigSubstandardListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class StoreConfigSubstandardAdapter extends RecyclerView.Adapter<StoreConfigSubstandardAdapter.MyViewHolder>{
    private Context context;
    private List<StoreConfigSubstandardListBean.DataBean> beans;
    /**
     * Has no setter, so the user-info choice made here applies to every holder and every bind for
     * the adapter's lifetime.
     */
    private String viewType;

    /**
     * The list is held by reference and may be null; getItemCount then reports zero rows.
     */
    public StoreConfigSubstandardAdapter(Context context, List<StoreConfigSubstandardListBean.DataBean> beans,String viewType) {
        this.context = context;
        this.beans = beans;
        this.viewType = viewType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.store_config_substandard_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        StoreConfigSubstandardListBean.DataBean dataBean = beans.get(i);
        String img_url = dataBean.getImg_url();
        if(!TextUtils.isEmpty(img_url)){
            Glide.with(context.getApplicationContext()).load(img_url).into(myViewHolder.iv_content);
        }else{
            // Loading a null model into the recycled ImageView replaces the picture left there by
            // an earlier row.
            Glide.with(context.getApplicationContext()).load((String) null).into(myViewHolder.iv_content);
        }
        String create_time = dataBean.getCreate_time();
        String area_name = dataBean.getArea_name();
        String machine_no = dataBean.getMachine_no();
        // With area_name "A" and machine_no "12", the text is the time in MM-dd HH:mm form, two
        // spaces, then "A12". A null part is concatenated as the literal text "null".
        myViewHolder.tv_time.setText(DateUtils.formatTimestamp(create_time,"MM-dd HH:mm")+"  "+area_name+machine_no);
        // Text is only written when the view is visible. For other viewTypes the holder
        // constructor made it INVISIBLE, so stale text never shows.
        if("1".equals(viewType)){
            String nick = dataBean.getNick();
            String phone = dataBean.getPhone();
            myViewHolder.tv_user_info.setText(nick+"("+phone+")");
        }
        String order_type = dataBean.getOrder_type();
        // A null order_type is switched on as "" because switching on a null String throws
        // NullPointerException; "" then reaches the default branch.
        switch (order_type == null ? "" : order_type){
            case "1":
                myViewHolder.tv_config_type.setText("主动补货");
                myViewHolder.tv_config_type.setBackgroundResource(R.drawable.business_evening_bg);
                break;
            case "2":
                myViewHolder.tv_config_type.setText("预警补货");
                myViewHolder.tv_config_type.setBackgroundResource(R.drawable.verification_warning_bg);
                break;
            case "3":
                myViewHolder.tv_config_type.setText("主动换货");
                myViewHolder.tv_config_type.setBackgroundResource(R.drawable.business_evening_bg);
                break;
            case "4":
                myViewHolder.tv_config_type.setText("预警换货");
                myViewHolder.tv_config_type.setBackgroundResource(R.drawable.verification_warning_bg);
                break;
            default:
                myViewHolder.tv_config_type.setText("");
                // Resource id 0 removes the background, so a recycled row does not keep an earlier
                // row's coloured label.
                myViewHolder.tv_config_type.setBackgroundResource(0);
                break;
        }
        String evaluation_describe = dataBean.getEvaluation_describe();
        if(!TextUtils.isEmpty(evaluation_describe)){
            myViewHolder.tv_reason.setVisibility(View.VISIBLE);
            String info = "未达标原因："+evaluation_describe;
            SpannableStringBuilder style = new SpannableStringBuilder(info);
            // Offset 6 is the length of the prefix "未达标原因：" (five characters plus the full-width
            // colon), so only the description is coloured. For a two-character description, info
            // has length 8 and the span covers 6 to 8.
            style.setSpan(new ForegroundColorSpan(0xff474747),6,info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myViewHolder.tv_reason.setText(style);
        }else{
            // GONE also frees the line's space, so rows without a reason are shorter.
            myViewHolder.tv_reason.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if(beans!=null){
            return beans.size();
        }
        return 0;
    }

    /**
     * Read when the image is tapped, so it may be set or replaced after holders exist; while it is
     * null, taps do nothing.
     */
    private IndexCallback itemClickListener;
    public void setItemClickListener(IndexCallback listener){
        this.itemClickListener = listener;
    }
   /**
    * Non-static so it can read the adapter's viewType and itemClickListener.
    */
   class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_user_info)
        TextView tv_user_info;
        @Bind(R.id.tv_config_type)
        TextView tv_config_type;
        @Bind(R.id.tv_reason)
        TextView tv_reason;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            iv_content.setCornerAndPosition(15);
            iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        // getLayoutPosition is read at tap time, so the index matches the row's
                        // current place even after the list shifts.
                        itemClickListener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
            // Visibility is decided once per holder because viewType never changes.
            if("1".equals(viewType)){
                tv_user_info.setVisibility(View.VISIBLE);
            }else{
                //占位，方便布局对齐
                tv_user_info.setVisibility(View.INVISIBLE);
            }
        }
    }
}
