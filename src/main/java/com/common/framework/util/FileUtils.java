/*
 * Writes a string as UTF-8 to an app-private file and reports success as a boolean.
 */
package com.common.framework.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 把内容写入应用私有目录（getFilesDir）下的文件，覆盖原有内容
     */
    public static boolean writeFileData(Context context, String fileName, String content) {
        // MODE_PRIVATE replaces any existing content; try-with-resources closes the stream on both
        // paths.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            AspLog.e(TAG, "writeFileData: " + e.getMessage());
            // A failure is logged and reported only through the false result.
            return false;
        }
    }
}
