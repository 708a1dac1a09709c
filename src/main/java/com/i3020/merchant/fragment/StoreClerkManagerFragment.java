/*
 * Shows a per-clerk statistics list for one of four periods (yesterday, week, month, month_3) and
 * opens a detail screen when a row is picked. Loading is deferred: initViews registers layout
 * listeners on the four header columns, and once all four have nonzero widths startLoading
 * computes the remaining row width, builds the adapter, selects the yesterday tab and posts the
 * first request. Each tab click changes period, restyles the tabs and requests again, and
 * onRequestSuccess refills the list shared with the adapter. ButterKnife binds the views in
 * createLayoutView and clears them in onDestroyView.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.StoreConfigGIftSubstandardListActivity;
import com.i3020.merchant.adapter.StoreClerkManagerAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.StoreClerkManagerBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreClerkManagerFragment extends BaseFragment implements IndexCallback {
    @Bind(R.id.tv_yesterday)
    TextView tv_yesterday;
    @Bind(R.id.tv_week)
    TextView tv_week;
    @Bind(R.id.tv_month)
    TextView tv_month;
    @Bind(R.id.tv_month_3)
    TextView tv_month_3;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.ll_no_content)
    LinearLayout ll_no_content;
    @Bind(R.id.tv_standard_1)
    TextView tv_standard_1;
    @Bind(R.id.tv_standard_2)
    TextView tv_standard_2;
    @Bind(R.id.tv_standard_3)
    TextView tv_standard_3;
    @Bind(R.id.tv_standard_4)
    TextView tv_standard_4;

    /**
     * Backing list shared with the adapter. It is created in setupAdapter and changed in place by
     * onRequestSuccess, so the adapter shows new rows after notifyDataSetChanged.
     */
    private List<StoreClerkManagerBean.DataBean> clerkList;
    private StoreClerkManagerAdapter adapter;
    /**
     * Period key sent with each request and passed to the detail screen. It is null until
     * startLoading sets it to yesterday.
     */
    private String period;
    /**
     * Set by startLoading so the layout listeners start loading at most once, even when several
     * fire after all widths are known.
     */
    private boolean initialized = false;
    /**
     * Measured pixel widths of the four header columns; zero means the column has not been laid
     * out yet.
     */
    private int standardWidth1,standardWidth2,standardWidth3,standardWidth4;


    @Override
    public View createLayoutView() {
        View rootView = View.inflate(context, R.layout.fragment_store_clerk_manager, null);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Loading waits for the header columns to be measured, because the adapter's row width is
        // derived from their widths.
        observeStandardWidths();
    }

    private void requestClerkList(){
        Map<String, String> params = new HashMap<>();
        params.put("period",period);
        // The reply comes back through onRequestSuccess with this same path as interfaceMethod.
        ApiClient.getInstance().postAsyncWithParams("store_operate/person_manage", params, this);
        // The loading indicator shown here is hidden again in onCommonResult.
        showLoading();
    }

    @Override
    public void onCommonResult(String interfaceMethod, boolean hasResult) {
        super.onCommonResult(interfaceMethod, hasResult);
        dismissLoading();
    }

    @Override
    public void onRequestSuccess(String interfaceMethod, Response response, String resultStr) {
        super.onRequestSuccess(interfaceMethod, response, resultStr);
        switch (interfaceMethod){
            case "store_operate/person_manage":
                LogUtils.logInfoTagged("人员管理",resultStr);
                // A reply that arrives after onDestroyView has unbound the views is dropped here
                // instead of touching views that are gone.
                if (rcv_content == null) {
                    break;
                }
                // Old rows are cleared before parsing. A null bean or a non-zero return code
                // therefore leaves the list empty. A null bean also leaves the visibility of the
                // list and the empty view as it was.
                clerkList.clear();
                StoreClerkManagerBean bean = JsonUtils.getInstance().fromJson2(resultStr, StoreClerkManagerBean.class);
                if(bean != null){
                    // A return code of "0" shows the list and fills it, and a null data array
                    // leaves it empty. Any other code shows the empty-state layout instead.
                    if("0".equals(bean.getReturn_code())){
                        rcv_content.setVisibility(View.VISIBLE);
                        ll_no_content.setVisibility(View.GONE);
                        List<StoreClerkManagerBean.DataBean> data = bean.getData();
                        if (data != null) {
                            clerkList.addAll(data);
                        }
                    }else{
                        rcv_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);
                    }

                }
                // Runs on every outcome, so the adapter always reflects the cleared or refilled
                // list.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 等待控件layout
     */
    private void observeStandardWidths() {
        tv_standard_1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16. On older versions the
                // listener stays registered and keeps updating the width, and the initialized flag
                // stops a second start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tv_standard_1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                standardWidth1 = tv_standard_1.getWidth();
                // Whichever listener records the last nonzero width starts loading. Listeners that
                // fire earlier still see a zero width for another column and do nothing.
                if (standardWidth1 != 0 && standardWidth2 != 0 && standardWidth3 != 0 && standardWidth4 != 0 && !initialized) {
                    startLoading();
                }
            }
        });
        tv_standard_2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tv_standard_2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                standardWidth2 = tv_standard_2.getWidth();
                if (standardWidth1 != 0 && standardWidth2 != 0 && standardWidth3 != 0 && standardWidth4 != 0 && !initialized) {
                    startLoading();
                }
            }
        });

        tv_standard_3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tv_standard_3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                standardWidth3 = tv_standard_3.getWidth();
                if (standardWidth1 != 0 && standardWidth2 != 0 && standardWidth3 != 0 && standardWidth4 != 0 && !initialized) {
                    startLoading();
                }
            }
        });

        tv_standard_4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tv_standard_4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                standardWidth4 = tv_standard_4.getWidth();
                if (standardWidth1 != 0 && standardWidth2 != 0 && standardWidth3 != 0 && standardWidth4 != 0 && !initialized) {
                    startLoading();
                }
            }
        });
    }

    private void startLoading(){
        // Set first so that a listener firing again cannot run the setup a second time.
        initialized = true;
        //获取适合宽度
        float itemWeight = (float) (Integer.valueOf(AppConfig2.screenWidth)  - standardWidth1 - standardWidth2 -standardWidth3 - standardWidth4 - AppConfig2.density * 80);
        // The adapter and list must exist before requestClerkList, because onRequestSuccess clears
        // clerkList and notifies adapter.
        setupAdapter(itemWeight);
        period = "yesterday";
        updateTabStyles();
        requestClerkList();
    }

    private void setupAdapter(float itemWeight) {
        clerkList = new ArrayList<>();
        // clerkList is handed to the adapter by reference, so later clear and addAll calls change
        // what the adapter displays.
        adapter = new StoreClerkManagerAdapter(context, clerkList, itemWeight);
       LinearLayoutManager  layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_content.setLayoutManager(layoutManager);

        rcv_content.setAdapter(adapter);
        // Row selections come back to this fragment through onIndexChanged.
        adapter.setListener(this);
    }

    /**
     * Switches the statistics period when one of the period tabs is clicked.
     */
    @OnClick({R.id.tv_yesterday, R.id.tv_week, R.id.tv_month, R.id.tv_month_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                // Tapping the tab that is already selected does nothing, so no duplicate restyle
                // or request happens; each other case follows the same pattern.
                if(!"yesterday".equals(period)){
                    period = "yesterday";
                    updateTabStyles();
                    requestClerkList();
                }
                break;
            case R.id.tv_week:
                if(!"week".equals(period)){
                    period = "week";
                    updateTabStyles();
                    requestClerkList();
                }
                break;
            case R.id.tv_month:
                if(!"month".equals(period)){
                    period = "month";
                    updateTabStyles();
                    requestClerkList();
                }
                break;
            case R.id.tv_month_3:
                if(!"month_3".equals(period)){
                    period = "month_3";
                    updateTabStyles();
                    requestClerkList();
                }
                break;
        }
    }
    private void updateTabStyles() {
        // All four tabs are reset to gray first, and then only the tab matching period is
        // highlighted. A period matching no case leaves all four gray. period is set before every
        // call shown here, and that order is needed because a switch on a null String throws.
        tv_yesterday.setTextColor(getResources().getColor(R.color.common_txt_gray_3));
        tv_yesterday.setBackgroundColor(getResources().getColor(R.color.default_window_bg_gray));
        tv_week.setTextColor(getResources().getColor(R.color.common_txt_gray_3));
        tv_week.setBackgroundColor(getResources().getColor(R.color.default_window_bg_gray));
        tv_month.setTextColor(getResources().getColor(R.color.common_txt_gray_3));
        tv_month.setBackgroundColor(getResources().getColor(R.color.default_window_bg_gray));
        tv_month_3.setTextColor(getResources().getColor(R.color.common_txt_gray_3));
        tv_month_3.setBackgroundColor(getResources().getColor(R.color.default_window_bg_gray));
        switch (period) {
            case "yesterday":
                tv_yesterday.setTextColor(getResources().getColor(R.color.common_white));
                tv_yesterday.setBackgroundResource(R.drawable.story_s_age_tab_bg_select);
                break;
            case "week":
                tv_week.setTextColor(getResources().getColor(R.color.common_white));
                tv_week.setBackgroundResource(R.drawable.story_s_age_tab_bg_select);
                break;
            case "month":
                tv_month.setTextColor(getResources().getColor(R.color.common_white));
                tv_month.setBackgroundResource(R.drawable.story_s_age_tab_bg_select);
                break;
            case "month_3":
                tv_month_3.setTextColor(getResources().getColor(R.color.common_white));
                tv_month_3.setBackgroundResource(R.drawable.story_s_age_tab_bg_select);
                break;
        }
    }
    @Override
    public void onIndexChanged(int index) {
        // index is a position in clerkList as shown by the adapter, and that clerk's uid is
        // forwarded as oid.
        String oid = clerkList.get(index).getUid();
        // Taps that come too quickly in a row are ignored, so the detail screen opens once.
        if(!AppUtils.isRapidClick()){
            Intent intent = new Intent(context, StoreConfigGIftSubstandardListActivity.class);
            // The detail activity receives the current period, the fixed type "2" and the clerk's
            // uid.
            intent.putExtra("period",period);
            intent.putExtra("type","2");
            intent.putExtra("oid",oid);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, and the rcv_content null check in onRequestSuccess
        // depends on this.
        ButterKnife.unbind(this);
    }
}
