/*
 * Pages through goods that are being checked, building a fresh page view for each position in
 * instantiateItem with no view reuse. Each page shows the item's picture, name, price, purchase
 * count and arrival count, and switches its action buttons by the item's check status and its
 * count editor by the item's show-edit flag. Every control forwards to the OnGoodsActionListener
 * shared with OrderTestGoodsAdapter, passing the page's position. A listener that changes the list
 * must call notifyDataSetChanged; getItemPosition then makes every page rebuild from the new data.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.bean.OrderTestGoodsBean;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.List;

public class OrderTestGoodsPagerAdapter extends PagerAdapter {

    private Context context;
    private List<OrderTestGoodsBean.DataBean.ListBean> items;
    private OrderTestGoodsAdapter.OnGoodsActionListener actionListener;

    public OrderTestGoodsPagerAdapter(Context context, List<OrderTestGoodsBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items != null){
            return items.size();
        }else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes ViewPager destroy and re-instantiate all
        // pages on notifyDataSetChanged, which is how edited counts and status changes reach the
        // screen.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it is removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_order_test_goods, viewGroup, false);
        WooxRadiusImageView goodsPic = (WooxRadiusImageView) layoutView.findViewById(R.id.goods_icon_iv);
        TextView goodsName = (TextView) layoutView.findViewById(R.id.goods_name_tv);
        TextView goodsPrice = (TextView) layoutView.findViewById(R.id.goods_price_tv);
        TextView purchaseNum = (TextView) layoutView.findViewById(R.id.goods_purchase_num_tv);
        LinearLayout editCountLayout = (LinearLayout) layoutView.findViewById(R.id.edit_count_ly);
        final EditText editCount = (EditText) layoutView.findViewById(R.id.count_edit_et);
        final EditText inputCount = (EditText) layoutView.findViewById(R.id.goods_count_et);
        TextView errorCountBtn = (TextView) layoutView.findViewById(R.id.error_btn);
        TextView sureBtn = (TextView) layoutView.findViewById(R.id.sure_btn);
        View processLine = layoutView.findViewById(R.id.process_line);
        LinearLayout actionLayoutLl = (LinearLayout) layoutView.findViewById(R.id.operate_layout_ll);
        RelativeLayout countPlusLayout = (RelativeLayout) layoutView.findViewById(R.id.count_plus_rl);
        RelativeLayout countMinusLayout = (RelativeLayout) layoutView.findViewById(R.id.count_minus_rl);

        goodsPic.setCornerAndPosition(3);

        editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The editor's field is read instead of s. An empty value is replaced with "0",
                // and that setText re-enters this watcher, so the listener hears "0" from the
                // nested call and again from this one, never an empty string.
                String inputStr = editCount.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)){
                    editCount.setText("0");
                }
                if (actionListener != null){
                    actionListener.onCountEdited(position, editCount.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        countPlusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onAddClick(position);
                }
            }
        });

        countMinusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onRemoveClick(position);
                }
            }
        });

        errorCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onCountErrorClick(position);
                }
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onSureClick(position);
                }
            }
        });

        goodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onPicClick(position);
                }
            }
        });

        OrderTestGoodsBean.DataBean.ListBean listBean = items.get(position);
        String picUrlStr = listBean.getImg();
        // This is a Glide 3 request: crossFade fades the image in, RESULT disk caching stores the
        // resized output instead of the source, and thumbnail(0.1f) first shows a load at a tenth
        // of the size.
        DrawableTypeRequest<String> c = Glide.with(context.getApplicationContext()).load(picUrlStr);
        c.crossFade();
        c.diskCacheStrategy(DiskCacheStrategy.RESULT);
        c.thumbnail(0.1f);
        c.into(goodsPic);

        String nameStr = listBean.getName();
        if (!TextUtils.isEmpty(nameStr)){
            goodsName.setText(nameStr);
        }else {
            goodsName.setText("");
        }

        String priceStr = listBean.getStore_pay_money();
        if (!TextUtils.isEmpty(priceStr)){
            goodsPrice.setText(priceStr);
        }else {
            goodsPrice.setText("");
        }

        String purchaseNumStr = listBean.getPurchase_num();
        if (!TextUtils.isEmpty(purchaseNumStr)){
            purchaseNum.setText(purchaseNumStr);
        }else {
            purchaseNum.setText("");
        }

        String arriveNumStr = listBean.getArrive_num();
        if (!TextUtils.isEmpty(arriveNumStr)){
            // The same arrival count fills both the plain count field and the editor, and the
            // cursor is placed at the end of the editor's text.
            inputCount.setText(arriveNumStr);
            // The watcher is already attached, so if a listener is set this setText calls
            // onCountEdited with the stored count while the page is being built.
            editCount.setText(arriveNumStr);
            editCount.setSelection(arriveNumStr.length());
        }else {
            inputCount.setText("");
            // Setting the editor to empty triggers the watcher, which turns the text into "0"; an
            // item with no arrival count therefore shows 0 in the editor but blank in the other
            // field.
            editCount.setText("");
        }

        String processStatus = listBean.getIs_check();
        // Status "0" enables both buttons, and "1" keeps only the count-error button enabled; each
        // sets its own sure-button label. Any other value hides the action row with INVISIBLE, so
        // it keeps its space, disables both buttons and shows the progress line instead.
        switch (processStatus){
            case "0":
                actionLayoutLl.setVisibility(View.VISIBLE);
                errorCountBtn.setEnabled(true);
                sureBtn.setEnabled(true);
                processLine.setVisibility(View.GONE);
                sureBtn.setText("确认验收");
                break;
            case "1":
                actionLayoutLl.setVisibility(View.VISIBLE);
                errorCountBtn.setEnabled(true);
                sureBtn.setEnabled(false);
                processLine.setVisibility(View.GONE);
                sureBtn.setText("已验收");
                break;
            default:
                actionLayoutLl.setVisibility(View.INVISIBLE);
                errorCountBtn.setEnabled(false);
                sureBtn.setEnabled(false);
                processLine.setVisibility(View.VISIBLE);
                break;
        }

        boolean isEditCount = listBean.getShowEdit();

        // The show-edit flag switches between the editor layout and the plain count field, so only
        // one of them is visible at a time.
        if (isEditCount){
            editCountLayout.setVisibility(View.VISIBLE);
            inputCount.setVisibility(View.GONE);
        }else {
            editCountLayout.setVisibility(View.GONE);
            inputCount.setVisibility(View.VISIBLE);
        }

        // PagerAdapter requires the page to be added to the container here; the returned view
        // serves only as its key.
        viewGroup.addView(layoutView);

        return layoutView;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved and restoreState ignores its input, so after a restore the pages are
        // rebuilt from items as they stand at that time.
        return null;
    }

    /**
     * startUpdate and finishUpdate are overridden with empty bodies, so no work is done around a
     * batch of page changes.
     */
    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void finishUpdate(View container) {
    }

    /**
     * The field is read at each event, so a listener set after pages exist still receives their
     * events.
     */
    public void setActionListener(OrderTestGoodsAdapter.OnGoodsActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
