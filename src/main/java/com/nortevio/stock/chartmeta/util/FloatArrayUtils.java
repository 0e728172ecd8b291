/*
 * Grows a float array by one slot, returning a new array with the value appended and the input
 * left untouched.
 */
package com.nortevio.stock.chartmeta.util;

public class FloatArrayUtils {
    /**
     * 向数组中追加数据 *
     */
    public static float[] append(float[] arr, float data) {
        float[] dest = new float[arr.length + 1];
        System.arraycopy(arr, 0, dest, 0, arr.length);
        dest[arr.length] = data;
        return dest;
    }
}
