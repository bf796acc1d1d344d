/*
 * Normalizes addresses typed as text.
 */
package com.common.framework.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 去掉首尾空白，没有协议头的地址补上 http://
     */
    public static String formatUrl(String url) {
        String result = url.trim();
        if (!result.contains("://")) {
            result = "http://" + result;
        }
        return result;
    }
}
