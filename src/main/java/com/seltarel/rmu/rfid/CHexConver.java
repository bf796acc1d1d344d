/*
 * Both directions work in two-character hex cells, one cell per byte.
 */
package com.seltarel.rmu.rfid;

import java.util.Locale;

/**
 * Converts between hex strings and the bytes sent to and read from the reader.
 */
public class CHexConver {

    /**
     * "AA0920...55" to its bytes, two hex digits a byte; blanks between the cells are skipped.
     */
    public static byte[] hexStr2Bytes(String src) {
        // Whitespace is removed first, so AA 09 and AA09 give the same two bytes.
        String hex = src.replaceAll("\\s", "");
        // An odd digit count rounds down, so a trailing lone digit is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Pairs above 7F wrap on the cast: AA parses to 170 and is stored as -86.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * The first len bytes as upper-case two-digit cells separated by single spaces, such as
     * "AA 03 12 00 55".
     */
    public static String byte2HexStr(byte[] b, int len) {
        // Three characters per byte is enough: two digits and a space.
        StringBuilder builder = new StringBuilder(len * 3);
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            // The mask undoes sign extension, so byte -86 becomes 170 and prints AA rather than
            // FFFFFFAA.
            builder.append(String.format(Locale.US, "%02X", b[i] & 0xFF));
        }
        return builder.toString();
    }
}
