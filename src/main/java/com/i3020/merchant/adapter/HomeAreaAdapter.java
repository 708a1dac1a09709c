/*
 * Shows one row per area entry, each with a name, a bracketed description, a horizontal nested
 * list of its machines and a "more" link. Every bind builds a new HomeMachineAdapter and a
 * horizontal LinearLayoutManager for the row's nested RecyclerView. It also turns the nested
 * adapter's item clicks into onMachineClicked(area, machine) calls on the optional
 * OnHomeAreaActionListener. The "more" link's click is wired once in the holder and reports the
 * area's layout position through onMoreClicked.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.HomeInfoBean;
import com.i3020.merchant.bean.MachineDetailInfoBean;

import java.util.List;

public class HomeAreaAdapter extends RecyclerView.Adapter<HomeAreaAdapter.MyViewHolder> {
    private Context context;
    private List<HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean> machines;
    private OnHomeAreaActionListener listener;

    public HomeAreaAdapter(Context context, List<HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean> machines) {
        this.context = context;
        this.machines = machines;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not put it in its pool for
        // reuse by another row. Each row thus keeps the nested adapter and layout manager built
        // for it below.
        holder.setIsRecyclable(false);

        // The header spacer appears only above the first area, at position 0.
        if (position == 0) {
            holder.view_header.setVisibility(View.VISIBLE);
        } else {
            holder.view_header.setVisibility(View.GONE);
        }

        HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean bean = machines.get(position);

        String area_name = bean.getArea_name();
        if (!TextUtils.isEmpty(area_name)) {
            holder.tv_area_no.setText(area_name);
        } else {
            holder.tv_area_no.setText("");
        }

        String intro = bean.getIntro();
        if (!TextUtils.isEmpty(intro)) {
            // A non-empty intro is wrapped in full-width brackets, so "East gate" becomes "（East
            // gate）".
            holder.tv_address_desc.setText("（" + intro + "）");
        } else {
            holder.tv_address_desc.setText("");
        }

        List<MachineDetailInfoBean> items = bean.getItems();
        // bean.getItems() must not be null here, since size() is called on it. The more link shows
        // only above eight machines: 9 shows it, 8 hides it.
        if (items.size() > 8) {
            holder.tv_more_machine.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more_machine.setVisibility(View.GONE);
        }

        // A new nested adapter is built on every bind. Its click callback pairs this bind's area
        // position with the machine position the nested adapter reports.
        HomeMachineAdapter adapter = new HomeMachineAdapter(context, items);
        adapter.setListener(new HomeMachineAdapter.HomeMachineItemListener() {
            @Override
            public void onItemClick(int machinePosition) {
                if (listener != null) {
                    listener.onMachineClicked(position, machinePosition);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // Turning off nested scrolling keeps the inner horizontal list from dispatching nested
        // scroll events to the views around it.
        holder.rcv_content.setNestedScrollingEnabled(false);
        holder.rcv_content.setLayoutManager(manager);
        holder.rcv_content.setAdapter(adapter);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427618, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnHomeAreaActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (machines != null) {
            return machines.size();
        }
        return 0;
    }

    /**
     * onMachineClicked carries both the area's and the machine's position, while onMoreClicked
     * carries only the area's layout position.
     */
    public interface OnHomeAreaActionListener {
        void onMachineClicked(int areaPosition, int machinePosition);

        void onMoreClicked(int position);
    }

    /**
     * Acts as the click listener for tv_more_machine. It is registered in the constructor only
     * after ButterKnife has filled the fields, since the field is null before that.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_area_no)
        TextView tv_area_no;

        @Bind(R.id.tv_address_desc)
        TextView tv_address_desc;

        @Bind(R.id.tv_more_machine)
        TextView tv_more_machine;

        @Bind(R.id.rcv_content)
        RecyclerView rcv_content;

        @Bind(R.id.view_header)
        View view_header;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_more_machine.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only tv_more_machine is registered, so any other id falls through without effect.
            switch (view.getId()) {
                case R.id.tv_more_machine:
                    if (listener != null) {
                        listener.onMoreClicked(getLayoutPosition());
                    }
                    break;
            }
        }
    }
}
