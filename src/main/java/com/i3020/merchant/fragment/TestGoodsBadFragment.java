/*
 * Shows how a defective gift was handled. initViews parses the JSON string passed in the fragment
 * arguments under "content" into a TestGoodsBadInfoBean and fills the bound views from its
 * order_info and list parts. Along the way it stores the photo URLs and several order ids and type
 * codes in fields, and onViewClicked later reads only those fields to choose which activity to
 * open. Views are bound in createLayoutView and released in onDestroyView, so initViews and the
 * click handling depend on createLayoutView having run first.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.activity.AccountIncomeAndWithdrawActivity;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.TestGoodsBadInfoBean;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.Calendar;
import java.util.List;

/**
 * 测试好坏礼品的处理详情 Fragment
 */

public class TestGoodsBadFragment extends BaseFragment {
    /**
     * Each annotated field is filled by the companion ViewBinder during ButterKnife.bind and reset
     * to null by ButterKnife.unbind, so it holds a view only between createLayoutView and
     * onDestroyView.
     */
    @Bind(R.id.ll_service_finish)
    LinearLayout ll_service_finish;
    @Bind(R.id.tv_deal_type)
    TextView tv_deal_type;
    @Bind(R.id.tv_deal_time)
    TextView tv_deal_time;
    @Bind(R.id.tv_service_count)
    TextView tv_service_count;
    @Bind(R.id.tv_info)
    TextView tv_info;
    @Bind(R.id.iv_content_1)
    WooxRadiusImageView iv_content_1;
    @Bind(R.id.iv_content_2)
    WooxRadiusImageView iv_content_2;
    @Bind(R.id.iv_content_3)
    WooxRadiusImageView iv_content_3;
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
    @Bind(R.id.tv_detail_info)
    TextView tv_detail_info;
    /**
     * Stays null if fromJson2 returns null, in which case every view keeps its layout defaults.
     */
    private TestGoodsBadInfoBean goodsBadInfo;
    /**
     * Defect photo URLs, kept so that taps on the three small images open the same URLs that were
     * displayed.
     */
    private List<String> imgUrls;
    /**
     * Full-size gift image opened on tapping iv_content; the picture shown there comes from the
     * separate thumb value.
     */
    private String imgUrl;
    /**
     * orderId and inspectionId come from order_info, while afterOrderId and afterOrderType come
     * from the list part; the detail link uses all four.
     */
    private String orderId;
    private String afterOrderId;
    /**
     * Decides both the label in tv_deal_type and whether the detail link is visible.
     */
    private String dealType;
    private String afterOrderType;
    private String inspectionId;

    @Override
    public View createLayoutView() {
        // Inflates without a parent and binds before returning, so the @Bind fields are ready when
        // initViews runs.
        View view = View.inflate(context, R.layout.layout_test_goods_bad_info, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        iv_content_1.setCornerAndPosition(15);
        iv_content_2.setCornerAndPosition(15);
        iv_content_3.setCornerAndPosition(15);
        iv_content.setCornerAndPosition(15);
        Bundle bundle = getArguments();
        String content = bundle.getString("content");
        bundle.getString("order_id");
        // The "content" argument holds the JSON text that every view below is filled from.
        goodsBadInfo = JsonUtils.getInstance().fromJson2(content, TestGoodsBadInfoBean.class);
        if (goodsBadInfo != null) {
            TestGoodsBadInfoBean.DataBean data = goodsBadInfo.getData();
            TestGoodsBadInfoBean.DataBean.ListBean listBean = data.getList();
            TestGoodsBadInfoBean.DataBean.OrderInfoBean order_info = data.getOrder_info();
            // order_info and the list part are handled independently, so either can be absent
            // while the other is still shown.
            if (order_info != null) {
                String deal_status = order_info.getStatus();
                // Status "1" hides the service-finished section; any other value, including null,
                // shows it.
                if ("1".equals(deal_status)) {
                    ll_service_finish.setVisibility(View.GONE);
                } else {
                    ll_service_finish.setVisibility(View.VISIBLE);
                }
                String deal_time = order_info.getDeal_time();
                if (!TextUtils.isEmpty(deal_time)) {
                    // The value goes through DateUtils.formatTimestamp with two spaces between
                    // date and time; an empty value leaves the layout's own text in place.
                    deal_time = DateUtils.formatTimestamp(deal_time, "yyyy-MM-dd  HH:mm:ss");
                    tv_deal_time.setText(deal_time);
                }
                this.orderId = order_info.getOrder_id();
                this.inspectionId = order_info.getInspection_id();
            }
            if (listBean != null) {
                String defective_num = listBean.getDefective_num();
                if (!TextUtils.isEmpty(defective_num)) {
                    tv_service_count.setText(defective_num);
                }
                String service_info = listBean.getRemark();
                if (!TextUtils.isEmpty(service_info)) {
                    tv_info.setText(service_info);
                }
                this.imgUrls = listBean.getImg_url();
                String imgOneUrl_1 = "";
                String imgOneUrl_2 = "";
                String imgOneUrl_3 = "";
                // Spreads the URLs over three slots: index 0 goes to the first, index 1 to the
                // second, and every later index overwrites the third. With five URLs the third
                // slot ends up holding index 4, the last entry, which is also the entry the third
                // image's click opens.
                for (int i = 0; imgUrls != null && i < imgUrls.size(); i++) {
                    if (i == 0) {
                        imgOneUrl_1 = imgUrls.get(i);
                    } else if (i == 1) {
                        imgOneUrl_2 = imgUrls.get(i);
                    } else {
                        imgOneUrl_3 = imgUrls.get(i);
                    }
                }
                // Empty slots are still loaded, so they fall back to the error drawable before
                // being hidden just below.
                Glide.with(context.getApplicationContext()).load(imgOneUrl_1).error(R.drawable.icon_zanwutupian).into(iv_content_1);
                Glide.with(context.getApplicationContext()).load(imgOneUrl_2).error(R.drawable.icon_zanwutupian).into(iv_content_2);
                Glide.with(context.getApplicationContext()).load(imgOneUrl_3).error(R.drawable.icon_zanwutupian).into(iv_content_3);
                // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining photos
                // stay in their positions.
                if (TextUtils.isEmpty(imgOneUrl_1)) {
                    iv_content_1.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(imgOneUrl_2)) {
                    iv_content_2.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(imgOneUrl_3)) {
                    iv_content_3.setVisibility(View.INVISIBLE);
                }
                // Both number lines are rewritten in every case, keeping their label prefix even
                // when the value is empty.
                String scfy_gift_no = listBean.getScfy_gift_no();
                if (!TextUtils.isEmpty(scfy_gift_no)) {
                    tv_sc_gift_num.setText("星河礼品编号：" + scfy_gift_no);
                } else {
                    tv_sc_gift_num.setText("星河礼品编号：");
                }
                String gift_no = listBean.getGift_no();
                if (!TextUtils.isEmpty(gift_no)) {
                    tv_gift_num.setText("新礼品编号：" + gift_no);
                } else {
                    tv_gift_num.setText("新礼品编号：");
                }
                // img is kept for the full view on tap, while thumb is what gets displayed; a
                // missing thumb leaves iv_content without a loaded image.
                this.imgUrl = listBean.getImg();
                String image = listBean.getThumb();
                if (!TextUtils.isEmpty(image)) {
                    Glide.with(context.getApplicationContext()).load(image).into(iv_content);

                }
                String gift_name = listBean.getName();
                if (!TextUtils.isEmpty(gift_name)) {
                    tv_gift_name.setText(gift_name);
                }
                String machine_type = listBean.getMachine_type();
                if (!TextUtils.isEmpty(machine_type)) {
                    tv_adapter_type.setText("适用机型：" + machine_type);
                } else {
                    tv_adapter_type.setText("适用机型：");
                }
                // The price gets a currency sign or is blanked when absent, whereas the name keeps
                // the layout's text when absent.
                String store_pay_money = listBean.getStore_pay_money();
                if (!TextUtils.isEmpty(store_pay_money)) {
                    tv_gift_price.setText("￥" + store_pay_money);
                } else {
                    tv_gift_price.setText("");
                }
                // The same defective count feeds both tv_service_count and this quantity line,
                // which reads "X 2" for a count of 2.
                String defective_num2 = listBean.getDefective_num();
                if (!TextUtils.isEmpty(defective_num2)) {
                    tv_gift_count.setText("X " + defective_num2);
                }
                this.afterOrderId = listBean.getAfter_order_id();
                this.afterOrderType = listBean.getAfter_order_type();
                dealType = listBean.getDeal_type();
                // Only deal types "4" and "7" show the detail link; every other value, including
                // null, hides it, so the tv_detail_info click branch is only reachable for those
                // two.
                if ("4".equals(dealType)) {
                    tv_detail_info.setVisibility(View.VISIBLE);
                } else if ("7".equals(dealType)) {
                    tv_detail_info.setVisibility(View.VISIBLE);
                } else {
                    tv_detail_info.setVisibility(View.GONE);
                }
                // The null check matters because switching on a null String throws; values other
                // than "2", "4" and "7" leave tv_deal_type unchanged.
                if (dealType != null) switch (dealType) {
                    case "2":
                        tv_deal_type.setText("调整门店库存");
                        break;
                    case "4":
                        tv_deal_type.setText("门店退货");
                        break;
                    case "7":
                        tv_deal_type.setText("门店承担礼品赔偿");
                        break;
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind runs the binder's unbind, so the bound fields stay null until
        // createLayoutView binds again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3, R.id.iv_content, R.id.tv_detail_info})
    public void onViewClicked(View view) {
        // clickTime and lastClickTime are held outside this class, and only lastClickTime takes
        // part in the check. A click at 10,000 ms following one accepted at 9,700 ms is dropped
        // (300 ≤ 500), and lastClickTime stays at 9,700, so the next click is accepted from 10,201
        // ms on.
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        clickTime = currentClickTime;
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.iv_content_1:                  //次品照片
                    if (imgUrls != null && imgUrls.size() >= 1) {
                        String imgUrl = imgUrls.get(0);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Intent intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_content_2:                 //次品照片
                    if (imgUrls != null && imgUrls.size() >= 2) {
                        String imgUrl = imgUrls.get(1);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Intent intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_content_3:                //次品照片
                    if (imgUrls != null && imgUrls.size() >= 3) {
                        // With exactly three URLs, size - 1 is index 2; with more, it is the last
                        // entry, matching the URL loaded into the third slot.
                        String imgUrl = imgUrls.get(imgUrls.size() - 1);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Intent intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_content:                  //礼品图片
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", imgUrl);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_detail_info:
                    // afterOrderType picks the destination; an empty value or any value outside
                    // "1" to "4" does nothing.
                    if (!TextUtils.isEmpty(afterOrderType)) {
                        switch (afterOrderType) {
                            case "1":
                                // Types "1" and "2" both open OrderServiceOrderActivity and differ
                                // only in the tag extra (1 or 0). Both require orderId from
                                // order_info to be non-empty, but they pass afterOrderId as the
                                // order_id extra and add inspection_id only when present.
                                if (!TextUtils.isEmpty(orderId)) {
                                    Intent intent = new Intent(context, OrderServiceOrderActivity.class);
                                    if (!TextUtils.isEmpty(inspectionId)) {
                                        intent.putExtra("inspection_id", inspectionId);
                                    }
                                    intent.putExtra("order_id", afterOrderId);
                                    intent.putExtra("tag", 1);
                                    startActivity(intent);
                                }
                                break;
                            case "2":
                                if (!TextUtils.isEmpty(orderId)) {
                                    Intent intent = new Intent(context, OrderServiceOrderActivity.class);
                                    if (!TextUtils.isEmpty(inspectionId)) {
                                        intent.putExtra("inspection_id", inspectionId);
                                    }
                                    intent.putExtra("order_id", afterOrderId);
                                    intent.putExtra("tag", 0);
                                    startActivity(intent);
                                }
                                break;
                            case "3":
                                // Type "3" opens the order detail with afterOrderId and no
                                // presence check.
                                Intent intent = new Intent(context, OrderDetailActivity.class);
                                intent.putExtra("order_id", afterOrderId);
                                startActivity(intent);
                                break;
                            case "4":
                                // Type "4" opens the account income screen with fixed extras and
                                // uses no stored id.
                                Intent intent_1 = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                                intent_1.putExtra("tag", 1);
                                intent_1.putExtra("selCanal", "3");
                                startActivity(intent_1);
                                break;
                        }
                    }
                    break;
            }
        }
    }
}
