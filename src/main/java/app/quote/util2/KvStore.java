/*
 * Wraps MMKV in static calls keyed by a store ID and an entry key, opening the store with
 * mmkvWithID on every call. String reads fall back to an empty string unless a default is passed.
 * The long and string writers call commit after put, while putBoolean does not.
 */
package app.quote.util2;

import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储工具类。
 * 基于腾讯 MMKV 实现，按存储 ID 区分不同的存储空间。
 */
public class KvStore {

    /**
     * 获取指定 ID 的 MMKV 实例
     *
     * @param storeId MMKV 存储 ID
     * @return MMKV 实例
     */
    public static MMKV getStore(String storeId) {
        return MMKV.mmkvWithID(storeId);
    }

    public static boolean getBoolean(String storeId, String key, boolean defaultValue) {
        return getStore(storeId).getBoolean(key, defaultValue);
    }

    public static long getLong(String storeId, String key, long defaultValue) {
        return getStore(storeId).getLong(key, defaultValue);
    }

    public static String getString(String storeId, String key) {
        // A missing key returns the empty string, so callers cannot tell it apart from a stored
        // empty value.
        return getStore(storeId).getString(key, "");
    }

    public static String getStringOrDefault(String storeId, String key, String defaultValue) {
        return getStore(storeId).getString(key, defaultValue);
    }

    public static void putBoolean(String storeId, String key, boolean value) {
        getStore(storeId).putBoolean(key, value);
    }

    public static void putLong(String storeId, String key, long value) {
        getStore(storeId).putLong(key, value).commit();
    }

    public static void putString(String storeId, String key, String value) {
        getStore(storeId).putString(key, value).commit();
    }
}
