/*
 * Checks a phone number's shape with one regular expression; matches() tests the whole string, so
 * surrounding spaces or any prefix make it fail.
 */
package com.i3020.merchant.util;

import android.text.TextUtils;

public class PhoneUtil {

    /**
     * 11 位手机号，以 1 开头，第二位 3 到 9
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
