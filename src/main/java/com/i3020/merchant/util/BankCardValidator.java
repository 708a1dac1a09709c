/*
 * Checks a bank card number's length, its digits-only form and its Luhn check digit.
 */
package com.i3020.merchant.util;

public class BankCardValidator {

    /**
     * 银行卡号：16 到 19 位数字，且通过 Luhn 校验
     */
    public static boolean isValidBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        // Walks from the rightmost digit, doubling every second one (odd i) and subtracting 9 when
        // the result is over 9, so 7 gives 14 and then 5; the number passes when the total ends in
        // 0.
        for (int i = 0; i < cardNo.length(); i++) {
            int digit = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
