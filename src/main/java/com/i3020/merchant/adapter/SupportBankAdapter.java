/*
 * Lists supported banks in a RecyclerView; each row shows a logo loaded with Glide, the bank name,
 * and a badge shown only for one bank name. Rows are bound from the list passed in, and the
 * divider below a row is hidden on the last one.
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
import com.i3020.merchant.R;
import com.i3020.merchant.bean.SupportBankListBean;

import java.util.List;

public class SupportBankAdapter extends RecyclerView.Adapter<SupportBankAdapter.SupportBankViewHolder> {

    private Context context;
    private List<SupportBankListBean.DataBean> items;

    public SupportBankAdapter(Context context, List<SupportBankListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SupportBankViewHolder holder, int position) {
        // With five banks, position 4 equals size minus one and loses its divider, so the list
        // ends without a trailing line.
        if (position == items.size() - 1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        SupportBankListBean.DataBean dataBean = items.get(position);
        // A null entry is skipped entirely, leaving whatever a recycled holder showed before.
        if (dataBean != null){
            String logoUrl = dataBean.getIcon();
            // An empty icon URL skips loading and clears any logo left from a recycled row.
            if (!TextUtils.isEmpty(logoUrl)){
                Glide.with(context.getApplicationContext()).load(logoUrl).into(holder.bankIcon);
            }else{
                Glide.clear(holder.bankIcon);
                holder.bankIcon.setImageDrawable(null);
            }
            String bankName = dataBean.getBank_name();
            if (!TextUtils.isEmpty(bankName)){
                holder.bankName.setText(bankName);
            }else{
                // Empty names are written as empty text so a recycled row does not keep the
                // previous bank's name.
                holder.bankName.setText("");
            }
            // The badge appears only when the name exactly equals this literal; because equals is
            // called on the literal, a null name simply hides the badge.
            if ("工商银行".equals(bankName)){
                holder.icbcBadge.setVisibility(View.VISIBLE);
            }else{
                holder.icbcBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public SupportBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_support_bank, parent, false);
        return new SupportBankViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        if (items != null){
            return items.size();
        }else{
            return 0;
        }
    }

    class SupportBankViewHolder extends RecyclerView.ViewHolder{

        public View divider;
        public ImageView bankIcon;
        public TextView bankName;
        public View icbcBadge;

        public SupportBankViewHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.divider_view);
            bankIcon = itemView.findViewById(R.id.bank_icon_iv);
            bankName = itemView.findViewById(R.id.bank_name_tv);
            icbcBadge = itemView.findViewById(R.id.icbc_badge_view);
        }
    }
}
