/*
 * Lists the sub-items of one record, each shown in one of two layouts chosen by wrong_type. Type 3
 * shows the mis-sent block with up to three images, a count and a remark. Every other type shows
 * the gift block with two gift numbers, a thumbnail, name, model, price and a signed count. Images
 * load through Glide on the application context. Image clicks go to one OnImageClickListener with
 * the sub-item's layout position, and the parent adapter adds its own row index before passing
 * them on.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.TestGoodsErrorFinishBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class TestGoodsErrorFinishItemAdapter extends RecyclerView.Adapter<TestGoodsErrorFinishItemAdapter.MyViewHolder> {

    private Context context;
    private List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items;
    /**
     * Set after construction through setImageClickListener; while it is null, image clicks do
     * nothing.
     */
    private OnImageClickListener imageClickListener;

    public TestGoodsErrorFinishItemAdapter(Context context, List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> datas) {
        this.context = context;
        this.items = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The divider shows between items but not after the last: with 3 items, positions 0 and 1
        // show it and position 2 hides it.
        if (position == items.size() - 1) {
            holder.ll_cut_rule.setVisibility(View.GONE);

        } else {
            holder.ll_cut_rule.setVisibility(View.VISIBLE);

        }

        TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean itemsBean = items.get(position);
        //礼品id
        String gift_id = itemsBean.getGift_id();
        //差错类型
        String wrong_type = itemsBean.getWrong_type();

        // Only the exact string "3" selects the mis-sent layout, while null or any other value
        // takes the gift layout. Each branch hides the other block, so a reused holder shows only
        // one.
        if ("3".equals(wrong_type)){
            holder.ll_gift_send.setVisibility(View.GONE);
            holder.ll_send_error.setVisibility(View.VISIBLE);


            // A null image list hides the three image views.
            List<String> sendImg = itemsBean.getImg_url();

            if (sendImg!=null){
                // Slots start empty, so a list shorter than three leaves the remaining slots as
                // empty strings, and those views are hidden further down.
                String image_1 = "";
                String image_2 = "";
                String image_3 = "";

                // the third slot takes the last of any further images
                for (int i = 0; i < sendImg.size(); i++) {

                    // Example: four URLs a, b, c, d put a in slot 1, b in slot 2 and d in slot 3,
                    // because c is overwritten.
                    if (i == 0) {
                        image_1 = sendImg.get(i);
                    } else if (i == 1) {
                        image_2 = sendImg.get(i);
                    } else {
                        image_3 = sendImg.get(i);
                    }
                }
                // All three loads run even for an empty slot, and the error drawable covers a
                // failed load; the visibility checks below then hide the empty slots.
                DrawableTypeRequest<String> r_1 = Glide.with(context.getApplicationContext()).load(image_1);
                r_1.error(R.drawable.icon_default);
                r_1.into(holder.iv_content_1);

                DrawableTypeRequest<String> r_2 = Glide.with(context.getApplicationContext()).load(image_2);
                r_2.error(R.drawable.icon_default);
                r_2.into(holder.iv_content_2);

                DrawableTypeRequest<String> r_3 = Glide.with(context.getApplicationContext()).load(image_3);
                r_3.error(R.drawable.icon_default);
                r_3.into(holder.iv_content_3);

                // INVISIBLE rather than GONE keeps an empty slot's space in the layout.
                if (TextUtils.isEmpty(image_1)){
                    holder.iv_content_1.setVisibility(View.INVISIBLE);
                }else {
                    holder.iv_content_1.setVisibility(View.VISIBLE);
                }


                if (TextUtils.isEmpty(image_2)){
                    holder.iv_content_2.setVisibility(View.INVISIBLE);
                }else {
                    holder.iv_content_2.setVisibility(View.VISIBLE);

                }

                if (TextUtils.isEmpty(image_3)){
                    holder.iv_content_3.setVisibility(View.INVISIBLE);
                }else {
                    holder.iv_content_3.setVisibility(View.VISIBLE);

                }

            } else {
                holder.iv_content_1.setVisibility(View.INVISIBLE);
                holder.iv_content_2.setVisibility(View.INVISIBLE);
                holder.iv_content_3.setVisibility(View.INVISIBLE);
            }

            // In this branch the count comes from submit_num, not different_num, and is shown
            // unchanged inside the mis-sent wording.
            String different_num = itemsBean.getSubmit_num();
            if (!TextUtils.isEmpty(different_num)) {
                holder.tv_send_error_count.setText("错发"+different_num+"个礼品");


            } else {
                holder.tv_send_error_count.setText("");

            }

            String remark = itemsBean.getRemark();
            if (!TextUtils.isEmpty(remark)){
                holder.tv_info.setText(remark);
            }else {
                holder.tv_info.setText("");
            }



        }else {
            holder.ll_gift_send.setVisibility(View.VISIBLE);
            holder.ll_send_error.setVisibility(View.GONE);

            // The number labels keep their prefix when the value is empty, unlike the name and
            // price, which are cleared.
            String scfy_gift_no = itemsBean.getScfy_gift_no();

            if (!TextUtils.isEmpty(scfy_gift_no)){
                holder.tv_sc_gift_num.setText("神采礼品编号："+scfy_gift_no);
            }else {
                holder.tv_sc_gift_num.setText("神采礼品编号：");
            }
            //新礼品编号
            String gift_no = itemsBean.getGift_no();
            if (!TextUtils.isEmpty(gift_no)){
                holder.tv_gift_num.setText("新礼品编号："+gift_no);

            }else {
                holder.tv_gift_num.setText("新礼品编号：");
            }


            //礼品图片
            String thumb = itemsBean.getThumb();
            // With no thumb the image view is cleared. An empty name likewise clears the text.
            if (!TextUtils.isEmpty(thumb)){
                // The thumbnail loads without an error drawable, unlike the three images above.
                DrawableTypeRequest<String> r = Glide.with(context.getApplicationContext()).load(thumb);
                r.into(holder.iv_content);

            } else {
                // Clearing the request as well as the drawable stops an earlier load from
                // finishing into this view after the holder is reused.
                Glide.clear(holder.iv_content);
                holder.iv_content.setImageDrawable(null);
            }


            //礼品名称
            String gift_name = itemsBean.getName();
            if (!TextUtils.isEmpty(gift_name)){
                holder.tv_gift_name.setText(gift_name);

            }else {
                holder.tv_gift_name.setText("");
            }

            //适用机型
            String machine_type = itemsBean.getMachine_type();
            if (!TextUtils.isEmpty(machine_type)){
                holder.tv_adapter_type.setText("适用机型："+machine_type);

            }else {
                holder.tv_adapter_type.setText("适用机型：");
            }

            //扣款
            String store_pay_money = itemsBean.getStore_pay_money();
            if (!TextUtils.isEmpty(store_pay_money)){
                // The price follows a ￥ sign, so "12.5" shows as ￥12.5.
                holder.tv_gift_price.setText("￥"+store_pay_money);
            }else {
                holder.tv_gift_price.setText("");

            }


            // The count is signed. "2" shows the 多发 wording with 2, and "-3" shows the 少发 wording
            // with 3 via Math.abs. Zero takes the 多发 wording. An empty value clears the text.
            String different_num = itemsBean.getDifferent_num();
            if (!TextUtils.isEmpty(different_num)) {
                // Integer.valueOf throws NumberFormatException for text that is not a whole
                // number, such as "1.5".
                int i = Integer.valueOf(different_num);
                if (i >= 0) {
                    holder.tv_gift_count.setText("多发" + i + "个礼品");

                } else {
                    holder.tv_gift_count.setText("少发" + Math.abs(i) + "个礼品");

                }
            } else {
                holder.tv_gift_count.setText("");
            }

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is not read.
        View view= LayoutInflater.from(context).inflate(R.layout.item_reacle_test_goods_finish_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        //神采礼品编号
        @Bind(R.id.tv_sc_gift_num)
        TextView tv_sc_gift_num;
        //新礼品编号
        @Bind(R.id.tv_gift_num)
        TextView tv_gift_num;
        //礼品图片
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        //礼品名称
        @Bind(R.id.tv_gift_name)
        TextView tv_gift_name;
        @Bind(R.id.tv_gift_price)
        TextView tv_gift_price;
        //适用机型
        @Bind(R.id.tv_adapter_type)
        TextView tv_adapter_type;

        //多少礼品
        @Bind(R.id.tv_gift_count)
        TextView tv_gift_count;
        //礼品布局
        @Bind(R.id.ll_gift_send)
        LinearLayout ll_gift_send;
        //错发布局
        @Bind(R.id.ll_send_error)
        LinearLayout ll_send_error;



        @Bind(R.id.iv_content_1)
        WooxRadiusImageView iv_content_1;
        @Bind(R.id.iv_content_2)
        WooxRadiusImageView iv_content_2;
        @Bind(R.id.iv_content_3)
        WooxRadiusImageView iv_content_3;
        @Bind(R.id.tv_send_error_count)
        TextView tv_send_error_count;
        @Bind(R.id.tv_info)
        TextView tv_info;

        @Bind(R.id.ll_cut_rule)
        LinearLayout ll_cut_rule;



        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // All four image views get the same setCornerAndPosition value of 15 once, when the
            // holder is created, so later binds do not repeat it.
            iv_content_1.setCornerAndPosition(15);
            iv_content_2.setCornerAndPosition(15);
            iv_content_3.setCornerAndPosition(15);
            iv_content.setCornerAndPosition(15);


        }



        /**
         * getLayoutPosition is the index in this inner list, with no header offset; the outer
         * adapter supplies the row index.
         */
        @OnClick({R.id.iv_content, R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_content:
                    if (imageClickListener != null) {
                        imageClickListener.onMainImageClicked(getLayoutPosition());
                    }

                    break;
                case R.id.iv_content_1:
                    if (imageClickListener != null) {
                        imageClickListener.onFirstImageClicked(getLayoutPosition());
                    }
                    break;
                case R.id.iv_content_2:
                    if (imageClickListener != null) {
                        imageClickListener.onSecondImageClicked(getLayoutPosition());
                    }

                    break;
                case R.id.iv_content_3:
                    if (imageClickListener != null) {
                        imageClickListener.onThirdImageClicked(getLayoutPosition());
                    }

                    break;
            }
        }
    }
    /**
     * Replaces any earlier listener; the outer adapter sets one on each bind right after it
     * creates this adapter.
     */
    public void setImageClickListener(OnImageClickListener listener){
        this.imageClickListener = listener;
    }
    /**
     * Callbacks named for the view clicked: main for iv_content, and first to third for
     * iv_content_1 to iv_content_3, each given the sub-item's position.
     */
    public interface OnImageClickListener{


        public void onFirstImageClicked(int position);

        void onMainImageClicked(int position);

        void onThirdImageClicked(int position);

        void onSecondImageClicked(int position);
    }

}
