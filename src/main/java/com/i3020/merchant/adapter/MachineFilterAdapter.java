/*
 * Shows a machine filter list whose first row is a fixed "不限" option, followed by one row per
 * machine labelled with the area name plus the machine number. The selected machine id is state
 * shared by binding and clicks. An empty id marks the first row; otherwise the row whose
 * machine_id matches is marked. A tap reports the layout position to IndexCallback, then updates
 * the id itself and redraws every row. setSelectedMachineId changes the id from outside.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.LogUtils;

import java.util.ArrayList;

/**
 * 机台筛选列表
 */
public class MachineFilterAdapter extends RecyclerView.Adapter<MachineFilterAdapter.MachineViewHolder> {
    private Context context;
    private ArrayList<MachineBean> machines;
    // id 未筛选状态下为空
    private String selectedMachineId;
    private IndexCallback listener;

    public MachineFilterAdapter(Context context, ArrayList<MachineBean> machines, String selectedMachineId) {
        this.context = context;
        this.machines = machines;
        this.selectedMachineId = selectedMachineId;
    }

    @Override
    public int getItemCount() {
        // One extra row holds the 不限 option, so a null list still shows that row, and row n maps
        // to machines index n-1.
        return (machines == null ? 1 : machines.size() + 1);
    }

    @Override
    public void onBindViewHolder(MachineViewHolder holder, int position) {
        // Row 0 never reads the machine list, so it binds even when machines is null.
        if (position == 0) {
            // 不限
            holder.label.setText("不限");

            // TextUtils.isEmpty treats both null and "" as no filter, so either value highlights
            // this row.
            if (TextUtils.isEmpty(selectedMachineId)) {
                holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected);
                holder.label.setTextColor(context.getResources().getColor(R.color.white));
            }
            else {
                holder.label.setBackgroundResource(R.drawable.bg_cmp_unselected);
                holder.label.setTextColor(context.getResources().getColor(R.color.night));
            }
            return;
        }

        // Example: with machines [A, B], position 1 binds A and position 2 binds B.
        MachineBean machine = machines.get(position - 1);
        String area_name = machine.getArea_name();
        String machineNum = machine.getMachine_no();
        String machieneId = machine.getMachine_id();
        // Java string concatenation prints a missing part as "null".
        holder.label.setText(area_name + machineNum);

        // 选中
        if (!TextUtils.isEmpty(selectedMachineId) && selectedMachineId.equals(machieneId)) {
            holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected);
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        }
        // 未选中
        else {
            holder.label.setBackgroundResource(R.drawable.bg_cmp_unselected);
            holder.label.setTextColor(context.getResources().getColor(R.color.night));
        }
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cmp_state, parent, false);
        return new MachineViewHolder(itemView);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    public void setSelectedMachineId(String selectedMachineId) {
        this.selectedMachineId = selectedMachineId;
        // A full refresh is needed because both the old highlighted row and the new one change.
        notifyDataSetChanged();
    }

    class MachineViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public MachineViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.tv_item);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getLayoutPosition();
                    if (listener != null) {
                        // The callback runs before selectedMachineId is updated. If the callback
                        // calls setSelectedMachineId, the lines below replace that value with the
                        // tapped row's id.
                        listener.onIndexChanged(index);
                    }

                    if(index == 0){
                        // An empty string, not null, marks the 不限 row; binding treats both values
                        // as no filter.
                        selectedMachineId = "";
                    }else{
                        selectedMachineId = machines.get(index - 1).getMachine_id();
                    }
                    LogUtils.logError("选中的机台ID：" + selectedMachineId);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
