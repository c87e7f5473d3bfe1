/*
 * Extracts a lowercase file extension from a URL and maps it to a MIME type through the platform
 * MimeTypeMap. getMimeType relies entirely on getFileExtension, which strips the fragment and
 * query, takes the last path segment and returns the text after its last dot.
 */
package com.platform.usercenter.uws.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * 获取文件的 MimeType
 * 处理规则：
 * <p>
 * 1）去除url中的 # 字段
 * 2）去除url中的 ？ 查询字段
 * 3）获取最后一个/后面的字段，若为空返回空
 * 4）获取最后一个.后面的后缀字段，若为空返回空
 * 5）通过 MimeTypeMap.getSingleton() 获取 MimeType
 */
public class MimeTypeUtils {

    public static String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.toLowerCase();
        // A '#' or '?' at index 0 is not stripped, because both checks require a position greater
        // than 0.
        int fragment = url.lastIndexOf('#');
        if (fragment > 0) {
            url = url.substring(0, fragment);
        }
        int query = url.lastIndexOf('?');
        if (query > 0) {
            url = url.substring(0, query);
        }
        int filenamePos = url.lastIndexOf('/');
        int hostStart = url.indexOf("://") + 3;
        String filename = hostStart > 2 && filenamePos < hostStart ? ""
                : (0 <= filenamePos ? url.substring(filenamePos + 1) : url);

        if (!filename.isEmpty()) {
            int lastDotPos = filename.lastIndexOf('.');
            if (0 <= lastDotPos) {
                return filename.substring(lastDotPos + 1);
            }
        }
        return "";
    }

    /**
     * MimeTypeMap returns null when it has no mapping for the extension, including the "" returned
     * for URLs without one.
     */
    public static String getMimeType(String url) {
        return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeUtils.getFileExtension(url));

    }
}
