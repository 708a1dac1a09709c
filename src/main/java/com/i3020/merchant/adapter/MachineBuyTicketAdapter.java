/*
 * Lists machines, each row showing a machine number, type, online state, a remote image loaded
 * through Glide, and the remaining paper count. Three clickable views per row go through the
 * holder's onBindClick into one OnTicketActionListener, and each callback receives the row's
 * layout position. When no listener is set, the clicks are ignored.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.BuyTicketListBean;

import java.util.List;

public class MachineBuyTicketAdapter extends RecyclerView.Adapter<MachineBuyTicketAdapter.MyViewHolder> {

    private Context context;
    private List<BuyTicketListBean.DataBean.ListBean> dataList;

    /**
     * One method per clickable view: the image, the click-only view, and the change-paper text.
     */
    public interface OnTicketActionListener {
        void onImageClick(int position);
        void onButtonClick(int position);
        void onChangePaperClick(int position);
    }

    public MachineBuyTicketAdapter(Context context, List<BuyTicketListBean.DataBean.ListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    private OnTicketActionListener clickListener;

    /**
     * Non-static, so onBindClick can reach the outer adapter's clickListener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_machine_no) TextView tv_machine_no;
        @Bind(R.id.tv_machine_type) TextView tv_machine_type;
        @Bind(R.id.tv_is_online) TextView tv_is_online;
        @Bind(R.id.iv_content) ImageView iv_content;
        @Bind(R.id.tv_paper_count) TextView tv_paper_count;
        @Bind(R.id.tv_change_paper_count) TextView tv_change_paper_count;
        @Bind(R.id.view_foot) View view_foot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // setFlags replaces the whole paint flag set with underline alone, so anti-aliasing is
            // switched back on right after. This runs once per holder because onBindViewHolder
            // never touches the paint.
            tv_change_paper_count.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_change_paper_count.getPaint().setAntiAlias(true);
        }

        /**
         * An id must appear both in this list and in the switch below to trigger a callback. A
         * case with no matching id in the list never runs.
         */
        @OnClick({R.id.iv_content,2131231530,R.id.tv_change_paper_count})
        public void onBindClick(View view){
            switch (view.getId()){
                case R.id.iv_content:
                    if (clickListener != null){
                        clickListener.onImageClick(getLayoutPosition());
                    }
                    break;
                case 2131231530:
                    if (clickListener != null){
                        clickListener.onButtonClick(getLayoutPosition());
                    }
                    break;
                case R.id.tv_change_paper_count:
                    if (clickListener != null){
                        clickListener.onChangePaperClick(getLayoutPosition());
                    }
                    break;
            }
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // dataList is non-null whenever binding happens, since getItemCount returns 0 for null.
        // The size check skips positions past the end.
        if (position < dataList.size()){
            // The footer is visible only on the last row. The else branch is needed because
            // holders are recycled.
            if (position == dataList.size() - 1){
                holder.view_foot.setVisibility(View.VISIBLE);
            }else {
                holder.view_foot.setVisibility(View.GONE);
            }
            BuyTicketListBean.DataBean.ListBean bean = dataList.get(position);
            if (bean != null){
                String area_name = bean.getArea_name();
                String machine_no = bean.getMachine_no();
                // Both parts are required. For example, area "A" and number "12" give "编号：A12",
                // and if either is missing the placeholder text is shown.
                if (!TextUtils.isEmpty(area_name) && !TextUtils.isEmpty(machine_no)){
                    holder.tv_machine_no.setText("编号：" + area_name + machine_no);
                }else {
                    holder.tv_machine_no.setText("编号：暂无");
                }
                String type_name = bean.getType_name();
                if (!TextUtils.isEmpty(type_name)){
                    holder.tv_machine_type.setText("类型：" + type_name);
                }else {
                    holder.tv_machine_type.setText("类型：");
                }
                int on_line = bean.getOn_line();
                // Only 1 counts as online. Any other value gets the offline text, background and
                // colour.
                if (on_line == 1){
                    holder.tv_is_online.setText("在线");
                    holder.tv_is_online.setBackgroundResource(2131165310);
                    holder.tv_is_online.setTextColor(context.getResources().getColor(2131034369));
                }else {
                    holder.tv_is_online.setText("离线");
                    holder.tv_is_online.setBackgroundResource(2131165309);
                    holder.tv_is_online.setTextColor(context.getResources().getColor(2131034197));
                }
                String img = bean.getImg();
                if (!TextUtils.isEmpty(img)){
                    // Loading through the application context ties the request to the application
                    // rather than the screen. If the load fails, the error drawable is shown.
                    DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext()).load(img);
                    request.error(2131558428);
                    request.into(holder.iv_content);
                }else {
                    // Clearing cancels any load still pending for this recycled ImageView, so an
                    // earlier row's image cannot land after the drawable is set to null.
                    Glide.clear(holder.iv_content);
                    holder.iv_content.setImageDrawable(null);
                }
                String ticket_num = bean.getTicket_num();
                // An empty count shows a placeholder instead of the previous row's value.
                if (!TextUtils.isEmpty(ticket_num)){
                    holder.tv_paper_count.setText("剩余纸张数：" + ticket_num);
                }else {
                    holder.tv_paper_count.setText("剩余纸张数：暂无");
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(2131427582, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void setClickListener(OnTicketActionListener listener){
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

}
