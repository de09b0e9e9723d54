// Stand-in for the haowanyou proxy utilities (com.haowanyou.proxy.utils, a sister library no registry serves): string helpers.
package com.haowanyou.proxy.utils;

import java.security.MessageDigest;

public class StringUtil {

    /** The MD5 of the UTF-8 bytes, as 32 lower-case hex digits. */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
