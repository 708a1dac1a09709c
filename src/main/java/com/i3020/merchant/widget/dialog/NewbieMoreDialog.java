/*
 * A three-button dialog whose primary and secondary buttons close it and then call the matching
 * Listener method, while cancel only closes it. The click wiring comes from the @OnClick
 * annotation through the matching ViewBinder.
 */
package com.i3020.merchant.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseDialog;

public class NewbieMoreDialog extends BaseDialog {
    /**
     * Optional; with no listener set, every button just dismisses.
     */
    private Listener listener;

    public NewbieMoreDialog(Context context) {
        super(context, 2131755209);
    }

    @Override
    protected void initData() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_newbie_more;
    }

    @OnClick({R.id.linear_dialog_primary, R.id.linear_dialog_cancel, R.id.linear_dialog_secondary})
    public void onViewClicked(View view) {
        // Dismisses before dispatching, so the callback runs with the dialog already closing,
        // whichever button was pressed.
        dismiss();
        switch (view.getId()) {
            case R.id.linear_dialog_primary:
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                break;
            case R.id.linear_dialog_secondary:
                if (listener != null) {
                    listener.onSecondaryClick();
                }
                break;
            default:
                break;
        }

    }

    public interface Listener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
