/*
 * Shows a list of machines, one row each. A row holds a number label, a nested gift list, a
 * watch-change toggle and two count inputs. onBindViewHolder wires each row's widgets to its
 * DataBean and forwards user edits to a single WatchChangeListener, tagging each event with the
 * row position; gift edits come up from a GiftOutInfoAdapter built on each bind. The editable
 * flag, set at construction or by updateData, decides whether the toggle and inputs accept input.
 * The toggle writes its new state back into the bean, so the list passed in is changed in place.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineInfoListBean;
import com.i3020.merchant.widget.layoutmanager.ExLinearLayoutManager;

import java.util.Calendar;
import java.util.List;

public class MachineInfoAdapter extends RecyclerView.Adapter<MachineInfoAdapter.MyViewHolder> {
    private Context context;
    private List<MachineInfoListBean.DataBean> beans;
    private String editable;//1可编辑 0不可编辑

    /**
     * Click-throttle timestamps in milliseconds. As adapter fields they are shared by every row's
     * toggle, not kept per row.
     */
    protected long lastClickTime = 0;
    protected long clickTime = 0;
    /**
     * May stay null; every callback site checks it first, so events are dropped until setListener
     * is called.
     */
    private WatchChangeListener listener;

    public MachineInfoAdapter(Context context, List<MachineInfoListBean.DataBean> beans, String editable) {
        this.context = context;
        this.beans = beans;
        this.editable = editable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(2131427635, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // beans is read without a null check; getItemCount returns 0 for a null list, so no bind
        // happens then.
        final MachineInfoListBean.DataBean dataBean = beans.get(position);

        // Only the exact string "1" enables the views; null or any other value takes the disabled
        // branch. Both branches set all three views because a recycled holder may still carry the
        // previous row's state.
        if ("1".equals(editable)) {
            holder.ll_change_watch.setEnabled(true);
            holder.et_watch_count_1.setEnabled(true);
            holder.et_watch_count_2.setEnabled(true);
        } else {
            holder.ll_change_watch.setEnabled(false);
            holder.et_watch_count_1.setEnabled(false);
            holder.et_watch_count_2.setEnabled(false);
        }

        String machineNo = dataBean.getNo();
        // For example, number "3" shows "3号机台". A null or empty number clears the text so a
        // recycled holder shows no old label.
        if (!TextUtils.isEmpty(machineNo)) {
            holder.tv_machine_name.setText(machineNo + "号机台");
        } else {
            holder.tv_machine_name.setText("");
        }

        List<MachineInfoListBean.DataBean.GiftsBean> giftsBeans = dataBean.getGifts();
        // The whole info block is hidden when the gift list is null or empty.
        if (giftsBeans != null && giftsBeans.size() > 0) {
            holder.ll_machine_info.setVisibility(View.VISIBLE);
        } else {
            holder.ll_machine_info.setVisibility(View.GONE);
        }
        // A new layout manager and gift adapter are made on every bind. Nested scrolling is turned
        // off so the inner list leaves scrolling to the outer one.
        LinearLayoutManager manager = new ExLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rcv_gift_info.setNestedScrollingEnabled(false);
        holder.rcv_gift_info.setLayoutManager(manager);
        final GiftOutInfoAdapter giftOutInfoAdapter = new GiftOutInfoAdapter(context, "1", giftsBeans, position);
        holder.rcv_gift_info.setAdapter(giftOutInfoAdapter);
        // Gift events are passed upward with both the row position and the gift index; image
        // clicks do nothing.
        giftOutInfoAdapter.setListener(new GiftOutInfoAdapter.OnGiftOutActionListener() {
            @Override
            public void onImageClicked(int imgPosition) {
            }

            @Override
            public void onDeleteClicked(int giftPosition) {
                if (listener != null) {
                    listener.onGiftSelected(position, giftPosition);
                }
            }

            @Override
            public void onCountChanged(int giftPosition, String count) {
                if (listener != null) {
                    listener.onGiftInputChanged(position, giftPosition, count);
                }
            }
        });

        // The background reflects the bean's current status: "1" picks one drawable and any other
        // value picks the other. These are the two states the click handler switches between.
        holder.view_change_watch.setBackgroundResource("1".equals(dataBean.getCodeTabStatus()) ? 2131558546 : 2131558547);
        holder.ll_change_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();// 获得当前时间
                clickTime = cal.getTimeInMillis();
                //500毫秒内的重复点击忽略
                if (clickTime - lastClickTime > 500) {
                    // The time is recorded only for accepted clicks, so a burst is measured from
                    // the last accepted click. Clicks at 0, 300 and 600 ms accept the first and
                    // the third.
                    lastClickTime = clickTime;
                    // Flips the bean's status between "1" and "0", swaps the background, and
                    // reports the new status as 0 or 1. A null or other status counts as off and
                    // is turned on.
                    if ("1".equals(dataBean.getCodeTabStatus())) {
                        holder.view_change_watch.setBackgroundResource(2131558547);
                        dataBean.setCodeTabStatus("0");
                        if (listener != null) {
                            listener.onWatchStatusToggled(position, 0);
                        }
                    } else {
                        holder.view_change_watch.setBackgroundResource(2131558546);
                        dataBean.setCodeTabStatus("1");
                        if (listener != null) {
                            listener.onWatchStatusToggled(position, 1);
                        }
                    }
                }
            }
        });//换表改变状态

        holder.et_watch_count_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The trimmed text is reported only when the field loses focus, giving one report
                // per edit session rather than one per keystroke.
                if (!hasFocus) {
                    if (listener != null) {
                        String editContent = holder.et_watch_count_1.getText().toString().trim();
                        listener.onWatchCount1Changed(position, editContent);
                    }
                }
            }
        });

        holder.et_watch_count_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (listener != null) {
                        String editContent = holder.et_watch_count_2.getText().toString().trim();
                        listener.onWatchCount2Changed(position, editContent);
                    }
                }
            }
        });
    }

    /**
     * Replaces the list reference and the editable flag, then rebinds all rows. The new list
     * itself is kept, not copied.
     */
    public void updateData(List<MachineInfoListBean.DataBean> beans, String editable) {
        this.beans = beans;
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (beans != null) {
            return beans.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_machine_info)
        LinearLayout ll_machine_info;
        @Bind(R.id.tv_machine_name)
        TextView tv_machine_name;
        @Bind(R.id.rcv_gift_info)
        RecyclerView rcv_gift_info;
        @Bind(R.id.ll_change_watch)
        LinearLayout ll_change_watch;
        @Bind(R.id.view_change_watch)
        View view_change_watch;

        @Bind(R.id.et_watch_count_1)
        EditText et_watch_count_1;
        @Bind(R.id.et_watch_count_2)
        EditText et_watch_count_2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row edits; each carries the row position captured at bind time.
     * onWatchStatusToggled receives 1 for on and 0 for off.
     */
    public interface WatchChangeListener {
        void onGiftSelected(int machinePosition, int giftPosition);

        void onGiftInputChanged(int machinePosition, int giftPosition, String count);

        void onWatchStatusToggled(int position, int status);

        void onWatchCount1Changed(int position, String content);

        void onWatchCount2Changed(int position, String content);
    }

    public void setListener(WatchChangeListener listener) {
        this.listener = listener;
    }
}
