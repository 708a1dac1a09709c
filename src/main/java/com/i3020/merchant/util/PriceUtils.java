/*
 * Rounds a positive amount up at its leading digit's place value and returns it as a float.
 */
package com.i3020.merchant.util;

public class PriceUtils {

    /**
     * 金额向上取整到首位数字，如 1234.5 得 2000，87 得 90；非正数或非数字得 0
     */
    public static float roundUpPrice(String price) {
        double value;
        try {
            value = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
        if (value <= 0) {
            return 0;
        }
        // unit is the place value of the leading digit: 9.99 gives unit 1 and result 10, and 500
        // gives unit 100 and stays 500.
        double unit = Math.pow(10, Math.floor(Math.log10(value)));
        return (float) (Math.ceil(value / unit) * unit);
    }
}
