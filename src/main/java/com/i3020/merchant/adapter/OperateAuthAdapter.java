/*
 * Shows operation entries as icon-and-title rows in one of two modes set at construction. In mode
 * 0 each row binds the bean at its own position; in any other mode every data row binds the first
 * bean, and when exchangeEnabled is set an extra row at position 0 carries a fixed icon and label.
 * getItemCount, onBindViewHolder and the holder's click handler all branch on the same mode and
 * flag, so a call to setExchangeEnabled should be followed by a data-set refresh for the count and
 * the rows to match. Clicks reach the registered listener with the mode and a bean.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.OperateAuthBean;

import java.util.List;

public class OperateAuthAdapter extends RecyclerView.Adapter<OperateAuthAdapter.OperateAuthViewHolder> {

    //为0时按位置显示列表，否则每项都显示首条数据
    private int mode;
    /**
     * Held by reference, so changes made by the caller show only after the list is refreshed.
     */
    private List<OperateAuthBean> items;
    private Context context;
    private OnOperateItemClickListener itemClickListener;
    //mode不为0时，为true则在首位多显示一个换纸入口
    private boolean exchangeEnabled = false;

    public OperateAuthAdapter(Context context, List<OperateAuthBean> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Worked count: with three items, mode 0 gives 3; any other mode gives 3 with the flag off
        // and 4 with it on. With null items the result is 0, or 1 for the extra row alone.
        if (mode == 0){
            if (items != null){
                return items.size();
            }else {
                return 0;
            }
        }else {
            if (items != null){
                if (exchangeEnabled){
                    return items.size() + 1;
                }else {
                    return items.size();
                }
            }else {
                if (exchangeEnabled){
                    return 1;
                }else {
                    return 0;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(OperateAuthViewHolder holder, int position) {
        if (mode == 0){
            OperateAuthBean operateAuthBean = items.get(position);
            String imgUrl = operateAuthBean.getUrl();
            // An empty URL loads the launcher icon directly; otherwise the same icon is set as
            // Glide's error image, so a failed download still shows it.
            if (TextUtils.isEmpty(imgUrl)){
                Glide.with(context.getApplicationContext()).load(R.mipmap.ic_launcher_round).into(holder.icon);
            }else {
                DrawableTypeRequest<String> c = Glide.with(context.getApplicationContext()).load(imgUrl);
                c.error(R.mipmap.ic_launcher_round);
                c.into(holder.icon);
            }
            String title = operateAuthBean.getTitle();
            if (!TextUtils.isEmpty(title)){
                holder.title.setText(title);
            }else{
                // Clearing the title keeps a recycled holder from showing the previous row's text.
                holder.title.setText("");
            }
        }else{
            if (exchangeEnabled){
                // Position 0 is the extra row; the later rows still read items.get(0), not
                // position minus one.
                if (position == 0){
                    Glide.with(context.getApplicationContext()).load(R.mipmap.ic_operate_exchange).into(holder.icon);
                    holder.title.setText("我要换纸");
                }else{
                    OperateAuthBean operateAuthBean = items.get(0);
                    String imgUrl = operateAuthBean.getUrl();
                    if (TextUtils.isEmpty(imgUrl)){
                        Glide.with(context.getApplicationContext()).load(R.mipmap.ic_launcher_round).into(holder.icon);
                    }else {
                        DrawableTypeRequest<String> c = Glide.with(context.getApplicationContext()).load(imgUrl);
                        c.error(R.mipmap.ic_launcher_round);
                        c.into(holder.icon);
                    }
                    String title = operateAuthBean.getTitle();
                    if (!TextUtils.isEmpty(title)){
                        holder.title.setText(title);
                    }else{
                        holder.title.setText("");
                    }
                }
            }else {
                // Without the extra row, every position binds the first bean, so all rows look the
                // same.
                OperateAuthBean operateAuthBean = items.get(0);
                String imgUrl = operateAuthBean.getUrl();
                if (TextUtils.isEmpty(imgUrl)){
                    Glide.with(context.getApplicationContext()).load(R.mipmap.ic_launcher_round).into(holder.icon);
                }else {
                    DrawableTypeRequest<String> c = Glide.with(context.getApplicationContext()).load(imgUrl);
                    c.error(R.mipmap.ic_launcher_round);
                    c.into(holder.icon);
                }
                String title = operateAuthBean.getTitle();
                if (!TextUtils.isEmpty(title)){
                    holder.title.setText(title);
                }else{
                    holder.title.setText("");
                }
            }
        }
    }

    @Override
    public OperateAuthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_operate_auth, parent, false);
        return new OperateAuthViewHolder(view);
    }

    public void setExchangeEnabled(boolean exchangeEnabled) {
        this.exchangeEnabled = exchangeEnabled;
    }

    class OperateAuthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView icon;
        TextView title;
        TextView subtitle;

        public OperateAuthViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_iv);
            title = itemView.findViewById(R.id.title_tv);
            subtitle = itemView.findViewById(R.id.subtitle_tv);
            // The subtitle view is hidden once at creation and never shown by this adapter.
            subtitle.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // In mode 0 this index selects the bean; in other modes it only tells the extra row
            // apart from the rest.
            int position = getLayoutPosition();
            if (mode == 0){
                OperateAuthBean operateAuthBean = items.get(position);
                String type = operateAuthBean.getType();
                // Beans with an empty type are not reported, so such rows are shown but do nothing
                // when tapped.
                if (!TextUtils.isEmpty(type)){
                    if (itemClickListener != null){
                        itemClickListener.onItemClick(mode, operateAuthBean);
                    }
                }
            }else {
                if (exchangeEnabled){
                    if (position == 0){
                        if (itemClickListener != null){
                            // The extra row has no backing bean, so a new one is built with type
                            // "5" as its only set field, and the listener tells it apart by that
                            // type.
                            OperateAuthBean operateAuthBean = new OperateAuthBean();
                            operateAuthBean.setType("5");
                            itemClickListener.onItemClick(mode, operateAuthBean);
                        }
                    }else {
                        OperateAuthBean operateAuthBean = items.get(0);
                        String type = operateAuthBean.getType();
                        if (!TextUtils.isEmpty(type)){
                            if (itemClickListener != null){
                                itemClickListener.onItemClick(mode, operateAuthBean);
                            }
                        }
                    }
                }else {
                    OperateAuthBean operateAuthBean = items.get(0);
                    String type = operateAuthBean.getType();
                    if (!TextUtils.isEmpty(type)){
                        if (itemClickListener != null){
                            itemClickListener.onItemClick(mode, operateAuthBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called with the adapter's mode and the tapped row's bean, which is either a list entry or
     * the bean built for the extra row.
     */
    public interface OnOperateItemClickListener{
        void onItemClick(int mode, OperateAuthBean operateAuthBean);
    }

    public void setItemClickListener(OnOperateItemClickListener operateItemClickListener){
        this.itemClickListener = operateItemClickListener;
    }
}
