/*
 * Maps a machine status code string to a display text and a drawable resource, using the same
 * chain of string comparisons in both methods.
 */
package com.i3020.merchant.util;

import com.i3020.merchant.R;

/**
 * 机台状态：1 正常，3 离线，4 缺货，5 缺纸，6 维护中，其他为故障
 */
public class StatusUtils {

    public static String getStatusText(String statusType) {
        // Codes are compared with "1".equals, so null and unknown codes such as "2" fall through
        // to the fault text.
        if ("1".equals(statusType)) {
            return "正常";
        } else if ("3".equals(statusType)) {
            return "离线";
        } else if ("4".equals(statusType)) {
            return "缺货";
        } else if ("5".equals(statusType)) {
            return "缺纸";
        } else if ("6".equals(statusType)) {
            return "维护中";
        }
        // Every code not matched above, including null, gets the fault text.
        return "故障";
    }

    public static int getStatusIconRes(String statusType) {
        if ("1".equals(statusType)) {
            return R.drawable.bg_status_normal;
        } else if ("3".equals(statusType)) {
            return R.drawable.bg_status_offline;
        } else if ("4".equals(statusType) || "5".equals(statusType)) {
            // Both shortage codes share one drawable, though their texts differ.
            return R.drawable.bg_status_lack;
        } else if ("6".equals(statusType)) {
            return R.drawable.bg_status_maintain;
        }
        // As with the text, null and unknown codes get the fault drawable.
        return R.drawable.bg_status_fault;
    }
}
