/*
 * Shows machines in a RecyclerView, capped at nine rows; when there are more than eight machines,
 * the ninth row turns into a "more" row. onBindViewHolder fills each row from a
 * MachineDetailInfoBean: a lack-type marker, an image loaded with Glide, a label made of the name
 * and number, and a status text and background from StatusUtils. A click on a row's rl_parent goes
 * through the holder to the listener given to setListener, which receives the layout position.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineDetailInfoBean;
import com.i3020.merchant.util.StatusUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class HomeMachineAdapter extends RecyclerView.Adapter<HomeMachineAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is stored by reference, so a caller that changes it must notify the adapter.
     * getItemCount checks it for null before using it.
     */
    private List<MachineDetailInfoBean> machines;
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    private HomeMachineItemListener listener;

    public HomeMachineAdapter(Context context, List<MachineDetailInfoBean> machines) {
        this.context = context;
        this.machines = machines;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with attachToRoot false, because RecyclerView adds each row
        // to the parent itself.
        View v = LayoutInflater.from(context).inflate(2131427625, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * How a row looks depends on the list size. With 10 machines, getItemCount is 9: positions 0
     * to 7 show ll_parent and hide space_foot and view_more, and position 8 hides ll_parent and
     * shows space_foot and view_more. With 5 machines, view_more stays hidden and only position 4
     * shows space_foot.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (machines.size() > 8) {
            if (position == 8) {
                holder.space_foot.setVisibility(View.VISIBLE);
                holder.ll_parent.setVisibility(View.GONE);
                holder.view_more.setVisibility(View.VISIBLE);
            } else {
                holder.space_foot.setVisibility(View.GONE);
                holder.ll_parent.setVisibility(View.VISIBLE);
                holder.view_more.setVisibility(View.GONE);
            }
        } else {
            holder.view_more.setVisibility(View.GONE);
            if (position == machines.size() - 1) {
                holder.space_foot.setVisibility(View.VISIBLE);
            } else {
                holder.space_foot.setVisibility(View.GONE);
            }
        }

        // position is always below machines.size() here, because getItemCount returns 9 only when
        // the list holds at least 9 entries.
        MachineDetailInfoBean bean = machines.get(position);
        String lack_type = bean.getLack_type();
        // Lack types "1" and "2" each show the marker with its own text and background. Any other
        // value, including null, hides the marker, so a recycled row does not keep an old one.
        if ("1".equals(lack_type)) {
            holder.tv_gift_operate_notify.setText("换");
            holder.tv_gift_operate_notify.setBackgroundResource(2131165433);
            holder.tv_gift_operate_notify.setVisibility(View.VISIBLE);
        } else if ("2".equals(lack_type)) {
            holder.tv_gift_operate_notify.setText("补");
            holder.tv_gift_operate_notify.setBackgroundResource(2131165432);
            holder.tv_gift_operate_notify.setVisibility(View.VISIBLE);
        }else{
            holder.tv_gift_operate_notify.setVisibility(View.GONE);
        }

        String img = bean.getImg();
        // If there is an image URL, Glide loads it through the application context and keeps the
        // source data in its disk cache. If there is none, Glide.clear cancels any pending load
        // into this recycled view before the drawable is removed, so a late result cannot show
        // another machine's image.
        if (!TextUtils.isEmpty(img)) {
            DrawableRequestBuilder<String> endBuilder = Glide.with(context.getApplicationContext())
                    .load(img)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE);
            endBuilder.into(holder.iv_content);
        } else {
            Glide.clear(holder.iv_content);
            holder.iv_content.setImageDrawable(null);
        }
        String name = bean.getName();
        String no = bean.getNo();

        // A null or empty part becomes "", so a missing name leaves just the number, and the
        // reverse.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        if (TextUtils.isEmpty(no)) {
            no = "";
        }
        holder.tv_machine_no.setText(name + no);
        String status_type = bean.getStatus_type();
        // An empty status clears both the text and the background (resource 0 means no
        // background), so a recycled row shows no stale status.
        if (!TextUtils.isEmpty(status_type)) {
            holder.tv_machine_status.setText(StatusUtils.getStatusText(status_type));
            holder.tv_machine_status.setBackgroundResource(StatusUtils.getStatusIconRes(status_type));
        } else {
            holder.tv_machine_status.setText("");
            holder.tv_machine_status.setBackgroundResource(0);
        }
    }

    /**
     * Holders read this field when a click happens, so it may be set before or after rows are
     * created.
     */
    public void setListener(HomeMachineItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 12 machines give 9 rows, 8 machines give 8 rows and a null list gives 0
        // rows.
        if (machines != null) {
            // at most 8 machines plus one "more" entry
            if (machines.size() > 8) {
                return 9;
            }
            return machines.size();
        }

        return 0;
    }

    /**
     * This is a non-static inner class so that click handling can read the adapter's listener
     * field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.rl_parent)
        RelativeLayout rl_parent;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_machine_no)
        TextView tv_machine_no;
        @Bind(R.id.tv_machine_status)
        TextView tv_machine_status;

        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.space_foot)
        Space space_foot;
        @Bind(R.id.view_more)
        View view_more;
        @Bind(R.id.tv_gift_operate_notify)
        TextView tv_gift_operate_notify;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @Bind fields here, so they are still null before this line.
            // The corner setup and the click listener must therefore come after it.
            ButterKnife.bind(this, itemView);
            iv_content.setCornerAndPosition(3);
            rl_parent.setOnClickListener(this);
        }

        /**
         * Sends the row's current layout position, from 0 to at most 8, to the listener. A click
         * is dropped while no listener is set.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * onItemClick receives the layout position of the row that was clicked.
     */
    public interface HomeMachineItemListener {
        void onItemClick(int position);
    }
}
