/*
 * Re-enables a button once a request has finished; a null button is ignored.
 */
package com.i3020.merchant.util;

import android.widget.Button;

public class ViewUtil {

    /**
     * 请求结束后恢复按钮为可点击
     */
    public static void restoreButton(Button button) {
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
