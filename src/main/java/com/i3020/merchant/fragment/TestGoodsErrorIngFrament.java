/*
 * Shows after-sales inspection data for one order as a single list built from two sources, gift
 * rows followed by other rows, with both lists handed to the adapter. initViews fills the lists
 * from the content argument. requestDetail posts order_id to after_service/inspection_detail, and
 * onRequestSuccess clears and refills the same two lists. A loading flag set before each request
 * and cleared in onCommonResult keeps requests from overlapping. Content image taps arrive with a
 * combined row position, which the handlers shift by the gift count before indexing otherItems.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.adapter.TestGoodsErrorIngAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.TestGoodsErrorIngBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestGoodsErrorIngFrament extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TestGoodsErrorIngAdapter.IngItemActionListener {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.ll_net_connect)
    LinearLayout ll_net_connect;
    @Bind(R.id.btn_refresh)
    Button btn_refresh;
    @Bind(R.id.ll_net_error)
    LinearLayout ll_net_error;
    /**
     * Gift rows come first in the adapter. This list may be replaced in initViews before the
     * adapter is built, and is only cleared and refilled after that.
     */
    private List<TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean> gifts = new ArrayList<>();
    /**
     * Other rows are counted after the gifts, and each one carries its own img_url list.
     */
    private List<TestGoodsErrorIngBean.DataBean.ListBean.OtherBean> otherItems = new ArrayList<>();
    private TestGoodsErrorIngAdapter adapter;
    /**
     * Set when a detail request is sent and cleared in onCommonResult for that url; requestDetail
     * sends nothing while it is set.
     */
    private boolean loading = false;
    private String orderId;

    @Override
    public void initData() {

    }

    /**
     * Posts order_id with this fragment as the callback, so results arrive in onRequestSuccess and
     * onCommonResult.
     */
    private void requestDetail() {
        //防止重复请求
        if (!loading) {
            loading = true;
            Map<String, String> map = new HashMap<>();
            map.put("order_id", orderId);
            /*订单详情*/
            ApiClient.getInstance().postAsyncWithParams("after_service/inspection_detail", map, this);
        }
    }

    /**
     * This runs after initViews has decided which list objects gifts and otherItems refer to,
     * because the adapter is given those objects here.
     */
    private void initRecyclerView() {

        srf_contennt.setVisibility(View.VISIBLE);
        srf_no_content.setVisibility(View.GONE);
        adapter = new TestGoodsErrorIngAdapter(context, gifts,otherItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
        adapter.setListener(this);


    }

    /**
     * Both refresh views use this fragment as their listener and start disabled; only srf_contennt
     * gets setItemCount and setCallBack.
     */
    private void initRefreshViews() {

        srf_contennt.setOnRefreshListener(this);
        //设置为不可用。在适当的时候再设置为可用，避免冲突
        srf_contennt.setEnabled(false);
        //设置加载进度条的颜色主题
        srf_contennt.setColorSchemeResources(R.color.pull_loading_header_progressbar_first);
        //设置Item的个数
        srf_contennt.setItemCount(10);
        //测量View的宽高
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //设置自动加载监听
        srf_contennt.setCallBack(this);


        srf_no_content.setOnRefreshListener(this);
        //设置为不可用。在适当的时候再设置为可用，避免冲突
        srf_no_content.setEnabled(false);
        //设置加载进度条的颜色主题
        srf_no_content.setColorSchemeResources(R.color.pull_loading_header_progressbar_first);
        //测量View的宽高
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    /**
     * Inflates frament_cankao, the same layout TestGoodsErrorFinishFrament uses, and binds the
     * eight views before returning.
     */
    @Override
    public View createLayoutView() {
        View view = LayoutInflater.from(context).inflate(R.layout.frament_cankao, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initViews() {

        LogUtils.logError("##################################");

        // Arguments must be present, since getArguments is used without a check.
        Bundle arguments = getArguments();
        String content = arguments.getString("content");
        orderId = arguments.getString("order_id");
        // If content does not parse or has no data, then gifts and otherItems are not replaced.
        TestGoodsErrorIngBean testGoodsErrorIngBean = JsonUtils.getInstance().fromJson2(content, TestGoodsErrorIngBean.class);
        if (testGoodsErrorIngBean!=null){
           TestGoodsErrorIngBean.DataBean data = testGoodsErrorIngBean.getData();
           if (data!=null){
               TestGoodsErrorIngBean.DataBean.ListBean listBean = data.getList();
               // Both lists are replaced whenever data exists, even when list is null, so in that
               // case they end up empty.
               gifts = new ArrayList<>();
               otherItems = new ArrayList<>();
               List<TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean> giftsBeans = listBean != null ? listBean.getGifts() : null;
               if (giftsBeans!=null){
                   gifts.addAll(giftsBeans);
               }
               List<TestGoodsErrorIngBean.DataBean.ListBean.OtherBean> otherBeans = listBean != null ? listBean.getOther() : null;
               if (otherBeans!=null){
                   otherItems.addAll(otherBeans);
               }
           }
        }
        initRefreshViews();
        initRecyclerView();
        tv_no_data.setText("无售后信息");
        view_bg.setBackgroundResource(R.drawable.server_no);
    }

    /**
     * This ends a detail request: it clears loading so refreshes can send again, and hides the
     * dialog shown by onClickDebounced.
     */
    @Override
    public void onCommonResult(String url, boolean hasResult) {
        super.onCommonResult(url, hasResult);
        switch (url) {
            case "after_service/inspection_detail":
                loading = false;
                dismissLoading();
                break;
        }
    }

    /**
     * The dialog appears even if requestDetail skips because a request is running; that request's
     * onCommonResult hides it.
     */
    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        showLoading();
        requestDetail();

    }



    /**
     * Both lists are cleared before parsing, so a body that fails to parse empties the list but
     * leaves the view visibility as it was. A return_code of "0" shows the list view and refills
     * it from data.list, checking each level for null; any other code shows the empty view and
     * toasts msg when it has text.
     */
    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        switch (url) {
            case "after_service/inspection_detail":
                LogUtils.logInfoTagged("订单详情--->", result);
                gifts.clear();
                otherItems.clear();
                TestGoodsErrorIngBean testGoodsErrorIngBean = JsonUtils.getInstance().fromJson2(result, TestGoodsErrorIngBean.class);
                if (testGoodsErrorIngBean != null) {
                    if ("0".equals(testGoodsErrorIngBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        TestGoodsErrorIngBean.DataBean data = testGoodsErrorIngBean.getData();
                        TestGoodsErrorIngBean.DataBean.ListBean listBean = data != null ? data.getList() : null;
                        List<TestGoodsErrorIngBean.DataBean.ListBean.GiftsBean> list = listBean != null ? listBean.getGifts() : null;
                       if (list!=null){
                           gifts.addAll(list);
                       }
                       List<TestGoodsErrorIngBean.DataBean.ListBean.OtherBean> list1 = listBean != null ? listBean.getOther() : null;
                       if (list1!=null){
                           otherItems.addAll(list1);
                       }

                    } else {
                        srf_contennt.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);

                        String msg = testGoodsErrorIngBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A pull on either refresh view lands here and is ignored while loading is set.
     */
    @Override
    public void onRefresh() {
        requestDetail();
    }

    /**
     * Here position indexes gifts directly; an out-of-range position or an empty img opens
     * nothing.
     */
    @Override
    public void onGiftImageClick(int position) {
        if (gifts!=null){
            if(gifts.size()>position){
                String img = gifts.get(position).getImg();
                if (!TextUtils.isEmpty(img)){
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", img);
                    startActivity(intent);
                }
            }
        }


    }


    /**
     * After super, this nulls all eight bound views through the ViewBinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    /**
     * The position counts gift rows first, so with 2 gifts, position 3 becomes index 1 in
     * otherItems. It then opens URL index 0 when that entry exists and is not empty.
     */
    @Override
    public void onContentOneClick(int position) {
        //礼品条目排在前面，换算为其他条目的下标
        if (gifts!=null){
           position -= gifts.size();
        }
        if(otherItems.size()>position){
            List<String> img_url = otherItems.get(position).getImg_url();
            if(img_url!=null && img_url.size()>0){
                String img = img_url.get(0);
                if (!TextUtils.isEmpty(img)) {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", img);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Uses the same mapping as onContentOneClick. It opens the second img_url entry, so that
     * list needs at least two entries.
     */
    @Override
    public void onContentTwoClick(int position) {
        if (gifts!=null){
            position -= gifts.size();
        }
        if(otherItems.size()>position){
            List<String> img_url = otherItems.get(position).getImg_url();
            if(img_url!=null && img_url.size()>1){
                String img = img_url.get(1);
                if (!TextUtils.isEmpty(img)) {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", img);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Uses the same mapping as onContentOneClick. It opens the third img_url entry, so that
     * list needs at least three entries.
     */
    @Override
    public void onContentThreeClick(int position) {
        if (gifts!=null){
            position -= gifts.size();
        }
        if(otherItems.size()>position){
            List<String> img_url = otherItems.get(position).getImg_url();
            if(img_url!=null && img_url.size()>2){
                // The index is size minus one, so with four URLs this opens index 3, and with
                // exactly three it opens index 2.
                String img = img_url.get(img_url.size() - 1);
                if (!TextUtils.isEmpty(img)) {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", img);
                    startActivity(intent);
                }
            }

        }
    }
}
