/*
 * A dialog for editing the face-value amount of a gift item. It shows the item's current
 * haiwa_value_num, and Reset puts "0" in the field. Confirm posts the non-empty entry with the
 * gift id. The server's return_code decides between storing the value on the item, notifying the
 * listener and dismissing, or showing the server message. Network work runs asynchronously, and
 * its UI effects are posted back to the main thread.
 */
package com.i3020.merchant.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseDialog;
import com.i3020.merchant.bean.BaseResponse;
import com.i3020.merchant.bean.DepotCurrentBean;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.ApiClient;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 面值兑换
 */
public class GiftExchangeValueDialog extends BaseDialog {

    private EditText valueInput;
    private ExchangeValueListener listener;
    /**
     * Shared item object; haiwa_value_num is written back here only after the server reports
     * success.
     */
    private DepotCurrentBean.DataBean.ListBean exchangeItem;

    public GiftExchangeValueDialog(Context context, DepotCurrentBean.DataBean.ListBean exchangeItem) {
        super(context, R.style.BaseDialog);
        this.exchangeItem = exchangeItem;
    }

    private void onResetClicked(View view) {
        valueInput.requestFocus();
        valueInput.setText("0");
        valueInput.setSelection(valueInput.getText().length());
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        // An empty entry is not submitted and the dialog stays open.
        if (TextUtils.isEmpty(valueInput.getText())) {
            return;
        }
        submitValue();
    }

    private void submitValue() {
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", exchangeItem.getGift_id());
        // Read once before the request so the stored value matches the value sent.
        final String value = valueInput.getText().toString();
        map.put("haiwa_value_num", value);
        ApiClient.getInstance().postAsyncWithParams("store_app/sub_haiwa_value_num", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The transport failed before any response, for example because there was no
                // connection.
                postOnMain(() -> showSaveFailure());
            }

            private void showSaveFailure() {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {
                    String data = response.body().string();
                    BaseResponse baseResponse = JsonUtils.getInstance().fromJson(data, BaseResponse.class);
                    // A return_code of 0 is success; any other code shows the server's msg and
                    // leaves the item unchanged.
                    if (baseResponse.return_code == 0) {
                        exchangeItem.haiwa_value_num = Integer.parseInt(value);
                        postOnMain(() -> showSuccess(baseResponse));
                        dismiss();
                    } else {
                        postOnMain(() -> showFailure(baseResponse));
                    }
                } else {
                    // The body is not read on an HTTP error status, so it is closed explicitly.
                    response.body().close();
                    postOnMain(() -> showRequestFailed());
                }
            }

            private void showSuccess(BaseResponse baseResponse) {
                if (listener != null) {
                    listener.onExchanged(exchangeItem);
                }
                Toast.makeText(context, baseResponse.msg, Toast.LENGTH_SHORT).show();
            }

            private void showFailure(BaseResponse baseResponse) {
                Toast.makeText(context, baseResponse.msg, Toast.LENGTH_SHORT).show();
            }

            private void showRequestFailed() {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setListener(ExchangeValueListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be dismissed by back press or outside taps; it closes only through
        // Cancel or a successful save.
        setCancelable(false);
    }

    @Override
    protected void initViews() {
        valueInput = contentView.findViewById(R.id.edit_exchange_value);
        valueInput.setText(String.valueOf(exchangeItem.haiwa_value_num));
        valueInput.requestFocus();

        contentView.findViewById(R.id.linear_dialog_reset).setOnClickListener(view -> onResetClicked(view));
        contentView.findViewById(R.id.linear_dialog_cancel).setOnClickListener(view -> onCancelClicked(view));
        contentView.findViewById(R.id.linear_dialog_confirm).setOnClickListener(view -> onConfirmClicked(view));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_exchange_value;
    }

    public interface ExchangeValueListener {

        /**
         * 兑换结束
         */
        void onExchanged(DepotCurrentBean.DataBean.ListBean item);

    }
}
