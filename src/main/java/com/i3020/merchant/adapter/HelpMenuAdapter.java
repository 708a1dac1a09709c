/*
 * Fills a help-menu list whose length and labels depend on a type string fixed at construction:
 * "1" yields four rows, with an extra entry ahead of the three shared ones, and any other value
 * yields those three alone. Each bind picks a background drawable and a label by position, then
 * sets two badge views by position alone, whatever the type. A tap on a row goes through the
 * holder to the adapter's listener as the row's layout position, so the receiver must map that
 * index using the same type.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.LogUtils;

public class HelpMenuAdapter extends RecyclerView.Adapter<HelpMenuAdapter.HelpMenuViewHolder> {

    /**
     * Compared by calling equals on the literal "1", so a null type falls into the three-row case.
     */
    private String type;
    private Context context;
    /**
     * Public and also set through setListener; while it is null, taps are ignored.
     */
    public IndexCallback listener;

    public HelpMenuAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(HelpMenuViewHolder holder, int position) {
        LogUtils.logErrorTagged("HelpMenu", "下标：" + position);
        // Under type "1", positions 1 to 3 repeat the three shared rows, so each shared label sits
        // one index later than in the other branch; for example, the last shared row is position 3
        // here and position 2 otherwise.
        if ("1".equals(type)) {
            switch (position){
                case 0:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_back);
                    holder.label.setText("我的调拨单");
                    break;
                case 1:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_key_0);
                    holder.label.setText("常见问题");
                    break;
                case 2:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_key_1);
                    holder.label.setText("建议反馈");
                    break;
                case 3:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_backups);
                    holder.label.setText("关于示例店铺");
                    break;
            }
        }else{
            switch (position){
                case 0:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_key_0);
                    holder.label.setText("常见问题");
                    break;
                case 1:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_key_1);
                    holder.label.setText("建议反馈");
                    break;
                case 2:
                    holder.background.setBackgroundResource(R.drawable.shape_linear_help_backups);
                    holder.label.setText("关于示例店铺");
                    break;
            }
        }
        // Badges follow position only: 0 shows both, 1 only the first, 2 only the second, and 3
        // neither. Every case sets both views, so a recycled holder never keeps an earlier row's
        // badge visibility.
        switch (position){
        case 0:
            holder.primaryBadge.setVisibility(View.VISIBLE);
            holder.secondaryBadge.setVisibility(View.VISIBLE);
            break;
        case 1:
            holder.primaryBadge.setVisibility(View.VISIBLE);
            holder.secondaryBadge.setVisibility(View.GONE);
            break;
        case 2:
            holder.primaryBadge.setVisibility(View.GONE);
            holder.secondaryBadge.setVisibility(View.VISIBLE);
            break;
        case 3:
            holder.primaryBadge.setVisibility(View.GONE);
            holder.secondaryBadge.setVisibility(View.GONE);
            break;
    }
    }

    @Override
    public HelpMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_menu,
                parent, false);
        return new HelpMenuViewHolder(view);
    }

    public void setListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Must agree with the branches in onBindViewHolder; a position with no matching case would
        // leave the row's background and label as they were last bound.
        if ("1".equals(type)) {
            return 4;
        }
        return 3;
    }

    class HelpMenuViewHolder extends RecyclerView.ViewHolder {

        public View background;
        public View primaryBadge;
        public View secondaryBadge;
        public TextView label;

        public HelpMenuViewHolder(View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.menu_bg_view);
            primaryBadge = itemView.findViewById(R.id.gray_badge_view);
            secondaryBadge = itemView.findViewById(R.id.yellow_badge_view);
            label = itemView.findViewById(R.id.content_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's current place in the laid-out list, and
                    // that index is what the listener receives.
                    if (getOuter().listener != null)
                        getOuter().listener.onIndexChanged(getLayoutPosition());
                }
            });
        }

        final HelpMenuAdapter getOuter() {
            return HelpMenuAdapter.this;
        }
    }
}
