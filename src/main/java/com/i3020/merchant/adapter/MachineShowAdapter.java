/*
 * Feeds a RecyclerView with one row per machine entry, and shows a footer view only under the last
 * row. Each row shows the number built from area name and machine number, the type, an online or
 * offline badge, a gift thumbnail loaded with Glide, the gift name and the remaining count. Clicks
 * on the image and two other row views reach the holder's onBindClick. It maps the view id to one
 * of three OnItemActionListener callbacks and passes the row's layout position. The constructor
 * keeps the caller's list by reference, and the adapter never edits it.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.MachineShowBean;

import java.util.List;

public class MachineShowAdapter extends RecyclerView.Adapter<MachineShowAdapter.MyViewHolder> {
    private Context context;
    private List<MachineShowBean.DataBean.ListBean> machines;
    /**
     * Null until setListener is called. onBindClick checks it before each callback.
     */
    private OnItemActionListener listener;//监听器

    public MachineShowAdapter(Context context, List<MachineShowBean.DataBean.ListBean> machines) {
        this.context = context;
        this.machines = machines;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(2131427643, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // A position past the list end leaves the row as it was.
        if (position < machines.size()) {
            // Visibility is set in both branches because holders are recycled, and a holder that
            // once showed the last row would otherwise keep its footer. With 5 machines, only
            // position 4 shows it.
            if (position == machines.size() - 1) {
                //显示底部View条
                myViewHolder.view_foot.setVisibility(View.VISIBLE);
            } else {
                //不显示View条
                myViewHolder.view_foot.setVisibility(View.GONE);
            }
            MachineShowBean.DataBean.ListBean machine = machines.get(position);
            // A null entry leaves whatever the recycled holder last displayed.
            if (machine != null) {
                //机器编号标题
                String areaName = machine.getArea_name();//位置
                String machineNo = machine.getMachine_no();//机器编号
                // Both parts must be present. If either is empty, the placeholder is shown instead
                // of half a number. For example, area "A" and number "12" give the label followed
                // by "A12".
                if(!TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(machineNo)){
                    myViewHolder.tv_machine_no.setText("编号："+areaName+machineNo);
                }else{
                    myViewHolder.tv_machine_no.setText("编号：暂无");
                }

                //机器类型
                String typeName = machine.getType_name();
                if(!TextUtils.isEmpty(typeName)){
                    myViewHolder.tv_machine_type.setText("类型："+typeName);
                }else{
                    myViewHolder.tv_machine_type.setText("类型：");
                }

                //是否在线 1 在线
                String state = machine.getState();
                // Only the exact string "1" counts as online. Null, empty or any other value falls
                // to offline, which has its own background and text colour.
                if("1".equals(state)){
                    myViewHolder.tv_is_online.setText("在线");
                    myViewHolder.tv_is_online.setBackgroundResource(2131165310);
                    myViewHolder.tv_is_online.setTextColor(context.getResources().getColor(2131034369));
                }else{
                    myViewHolder.tv_is_online.setText("离线");
                    myViewHolder.tv_is_online.setBackgroundResource(2131165309);
                    myViewHolder.tv_is_online.setTextColor(context.getResources().getColor(2131034197));
                }

                //图片信息
                String gift_img = machine.getGift_thumb();
                // Only a non-empty URL gets the error drawable. An empty one is handed to Glide as
                // a null String.
                if(!TextUtils.isEmpty(gift_img)){
                    Glide.with(context.getApplicationContext()).load(gift_img)
                            .error(2131558428)
                            .into(myViewHolder.iv_content);
                }else{
                    Glide.with(context.getApplicationContext()).load((String) null)
                            .into(myViewHolder.iv_content);
                }
                //奖品信息
                String gift_info = machine.getGift_name();
                // setFlags(0) clears every paint flag, including the underline and anti-alias set
                // by the placeholder branch on a recycled view.
                if(!TextUtils.isEmpty(gift_info)){
                    myViewHolder.tv_gift_info.setText(gift_info);
                    myViewHolder.tv_gift_info.getPaint().setFlags(0);
                }else{
                    myViewHolder.tv_gift_info.setText("暂无");
                    // The placeholder is underlined. setFlags replaces all flags, so anti-aliasing
                    // is switched back on after it.
                    myViewHolder.tv_gift_info.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
                    myViewHolder.tv_gift_info.getPaint().setAntiAlias(true);
                }

                //可抓取数量
                String gift_rest_num = machine.getGift_rest_num();
                // Same pattern as the gift name, plus a text colour in each branch so a recycled
                // view does not keep the other branch's colour. The count is shown as received,
                // without parsing.
                if(!TextUtils.isEmpty(gift_rest_num)){
                    myViewHolder.tv_can_grab_count.setText(gift_rest_num);
                    myViewHolder.tv_can_grab_count.setTextColor(Color.parseColor("#FF6C58"));
                    myViewHolder.tv_can_grab_count.getPaint().setFlags(0);
                }else{
                    myViewHolder.tv_can_grab_count.setText("暂无");
                    myViewHolder.tv_can_grab_count.setTextColor(context.getResources().getColor(2131034197));
                    myViewHolder.tv_can_grab_count.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
                    myViewHolder.tv_can_grab_count.getPaint().setAntiAlias(true);
                }


            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never asked for a row.
        int count = 0;
        if (machines != null) {
            count = machines.size();
        }
        return count;
    }

    /**
     * Inner, non-static class so its click handler can read the adapter's listener field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        //初始化view
        //机器编号
        @Bind(R.id.tv_machine_no)
        TextView tv_machine_no;
        //机器类型
        @Bind(R.id.tv_machine_type)
        TextView tv_machine_type;
        //是否在线
        @Bind(R.id.tv_is_online)
        TextView tv_is_online;
        //图片
        @Bind(R.id.iv_content)
        ImageView iv_content;
        //对应奖品信息
        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        //可抓取数量
        @Bind(R.id.tv_can_grab_count)
        TextView tv_can_grab_count;
        //底部view
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields and attaches the click bindings for this holder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * One handler for three views. getLayoutPosition gives the row's current place in the
         * layout, and the view id picks which callback receives it.
         */
        @OnClick({R.id.iv_content, 2131231530, 2131231509})
        public void onBindClick(View view) {
            //点击事件集合
            int index = getLayoutPosition();
            switch (view.getId()) {
                case R.id.iv_content:
                    //点击主图
                    if (listener != null) {
                        listener.onImageClick2(index);
                    }
                    break;
                case 2131231509:
                    if (listener != null) {
                        listener.onSecondaryClick(index);
                    }
                    break;
                case 2131231530:
                    if (listener != null) {
                        listener.onActionClick(index);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //定义监听接口
    public interface OnItemActionListener {
        /**
         * The parameter names differ, but all three callbacks receive the same layout position
         * from onBindClick.
         */
        void onSecondaryClick(int adapterPosition);

        void onActionClick(int index);

        void onImageClick2(int index);//点击主图
    }

    /**
     * May be called after rows are bound, because the handler reads the field at click time.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

}
