/*
 * Shows a list of gifts, each with a thumbnail, a name and storage-location text, and reports taps
 * on a row's image or edit label to an optional OnItemActionListener. onCreateViewHolder inflates
 * a row, and its MyViewHolder binds the views through ButterKnife. onBindViewHolder then fills
 * those views from the bean at that position. The adapter keeps the caller's list by reference, so
 * later changes to that list appear in rows bound afterwards.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.GiftLocationInfoListBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class GiftLocationAdapter extends RecyclerView.Adapter<GiftLocationAdapter.MyViewHolder> {
    private Context context;
    private List<GiftLocationInfoListBean.DataBean> dataList;
    private OnItemActionListener listener;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The divider is hidden only on the last row: with 3 items, position 2 hides it while 0
        // and 1 show it. Both branches set visibility because a reused holder may still carry the
        // other state.
        if (position == dataList.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        GiftLocationInfoListBean.DataBean bean = dataList.get(position);
        String thumb = bean.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            Glide.with(context.getApplicationContext()).load(thumb).into(holder.iv_content);
        } else {
            // A null model cancels any earlier load on this reused view and clears its image.
            Glide.with(context.getApplicationContext()).load((String) null).into(holder.iv_content);
        }

        String gift_name = bean.getGift_name();
        holder.tv_gift_name.setText(gift_name);

        // The edit label appears only when no location is recorded. An empty or null record shows
        // placeholder text plus the label, while a recorded one shows its text and hides the
        // label.
        String location_record = bean.getLocation_record();
        if (!TextUtils.isEmpty(location_record)) {
            holder.tv_loaction_info.setText(location_record);
            holder.tv_edit_location.setVisibility(View.GONE);
        } else {
            holder.tv_loaction_info.setText("未标记库位");
            holder.tv_edit_location.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the given list itself rather than a copy, and a null list yields zero items.
     */
    public GiftLocationAdapter(Context context, List<GiftLocationInfoListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427606, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 for a null list, so the RecyclerView shows no rows and never calls
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Receives the layout position of the row whose image or edit label was tapped.
     */
    public interface OnItemActionListener {
        void onImageClicked(int position);

        void onLocationEditClicked(int position);
    }

    /**
     * This is an inner, non-static class so click handling reads the adapter's current listener
     * field. A listener set after rows are bound therefore still receives later taps.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;

        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;

        @Bind(R.id.tv_loaction_info)
        TextView tv_loaction_info;

        @Bind(R.id.view_line)
        View view_line;

        @Bind(R.id.tv_edit_location)
        TextView tv_edit_location;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shared handler for both clickable views, wired by the binder. The view id decides which
         * callback runs, and a tap does nothing while no listener is set.
         */
        @OnClick({R.id.iv_content, R.id.tv_edit_location})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_content:
                    //点击查看大图
                    if (listener != null) {
                        // getLayoutPosition is read at tap time, so it reflects the row's current
                        // place in the layout rather than the position it was bound at.
                        listener.onImageClicked(getLayoutPosition());
                    }
                    break;
                case R.id.tv_edit_location:
                    if (listener != null) {
                        listener.onLocationEditClicked(getLayoutPosition());
                    }
                    break;
            }
        }
    }
}
