/*
 * Fills the rows of a depot stock list from DepotCurrentBean list items and reports row taps to an
 * ItemActionListener. onBindViewHolder copies one item's name, image, counts, location, claw type
 * and address into the holder. It also decides which action buttons appear, using the item's
 * values together with permission flags on the bean passed to setDepotBean. Each holder's click
 * handlers read the adapter's listener and dataList at tap time, so setListener may be called
 * after rows exist. Text and visibility are set on both branches of each check because holders are
 * reused across positions.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.DepotCurrentBean;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class DepotCurrentAdapter extends RecyclerView.Adapter<DepotCurrentAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getDataList returns this same list, so a caller that changes
     * it has to notify the adapter itself.
     */
    private final List<DepotCurrentBean.DataBean.ListBean> dataList;
    private ItemActionListener listener;

    /**
     * Source of the permission flags and exchange mode for every row. While it is null, the
     * location and count-error controls default to shown and the two sale buttons to hidden.
     */
    private DepotCurrentBean depotBean;

    public List<DepotCurrentBean.DataBean.ListBean> getDataList() {
        return dataList;
    }

    public DepotCurrentAdapter(Context context, List<DepotCurrentBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public DepotCurrentAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depot_current, viewGroup, false);
        return new DepotCurrentAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which calls dataList.size() without a
        // null check, is not reached for it.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(DepotCurrentAdapter.MyViewHolder holder, int position) {
        // A position past the list end leaves the row untouched instead of throwing from
        // dataList.get.
        if (position < dataList.size()) {
            int size = dataList.size();
            // Only the last row shows the footer view: with 3 items, position 2 gives 2 + 1 == 3.
            if (position + 1 == size) {
                holder.view_foot.setVisibility(View.VISIBLE);
            } else {
                holder.view_foot.setVisibility(View.GONE);
            }

            //新礼品红点提示
            holder.btn_count_error.setVisibility(View.GONE);
            // The badge appears on the first row only, and only while PrefsUtils reports the
            // "depot" key as new.
            if (PrefsUtils.isNew(context, "depot")) {
                if (position == 0) {
                    holder.tv_notify_count.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_notify_count.setVisibility(View.GONE);
                }
            } else {
                holder.tv_notify_count.setVisibility(View.GONE);
            }

            DepotCurrentBean.DataBean.ListBean listBean = dataList.get(position);
            if (listBean != null) {
                String gift_name = listBean.getGift_name();
                if (!TextUtils.isEmpty(gift_name)) {
                    holder.tv_gift_name.setText(gift_name);
                } else {
                    holder.tv_gift_name.setText("");
                }

                String thumb = listBean.getThumb();
                if (!TextUtils.isEmpty(thumb)) {
                    /**
                     * 加载图片
                     */
                    Glide.with(context.getApplicationContext()).load(thumb).into(holder.iv_content);
                } else {
                    // Clearing the drawable stops a reused holder from showing the previous row's
                    // picture when this item has no thumbnail.
                    holder.iv_content.setImageDrawable(null);
                }

                String gift_rest_num = listBean.getGift_rest_num();
                // An empty remaining count blanks the number and also hides its caption.
                if (!TextUtils.isEmpty(gift_rest_num)) {
                    holder.tv_grab_count.setText(gift_rest_num);
                    holder.tv_desc_grab_count.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_grab_count.setText("");
                    holder.tv_desc_grab_count.setVisibility(View.GONE);
                }

                String gift_num = listBean.getGift_num();
                // Both an empty value and the string "0" count as no stock: the count shows "0"
                // and both location areas are hidden. For "5" the count reads 5, the location text
                // falls back to a placeholder when unset, and the edit button is selected only
                // when a location exists.
                if (!TextUtils.isEmpty(gift_num) && !"0".equals(gift_num)) {
                    holder.tv_depot_count.setText(gift_num);
                    holder.rl_edit_gift_location.setVisibility(View.VISIBLE);
                    holder.ll_gift_location_info.setVisibility(View.VISIBLE);

                    String location_info = listBean.getLocation_info();
                    holder.tv_gift_location_info.setText(TextUtils.isEmpty(location_info) ? "未标记库位" : location_info);
                    holder.btn_edit_gift_location.setSelected(!TextUtils.isEmpty(location_info));
                } else {
                    holder.tv_depot_count.setText("0");
                    holder.rl_edit_gift_location.setVisibility(View.GONE);
                    holder.ll_gift_location_info.setVisibility(View.GONE);
                }

                //兑换线数量
                int haiwa_exchange_num = listBean.haiwa_exchange_num;
                holder.tv_haiwa_exchange_num.setText(String.valueOf(haiwa_exchange_num));
                // Any count above 0 switches the button to the tv_change_normal text and the
                // selected state; 0 or below uses tv_change_exchangeable, unselected.
                holder.btn_make_exchangeable.setText(holder.itemView.getContext().getString(haiwa_exchange_num > 0 ? R.string.tv_change_normal : R.string.tv_change_exchangeable));
                holder.btn_make_exchangeable.setSelected(haiwa_exchange_num > 0 ? true : false);

                //爪子类型
                String claws_type_name = listBean.claws_type_name;
                // An empty claw type shows a fixed fallback label instead of blank text.
                if (!TextUtils.isEmpty(claws_type_name)) {
                    holder.tv_claws_type.setText(claws_type_name);
                } else {
                    holder.tv_claws_type.setText("无");
                }

                String area_name = listBean.getArea_name();
                String machine_no = listBean.getMachine_no();
                // The address joins area and machine number with no separator, so "A" and "12"
                // give "A12"; if either one is empty the field is blanked.
                if (!TextUtils.isEmpty(area_name) && !TextUtils.isEmpty(machine_no)) {
                    holder.tv_arrdess.setText(String.format("%s%s", area_name, machine_no));
                } else {
                    holder.tv_arrdess.setText("");
                }

                String machine_id = listBean.getMachine_id();
                if (!TextUtils.isEmpty(machine_id)) {
                    holder.btn_count_error.setVisibility(View.VISIBLE);
                }

                // Without a depotBean, location editing is allowed; once one is set, its
                // auth_set_stock_location flag decides.
                boolean editGiftLocationAuth = true;
                if (depotBean != null) {
                    editGiftLocationAuth = depotBean.auth_set_stock_location;
                }
                // This replaces the visibility chosen by the stock check above. The edit area
                // shows only with permission and a count that is neither empty nor "0", so a count
                // of "5" without permission still hides it.
                holder.rl_edit_gift_location.setVisibility(editGiftLocationAuth && !TextUtils.isEmpty(gift_num) && !"0".equals(gift_num) ? View.VISIBLE : View.GONE);

                boolean countErrorAuth = true;
                if (depotBean != null) {
                    countErrorAuth = depotBean.auth_edit_stock_is_show;
                }
                // The permission flag, true when no depotBean is set, gives the button's final
                // visibility for this row.
                holder.btn_count_error.setVisibility(countErrorAuth ? View.VISIBLE : View.GONE);

                //兑换商售卖权限：出售到兑换机
                boolean exchangeAuth = false;
                // Both sale buttons stay hidden unless a depotBean exists and reports exchange
                // mode; in that case each button follows its own show flag.
                if(depotBean!=null && depotBean.isExchangeMode()){
                    exchangeAuth = depotBean.auth_set_duihuan_is_show;
                }
                holder.btn_make_exchangeable.setVisibility(exchangeAuth?View.VISIBLE:View.GONE);

                //兑换商售卖权限：出售到海蛙机
                boolean haiwaAuth = false;
                if(depotBean!=null && depotBean.isExchangeMode()) {
                    haiwaAuth = depotBean.auth_set_haiwa_is_show;
                }
                holder.btn_make_haiwa.setVisibility(haiwaAuth?View.VISIBLE:View.GONE);

                //海蛙数量（兑币）
                int haiwa_value_num = listBean.haiwa_value_num;
                holder.btn_make_haiwa.setText(String.valueOf(haiwa_value_num));
                // The button's final text depends only on whether haiwa_value_num is above 0, and
                // the same test sets its selected state.
                holder.btn_make_haiwa.setText(holder.itemView.getContext().getString(haiwa_value_num > 0 ? R.string.tv_cash_normal : R.string.tv_cash_haiwa));
                holder.btn_make_haiwa.setSelected(haiwa_value_num > 0 ? true : false);
            }
        }
    }

    /**
     * Declared as an inner, non-static class so its click handlers can read the adapter's listener
     * and dataList.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_gift_name_as)
        TextView tv_gift_name;
        @Bind(R.id.tv_depot_count_as)
        TextView tv_depot_count;
        @Bind(R.id.tv_grab_count_as)
        TextView tv_grab_count;
        @Bind(R.id.tv_arrdess_as)
        TextView tv_arrdess;
        @Bind(R.id.view_foot)
        View view_foot;
        @Bind(R.id.tv_desc_grab_count)
        TextView tv_desc_grab_count;
        @Bind(R.id.btn_count_error)
        TextView btn_count_error;//商品数量有误
        @Bind(R.id.btn_edit_gift_location)
        TextView btn_edit_gift_location;//标注库位
        @Bind(R.id.iv_content)
        WooxRadiusImageView iv_content;
        @Bind(R.id.tv_gift_location_info)
        TextView tv_gift_location_info;//库位信息
        @Bind(R.id.tv_notify_count)
        TextView tv_notify_count;//新礼品红点提示
        @Bind(R.id.rl_edit_gift_location)
        RelativeLayout rl_edit_gift_location;//编辑库位可视区
        @Bind(R.id.ll_gift_location_info)
        LinearLayout ll_gift_location_info;//库位信息可视区
        @Bind(R.id.tv_haiwa_exchange_num)
        TextView tv_haiwa_exchange_num;//兑换数量
        @Bind(R.id.tv_claws_type)
        TextView tv_claws_type;//爪子类型
        @Bind(R.id.btn_make_exchangeable)
        TextView btn_make_exchangeable;//置为兑换商品
        @Bind(R.id.btn_make_haiwa)
        TextView btn_make_haiwa;//置为兑币商品

        public MyViewHolder(View view) {
            super(view);
            // Must run before the listeners below are attached, since it fills the fields they are
            // set on.
            ButterKnife.bind(this, view);

            //标注库位
            btn_edit_gift_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition can be RecyclerView.NO_POSITION (-1) while the layout
                        // is changing. The three position callbacks pass the value on without a
                        // range check, so the listener may receive -1.
                        listener.onEditLocationClick(getLayoutPosition());
                    }
                }
            });
            //商品数量有误
            btn_count_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCountErrorClick(getLayoutPosition());
                    }
                }
            });
            iv_content.setOnClickListener(this::onImageClick);
            btn_make_exchangeable.setOnClickListener(this::onExchangeClick);
            btn_make_haiwa.setOnClickListener(this::onHaiwaClick);
        }

        private void onImageClick(View view) {
            if (listener != null) {
                listener.onImageClick(getLayoutPosition());
            }
        }

        private void onExchangeClick(View view) {
            // The two sale handlers check the position against the list and pass the item itself;
            // a tap whose position falls outside the list does nothing.
            if (getLayoutPosition() >= 0 && getLayoutPosition() < dataList.size()) {
                if (listener != null) {
                    listener.onExchangeClick(dataList.get(getLayoutPosition()));
                }
            }

        }

        private void onHaiwaClick(View view) {
            if (getLayoutPosition() >= 0 && getLayoutPosition() < dataList.size()) {
                if (listener != null) {
                    listener.onHaiwaClick(dataList.get(getLayoutPosition()));
                }
            }
        }
    }

    /**
     * Only the first non-null bean is kept and later calls are ignored. Rows already bound keep
     * their state until they are bound again.
     */
    public void setDepotBean(DepotCurrentBean depotBean) {
        if (this.depotBean == null) {
            this.depotBean = depotBean;
        }
    }

    /**
     * The first three callbacks receive the raw layout position; the two sale callbacks receive
     * the row's list item.
     */
    public interface ItemActionListener {
        void onEditLocationClick(int position);

        void onCountErrorClick(int position);

        void onImageClick(int position);

        void onExchangeClick(DepotCurrentBean.DataBean.ListBean listBean);

        void onHaiwaClick(DepotCurrentBean.DataBean.ListBean listBean);
    }

    /**
     * May be replaced, or cleared with null, at any time, because every handler checks for null on
     * each tap.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
