/*
 * Shows the gift entries of a search result as RecyclerView rows, each with an image, a name, a
 * number and a view1 that is hidden on the last row. onCreateViewHolder inflates the row and the
 * holder binds its views, and onBindViewHolder then fills them from the gift at that position.
 * Clicks on the row or on the image go to an optional OnItemClickListener set through setListener,
 * which is read at click time.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.SearchDataBean;

import java.util.List;

public class SearchGiftAdapter extends RecyclerView.Adapter<SearchGiftAdapter.MyViewHolder> {

    private Context    context;
    // 数据源
    private List<SearchDataBean.DataBean.GiftBean> gifts;

    /**
     * The list is kept by reference, so changes the caller makes show up after a notify call.
     */
    public SearchGiftAdapter(Context context, List<SearchDataBean.DataBean.GiftBean> data) {
        this.context = context;
        this.gifts = data;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SearchDataBean.DataBean.GiftBean giftBean = gifts.get(position);
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row.
        holder.ll_iroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });

        String img = giftBean.getImg();
        if (!TextUtils.isEmpty(img)){
            // These Glide options fade the image in, bypass the memory cache, keep the transformed
            // result on disk, and show a 30%-size thumbnail first.
            Glide.with(context.getApplicationContext()).load(img)
                    .crossFade()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .thumbnail(0.3f)
                    .into(holder.iv_content);

            holder.iv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onImageClick(position,holder.iv_content);
                    }
                }
            });
        } else {
            // A recycled holder still has the previous row's image, pending request and click
            // listener, so all three are cleared when this gift has no image.
            Glide.clear(holder.iv_content);
            holder.iv_content.setImageDrawable(null);
            holder.iv_content.setOnClickListener(null);
            holder.iv_content.setClickable(false);
        }

        // An empty name or number clears the view's text.
        String name = giftBean.getName();
        if (!TextUtils.isEmpty(name)){
            holder.tv_status.setText(name);
        } else {
            holder.tv_status.setText("");
        }

        String no = giftBean.getNo();
        if (!TextUtils.isEmpty(no)){
            holder.tv_info.setText(no);
        } else {
            holder.tv_info.setText("");
        }

        // Both branches are needed because recycled holders keep their last visibility; e.g. with
        // 4 gifts, position 3 gives 3+1 == 4, so view1 is hidden.
        if ((position + 1) == this.gifts.size()){
            holder.view1.setVisibility(View.GONE);
        }else{
            holder.view1.setVisibility(View.VISIBLE);
        }


    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        ImageView iv_content;
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_info)
        TextView tv_info;
        @Bind(R.id.view1)
        View view1;
        @Bind(R.id.ll_iroot)
        LinearLayout ll_iroot;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_main_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never reached with it.
        return gifts != null ? gifts.size() : 0;
    }

    public interface  OnItemClickListener{
        void onItemClick(int position);
        void onImageClick(int position,View view);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
