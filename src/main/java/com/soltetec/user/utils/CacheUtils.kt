/*
 * Measures and clears the app's internal cache directory, and formats byte counts for display.
 * getGlideImageCacheSize sums file lengths under context.cacheDir through the recursive
 * getDirectorySize. clearGlideImageCache removes that directory through the recursive
 * deleteRecursively. Both wrappers log failures and return 0 or false instead of throwing.
 * formatSize turns a byte count into a K, M, G or T string, dividing by 1024 per step.
 */
package com.soltetec.user.utils

import android.content.Context
import com.nortevio.logutil.AppLog
import java.io.File
import java.math.BigDecimal

class CacheUtils {
    // 获取glide缓存图片大小
    companion object {
        fun getGlideImageCacheSize(context: Context): Long {
            val cacheSize: Long
            try {
                val internalCacheSize = getDirectorySize(context.cacheDir)
                cacheSize = internalCacheSize
            } catch (e: Exception) {
                AppLog.error("getGlideImageCache", e)
                return 0L
            }
            return cacheSize
        }

        fun clearGlideImageCache(context: Context): Boolean {
            try {
                // The cache directory itself is deleted as well, because deleteRecursively ends by
                // deleting its argument.
                return deleteRecursively(context.cacheDir)
            } catch (e: Exception) {
                AppLog.error("clearGlideImageCache", e)
                return false
            }
        }

        /**
         * Deletes depth first: children go before their parent, because a directory must be empty
         * to be deleted. The first child that fails stops the walk and returns false, leaving the
         * remaining entries in place. Null returns false, and a plain file is simply deleted.
         */
        fun deleteRecursively(file: File?): Boolean {
            if (file != null && file.isDirectory()) {
                for (child in file.list()) {
                    val success: Boolean = deleteRecursively(File(file, child))
                    if (!success) {
                        return false
                    }
                }
            }
            return file?.delete() ?: false
        }

        @Throws(Exception::class)
        fun getDirectorySize(dir: File?): Long {
            if (dir == null) {
                return 0
            }
            var size: Long = 0
            // Any exception during the walk is printed and the size summed so far is returned, so
            // a failure yields a partial total rather than reaching the caller's catch.
            try {
                val files: Array<File> = dir.listFiles()
                for (i in files.indices) {
                    if (files[i].isDirectory()) {
                        size += getDirectorySize(files[i])
                    } else {
                        size += files[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
            return size
        }

        /**
         * 获取格式化后单位
         */
        fun formatSize(size: Double, decimals: Int): String {
            val kb = 1024.0

            // Example with decimals 2: 1536.0 gives K = 1.5 and M < 1, so "1.50K". 3145728.0 gives
            // M = 3.0, so "3.00M". Anything under 1024 bytes gives "0K".
            val K = size / kb
            if (K < 1) {
                return "0K" //不足1k显示0K
            }

            val M = K / kb
            if (M < 1) {
                // Building the BigDecimal from the double's string form rounds its short decimal
                // text rather than its full binary expansion.
                return BigDecimal(K.toString()).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
            }

            val G = M / kb
            if (G < 1) {
                return BigDecimal(M.toString()).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
            }

            val T = G / kb
            return if (T < 1) {
                BigDecimal(G.toString()).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
            } else BigDecimal(T).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
        }
    }
}
