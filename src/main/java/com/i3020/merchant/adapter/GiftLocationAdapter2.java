/*
 * Lists gift locations as tappable labels whose style depends on a display mode fixed at
 * construction. In mode "2" a row is highlighted from is_select alone. In any other mode
 * order_select takes precedence and is_select gives a second, green highlight. Taps send the row's
 * layout position to IndexCallback. Binding only reads the beans, so a new style shows once the
 * data changes and the rows are bound again.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.GiftLocationInfo;
import com.i3020.merchant.callback.IndexCallback;

import java.util.List;

public class GiftLocationAdapter2 extends RecyclerView.Adapter<GiftLocationAdapter2.GiftViewHolder> {
    private Context context;
    private List<GiftLocationInfo.DataBean> gifts;
    private IndexCallback listener;
    // 显示模式，为 "2" 时只按 is_select 显示选中状态
    private String mode;

    public GiftLocationAdapter2(Context context, List<GiftLocationInfo.DataBean> gifts, String mode) {
        this.context = context;
        this.gifts = gifts;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        final GiftLocationInfo.DataBean gift = gifts.get(position);
        // 选中标志，"1" 为选中
        String is_select = gift.getIs_select();

        // Example outside mode "2": order_select "1" with is_select "1" gives the regular selected
        // background and white text, because order_select is tested first; order_select "0" with
        // is_select "1" gives the green background with night text.
        if ("2".equals(mode)) {
            if ("1".equals(is_select)) {
                holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected);
                holder.label.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.label.setBackgroundResource(R.drawable.bg_cmp_unselected);
                holder.label.setTextColor(context.getResources().getColor(R.color.white_light_200));
            }
        } else {
            if ("1".equals(gift.getOrder_select())) {
                holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected);
                holder.label.setTextColor(context.getResources().getColor(R.color.white));
            } else if ("1".equals(is_select)) {
                holder.label.setBackgroundResource(R.mipmap.bg_cmp_selected_green);
                holder.label.setTextColor(context.getResources().getColor(R.color.night));
            } else {
                holder.label.setBackgroundResource(R.drawable.bg_cmp_unselected);
                holder.label.setTextColor(context.getResources().getColor(R.color.white_light_200));
            }
        }

        // The name is set after the styling and is the same in every mode.
        String giftName = gift.getName();
        holder.label.setText(giftName);
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gift2, parent, false);
        return new GiftViewHolder(itemView);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (gifts == null ? 0 : gifts.size());
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public GiftViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.tv_gift_item);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index is passed; the listener maps it back to its own gift list.
                    int index = getLayoutPosition();
                    if (listener != null) {
                        listener.onIndexChanged(index);
                    }
                }
            });
        }
    }
}
