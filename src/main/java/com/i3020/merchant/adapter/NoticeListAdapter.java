package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.NoticeListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

/**
 * Lists notices with title, content and send time. A dot marks status "10", and a tap on a row
 * reports its position through IndexCallback.
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.MyViewHolder> {
    private Context context;
    private List<NoticeListBean.DataBean.ListBean> notices;
    private IndexCallback listener;

    public NoticeListAdapter(Context context, List<NoticeListBean.DataBean.ListBean> notices) {
        this.context = context;
        this.notices = notices;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131427646, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // A position at or past the list size is left unbound.
        if (position < notices.size()) {
            // The last row swaps the divider for the footer. Other rows show the divider and hide
            // the footer, which resets recycled holders.
            if (position == notices.size() - 1) {
                //显示底部View条
                myViewHolder.view_last_no.setVisibility(View.GONE);
                myViewHolder.view_foot.setVisibility(View.VISIBLE);
            } else {
                //不显示View条
                myViewHolder.view_last_no.setVisibility(View.VISIBLE);
                myViewHolder.view_foot.setVisibility(View.GONE);
            }
            NoticeListBean.DataBean.ListBean notice = notices.get(position);
            if (notice != null) {
                //是否有新消息显示
                //10:消息用小圆点标出
                String status = notice.getStatus();
                // Only status "10" shows the dot. Any other value, null included, hides it.
                if ("10".equals(status)) {
                    myViewHolder.iv_item_point.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.iv_item_point.setVisibility(View.GONE);
                }
                //消息标题
                String title = notice.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    myViewHolder.tv_notice_title.setText(title);
                } else {
                    myViewHolder.tv_notice_title.setText("");
                }
                //消息内容
                String content = notice.getContent();
                if (!TextUtils.isEmpty(content)) {
                    myViewHolder.tv_notice_content.setText(content);
                } else {
                    myViewHolder.tv_notice_content.setText("");
                }
                //时间显示
                String send_time = notice.getSend_time();
                // The pattern has two spaces between date and time. An empty time or result
                // clears the text.
                String time = TextUtils.isEmpty(send_time) ? "" : DateUtils.formatTimestamp(send_time, "yyyy-MM-dd  HH:mm:ss");
                myViewHolder.tv_notice_time.setText(time);

            }
        }
    }


    /**
     * Returns 0 for a null list, so binding never sees a null notices list.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (notices != null) {
            count = notices.size();
        }
        return count;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        //初始化view
        //消息标题
        @Bind(R.id.tv_notice_title)
        TextView tv_notice_title;
        //消息内容
        @Bind(R.id.tv_notice_content)
        TextView tv_notice_content;
        //消息时间
        @Bind(R.id.tv_notice_time)
        TextView tv_notice_time;
        //底部view分割线
        @Bind(R.id.view_last_no)
        View view_last_no;
        //底部view
        @Bind(R.id.view_foot)
        View view_foot;
        //是否有新消息显示
        @Bind(R.id.iv_item_point)
        ImageView iv_item_point;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //添加点击监听事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }


    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }
}
