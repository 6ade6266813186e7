/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * shared storage is mounted. getTotalCacheSize sums file lengths recursively and formats the byte
 * count with one decimal in K, M or G. clearAllCache deletes everything beneath each cache
 * directory but keeps the directories themselves.
 */
package com.seldelix.new_tool_14.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal, and external when mounted).
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            // getExternalCacheDir can return null; getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // Deletes what the folder holds, keeping the folder itself.
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty.
                deleteContents(child);
            }
            child.delete();
        }
    }

    // One decimal, rounded up, so a non-empty cache never reads as 0.0K.
    private static String getFormatSize(long size) {
        // Worked sizes: 1536 bytes give 1.5 KB and print "1.5K"; 1048576 bytes give 1024 KB, which
        // is not below 1024, so they print "1.0M".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return scale(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return scale(mb) + "M";
        }
        return scale(mb / 1024) + "G";
    }

    private static String scale(double value) {
        // RoundingMode.UP raises any leftover fraction, so 1.04 becomes 1.1; new
        // BigDecimal(double) takes the exact binary value of the double before rounding.
        return new BigDecimal(value).setScale(1, RoundingMode.UP).toPlainString();
    }
}
