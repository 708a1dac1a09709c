/*
 * Shows gift search results in a RecyclerView, each row with a thumbnail, a name, an on-sale tag,
 * a type label and location text. A tap on the image or on the row goes to an optional
 * OnGiftSearchActionListener. The holder sets its click listeners once in its constructor, while
 * onBindViewHolder only refreshes content from the bean at the given position. Positions reported
 * to the listener come from getLayoutPosition at tap time.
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

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.GiftSearchBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class GiftSearchAdapter extends RecyclerView.Adapter<GiftSearchAdapter.MyViewHolder> {
    private Context context;
    private List<GiftSearchBean.DataBean> items;
    private OnGiftSearchActionListener listener;

    public GiftSearchAdapter(Context context, List<GiftSearchBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Hides the divider only under the last result: with 5 results, only position 4 hides it.
        if (position == items.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        GiftSearchBean.DataBean bean = items.get(position);
        String thumb = bean.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            Glide.with(context.getApplicationContext()).load(thumb).into(holder.iv_content);
        } else {
            // Glide.clear cancels any load still pending for this reused view before the image is
            // emptied, so an earlier thumbnail cannot arrive later and overwrite the blank.
            Glide.clear(holder.iv_content);
            holder.iv_content.setImageDrawable(null);
        }
        String gift_name = bean.getGift_name();
        if (!TextUtils.isEmpty(gift_name)) {
            holder.tv_gift_name.setText(gift_name);
        } else {
            holder.tv_gift_name.setText("");
        }

        //是否在售  1在售
        if ("1".equals(bean.getIs_config())) {
            holder.tv_selling.setVisibility(View.VISIBLE);
        } else {
            holder.tv_selling.setVisibility(View.GONE);
        }

        // The type label takes space only when a type name exists; otherwise it is emptied and set
        // to GONE.
        String type_name = bean.getType_name();
        if (!TextUtils.isEmpty(type_name)) {
            holder.tv_type.setText(type_name);
            holder.tv_type.setVisibility(View.VISIBLE);
        } else {
            holder.tv_type.setText("");
            holder.tv_type.setVisibility(View.GONE);
        }


        // Without location info, fixed placeholder text is shown rather than a blank field.
        String location_info = bean.getLocation_info();
        if (!TextUtils.isEmpty(location_info)) {
            holder.tv_loaction_info.setText(location_info);
        } else {
            holder.tv_loaction_info.setText("未标记库位");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427612, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnGiftSearchActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * onItemImageClicked fires for taps on the thumbnail and onItemClicked for taps elsewhere on
     * the row, and both receive the layout position.
     */
    public interface OnGiftSearchActionListener {
        void onItemImageClicked(int position);

        void onItemClicked(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;

        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;

        @Bind(R.id.tv_selling)
        TextView tv_selling;

        @Bind(R.id.tv_type)
        TextView tv_type;

        @Bind(R.id.tv_loaction_info)
        TextView tv_loaction_info;

        @Bind(R.id.view_line)
        View view_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Called once per holder here rather than on every bind.
            iv_content.setCornerAndPosition(15);

            // The image has its own click listener, so a tap on it is handled there and does not
            // also trigger the row listener.
            iv_content.setOnClickListener(this::onImageClicked);

            itemView.setOnClickListener(this::onItemClicked);
        }

        /**
         * Does nothing while no listener is set, and the same holds for onItemClicked.
         */
        private void onImageClicked(View v) {
            if (listener != null) {
                listener.onItemImageClicked(getLayoutPosition());
            }
        }

        private void onItemClicked(View view) {
            if (listener != null) {
                listener.onItemClicked(getLayoutPosition());
            }
        }
    }
}
