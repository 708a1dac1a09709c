/*
 * Lists gift entries, showing each one's thumbnail, name, number and an editable count, and
 * reports count edits, delete taps and image taps to an optional OnGiftOutActionListener. The mode
 * string given to the constructor decides whether the count field and the delete area are enabled.
 * onBindViewHolder fills a row from the gift at its position and installs fresh focus and click
 * listeners each time, each capturing that bind's position. The listener field is read only when
 * an event fires, so setListener may be called before or after binding.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineInfoListBean;
import com.i3020.merchant.util.LogUtils;

import java.util.List;

public class GiftOutInfoAdapter extends RecyclerView.Adapter<GiftOutInfoAdapter.MyViewHolder> {
    private Context context;
    private String mode = "0";
    private List<MachineInfoListBean.DataBean.GiftsBean> gifts;
    private OnGiftOutActionListener listener;
    private int type;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A type of 1 adds a log line naming the position being bound, and other types skip it.
        if (type == 1) {
            LogUtils.logError("加载第" + position + "布局");
        }
        LogUtils.logError("");

        // Only mode "1" enables delete and count editing; any other value, including null,
        // disables both. Both branches run on each bind so a reused holder never keeps another
        // row's enabled state.
        if ("1".equals(mode)) {
            holder.rl_del.setEnabled(true);
            holder.et_gift_out_count.setEnabled(true);
        } else {
            holder.rl_del.setEnabled(false);
            holder.et_gift_out_count.setEnabled(false);
        }

        MachineInfoListBean.DataBean.GiftsBean bean = gifts.get(position);
        String thumb = bean.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            Glide.with(context.getApplicationContext()).load(thumb).into(holder.iv_content);
        } else {
            // Without a thumbnail the image is cleared, so a reused holder does not show the
            // previous gift's picture.
            holder.iv_content.setImageDrawable(null);
        }

        // Empty or null texts are written as "" so a reused holder drops the previous row's text.
        String name = bean.getName();
        if (!TextUtils.isEmpty(name)) {
            holder.tv_gift_name.setText(name);
        } else {
            holder.tv_gift_name.setText("");
        }

        String no_obsolete = bean.getNo_obsolete();
        if (!TextUtils.isEmpty(no_obsolete)) {
            holder.tv_gift_no.setText(no_obsolete);
        } else {
            holder.tv_gift_no.setText("");
        }

        String num = bean.getNum();
        if (!TextUtils.isEmpty(num)) {
            holder.et_gift_out_count.setText(num);
        } else {
            holder.et_gift_out_count.setText("");
        }

        // The count is reported only when the field loses focus, and trimmed: typing "  5 " and
        // moving on sends "5". Setting this listener replaces the one from the holder's previous
        // bind, and the position it reports is the one captured at this bind.
        holder.et_gift_out_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (listener != null) {
                        String trim = holder.et_gift_out_count.getText().toString().trim();
                        listener.onCountChanged(position, trim);
                    }
                }
            }
        });

        //删除
        holder.rl_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the mode check has rl_del disabled, taps on it do not reach this handler.
                // Otherwise the delete is reported with the bind-time position.
                if (listener != null) {
                    listener.onDeleteClicked(position);
                }
            }
        });

        //点击放大图片
        holder.iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClicked(position);
                }
            }
        });
    }

    /**
     * mode replaces the "0" default and gifts is kept by reference, while type only affects
     * logging.
     */
    public GiftOutInfoAdapter(Context context, String mode, List<MachineInfoListBean.DataBean.GiftsBean> gifts, int type) {
        this.context = context;
        this.mode = mode;
        this.gifts = gifts;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, whereas image loading uses the stored context.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427605, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnGiftOutActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (gifts != null) {
            return gifts.size();
        }
        return 0;
    }

    /**
     * Positions passed here are those captured when the row was last bound, and count arrives as
     * trimmed text, possibly empty.
     */
    public interface OnGiftOutActionListener {
        void onDeleteClicked(int position);

        void onCountChanged(int position, String count);

        void onImageClicked(int position);
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the fields in the constructor, before any bind
     * call uses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content)
        ImageView iv_content;

        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;

        @Bind(R.id.tv_gift_no)
        TextView tv_gift_no;

        @Bind(R.id.rl_del)
        RelativeLayout rl_del;

        @Bind(R.id.et_gift_out_count)
        EditText et_gift_out_count;

        @Bind(R.id.ll_iRoot)
        LinearLayout ll_iRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
