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

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.NoticeTypeInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.DensityUtil;

import java.util.List;

/**
 * Lists notice categories. Each row shows an icon, an unread badge, a title, the latest message
 * and its time. A row click reports its position through IndexCallback.
 */
public class NoticeTypeInfoAdapter extends RecyclerView.Adapter<NoticeTypeInfoAdapter.MyViewHolder> {
    private Context context;
    private List<NoticeTypeInfoBean.DataBean> dataList;
    private IndexCallback clickListener;

    public NoticeTypeInfoAdapter(Context context, List<NoticeTypeInfoBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Positions past the end are skipped. getItemCount returns the list size, so this normally
        // holds.
        if (position < dataList.size()) {
            // Only the last row swaps the divider for the footer. Both visibilities are set on
            // every bind because holders are reused.
            if(position == dataList.size() -1){
                holder.view_last_no.setVisibility(View.GONE);
                holder.view_foot.setVisibility(View.VISIBLE);
            }else{
                holder.view_last_no.setVisibility(View.VISIBLE);
                holder.view_foot.setVisibility(View.GONE);
            }
            NoticeTypeInfoBean.DataBean noticeTypeInfoDataBean = dataList.get(position);
            if(noticeTypeInfoDataBean != null){
                String icon = noticeTypeInfoDataBean.getIcon();
                if(!TextUtils.isEmpty(icon)){
                    // Glide is given the application context, so loads are not tied to the hosting
                    // screen's lifecycle.
                    Glide.with(context.getApplicationContext())
                            .load(icon)
                            .into(holder.iv_content);
                }else{
                    Glide.with(context.getApplicationContext()).load((String) null).into(holder.iv_content);
                }
                String num = noticeTypeInfoDataBean.getNum();
                // The badge is hidden for null, empty or "0". Any other string is shown.
                if(!TextUtils.isEmpty(num) && !"0".equals(num)){
                    holder.tv_notify_count.setVisibility(View.VISIBLE);
                    // Counts of three or more characters collapse to "99+", e.g. "150" shows "99+"
                    // while "12" shows "12". Width is set in both branches so a reused holder does
                    // not keep the 25dp width.
                    if(num.length() > 2){
                        holder.tv_notify_count.setText("99+");
                        //动态修改BadgeView的宽度
                        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) holder.tv_notify_count.getLayoutParams();
                        // The cast requires the badge's parent in the item layout to be a
                        // RelativeLayout, otherwise this throws ClassCastException.
                        layoutParam.width = DensityUtil.dp2px(context,25.0f);
                        holder.tv_notify_count.setLayoutParams(layoutParam);
                    }else{
                        holder.tv_notify_count.setText(num);
                        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) holder.tv_notify_count.getLayoutParams();
                        layoutParam.width = DensityUtil.dp2px(context,17.0f);
                        holder.tv_notify_count.setLayoutParams(layoutParam);
                    }
                }else{
                    holder.tv_notify_count.setVisibility(View.GONE);
                }
                String name = noticeTypeInfoDataBean.getName();
                if(!TextUtils.isEmpty(name)){
                    holder.tv_notice_title.setText(name);
                }else{
                    holder.tv_notice_title.setText("");
                }
                String send_time = noticeTypeInfoDataBean.getSend_time();
                // The time is cleared and hidden first. It becomes visible only when there is a
                // message, a send time, and a non-empty formatted result, so a reused row never
                // shows an old time.
                holder.tv_notice_time.setText("");
                holder.tv_notice_time.setVisibility(View.GONE);
                String last_msg = noticeTypeInfoDataBean.getLast_msg();
                if(!TextUtils.isEmpty(last_msg)){
                    holder.tv_notice_content.setText(last_msg);
                    if(!TextUtils.isEmpty(send_time)){
                        String timeStr = DateUtils.formatTimestamp(send_time, "yyyy-MM-dd  HH:mm:ss");
                        if(!TextUtils.isEmpty(timeStr)){
                            holder.tv_notice_time.setText(timeStr);
                            holder.tv_notice_time.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    // With no last message the time stays hidden even if send_time is set.
                    holder.tv_notice_content.setText("暂无消息");
                }
            }
        }
    }

    @Override
    public NoticeTypeInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_type_info_layout, parent, false);
        return new MyViewHolder(view);
    }


    public void setClickListener(IndexCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if(dataList != null){
            return dataList.size();
        }else{
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_notice_title)
        TextView tv_notice_title;
        @Bind(R.id.tv_notice_content)
        TextView tv_notice_content;
        @Bind(R.id.tv_notice_time)
        TextView tv_notice_time;
        @Bind(R.id.view_last_no)
        View view_last_no;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_notify_count)
        TextView tv_notify_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The listener is optional. Clicks before
                                                // setClickListener is called do nothing.
                                                if(clickListener != null){
                                                    clickListener.onIndexChanged(getLayoutPosition());
                                                }
                                            }
                                        }
            );
        }
    }
}
