/*
 * Shows one RecyclerView row per clerk with an avatar, a name with a phone number, and a set of
 * work statistics. The holder constructor binds the row's views, splits itemWidth across three
 * Space views and hooks a click on ll_operate_fail_count. onBindViewHolder then copies the clerk's
 * string fields into the text views and puts "-" where a field is empty. Clicks report the row's
 * current layout position to an optional IndexCallback set through setListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.StoreClerkManagerBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class StoreClerkManagerAdapter extends RecyclerView.Adapter<StoreClerkManagerAdapter.MyViewHolder> {

    private Context    context;
    // 数据源
    private List<StoreClerkManagerBean.DataBean> clerks;
    /**
     * Each holder's constructor divides this width among the three Space views; it is fixed when
     * the adapter is built.
     */
    private float itemWidth;

    public StoreClerkManagerAdapter(Context context, List<StoreClerkManagerBean.DataBean> data, float itemWidth) {
        this.context = context;
        // The list is kept by reference, and the adapter does not copy it.
        this.clerks = data;
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // RecyclerView only asks for positions below getItemCount, so this index is within the
        // list.
        final StoreClerkManagerBean.DataBean dataBean = clerks.get(position);

        // 头像
        String portrait = dataBean.getPortrait();
        if (!TextUtils.isEmpty(portrait)){
            // Glide is tied to the application context rather than the row's context, so the load
            // follows the app's lifetime.
            Glide.with(context.getApplicationContext()).load(portrait).into(holder.iv_user_icon);
        }else{
            // Loading the default avatar, instead of skipping the load, also replaces the image
            // left over in a recycled holder.
            Glide.with(context.getApplicationContext()).load(R.mipmap.mr_avatar).into(holder.iv_user_icon);
        }

        // 名字
        String username = dataBean.getUser_name();
        String phone = dataBean.getPhone();
        // Both parts are required; e.g. user_name "A" and phone "123" give "A(123)", while an
        // empty phone clears the name.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(phone)){
            holder.tv_name.setText(username+"("+phone+")");
        }else{
            holder.tv_name.setText("");
        }

        // 配货处理次数
        String replace_deal_count = dataBean.getReplace_deal_count();
        // Each statistic below follows the same rule: the raw string is shown as given, and a null
        // or empty value shows "-".
        if (!TextUtils.isEmpty(replace_deal_count)){
            holder.tv_add_count.setText(replace_deal_count);
        }else{
            holder.tv_add_count.setText("-");
        }
        // 配货处理时间
        String warning_replenish_gift_num = dataBean.getWarning_replenish_gift_num();
        if (!TextUtils.isEmpty(warning_replenish_gift_num)){
            holder.tv_add_duration.setText(warning_replenish_gift_num);
        }else{
            holder.tv_add_duration.setText("-");
        }
        // 配货处理效率
        String replace_deal_effect = dataBean.getReplace_deal_effect();
        if (!TextUtils.isEmpty(replace_deal_effect)){
            holder.tv_add_efficiency.setText(replace_deal_effect);
        }else{
            holder.tv_add_efficiency.setText("-");
        }


        // 投币出货次数
        String replace_response_count = dataBean.getReplace_response_count();
        if (!TextUtils.isEmpty(replace_response_count)){
            holder.tv_null_count.setText(replace_response_count);
        }else{
            holder.tv_null_count.setText("-");
        }
        // 投币出货效率
        String replace_response_effect = dataBean.getReplace_response_effect();
        if (!TextUtils.isEmpty(replace_response_effect)){
            holder.tv_null_efficiency.setText(replace_response_effect);
        }else{
            holder.tv_null_efficiency.setText("-");
        }


        // 活动出货次数
        String active_replace_count = dataBean.getActive_replace_count();
        if (!TextUtils.isEmpty(active_replace_count)){
            holder.tv_paper_count.setText(active_replace_count);
        }else{
            holder.tv_paper_count.setText("-");
        }
        // 活动出货时间
        String replace_deal_time = dataBean.getActive_replenish_gift_num();
        if (!TextUtils.isEmpty(replace_deal_time)){
            holder.tv_paper_duration.setText(replace_deal_time);
        }else{
            holder.tv_paper_duration.setText("-");
        }


        // 异常响应效率
        String abnormal_response_effect = dataBean.getAbnormal_response_effect();
        if (!TextUtils.isEmpty(abnormal_response_effect)){
            holder.tv_unusual_respond_efficiency.setText(abnormal_response_effect);
        }else{
            holder.tv_unusual_respond_efficiency.setText("-");
        }
        // 补货不规范
        String replenish_un_standard_count = dataBean.getReplenish_un_standard_count();
        // Setting either the value or "-" on every bind means a recycled row never keeps another
        // clerk's value.
        if (!TextUtils.isEmpty(replenish_un_standard_count)){
            holder.tv_operate_fail_count.setText(replenish_un_standard_count);
        }else{
            holder.tv_operate_fail_count.setText("-");
        }
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_user_icon)
        WooxRadiusImageView iv_user_icon;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.ll_info)
        LinearLayout ll_info;
        @Bind(R.id.view_no_foot)
        View view_no_foot;
        @Bind(R.id.space1)
        Space space1;
        @Bind(R.id.space2)
        Space space2;
        @Bind(R.id.space3)
        Space space3;


        // 配货处理次数
        @Bind(R.id.tv_add_count)
        TextView tv_add_count;
        // 配货处理时间
        @Bind(R.id.tv_add_duration)
        TextView tv_add_duration;
        // 配货处理效率
        @Bind(R.id.tv_add_efficiency)
        TextView tv_add_efficiency;

        // 投币出货次数
        @Bind(R.id.tv_null_count)
        TextView tv_null_count;
        // 投币出货时间
        @Bind(R.id.tv_null_duration)
        TextView tv_null_duration;
        // 投币出货效率
        @Bind(R.id.tv_null_efficiency)
        TextView tv_null_efficiency;

        // 活动出货次数
        @Bind(R.id.tv_paper_count)
        TextView tv_paper_count;
        // 活动出货时间
        @Bind(R.id.tv_paper_duration)
        TextView tv_paper_duration;
        // 活动出货效率
        @Bind(R.id.tv_paper_efficiency)
        TextView tv_paper_efficiency;

        // 异常响应效率
        @Bind(R.id.tv_unusual_respond_efficiency)
        TextView tv_unusual_respond_efficiency;

        // 处理失败
        @Bind(R.id.tv_operate_fail_count)
        TextView tv_operate_fail_count;
        @Bind(R.id.ll_operate_fail_count)
        LinearLayout ll_operate_fail_count;


        /**
         * This runs once per holder, so the Space widths and the click listener set here are not
         * redone on each bind.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // space1
            ViewGroup.LayoutParams params1 = space1.getLayoutParams();
            // The three widths come to a fifth, two fifths and two fifths of itemWidth; e.g. 500
            // gives 100, 200 and 200, and 333 gives 66, 133 and 133 because the cast truncates.
            params1.width = (int) (itemWidth / 5f);
            // setLayoutParams is called so the view applies the changed width.
            space1.setLayoutParams(params1);

            // space2
            ViewGroup.LayoutParams par2 = space2.getLayoutParams();
            par2.width = (int) (itemWidth * 2f / 5f);
            space2.setLayoutParams(par2);

            // space3
            ViewGroup.LayoutParams par3 = space3.getLayoutParams();
            par3.width = (int) (itemWidth * 2f / 5f);
            space3.setLayoutParams(par3);



            ll_operate_fail_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // getLayoutPosition is read at click time, so the index matches the row as
                        // it is currently laid out, even after the holder is reused.
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_clerk_manager, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows.
        return clerks != null ? clerks.size() : 0;
    }

    private IndexCallback listener;

    /**
     * The listener may be set or replaced at any time; holders read the field when clicked, so no
     * rebind is needed.
     */
    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }
}
