/*
 * Null-safe emptiness test; a string of only spaces counts as non-empty.
 */
package com.jalvivel.foundation.utils;

public class StringUtility {

    /**
     * true for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
