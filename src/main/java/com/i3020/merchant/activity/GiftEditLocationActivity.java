/*
 * Loads the storage locations for one gift into a three-column grid, lets the user tick up to
 * five, and posts the ticked site IDs. The tag extra picks the mode. With "1", each location's
 * order_select flag is toggled and the commit goes to gift_location/mark_order_site with order_id
 * and type. Any other value toggles is_select and commits to gift_location/mark_gift_site. The
 * location beans are shared with the adapter, so onIndexChanged changes them in place and
 * refreshes the grid, and onViewClicked reads those same flags when building the request. A
 * successful mark posts two MainEvents on the default EventBus and closes the screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.GiftLocationAdapter2;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.GiftLocationInfo;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftEditLocationActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.tv_commit)
    TextView tv_commit;
    @Bind(R.id.tv_notify)
    TextView tv_notify;
    /**
     * Null until the location list loads; the adapter receives this same list.
     */
    private List<GiftLocationInfo.DataBean> sites;
    private GiftLocationAdapter2 adapter;
    private String giftId, type, orderId;
    private String tag;
    /**
     * List from a separate parse of the same response, compared index by index with sites when
     * committing in the is_select mode.
     */
    private List<GiftLocationInfo.DataBean> originalSites;

    /**
     * Counts locations whose is_select is "1"; used by the is_select limit, the notice and the
     * commit.
     */
    private int countSelected() {
        int result = 0;
        for (int i = 0; i < sites.size(); i++) {
            if ("1".equals(sites.get(i).getIs_select())) {
                result++;
            }
        }
        return result;
    }


    /**
     * Counts a location once even when both flags are "1"; used for the five-location limit in the
     * order mode.
     */
    private int countSelectedOrOrdered() {
        int result = 0;
        for (int i = 0; i < sites.size(); i++) {
            if ("1".equals(sites.get(i).getIs_select()) || "1".equals(sites.get(i).getOrder_select())) {
                result++;
            }
        }
        return result;
    }

    /**
     * Counts order_select "1" only; used by the commit in the order mode.
     */
    private int countOrderSelected() {
        int result = 0;
        for (int i = 0; i < sites.size(); i++) {
            if ("1".equals(sites.get(i).getOrder_select())) {
                result++;
            }
        }
        return result;
    }


    @Override
    public int getLayoutId() {
        return 2131427401;
    }

    /**
     * Reads the extras used later by the commit, then requests the list for gift_id; the grid is
     * only built once that response succeeds.
     */
    @Override
    public void initData() {
        setTitle("标记库位");
        Intent intent = getIntent();
        giftId = intent.getStringExtra("gift_id");
        type = intent.getStringExtra("type");
        tag = intent.getStringExtra("tag");
        orderId = intent.getStringExtra("order_id");
        Map<String, String> params = new HashMap<>();
        params.put("gift_id", giftId);
        ApiClient.getInstance().postAsyncWithParams("gift_location/get_location_list", params, this);
        showLoading();
    }

    @Override
    public void bindViews() {
        showLoading(false, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onAfterInit() {

    }

    /**
     * Hides the loading indicator whichever request failed, leaving sites and the grid unchanged.
     */
    @Override
    public void onRequestFailed(String api, boolean hasResult) {
        super.onRequestFailed(api, hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String api, Response response, String decryptedResponse) {
        super.onRequestSuccess(api, response, decryptedResponse);
        switch (api) {
            case "gift_location/get_location_list":
                LogUtils.logInfoTagged("礼品库位信息", decryptedResponse);
                // The response is parsed twice; the first result only supplies originalSites, and
                // the second is the list the user edits.
                GiftLocationInfo info1 = JsonUtils.getInstance().fromJson2(decryptedResponse, GiftLocationInfo.class);
                GiftLocationInfo info = JsonUtils.getInstance().fromJson2(decryptedResponse, GiftLocationInfo.class);
                if (info != null) {
                    if ("0".equals(info.getReturn_code())) {
                        originalSites = info1.getData();
                        sites = info.getData();
                        adapter = new GiftLocationAdapter2(context, sites, tag);
                        GridLayoutManager lm = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                        rcv_content.setLayoutManager(lm);
                        rcv_content.setAdapter(adapter);
                        adapter.setListener(this);
                        // In the order mode, when the gift already has is_select locations, the
                        // notice lists their names separated by commas and shows how many more may
                        // be marked, j = 5 - i; two marked locations give 3.
                        if ("1".equals(this.tag)) {
                            int i = countSelected();
                            if (i > 0) {
                                int j = 5 - i;
                                StringBuffer sb = new StringBuffer();
                                sb.append("<font color='#474747'>当前礼品已存在</font>");
                                List<String> selectedSiteNames = new ArrayList<>();
                                for (GiftLocationInfo.DataBean site : sites) {
                                    String name = site.getName();
                                    if ("1".equals(site.getIs_select())) {
                                        selectedSiteNames.add(name);
                                    }
                                }
                                for (int k = 0; k < selectedSiteNames.size(); k++) {
                                    String selectedSiteName = selectedSiteNames.get(k);
                                    if (k < selectedSiteNames.size() - 1) {
                                        sb.append("<font color='#4278f6'>" + selectedSiteName + "</font><font color='#474747'>，</font>");
                                    } else {
                                        sb.append("<font color='#4278f6'>" + selectedSiteName + "</font>");
                                    }
                                }
                                sb.append("<font color='#474747'>库位，还可以最多标记</font><font color='#ff536f'>" + String.valueOf(j) + "</font><font color='#474747'>个库位</font>");
                                tv_notify.setTextSize(14);
                                tv_notify.setText(Html.fromHtml(sb.toString()));
                            }
                        }
                    } else {
                        String msg = info.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            // Both mark requests share one handler: any message is toasted, and only return code
            // "0" posts the two events and finishes.
            case "gift_location/mark_gift_site":
            case "gift_location/mark_order_site":
                LogUtils.logInfoTagged("标记结果", decryptedResponse);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(decryptedResponse, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    String msg = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        EventBus.getDefault().post(new MainEvent(10038));
                        EventBus.getDefault().post(new MainEvent(10039));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(int index) {
        LogUtils.logError("收到点击");
        GiftLocationInfo.DataBean dataBean = sites.get(index);
        // The order mode sets the flag first and then checks the combined count, so existing
        // is_select marks also use up the five. For example, three is_select and two order_select
        // give 5; a sixth tap makes 6, so the flag goes back to "0" with a toast.
        if ("1".equals(this.tag)) {
            if (!"1".equals(dataBean.getOrder_select())) {
                dataBean.setOrder_select("1");
                if (countSelectedOrOrdered() > 5) {
                    AppUtils.showToast(context, "礼品最多只能标记5个库位");
                    dataBean.setOrder_select("0");
                    return;
                }
                adapter.notifyDataSetChanged();
            } else {
                dataBean.setOrder_select("0");
                adapter.notifyDataSetChanged();
            }
        } else {
            // Only an is_select of exactly "0" selects; any other value, null included, is set to
            // "0". Here the count is checked before setting, so a fifth selection is allowed and a
            // sixth is refused.
            if ("0".equals(dataBean.getIs_select())) {
                if (countSelected() >= 5) {
                    AppUtils.showToast(context, "礼品最多只能标记5个库位");
                    return;
                }
                dataBean.setIs_select("1");
                adapter.notifyDataSetChanged();
            } else {
                dataBean.setIs_select("0");
                adapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.rl_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // Nothing to commit before the list has loaded.
                if (sites == null) {
                    return;
                }
                boolean isChanged = false;
                int result;
                // The count uses the flag of the current mode, so it matches the IDs collected
                // below.
                if ("1".equals(this.tag)) {
                    result = countOrderSelected();
                } else {
                    result = countSelected();
                }
                if (result == 0) {
                    AppUtils.showToast(context, "请选择库位");
                    return;
                }
                StringBuilder siteIdsBuilder = new StringBuilder();
                for (int i = 0; i < sites.size(); i++) {
                    GiftLocationInfo.DataBean site = sites.get(i);
                    // In the order mode isChanged becomes true for any non-empty list, so the
                    // unchanged check only applies to the is_select mode, where each flag is
                    // compared with originalSites at the same index.
                    if ("1".equals(this.tag)) {
                        if ("1".equals(site.getOrder_select())) {
                            siteIdsBuilder.append(site.getSite_id() + ",");
                        }
                        isChanged = true;
                    } else {
                        if ("1".equals(site.getIs_select())) {
                            siteIdsBuilder.append(site.getSite_id() + ",");
                        }
                        if (!TextUtils.equals(originalSites.get(i).getIs_select(), site.getIs_select())) {
                            isChanged = true;
                        }
                    }
                }
                if (!isChanged) {
                    AppUtils.showToast(context, "数据没有更改，不能提交");
                    return;
                }
                String locationIds = "";
                // Drops the trailing comma: site IDs 4 and 9 build "4,9," and send "4,9".
                if (!TextUtils.isEmpty(siteIdsBuilder)) {
                    locationIds = siteIdsBuilder.toString().substring(0, siteIdsBuilder.length() - 1);
                }
                Map<String, String> params = new HashMap<>();
                params.put("gift_id", giftId);
                params.put("location_info", locationIds);
                LogUtils.logInfoTagged("xyz",locationIds);
                // The order mode also sends order_id and type from the launch extras.
                if ("1".equals(this.tag)) {
                    params.put("order_id", orderId);
                    params.put("type", type);
                    ApiClient.getInstance().postAsyncWithParams("gift_location/mark_order_site", params, this);
                } else {
                    ApiClient.getInstance().postAsyncWithParams("gift_location/mark_gift_site", params, this);
                }
                // Shown after posting; onRequestFailed hides it.
                showLoading();
                break;
        }
    }

}
