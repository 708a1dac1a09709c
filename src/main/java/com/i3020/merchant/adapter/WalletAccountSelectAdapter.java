/*
 * Lists bank accounts so one can be picked. Each row shows the bank icon, the bank name and the
 * last four account characters. A marker view appears on the row whose account ID equals the ID
 * given at construction. Row clicks report the row's layout position through an IndexCallback set
 * with setOnItemClickListener. The adapter never changes the selected ID on a click, so it is up
 * to the caller to react to the reported index.
 */
package com.i3020.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.WalletAccountListBean;
import com.i3020.merchant.callback.IndexCallback;

import java.util.List;

/**
 * 银行卡选择适配器
 */
public class WalletAccountSelectAdapter extends RecyclerView.Adapter<WalletAccountSelectAdapter.MyViewHolder> {

    /**
     * Must be an Activity, because icon loading casts it to one.
     */
    private Context context;
    private List<WalletAccountListBean.DataBean> accounts;
    private IndexCallback listener;

    /**
     * May be null or empty; then no row is marked, since an account ID is compared only when
     * non-empty and equals against null is false.
     */
    private String selectedAccountId;

    public WalletAccountSelectAdapter(Context context,List<WalletAccountListBean.DataBean> accounts,String selectedAccountId) {
        this.context=context;
        this.accounts=accounts;
        this.selectedAccountId=selectedAccountId;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =LayoutInflater.from(this.context).inflate(2131427668, viewGroup,false);
        WalletAccountSelectAdapter.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Can be called after rows exist, because each click reads this field at the moment it
     * happens.
     */
    public void setOnItemClickListener(IndexCallback onItemListener) {
        this.listener=onItemListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        WalletAccountListBean.DataBean accountInfo = accounts.get(position);
        String icon = accountInfo.getIcon();
        if(!TextUtils.isEmpty(icon)) {
            Glide.with((Activity)context).load(icon).into(holder.iv_icon);
        }else {
            //没有图标，设置一个默认的图标
            Glide.with((Activity)context).load(2131558485).into(holder.iv_icon);
        }
        String bankName = accountInfo.getBank_name();
        if(!TextUtils.isEmpty(bankName)) {
            holder.tv_bank_name.setText(bankName);
        }else {
            holder.tv_bank_name.setText("");
        }
        String account= accountInfo.getAccount();
        // Shows only the last four characters: "6222001234" shows "1234", and anything shorter
        // shows nothing.
        if(!TextUtils.isEmpty(account)) {
            if(account.length()>=4) {
                String lastNo=account.substring(account.length()-4);
                holder.tv_card_no.setText(lastNo);
            }else {
                holder.tv_card_no.setText("");
            }
        }else {
            holder.tv_card_no.setText("");
        }

       String accountId= accountInfo.getAccount_id();
        // Every branch sets the marker's visibility, so a recycled row never keeps the mark from
        // its previous account.
        if(!TextUtils.isEmpty(accountId)) {
            if(accountId.equals(this.selectedAccountId)) {
                holder.view_selected.setVisibility(View.VISIBLE);
            }else {
                holder.view_selected.setVisibility(View.GONE);
            }
        }else {
            holder.view_selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if(accounts!=null) {
            return accounts.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView iv_icon;
        @Bind(R.id.tv_bank_name)
        TextView tv_bank_name;
        @Bind(R.id.tv_card_no)
        TextView tv_card_no;
        @Bind(R.id.view_selected)
        View view_selected;
        @Bind(R.id.tv_bank_branch_name)
        TextView tv_bank_branch_name;

        public MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Each holder gets one click listener. getLayoutPosition gives the row's position at
            // click time, not the position it had when first bound.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before a listener is set are ignored.
                    if(listener!=null) {
                        listener.onIndexChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
