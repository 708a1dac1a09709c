/*
 * Lists machines in a RecyclerView. Each row shows the name joined with the machine id, and
 * beneath it the area name with its number, or a placeholder shown in another color. Only the last
 * row shows view_foot. A row click passes its layout position to the IndexCallback given to
 * setListener.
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

import com.i3020.merchant.R;
import com.i3020.merchant.bean.AllMachineListBean;
import com.i3020.merchant.callback.IndexCallback;

import java.util.List;

public class MachineAddListAdapter extends RecyclerView.Adapter<MachineAddListAdapter.MyViewHolder> {

    private Context context;
    private List<AllMachineListBean.DataBean.MachineInfoBean> machines;
    private IndexCallback listener;

    public MachineAddListAdapter(Context context, List<AllMachineListBean.DataBean.MachineInfoBean> machines) {
        this.context = context;
        this.machines = machines;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131427631, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * The footer shows on the last row only and is hidden on all others, which also resets
     * recycled holders.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position == machines.size() - 1) {
            holder.view_foot.setVisibility(View.VISIBLE);
        } else {
            holder.view_foot.setVisibility(View.GONE);
        }
        AllMachineListBean.DataBean.MachineInfoBean bean = machines.get(position);
        String machine_id = bean.getMachine_id();
        bean.getMachine_type();
        String name = bean.getName();
        // The label is the name followed directly by the machine id, with no separator between
        // them.
        holder.tv_machine_no.setText(name+machine_id);
        String area_name = bean.getArea_name();
        String no = bean.getNo();
        // Both the area name and the number must be non-empty for the location to appear;
        // otherwise a fixed placeholder is shown. Each branch sets its own text color, so a
        // recycled row never keeps the other branch's color.
        if(!TextUtils.isEmpty(area_name) && !TextUtils.isEmpty(no)){
            holder.tv_machine_info.setText(area_name+no);
            holder.tv_machine_info.setTextColor(context.getResources().getColor(2131034197));
        }else{
            holder.tv_machine_info.setText("未设置");
            holder.tv_machine_info.setTextColor(context.getResources().getColor(2131034322));
        }
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (machines != null) {
            return machines.size();
        }

        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_machine_no)
        TextView tv_machine_no;
        @Bind(R.id.tv_machine_info)
        TextView tv_machine_info;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda hands the click to handleItemClick, which reads the listener at the
            // moment of the click.
            itemView.setOnClickListener(v -> handleItemClick(v));
        }

        /**
         * Passes getLayoutPosition to onIndexChanged; a click that happens before setListener is
         * called is dropped.
         */
        private void handleItemClick(View v) {
            if (listener != null) {
                listener.onIndexChanged(getLayoutPosition());
            }
        }
    }

}
