/*
 * Lists machines as tappable rows, each showing an image, the name joined to the number, a status
 * label and a replace or restock badge. onBindViewHolder reads one MachineEntity per row and sets
 * every widget in both branches, so recycled holders carry nothing over. The last row also shows a
 * bottom spacer. A tap on a row goes to an OnMachineClickListener, first as the position and then
 * as the machine id.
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

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.kt.MachineManageResponse;
import com.i3020.merchant.util.StatusUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class MachineManageAdapter extends RecyclerView.Adapter<MachineManageAdapter.MyViewHolder> {
    private Context context;
    private List<MachineManageResponse.MachineEntity> machines;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnMachineClickListener listener;

    public MachineManageAdapter(Context context, List<MachineManageResponse.MachineEntity> machines) {
        this.context = context;
        this.machines = machines;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427636, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // machines must be non-null here. With three machines lastPos is 2, so only the third row
        // shows the footer spacer.
        int lastPos = machines.size() - 1;
        if (position == lastPos) {
            holder.space_foot.setVisibility(View.VISIBLE);
        } else {
            holder.space_foot.setVisibility(View.GONE);
        }
        MachineManageResponse.MachineEntity machine = machines.get(position);

        // lack_type "1" shows the badge "换" and "2" shows "补", each with its own background. Any
        // other value, null included, hides the badge.
        String lackType = machine.getLack_type();
        if ("1".equals(lackType)) {
            holder.tv_gift_operate_notify.setText("换");
            holder.tv_gift_operate_notify.setBackgroundResource(2131165433);
            holder.tv_gift_operate_notify.setVisibility(View.VISIBLE);
        } else if ("2".equals(lackType)) {
            holder.tv_gift_operate_notify.setText("补");
            holder.tv_gift_operate_notify.setBackgroundResource(2131165432);
            holder.tv_gift_operate_notify.setVisibility(View.VISIBLE);
        } else {
            holder.tv_gift_operate_notify.setVisibility(View.GONE);
        }

        String imgUrl = machine.getImg();
        if (!TextUtils.isEmpty(imgUrl)) {
            // The load uses the application context. DiskCacheStrategy.SOURCE caches the
            // downloaded original rather than resized copies.
            DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext()).load(imgUrl);
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            request.into(holder.iv_content);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // image cannot arrive after the drawable is nulled.
            Glide.clear(holder.iv_content);
            holder.iv_content.setImageDrawable(null);
        }
        String machineName = machine.getName();
        String machineNo = machine.getNo();
        // Missing parts become empty strings so the text never reads "null". For example, name "A"
        // and number "07" give "A07".
        if (TextUtils.isEmpty(machineName)) {
            machineName = "";
        }
        if (TextUtils.isEmpty(machineNo)) {
            machineNo = "";
        }
        holder.tv_machine_no.setText(machineName + machineNo);

        String machineStatus = machine.getStatus_type();
        // An empty status hides the label.
        if (!TextUtils.isEmpty(machineStatus)) {
            // A non-empty code can still map to empty text, which also hides the label; the text
            // and background are set either way.
            String statusStr = StatusUtils.getStatusText(machineStatus);

            int visisble = TextUtils.isEmpty(statusStr) ? View.GONE : View.VISIBLE;
            holder.tv_machine_status.setVisibility(visisble);
            holder.tv_machine_status.setText(statusStr);
            holder.tv_machine_status.setBackgroundResource(StatusUtils.getStatusIconRes(machineStatus));
        } else {
            holder.tv_machine_status.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (machines != null) {
            return machines.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @Bind(R.id.tv_gift_operate_notify)
        TextView tv_gift_operate_notify;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The corner setting and the click listener are applied once per holder, not on each
            // bind.
            this.iv_content.setCornerAndPosition(3);
            ll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is negative for a holder that is not laid out, so such taps are
            // skipped. The listener gets the position first, then the id of the machine at that
            // position.
            if (listener != null && getLayoutPosition() >= 0) {
                listener.onItemClick(getLayoutPosition());
                String machineId = machines.get(getLayoutPosition()).getMachine_id();
                listener.onMachineSelected(machineId);
            }
        }
    }

    public void setListener(OnMachineClickListener listener) {
        this.listener = listener;
    }

    public interface OnMachineClickListener {
        void onItemClick(int position);

        void onMachineSelected(String machineId);

    }
}
