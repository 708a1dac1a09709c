/*
 * Shows site-operation statistics for one selected period, fetched from the server. initViews
 * registers width listeners, sets the period to "yesterday" and requests data. The response
 * arrives in onRequestSuccess, which first resets every value to "-" and then fills in what the
 * parsed bean provides, or switches to the no-content layout. Tapping a tab changes period,
 * restyles the tabs and requests again. The four header widths, once measured, size three spacers
 * a single time.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.StoreConfigGIftSubstandardListActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.StoreAreaBusinessBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 场地运营
 */
public class StoreAreaBusinessFragment extends BaseFragment {

    /**
     * One of "yesterday", "week", "month" or "month_3". It is sent as the request parameter,
     * drives tab highlighting and is forwarded to the detail list activity.
     */
    private String period;
    /**
     * Set by adjustSpaceWidths so that, when several width listeners see all four widths nonzero,
     * the spacers are still sized only once.
     */
    private boolean layoutDone=false;

    @Bind(R.id.tv_yesterday)
    TextView tv_yesterday;
    @Bind(R.id.tv_week)
    TextView tv_week;
    @Bind(R.id.tv_month)
    TextView tv_month;
    @Bind(R.id.tv_month_3)
    TextView tv_month_3;
    @Bind(R.id.tv_gift_warning)
    TextView tv_gift_warning;
    /**
     * space1 to space3 are the spacers whose widths adjustSpaceWidths computes from the header
     * widths around them.
     */
    @Bind(R.id.space1)
    Space space1;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.space2)
    Space space2;
    @Bind(R.id.tv_duration)
    TextView tv_duration;
    @Bind(R.id.space3)
    Space space3;
    @Bind(R.id.tv_efficiency)
    TextView tv_efficiency;
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.tv_add_warning)
    TextView tv_add_warning;
    @Bind(R.id.tv_add_count)
    TextView tv_add_count;
    @Bind(R.id.tv_add_duration)
    TextView tv_add_duration;
    @Bind(R.id.tv_add_efficiency)
    TextView tv_add_efficiency;
    @Bind(R.id.tv_machine_null)
    TextView tv_machine_null;
    @Bind(R.id.tv_null_count)
    TextView tv_null_count;
    @Bind(R.id.tv_null_duration)
    TextView tv_null_duration;
    @Bind(R.id.tv_null_efficiency)
    TextView tv_null_efficiency;
    @Bind(R.id.tv_no_paper)
    TextView tv_no_paper;
    @Bind(R.id.tv_paper_count)
    TextView tv_paper_count;
    @Bind(R.id.tv_paper_duration)
    TextView tv_paper_duration;
    @Bind(R.id.tv_paper_efficiency)
    TextView tv_paper_efficiency;
    @Bind(R.id.tv_warning_efficiency)
    TextView tv_warning_efficiency;
    @Bind(R.id.tv_change_count)
    TextView tv_change_count;
    @Bind(R.id.tv_change_money)
    TextView tv_change_money;
    @Bind(R.id.tv_platform_money)
    TextView tv_platform_money;
    @Bind(R.id.tv_store_money)
    TextView tv_store_money;
    @Bind(R.id.tv_poor_efficiency_warning)
    TextView tv_poor_efficiency_warning;
    /**
     * ll_content and ll_no_content are shown alternately, depending on the response's return code.
     */
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.ll_no_content)
    LinearLayout ll_no_content;
    @Bind(R.id.tv_operate_fail_count)
    TextView tv_operate_fail_count;

    //gift_warning,count,duration,efficiency
    private int giftWarningWidth,countWidth,durationWidth,efficiencyWidth;
    /**
     * The width listeners are registered first so they catch the first layout pass. period must be
     * set before loadData, which sends it. tv_gift_warning and the other headers have to be bound
     * already.
     */
    @Override
    public void initViews() {
        addWidthListeners();
        period= "yesterday";
        loadData();
    }

    /**
     * Every request is tagged with the endpoint string, which onRequestSuccess matches to route
     * the reply.
     */
    private void loadData(){
        Map<String,String> map=new HashMap<>();
        map.put("period",period);
        // The call is asynchronous. Passing this makes this fragment the receiver of the success
        // and common-result callbacks.
        ApiClient.getInstance().postAsyncWithParams("store_operate/site_operate",map,this);
        // Pairs with dismissLoading in onCommonResult.
        showLoading();
    }

    @Override
    public void initData() {
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_store_area_business,null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Hides the loading indicator that loadData showed.
     */
    @Override
    public void onCommonResult(String methodName, boolean hasResult) {
        super.onCommonResult(methodName, hasResult);
        dismissLoading();
    }

    @Override
    public void onRequestSuccess(String methodName, Response response, String returnString) {
        super.onRequestSuccess(methodName, response, returnString);
        switch (methodName) {
            case "store_operate/site_operate":
                LogUtils.logInfoTagged("场地运营", returnString);
                // After onDestroyView the bound fields are null, so a response arriving once the
                // view is gone is dropped here.
                if (tv_add_count == null) {
                    break;
                }
                // The reset happens first so that figures from a previously selected period never
                // remain. A field left unset below therefore shows "-".
                tv_add_count.setText("-");
                tv_add_duration.setText("-");
                tv_add_efficiency.setText("-");
                tv_null_count.setText("-");
                tv_null_duration.setText("-");
                tv_null_efficiency.setText("-");
                tv_paper_count.setText("-");
                tv_paper_duration.setText("-");
                tv_paper_efficiency.setText("-");
                tv_warning_efficiency.setText("-");
                tv_change_count.setText("-");
                tv_change_money.setText("-");
                tv_platform_money.setText("-");
                tv_store_money.setText("-");
                tv_poor_efficiency_warning.setVisibility(View.GONE);
                // If parsing yields null, the fields keep "-" and the visibility of both
                // containers stays unchanged.
                StoreAreaBusinessBean bean = JsonUtils.getInstance().fromJson2(returnString, StoreAreaBusinessBean.class);
                if (bean != null) {
                    // Only return code "0" fills the content. Any other code hides the content and
                    // shows the empty layout.
                    if ("0".equals(bean.getReturn_code())) {
                        ll_content.setVisibility(View.VISIBLE);
                        ll_no_content.setVisibility(View.GONE);
                        // data is dereferenced without a null check, so a success response must
                        // include it.
                        StoreAreaBusinessBean.DataBean data = bean.getData();
                        DecimalFormat df = new DecimalFormat("0.00");
                        String lackCount = data.getLack_count();
                        tv_add_count.setText(lackCount);
                        String lackTime = data.getLack_time();
                        if (!TextUtils.isEmpty(lackTime)) {
                            // Minutes are converted to hours with two decimals, for example "90" →
                            // 1.5 → "1.50". An empty value keeps "-", while a non-numeric value
                            // makes Float.valueOf throw.
                            float time=Float.valueOf(lackTime)/60f;
                            tv_add_duration.setText(df.format(time));
                        }
                        String lackEffect = data.getLack_effect();
                        tv_add_efficiency.setText(lackEffect);
                        String freeCount = data.getFree_count();
                        tv_null_count.setText(freeCount);
                        String freeTime = data.getFree_time();
                        if (!TextUtils.isEmpty(freeTime)) {
                            float time=Float.valueOf(freeTime)/60f;
                            tv_null_duration.setText(df.format(time));
                        }
                        String freeEffect = data.getFree_effect();
                        // Unlike lack_effect, an empty free_effect is skipped, so the cell keeps
                        // "-".
                        if (!TextUtils.isEmpty(freeEffect)) {
                            tv_null_efficiency.setText(freeEffect);
                        }

                        String lackPaperCount = data.getLack_paper_count();
                        tv_paper_count.setText(lackPaperCount);
                        String lackPaperTime = data.getLack_paper_time();
                        if (!TextUtils.isEmpty(lackPaperTime)) {
                            float time=Float.valueOf(lackPaperTime)/60f;
                            tv_paper_duration.setText(df.format(time));
                        }
                        String lackPaperEffect = data.getLack_paper_effect();
                        tv_paper_efficiency.setText(lackPaperEffect);

                        String warningEffect = data.getWarning_effect();
                        if(!TextUtils.isEmpty(warningEffect)){
                            tv_warning_efficiency.setText(warningEffect);
                        }
                        String unNormalCount = data.getUn_normal_count();
                        // The notice becomes visible on every successful response. Only an
                        // un_normal_count of exactly "0" gets the no-anomaly text, while any other
                        // value, null included, gets the anomaly text.
                        tv_poor_efficiency_warning.setVisibility(View.VISIBLE);
                        if ("0".equals(unNormalCount)) {
                            tv_poor_efficiency_warning.setText("机台稳定运营，无异常");
                        } else {
                            tv_poor_efficiency_warning.setText("机台发生异常且无人处理，请核查异常时间及相关人员");
                        }
                        String totalBalanceNum = data.getTotal_balance_num();
                        tv_change_count.setText(totalBalanceNum);
                        String totalBalanceMoney = data.getTotal_balance_money();
                        tv_change_money.setText(totalBalanceMoney);
                        String totalPlatformMoney = data.getTotal_platform_money();
                        tv_platform_money.setText(totalPlatformMoney);
                        String totalBusinessMoney = data.getTotal_business_money();
                        tv_store_money.setText(totalBusinessMoney);

                        // This count appears on the ll_operate_fail row, which opens the detail
                        // list when tapped.
                        String replaceNotStandard = data.getReplace_not_standard();
                        tv_operate_fail_count.setText(replaceNotStandard);
                    }else{
                        ll_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * 添加宽度监听
     */
    private void addWidthListeners() {
        // Each of the four listeners records its view's width on a global layout. On API 16 and
        // above it then removes itself, while below that it stays registered. Whichever listener
        // runs when all four widths are nonzero triggers the spacer sizing.
        tv_gift_warning.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            tv_gift_warning.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        giftWarningWidth=tv_gift_warning.getWidth();
                        // A width of 0 means the view is not yet laid out. If any of the four
                        // stays 0, the spacers are never adjusted.
                        if(giftWarningWidth!=0&&countWidth!=0&&durationWidth!=0&&efficiencyWidth!=0&&!layoutDone){
                            adjustSpaceWidths();
                        }
                    }
                });
        tv_count.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            tv_count.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        countWidth=tv_count.getWidth();
                        if(giftWarningWidth!=0&&countWidth!=0&&durationWidth!=0&&efficiencyWidth!=0&&!layoutDone){
                            adjustSpaceWidths();
                        }
                    }
                });
        tv_duration.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            tv_duration.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        durationWidth=tv_duration.getWidth();
                        if(giftWarningWidth!=0&&countWidth!=0&&durationWidth!=0&&efficiencyWidth!=0&&!layoutDone){
                            adjustSpaceWidths();
                        }
                    }
                });
        tv_efficiency.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){

                    @Override
                    public void onGlobalLayout() {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            tv_efficiency.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        efficiencyWidth=tv_efficiency.getWidth();
                        if(giftWarningWidth!=0&&countWidth!=0&&durationWidth!=0&&efficiencyWidth!=0&&!layoutDone){
                            adjustSpaceWidths();
                        }
                    }
                });
    }

    /**
     * 调整空格宽度
     */
    private void adjustSpaceWidths() {
        // The flag is set before the layout params change. setLayoutParams causes another layout
        // pass, and listeners that are still registered would otherwise re-enter.
        layoutDone =true;
        // Leftover width is the screen width minus the four header widths and 80 dp of padding. It
        // is split 1/5, 2/5, 2/5 across the spacers. Example: screenWidth "1080", density 3 and
        // widths 200+150+150+140 give 1080−640−240 = 200, so space1 gets 40 and space2 and space3
        // get 80 each.
        float padding=AppConfig2.density *80;
        // screenWidth is held as a string and parsed here, so it must be numeric.
        float width= Integer.valueOf(AppConfig2.screenWidth)-giftWarningWidth
                -countWidth-durationWidth-efficiencyWidth-padding;
        ViewGroup.LayoutParams params = space1.getLayoutParams();
        // The int cast truncates, so the spacers can total a few pixels less than the leftover.
        int width1= (int) (width/5);
        params.width=width1;
        space1.setLayoutParams(params);
        params = space2.getLayoutParams();
        int width2= (int) (width*2/5);
        params.width=width2;
        space2.setLayoutParams(params);
        params = space3.getLayoutParams();
        // space3 reuses width2 but writes it into its own layout params, fetched just above.
        params.width=width2;
        space3.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which the response handler checks before touching views.
        ButterKnife.unbind(this);
    }
    /**
     * Each tab acts only when it differs from the current period, so tapping the active tab never
     * refetches. Order matters: period must be updated first because updatePeriodTabs reads it,
     * and loadData then sends the new value.
     */
    @OnClick({R.id.tv_yesterday,R.id.tv_week,R.id.tv_month,R.id.tv_month_3,R.id.ll_operate_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                if(!"yesterday".equals(period)) {
                    period = "yesterday";
                    updatePeriodTabs();
                    loadData();
                }
                break;
            case R.id.tv_week:
                if(!"week".equals(period)) {
                    period = "week";
                    updatePeriodTabs();
                    loadData();
                }
                break;
            case R.id.tv_month:
                if(!"month".equals(period)) {
                    period = "month";
                    updatePeriodTabs();
                    loadData();
                }
                break;
            case R.id.tv_month_3:
                if(!"month_3".equals(period)) {
                    period = "month_3";
                    updatePeriodTabs();
                    loadData();
                }
                break;
            case R.id.ll_operate_fail:
                // The rapid-click check stops repeated taps from opening several copies of the
                // list activity.
                if (!AppUtils.isRapidClick()) {
                    Intent intent = new Intent(context, StoreConfigGIftSubstandardListActivity.class);
                    // The list activity receives the current period and type "1".
                    intent.putExtra("period", period);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 更新时间段选项卡
     */
    @SuppressWarnings("deprecation")
    private void updatePeriodTabs() {
        // Resets all four tabs to the inactive colour on a white background, then highlights the
        // one that matches period with the underline drawable. A period outside the four cases
        // leaves every tab inactive. initViews does not call this, so the starting look of the
        // tabs comes from the layout.
        tv_yesterday.setTextColor(getResources().getColor(R.color.black_20));
        tv_yesterday.setBackgroundColor(getResources().getColor(R.color.white));
        tv_week.setTextColor(getResources().getColor(R.color.black_20));
        tv_week.setBackgroundColor(getResources().getColor(R.color.white));
        tv_month.setTextColor(getResources().getColor(R.color.black_20));
        tv_month.setBackgroundColor(getResources().getColor(R.color.white));
        tv_month_3.setTextColor(getResources().getColor(R.color.black_20));
        tv_month_3.setBackgroundColor(getResources().getColor(R.color.white));
        switch (period) {
            case "yesterday":
                tv_yesterday.setTextColor(getResources().getColor(R.color.black_31));
                tv_yesterday.setBackgroundResource(R.drawable.merchant_order_tab_underline);
                break;
            case "week":
                tv_week.setTextColor(getResources().getColor(R.color.black_31));
                tv_week.setBackgroundResource(R.drawable.merchant_order_tab_underline);
                break;
            case "month":
                tv_month.setTextColor(getResources().getColor(R.color.black_31));
                tv_month.setBackgroundResource(R.drawable.merchant_order_tab_underline);
                break;
            case "month_3":
                tv_month_3.setTextColor(getResources().getColor(R.color.black_31));
                tv_month_3.setBackgroundResource(R.drawable.merchant_order_tab_underline);
                break;
        }
    }
}
