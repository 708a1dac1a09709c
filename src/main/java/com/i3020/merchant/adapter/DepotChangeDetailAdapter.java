/*
 * Lists depot stock change records, one row per DataBean. Each row shows a formatted time, the
 * counted, corrected and requested quantities, and the applicant with an optional phone number.
 * The holder sends taps on a row's ll_detail area to OnDetailClickListener along with the layout
 * position. onBindViewHolder only fills the text and sets the footer visibility.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.DepotChangeListBean;
import com.i3020.merchant.util.DateUtils;

import java.util.List;

public class DepotChangeDetailAdapter extends RecyclerView.Adapter<DepotChangeDetailAdapter.MyViewHolder> {
    private Context context;
    private List<DepotChangeListBean.DataBean> detailList;
    private OnDetailClickListener listener;

    /**
     * Single callback for a tap on a row's detail area; the position comes from getLayoutPosition
     * at the time of the tap.
     */
    public interface OnDetailClickListener{
        void onItemClick(int position);
    }
    public DepotChangeDetailAdapter(Context context, List<DepotChangeListBean.DataBean> detailList){
        this.context=context;
        this.detailList=detailList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view= LayoutInflater.from(context).inflate(2131427594,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // The i<size check skips binding for positions beyond the list, leaving the holder's
        // earlier content as it was. The last real row shows view_foot, so with size 5 the footer
        // appears only at position 4.
        int size=detailList.size();
        if(i<size){
            if((i+1)==size){
                viewHolder.view_foot.setVisibility(View.VISIBLE);
            }else{
                viewHolder.view_foot.setVisibility(View.GONE);
            }
            DepotChangeListBean.DataBean bean=detailList.get(i);
            // A null entry is skipped entirely, so its row keeps whatever text the recycled holder
            // already had.
            if(bean!=null){
                String create_time=bean.getCreate_time();
                if(!TextUtils.isEmpty(create_time)){
                    // create_time is passed unchanged to DateUtils.formatTimestamp with the
                    // pattern yyyy-MM-dd  HH:mm, which has two spaces between the date and the
                    // time.
                    String time= DateUtils.formatTimestamp(create_time,"yyyy-MM-dd  HH:mm");
                    viewHolder.tv_time.setText(time);
                }else{
                    viewHolder.tv_time.setText("");
                }
                String stock_num=bean.getStock_num();//盘点数量
                if(!TextUtils.isEmpty(stock_num)){
                    viewHolder.tv_gift_count.setText(stock_num);
                }else{
                    viewHolder.tv_gift_count.setText("");
                }
                String correct_num=bean.getCorrect_num();//纠正数量
                if(!TextUtils.isEmpty(correct_num)){
                    viewHolder.tv_gift_fact_count.setText(correct_num);
                }else{
                    viewHolder.tv_gift_fact_count.setText("");
                }
                String apply_num=bean.getApply_num();//申请变更数量
                if(!TextUtils.isEmpty(apply_num)){
                    viewHolder.tv_apply_change_count.setText(apply_num);
                }else{
                    viewHolder.tv_apply_change_count.setText("");
                }
                String username=bean.getUsername();
                String mobile=bean.getMobile();
                // The applicant text starts empty, takes the username if present, and gets the
                // mobile appended in parentheses if present. Name A with mobile 123 gives A(123),
                // a mobile alone gives (123), and neither gives an empty string.
                String apply_user="";
                if(!TextUtils.isEmpty(username)){
                    apply_user=username;
                }
                // Both branches set the text; they differ only in whether the parenthesized mobile
                // was appended first.
                if(!TextUtils.isEmpty(mobile)){
                    apply_user+="("+mobile+")";
                    viewHolder.tv_apply_user.setText(apply_user);
                }else{
                    viewHolder.tv_apply_user.setText(apply_user);
                }
            }
        }
    }
    /**
     * Until this is called, listener is null and taps on rows are ignored.
     */
    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        if(detailList!=null){
            return detailList.size();
        }
        return 0;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.tv_gift_fact_count)
        TextView tv_gift_fact_count;
        @Bind(R.id.tv_apply_change_count)
        TextView tv_apply_change_count;
        @Bind(R.id.tv_apply_user)
        TextView tv_apply_user;
        @Bind(R.id.ll_detail)
        LinearLayout ll_detail;
        @Bind(R.id.view_foot)
        View view_foot;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read when the tap happens, not when the holder is built, so
            // setListener may be called after rows already exist.
            ll_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!= null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
