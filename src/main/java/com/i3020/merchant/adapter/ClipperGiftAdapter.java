/*
 * Lists the gifts of a claw machine in a RecyclerView, with each row showing the gift image, its
 * name and its hole number. Rows are filled from the stored list by position. A tap on a row's
 * image goes through the holder to an optional OnGiftClickListener set with
 * setOnGiftClickListener, which receives the tapped position. The listener can be set before or
 * after rows exist, because the holder reads the field only when a tap happens.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.ClipperMachineGiftListBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

/**
 * 夾娃娃商品列表
 */
public class ClipperGiftAdapter extends RecyclerView.Adapter<ClipperGiftAdapter.MyViewHolder> {

    private Context context;
    private List<ClipperMachineGiftListBean.DataBean> giftList;
    private OnGiftClickListener giftClickListener;

    public ClipperGiftAdapter(Context context, List<ClipperMachineGiftListBean.DataBean> giftList) {
        this.context = context;
        this.giftList = giftList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the final row shows view_foot and hides view_line: with 5 gifts, position 4 gets
        // the footer and positions 0 to 3 keep the line.
        if (giftList.size() - 1 == position) {
            holder.view_foot.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_foot.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }

        ClipperMachineGiftListBean.DataBean dataBean = giftList.get(position);

        String gift_name = dataBean.getGift_name();
        holder.tv_gift_name.setText(gift_name);

        String hole_no = dataBean.getHole_no();
        // The hole number is followed by the 号位 suffix, so "3" is shown as "3号位".
        holder.tv_location_index.setText( hole_no + "号位" );


        String img = dataBean.getImg();
        // When there is no image URL, any Glide request on this view is cleared and its drawable
        // removed, so a recycled row neither keeps nor later receives the previous gift's picture.
        if (!TextUtils.isEmpty(img)) {
            Glide.with(context).load(img).into(holder.iv_content);
        } else {
            Glide.clear(holder.iv_content);
            holder.iv_content.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427590, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setOnGiftClickListener(OnGiftClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    @Override
    public int getItemCount() {
        if (giftList != null) {
            return giftList.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.view_line)
        View view_line;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_location_index)
        TextView tv_location_index;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The image view is configured once per holder here, not on each bind.
            iv_content.setCornerAndPosition(15);

            // The click goes to the image view only, not to the whole row.
            iv_content.setOnClickListener((View.OnClickListener) this::onItemClicked);
        }

        /**
         * With no listener set the tap is ignored; otherwise the listener gets the row's current
         * layout position.
         */
        private void onItemClicked(View view) {
            if (giftClickListener != null) {
                giftClickListener.onGiftClick(getLayoutPosition());
            }
        }
    }

    /**
     * Callback for taps on a gift image; the argument is the tapped row's layout position.
     */
    public interface OnGiftClickListener {
        void onGiftClick(int position);
    }

}
