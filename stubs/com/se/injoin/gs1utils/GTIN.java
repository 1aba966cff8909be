package com.se.injoin.gs1utils;

/**
 * Replacement for the GS1 utilities library (not served by Maven Central): checks Global Trade
 * Item Numbers.
 */
public final class GTIN {
    private GTIN() {
    }

    /**
     * True for 8, 12, 13 or 14 digits whose last digit is the GS1 mod-10 check digit of the others.
     */
    public static boolean isGTIN(String code) {
        if (code == null) {
            return false;
        }
        int length = code.length();
        if (length != 8 && length != 12 && length != 13 && length != 14) {
            return false;
        }
        return hasValidCheckDigit(code);
    }

    /**
     * GS1 check digit: from the rightmost data digit leftwards the weights are 3, 1, 3, 1...
     */
    static boolean hasValidCheckDigit(String digits) {
        int sum = 0;
        int last = digits.length() - 1;
        for (int i = 0; i <= last; i++) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            if (i < last) {
                sum += (c - '0') * ((last - i) % 2 == 1 ? 3 : 1);
            }
        }
        return (10 - sum % 10) % 10 == digits.charAt(last) - '0';
    }
}
