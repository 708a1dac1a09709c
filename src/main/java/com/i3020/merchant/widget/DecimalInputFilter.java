/*
 * Filters typed text so the field holds a non-negative decimal number. Returning "" drops the
 * insertion, returning the replaced part of dest keeps the old text, and returning source accepts
 * the change.
 */
package com.i3020.merchant.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    //? 可有可无，代表前面的字符可以出现0次或者1次
    //* 可有可无，可以出现任意次，但也可以是0次
    //+ 至少出现一次
    //{n} 出现n次
    //{n,m} 最少n次，最多m次
    Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String charStr = source.toString();
        String destStr = dest.toString();
        // An empty source means characters are being removed, and returning "" lets the deletion
        // go through.
        if (TextUtils.isEmpty(charStr)) {
            // 删除操作
            return "";
        }
        //需要保留有效数字
        Matcher m = pattern.matcher(source);
        if (destStr.contains(".")) {
            // Measures how far past the dot the edit ends: with dest "12.3" and the cursor at the
            // end, dend is 4 and the dot index is 2, giving 2, so a digit is accepted; "12.34"
            // gives 3 and is refused.
            int charNum = dend - destStr.indexOf(".");
            if (!m.matches()) {
                return "";
            }

            if (".".equals(source.toString())) {
                return "";
            }

            if (charNum > 2) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!m.matches()) {
                return "";
            }

            // Refuses a leading point in an empty field, and refuses a digit after a lone "0", so
            // "05" cannot form while "0." can.
            if (".".equals(source.toString()) && TextUtils.isEmpty(destStr)) {
                return "";
            }

            //开头为0再输入其他数字则不让输入
            if (!".".equals(source.toString()) && "0".equals(destStr)) {
                return "";
            }
        }

        // The new text is placed at the cursor, replacing any selected text.
        Double destNumber;
        try {
            // Builds the resulting text by replacing dest from dstart to dend with the whole
            // source, then parses it to catch doubled dots and oversized values.
            destNumber = Double.parseDouble(destStr.substring(0, dstart) + charStr + destStr.substring(dend));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (destNumber > Integer.MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return charStr;
    }
}
