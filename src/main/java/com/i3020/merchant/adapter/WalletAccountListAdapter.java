/*
 * Fills one list row per bank account with a background image, a bank icon, the bank name with a
 * suffix chosen by account type, and the last four characters of the account. Rows are reused
 * through a ViewHolder kept in the view's tag. Because of that, each shown field is set on every
 * call, empty values included, to overwrite what the recycled row showed. setAccounts swaps the
 * list and asks the list view to redraw.
 */
package com.i3020.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.WalletAccountListBean;

import java.util.List;

/**
 *  银行卡列表适配器
 */
public class WalletAccountListAdapter extends BaseAdapter {

    private List<WalletAccountListBean.DataBean>accounts;
    /**
     * Must be an Activity, because icon loading casts it to one.
     */
    private Context context;

    public WalletAccountListAdapter(Context context,List<WalletAccountListBean.DataBean>accounts) {
        this.context=context;
        this.accounts=accounts;
    }

    /**
     * Replaces the list reference and triggers a full redraw; passing null makes getCount return
     * zero.
     */
    public void setAccounts(List<WalletAccountListBean.DataBean> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(accounts!=null) {
            return accounts.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // A new row creates its holder once and stores it as the tag; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131427685, null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        WalletAccountListBean.DataBean accountInfo = accounts.get(position);
        String bgImg = accountInfo.getBg_img();
        if(!TextUtils.isEmpty(bgImg)) {
            // The background request uses the application context, so Glide ties it to the
            // application rather than the Activity.
            Glide.with(context.getApplicationContext()).load(bgImg).into(viewHolder.iv_bg);
        }else {
            // Loading a null model still replaces any image left over from a recycled row.
            Glide.with(context.getApplicationContext()).load((String) null).into(viewHolder.iv_bg);
        }
        String icon = accountInfo.getIcon();
        if(!TextUtils.isEmpty(icon)) {
            Glide.with((Activity)context).load(icon).into(viewHolder.iv_icon);
        }else {
            //没有图标，设置一个默认的图标
            Glide.with((Activity)context).load(2131558485).into(viewHolder.iv_icon);
        }
        String bankName = accountInfo.getBank_name();
        String account_type=accountInfo.getAccount_type();
        // An empty bank name clears the text whatever the type; otherwise any account type other
        // than "1", null included, gets the corporate-account suffix.
        if(!TextUtils.isEmpty(bankName)) {
            if("1".equals(account_type)) {
                //账户类型1为储蓄卡
                viewHolder.tv_bank_name.setText(bankName+"储蓄卡");
            }else {
                viewHolder.tv_bank_name.setText(bankName+"对公账户");
            }
        }else {
            viewHolder.tv_bank_name.setText("");
        }
       String account= accountInfo.getAccount();
        if(!TextUtils.isEmpty(account)) {
            // Only the last four characters are shown: "6222001234" shows "1234", and anything
            // shorter than four shows nothing.
            if(account.length()>=4) {
                String lastNo=account.substring(account.length()-4);
                viewHolder.tv_card_no.setText(lastNo);
            }else {
                viewHolder.tv_card_no.setText("");
            }
        }else {
            viewHolder.tv_card_no.setText("");
        }
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_bg)
        ImageView iv_bg;
        @Bind(R.id.iv_icon)
        ImageView iv_icon;
        @Bind(R.id.tv_bank_name)
        TextView tv_bank_name;
        @Bind(R.id.tv_card_no)
        TextView tv_card_no;
        @Bind(R.id.tv_bank_branch_name)
        TextView tv_bank_branch_name;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
