/*
 * Lists machine entries from a ticket response in a RecyclerView. Each row has an image, the area
 * name joined to the machine number, and a status badge chosen from the status code. A footer
 * space is shown only under the last row. Tapping a row's parent layout reports its layout
 * position through the listener type taken from MachineManageAdapter, if one has been set.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.TicketListBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class MachineTicketManagerAdapter extends RecyclerView.Adapter<MachineTicketManagerAdapter.MyViewHolder> {
    private Context context;
    private List<TicketListBean.DataBean> tickets;
    /**
     * Callback type shared with MachineManageAdapter, of which only onItemClick is used here. It
     * stays null until setListener is called.
     */
    private MachineManageAdapter.OnMachineClickListener listener;

    public MachineTicketManagerAdapter(Context context, List<TicketListBean.DataBean> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131427636,viewGroup,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Both branches are needed because recycled holders keep their last visibility. With 3
        // tickets, only position 2 shows the space.
        if(position == tickets.size()-1){
            myViewHolder.space_foot.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.space_foot.setVisibility(View.GONE);
        }
        TicketListBean.DataBean dataBean = tickets.get(position);
        //图片
        String imgUrl = dataBean.getImg();
        if(!TextUtils.isEmpty(imgUrl)){
            // SOURCE keeps the downloaded original image in the disk cache rather than only
            // resized results.
            Glide.with(context.getApplicationContext()).load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .into(myViewHolder.iv_content);//加载图片
        }else{
            // Clearing cancels any request still tied to this recycled view, so a late image
            // cannot land in a row that has none. The drawable is then removed so the previous
            // picture is not shown.
            Glide.clear(myViewHolder.iv_content);
            myViewHolder.iv_content.setImageDrawable(null);
        }
        //机器编号
        String areaName = dataBean.getArea_name();
        String machineNo = dataBean.getMachine_no();
        // Each missing part becomes an empty string rather than "null". So area "A" with no number
        // shows just "A", and two missing parts give an empty label.
        areaName = TextUtils.isEmpty(areaName)?"":areaName;
        machineNo = TextUtils.isEmpty(machineNo)?"":machineNo;
        myViewHolder.tv_machine_no.setText(areaName+machineNo);
        //机器状态
        String status_type = dataBean.getStatus_type();
        // Codes 1, 3, 4, 5 and 6 each have their own label. Anything else, including 2, null or
        // empty, shows the fault label. Codes 4 and 5 share one background.
        if("1".equals(status_type)){
            myViewHolder.tv_machine_status.setText("正常");
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034369));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165451);

        }else if("3".equals(status_type)){
            myViewHolder.tv_machine_status.setText("离线");
            // Only the offline case uses this text colour; every other status uses the other
            // colour.
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034197));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165449);

        }else if("4".equals(status_type)){
            myViewHolder.tv_machine_status.setText("缺货");
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034369));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165453);

        }else if("5".equals(status_type)){
            myViewHolder.tv_machine_status.setText("缺纸");
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034369));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165453);
        }else if("6".equals(status_type)){
            myViewHolder.tv_machine_status.setText("维护中");
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034369));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165450);

        }else{
            myViewHolder.tv_machine_status.setText("故障");
            myViewHolder.tv_machine_status.setTextColor(context.getResources().getColor(2131034369));
            myViewHolder.tv_machine_status.setBackgroundResource(2131165452);

        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if(tickets != null){
            count = tickets.size();
        }
        return count;
    }
    public void setListener(MachineManageAdapter.OnMachineClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;//图片
        @Bind(R.id.tv_machine_no)
        TextView tv_machine_no;//机器编号
        @Bind(R.id.tv_machine_status)
        TextView tv_machine_status;//机器状态
        @Bind(R.id.space_foot)
        Space space_foot;
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Must follow the bind call, because iv_content is null until the ViewBinder fills it.
            iv_content.setCornerAndPosition(3);
            ll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it matches the row's current place even after
            // the holder has been reused.
            int index = getLayoutPosition();
            switch (view.getId()){
                case R.id.ll_parent://点击了整个item
                    if(listener != null){
                        listener.onItemClick(index);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
