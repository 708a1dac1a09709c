/*
 * Shows a header row, then one row per gift entry, then one row per other entry, all in one
 * RecyclerView, with a separate layout and holder for each kind. getItemCount, getItemViewType and
 * onBindViewHolder all derive the row kind from position with the same offsets: 0 is the header, 1
 * to gifts.size() are gifts, and the rest are others. Both lists are kept by reference from the
 * constructor, and a null list adds no rows. Holders report image taps to an optional
 * IngItemActionListener.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.TestGoodsErrorIngBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter so it can return three unrelated holder types.
 * onBindViewHolder casts each holder by repeating the position test that getItemViewType uses.
 */
public class TestGoodsErrorIngAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Gift entries, shown at positions 1 to gifts.size(). The list is the caller's own instance,
     * not a copy.
     */
    private List<TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean> gifts;
    /**
     * Other entries, shown after all gift rows.
     */
    private List<TestGoodsErrorIngBean.DataBean.ListBean.OtherBean> others;

    public TestGoodsErrorIngAdapter(Context context, List<TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean> gifts,
                                    List<TestGoodsErrorIngBean.DataBean.ListBean.OtherBean> others) {
        this.context = context;
        this.gifts = gifts;
        this.others = others;
    }
    /**
     * Optional. Every holder checks it for null before calling, so taps are ignored until
     * setListener has been called.
     */
    private IngItemActionListener listener;

    public void setListener(IngItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every pos passed here is getLayoutPosition() - 1, which is the adapter row minus the header.
     * For example, with 2 gifts, a tap on the first image of the first other row (position 3)
     * passes 2.
     */
    public interface IngItemActionListener{
        void onGiftImageClick(int pos);

        void onContentOneClick(int pos);

        void onContentTwoClick(int pos);

        void onContentThreeClick(int pos);
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the header, so the header still shows when both lists are null or empty.
        // For example, 2 gifts and 3 others give 6 rows.
        int itemcount = 1;
        if (gifts != null) {
            itemcount = itemcount + gifts.size();
        }
        if (others != null) {
            itemcount = itemcount + others.size();
        }
        return itemcount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {  //头部
            HeaderViewHolder holder0 = (HeaderViewHolder) holder;
        } else if (gifts != null && position - 1 < gifts.size()) {   //礼品送货
            // Gift rows fill positions 1 to gifts.size(). The same test in getItemViewType gives
            // these rows view type 1, so the cast to MyViewHolder2 holds.
            MyViewHolder2 holder2 = (MyViewHolder2) holder;
            // newpo is the index into gifts. For example, position 2 reads gifts.get(1).
            int newpo = position - 1;
            //第一条展示标题
            if (newpo == 0) {
                holder2.tv_gift_info.setVisibility(View.VISIBLE);
            } else {
                holder2.tv_gift_info.setVisibility(View.GONE);
            }

            //展示最后一条边界线
            if ((others == null || others.size() == 0) && (newpo == (gifts.size() - 1))) {
                // The last gift row shows the footer only when no other rows follow. Otherwise the
                // last other row shows it.
                holder2.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder2.view_foot.setVisibility(View.GONE);
            }

            //切刀规则是否展示
            if (newpo == (gifts.size() - 1)) {
                // ll_cut_rule shows on every gift row except the last. For example, with 3 gifts,
                // newpo 0 and 1 show it and newpo 2 hides it.
                holder2.ll_cut_rule.setVisibility(View.GONE);
            } else {
                holder2.ll_cut_rule.setVisibility(View.VISIBLE);
            }

            TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean giftsBean = gifts.get(newpo);
            String scfy_gift_no = giftsBean.getScfy_gift_no();
            if (!TextUtils.isEmpty(scfy_gift_no)) {
                holder2.tv_sc_gift_num.setText("星禾礼品编号：" + scfy_gift_no);
            } else {
                // Holders are recycled, so every text view is set on both branches. Without the
                // else branch, a row would keep the text of the entry it showed earlier. An empty
                // number still shows the bare label.
                holder2.tv_sc_gift_num.setText("星禾礼品编号：");
            }
            //礼品编号
            String gift_no = giftsBean.getGift_no();
            if (!TextUtils.isEmpty(gift_no)) {
                holder2.tv_gift_num.setText("新礼品编号：" + gift_no);
            } else {
                holder2.tv_gift_num.setText("新礼品编号：");
            }
            //礼品图片
            String img = giftsBean.getImg();
            if (!TextUtils.isEmpty(img)) {
                // Passing the application context ties the load to the app's lifecycle rather than
                // to an Activity's.
                Glide.with(context.getApplicationContext())
                        .load(img)
                        .into(holder2.iv_content);
            } else {
                // Loading null into the image view still goes through Glide, so a recycled holder
                // does not keep the image of its previous entry.
                Glide.with(context.getApplicationContext()).load((String) null).into(holder2.iv_content);
            }
            //礼品名
            String name = giftsBean.getName();
            if (!TextUtils.isEmpty(name)) {
                holder2.tv_gift_name.setText(name);
            } else {
                holder2.tv_gift_name.setText("");
            }
            //适配机型
            String machine_type = giftsBean.getMachine_type();
            if (!TextUtils.isEmpty(machine_type)) {
                holder2.tv_adapter_type.setText("适用机型：" + machine_type);
            } else {
                // An empty machine type shows a fixed "not set" wording after the label, not a
                // blank.
                holder2.tv_adapter_type.setText("适用机型：未设置");
            }
            //商品价格
            String store_pay_money = giftsBean.getStore_pay_money();
            if (!TextUtils.isEmpty(store_pay_money)) {
                // The price is shown after a currency sign. An empty value clears the field.
                holder2.tv_gift_price.setText("￥" + store_pay_money);
            } else {
                holder2.tv_gift_price.setText("");
            }
            //多发或少发的个数
            String different_num = giftsBean.getDifferent_num();
            if (!TextUtils.isEmpty(different_num)) {
                // The sign of the parsed count picks the wording. "3" gives the over-sent text
                // with 3, "-2" gives the under-sent text with 2 by way of Math.abs, and "0" falls
                // into the over-sent branch.
                int num = Integer.valueOf(different_num);
                if (num >= 0) {
                    holder2.tv_gift_count.setText("多发" + num + "个礼品");
                } else {
                    holder2.tv_gift_count.setText("少发" + Math.abs(num) + "个礼品");
                }
            } else {
                holder2.tv_gift_count.setText("");
            }

        } else {    //错发
            // Any position after the gift rows ends up here, matching view type 2.
            MyViewHolder3 holder3 = (MyViewHolder3) holder;
            // Subtracts the header and all gift rows. For example, with 2 gifts, position 3 reads
            // others.get(0); with gifts null, position 1 does.
            int newpo = position - 1 - (gifts == null ? 0 : gifts.size());
            //展示最后一条边界线
            if (newpo == others.size() - 1) {
                // Only the last other row hides ll_cut_rule and shows the footer. When others is
                // non-empty, the gift rows leave the footer to this row.
                holder3.ll_cut_rule.setVisibility(View.GONE);
                holder3.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder3.ll_cut_rule.setVisibility(View.VISIBLE);
                holder3.view_foot.setVisibility(View.GONE);
            }

            TestGoodsErrorIngBean.DataBean.ListBean.OtherBean otherBean = others.get(newpo);
            //展示错发信息
            //错发图片
            List<String> img_url = otherBean.getImg_url();
            // The slots start as empty strings, so a slot without a URL loads an empty model and
            // is hidden further down.
            String content1 = "";
            String content2 = "";
            String content3 = "";
            // Indexes 0 and 1 fill the first two slots. Every later URL overwrites content3, so
            // with five URLs the third slot ends up with the fifth.
            for (int i = 0; i < img_url.size(); i++) {
                String t = img_url.get(i);
                if (i == 0) {
                    content1 = img_url.get(i);
                } else if (i == 1) {
                    content2 = img_url.get(i);
                } else {
                    content3 = img_url.get(i);
                }
            }
            // Each slot gets its own request on every bind, so all three image views are reloaded
            // and none keeps an image from a recycled row.
            DrawableTypeRequest<String> request1 = Glide.with(context.getApplicationContext())
                    .load(content1);
            // error() sets the drawable resource to show if this load fails. All three slots use
            // the same resource.
            request1.error(2131165296);
            request1.into(holder3.iv_content_1);
            DrawableTypeRequest<String> request2 = Glide.with(context.getApplicationContext())
                    .load(content2);
            request2.error(2131165296);
            request2.into(holder3.iv_content_2);
            DrawableTypeRequest<String> request3 = Glide.with(context.getApplicationContext())
                    .load(content3);
            request3.error(2131165296);
            request3.into(holder3.iv_content_3);

            // Empty slots are set INVISIBLE rather than GONE, so they keep their space in the
            // layout. Each visibility is set on both branches because the holder may be recycled.
            if (TextUtils.isEmpty(content1))
                holder3.iv_content_1.setVisibility(View.INVISIBLE);
            else
                holder3.iv_content_1.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(content2))
                holder3.iv_content_2.setVisibility(View.INVISIBLE);
            else
                holder3.iv_content_2.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(content3))
                holder3.iv_content_3.setVisibility(View.INVISIBLE);
            else
                holder3.iv_content_3.setVisibility(View.VISIBLE);

            //错发数量
            String submit_num = otherBean.getSubmit_num();
            if (!TextUtils.isEmpty(submit_num)) {
                // The submitted count is placed inside a fixed "sent wrong" phrase. An empty value
                // clears the field.
                holder3.tv_send_error_count.setText("错发" + submit_num + "个礼品");
            } else {
                holder3.tv_send_error_count.setText("");
            }

            String remark = otherBean.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                holder3.tv_info.setText(remark);
            } else {
                holder3.tv_info.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the row kind (see getItemViewType): 0 header, 1 gift, 2 other.
        if (viewType == 0) {
            // Each layout is inflated from a numeric resource id with attachToRoot false, because
            // RecyclerView attaches the row view itself.
            View header = LayoutInflater.from(context).inflate(2131427615, viewGroup, false);
            HeaderViewHolder v = new HeaderViewHolder(header);
            return v;
        } else if (viewType == 1) {     //礼品送货
            View layout = LayoutInflater.from(context).inflate(2131427616, viewGroup, false);
            MyViewHolder2 holder2 = new MyViewHolder2(layout);
            return holder2;
        } else {    //错发
            View layout = LayoutInflater.from(context).inflate(2131427617, viewGroup, false);
            MyViewHolder3 holder3 = new MyViewHolder3(layout);
            return holder3;
        }
    }

    /**
     * Each kind of row gets its own view type: 0 header, 1 gift, 2 other. Holders are then reused
     * only for rows of the same kind.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // This is the same boundary onBindViewHolder uses. For example, with 2 gifts, positions 1
        // and 2 are type 1, and position 3 onward is type 2.
        if (gifts != null && position - 1 < gifts.size()) {
            return 1;
        }
        return 2;
    }

    //头部
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The header binds no views and gets no data in onBindViewHolder.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    //礼品送货
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;
        @Bind(R.id.tv_sc_gift_num)
        TextView tv_sc_gift_num;
        @Bind(R.id.tv_gift_num)
        TextView tv_gift_num;
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.tv_gift_price)
        TextView tv_gift_price;
        @Bind(R.id.tv_adapter_type)
        TextView tv_adapter_type;
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        @Bind(R.id.ll_gift_send)
        LinearLayout ll_gift_send;
        @Bind(R.id.ll_cut_rule)
        LinearLayout ll_cut_rule;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder2(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields, so it must run before iv_content is used on
            // the next line.
            ButterKnife.bind(this, itemView);
            iv_content.setCornerAndPosition(15);
        }

        @OnClick(R.id.iv_content)
        public void onViewClicked(View view) {
            // There is only one case because only iv_content is routed to this method.
            switch (view.getId()) {
                case R.id.iv_content:
                    if (listener != null) {
                        listener.onGiftImageClick(getLayoutPosition()-1);   //减去头部位置
                    }
                    break;
            }
        }
    }

    //错发
    class MyViewHolder3 extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_gift_info)
        TextView tv_gift_info;

        @Bind(R.id.iv_content_1)
        WooxRadiusImageView iv_content_1;
        @Bind(R.id.iv_content_2)
        WooxRadiusImageView iv_content_2;
        @Bind(R.id.iv_content_3)
        WooxRadiusImageView iv_content_3;
        @Bind(R.id.tv_info)
        TextView tv_info;
        @Bind(R.id.tv_send_error_count)
        TextView tv_send_error_count;

        @Bind(R.id.ll_cut_rule)
        LinearLayout ll_cut_rule;
        @Bind(R.id.view_foot)
        View view_foot;

        public MyViewHolder3(View itemView) {
            super(itemView);
            // The three image fields are only non-null after ButterKnife.bind, which is why the
            // corner setup comes after it.
            ButterKnife.bind(this, itemView);
            iv_content_1.setCornerAndPosition(15);
            iv_content_2.setCornerAndPosition(15);
            iv_content_3.setCornerAndPosition(15);
        }


        @OnClick({R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3})
        public void onViewClicked(View view) {
            // Each image id has its own callback, and every callback receives the same
            // header-adjusted layout position.
            switch (view.getId()) {
                case R.id.iv_content_1:
                    if (listener != null) {
                        listener.onContentOneClick(getLayoutPosition()-1);   //减去头部位置
                    }
                    break;
                case R.id.iv_content_2:
                    if (listener != null) {
                        listener.onContentTwoClick(getLayoutPosition()-1);   //减去头部位置
                    }
                    break;
                case R.id.iv_content_3:
                    if (listener != null) {
                        listener.onContentThreeClick(getLayoutPosition()-1);   //减去头部位置
                    }
                    break;
            }
        }
    }
}
