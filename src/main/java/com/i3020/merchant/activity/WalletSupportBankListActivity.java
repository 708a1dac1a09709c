/*
 * Shows the banks supported for wallet withdrawals. initData posts the employee/get_banks request
 * with this activity as the callback. The shared callbacks onRequestSuccess and onRequestFailed
 * then branch on that request path. On success the parsed list is handed to a SupportBankAdapter
 * and shown as a vertical list.
 */
package com.i3020.merchant.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.SupportBankAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.SupportBankListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.List;

/**
 * Description:支持的银行列表
 */

public class WalletSupportBankListActivity extends BaseActivity {


    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    @Override
    public int getLayoutId() {
        initTitleBar(false, true);
        return R.layout.activity_wallet_support_bank_list;
    }

    @Override
    public void initData() {

        setTitle("支持银行");

        showLoading();

        // The path string is also the key the callbacks switch on, so it must match the case
        // labels below.
        ApiClient.getInstance().postAsync("employee/get_banks",this);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {

        ButterKnife.bind(this);

    }



    @Override
    public void onRequestFailed(String what, boolean hasResult) {
        super.onRequestFailed(what, hasResult);

        switch (what){
            case "employee/get_banks":
                // Only the loading indicator is cleared on failure, and the list stays empty.
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String what, Response call, String result) {
        super.onRequestSuccess(what, call, result);

        switch (what){

            case "employee/get_banks":
                LogUtils.logInfoTagged("支持的银行--->",result);

                SupportBankListBean bean= JsonUtils.getInstance().fromJson2(result,SupportBankListBean.class);

                if (bean != null){

                    // A return_code of "0" marks success. Any other code shows the server message
                    // instead, and a null parse result does nothing.
                    if ("0".equals(bean.getReturn_code())){

                        List<SupportBankListBean.DataBean> list=bean.getData();

                        SupportBankAdapter adapter=new SupportBankAdapter(context,list);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // The layout manager and adapter are attached only here, so the list shows
                        // nothing until a successful response arrives.
                        rcv_content.setLayoutManager(linearLayoutManager);
                        rcv_content.setAdapter(adapter);

                    }else {

                        String msg=bean.getMsg();
                        // An empty or null message is skipped rather than shown as a blank toast.
                        if (!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
        }
    }


    @OnClick(R.id.d_iv_back)
    public void onViewClicked() {
        finish();
    }
}
