/*
 * Shows a list of LossListBean entries, one row per entry, displaying its time, user and coin
 * count as text. onCreateViewHolder inflates the row and MyViewHolder binds its views.
 * onBindViewHolder then fills those views by position from the list, which is stored as given, not
 * copied.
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
import com.i3020.merchant.bean.CompensateBean;

import java.util.List;

public class CompensateAdapter extends RecyclerView.Adapter<CompensateAdapter.MyViewHolder> {
    private Context context;
    private List<CompensateBean.DataBean.LossListBean> lossList;

    public CompensateAdapter(Context context, List<CompensateBean.DataBean.LossListBean> lossList){
        this.context=context;
        this.lossList=lossList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view= LayoutInflater.from(context).inflate(2131427592,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // Every row except the last shows view_no_last, and both branches run so a recycled holder
        // never keeps a stale visibility. With 4 entries, positions 0 to 2 show it and position 3
        // hides it.
        if(i!=(lossList.size()-1)){
            viewHolder.view_no_last.setVisibility(View.VISIBLE);
        }else{
            viewHolder.view_no_last.setVisibility(View.GONE);
        }
        CompensateBean.DataBean.LossListBean bean=lossList.get(i);
        String create_time=bean.getCreate_time();
        // Each text field falls back to an empty string when its value is null or empty, which
        // clears whatever a recycled row showed before.
        if(!TextUtils.isEmpty(create_time)){
            viewHolder.tv_time.setText(create_time);
        }else{
            viewHolder.tv_time.setText("");
        }
        String user=bean.getUser();
        if(!TextUtils.isEmpty(user)){
            viewHolder.tv_user.setText(user);
        }else{
            viewHolder.tv_user.setText("");
        }
        String coins=bean.getCoins();
        if(!TextUtils.isEmpty(coins)){
            viewHolder.tv_count.setText(coins);
        }else{
            viewHolder.tv_count.setText("");
        }
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView never asks onBindViewHolder to bind
        // against it.
        if(lossList!=null){
            return lossList.size();
        }
        return 0;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_user)
        TextView tv_user;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.view_no_last)
        View view_no_last;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
