/*
 * A dialog for changing how many units of a gift are exchanged, with a count field and a
 * discount-rate field, in percent, that are kept in step with each other. Each field's focus
 * listener marks it in focusFlags, and only the watcher of the marked field recomputes the other
 * field. Text that a watcher writes into the other field does not bounce back, because that
 * field's watcher sees its bit cleared. Confirm posts the count with the gift id. On success the
 * item's count is updated, the listener is told and the dialog closes.
 */
package com.i3020.merchant.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseDialog;
import com.i3020.merchant.bean.BaseResponse;
import com.i3020.merchant.bean.DepotCurrentBean;
import com.i3020.merchant.callback.SimpleTextWatcher;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.ApiClient;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 数量兑换
 */
public class GiftExchangeNumDialog extends BaseDialog {

    /**
     * Item being edited, whose money_cost and haiwa_value drive both conversions;
     * haiwa_exchange_num on it is overwritten after a successful save.
     */
    private final DepotCurrentBean.DataBean.ListBean exchangeItem;
    /**
     * Bit 0b01 means the count field has focus and bit 0b10 means the rate field has focus; the
     * focus handlers keep at most one bit set.
     */
    private int focusFlags = 0;

    private EditText numberInput;
    private EditText rateInput;

    private ExchangeNumListener listener;
    private TextView titleView;
    private TextView subtitleView;

    public GiftExchangeNumDialog(Context context, DepotCurrentBean.DataBean.ListBean exchangeItem) {
        super(context, R.style.BaseDialog);
        this.exchangeItem = exchangeItem;
    }

    private void onNumberFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            focusFlags |= 0b01;
            focusFlags &= ~0b10;
        }
    }

    private void onRateFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            focusFlags |= 0b10;
            focusFlags &= ~0b01;
        }
    }

    /**
     * Focuses the count field first so that its watcher turns the "0" into a rate, and places the
     * cursor after the text.
     */
    private void onResetClicked(View view) {
        numberInput.requestFocus();
        numberInput.setText("0");
        numberInput.setSelection(numberInput.getText().length());
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private final TextWatcher numberWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Skips changes the rate watcher wrote here, since the count field is not the one
            // being typed in.
            if ((focusFlags & 0b01) != 0) {
                String numberText = s.toString();
                if (!TextUtils.isEmpty(numberText)) {
                    try {
                        int number = Integer.parseInt(numberText);
                        updateRate(number);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // Unparsable text, such as a count beyond int range, becomes "0", which
                        // re-enters this watcher and gives a rate of 0.
                        numberInput.setText("0");
                    }
                } else {
                    rateInput.setText("0");
                }
            }
        }
    };

    private final TextWatcher rateWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Skips changes the count watcher wrote here.
            if ((focusFlags & 0b10) != 0) {
                String rateText = s.toString();
                if (!TextUtils.isEmpty(rateText)) {
                    try {
                        float rate = Float.parseFloat(rateText);
                        // Rate is typed as a percentage, so 20 becomes 0.2 before the count is
                        // derived.
                        updateNumber(rate / 100.0f);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        rateInput.setText("0");
                    }
                } else {
                    numberInput.setText("0");
                }
            }
        }
    };

    private void onConfirmClicked(View view) {
        // An empty count is not sent; the dialog simply stays open.
        if (TextUtils.isEmpty(numberInput.getText())) {
            return;
        }
        submitNumber();
    }

    private void submitNumber() {
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", exchangeItem.getGift_id());
        // Captured before the asynchronous call, so the value saved to the item on success matches
        // what was posted.
        final String number = numberInput.getText().toString();
        map.put("haiwa_exchange_num", number);
        ApiClient.getInstance().postAsyncWithParams("store_app/sub_haiwa_exchange_num", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Callbacks arrive off the main thread, so toasts and listener calls are posted to
                // it.
                postOnMain(() -> showSaveFailure());
            }

            private void showSaveFailure() {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A non-2xx status skips parsing; the body is closed in the else branch so the
                // connection is released.
                if (response.isSuccessful()) {
                    String data = response.body().string();
                    BaseResponse baseResponse = JsonUtils.getInstance().fromJson(data, BaseResponse.class);
                    if (baseResponse.return_code == 0) {
                        exchangeItem.haiwa_exchange_num = Integer.parseInt(number);
                        postOnMain(() -> showSuccess(baseResponse));
                        dismiss();
                    } else {
                        postOnMain(() -> showFailure(baseResponse));
                    }
                } else {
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

    /**
     * Rate = 1 − cost / (count × unit value). With cost 80, value 10 and count 10: 1 − 80/100 =
     * 0.2, shown as "20.00". A count of 0 divides cost by zero, and the resulting infinity is
     * shown as 0.
     */
    private void updateRate(int number) {
        float cost = Float.parseFloat(exchangeItem.money_cost);
        float value = Float.parseFloat(exchangeItem.haiwa_value);
        float originValue = number * value;
        float rate = 1.0f - cost / originValue;
        if (rate == Float.NEGATIVE_INFINITY || rate == Float.POSITIVE_INFINITY) {
            rate = 0;
        }
        // Locale.CHINA formats with a '.' decimal point, which Float.parseFloat in the rate
        // watcher reads back.
        rateInput.setText(String.format(Locale.CHINA, "%.2f", rate * 100.0f));
    }

    /**
     * Inverse of updateRate: original value = cost / (1 − rate), and count = original value / unit
     * value, truncated. With rate 0.2, cost 80 and value 10: 80/0.8 = 100, so the count is 10.
     */
    private void updateNumber(float rate) {
        float cost = Float.parseFloat(exchangeItem.money_cost);
        // 折扣率对应源价
        float originValue = cost / (1.0f - rate);

        float value = Float.parseFloat(exchangeItem.haiwa_value);
        int number = (int) (originValue / value);

        // A rate above 100% gives a negative original value and count, which is clamped to 0.
        if (number >= 0) {
            numberInput.setText(String.valueOf(number));
        } else {
            numberInput.setText("0");
        }
    }

    public void setListener(ExchangeNumListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {
        titleView.setText(String.format(getContext().getString(R.string.dialog_gift_exchange_num_title), exchangeItem.haiwa_value));
        subtitleView.setText(getContext().getString(R.string.dialog_gift_exchange_num_subtitle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    protected void initViews() {
        numberInput = contentView.findViewById(R.id.edit_exchange_number);
        numberInput.addTextChangedListener(numberWatcher);
        numberInput.setOnFocusChangeListener((view, hasFocus) -> onNumberFocusChanged(view, hasFocus));
        rateInput = contentView.findViewById(R.id.edit_exchange_rate);
        rateInput.addTextChangedListener(rateWatcher);
        rateInput.setOnFocusChangeListener((view, focused) -> onRateFocusChanged(view, focused));

        // Focus goes to the count field before its text is set, so the count watcher's focus check
        // can pass and fill the rate from the stored count.
        numberInput.requestFocus();
        numberInput.setText(String.valueOf(exchangeItem.haiwa_exchange_num));
        numberInput.setSelection(numberInput.getText().length());
        titleView = contentView.findViewById(R.id.text_dialog_title);
        subtitleView = contentView.findViewById(R.id.text_dialog_subtitle);

        contentView.findViewById(R.id.linear_dialog_reset).setOnClickListener(view -> onResetClicked(view));
        contentView.findViewById(R.id.linear_dialog_cancel).setOnClickListener(view -> onCancelClicked(view));
        contentView.findViewById(R.id.linear_dialog_confirm).setOnClickListener(view -> onConfirmClicked(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_exchange_num;
    }

    public interface ExchangeNumListener {
        /**
         * 兑换结束
         */
        void onExchanged(DepotCurrentBean.DataBean.ListBean item);

    }
}
