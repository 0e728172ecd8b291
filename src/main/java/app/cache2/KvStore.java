package app.cache2;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * 功能：支持处理 String, Set<String>, int, boolean, long, Parcelable 等数据类型
 * 描述：key/value 键值对存储，方便使用
 */
public class KvStore {

	/**
	 * 获取 SharedPreferences
	 */
	public static MMKV getSharedPreferences(String spName) {
		// spName is used as the MMKV id, not a SharedPreferences file name. The instance is looked
		// up again on every call.
		return MMKV.mmkvWithID(spName);
	}

	/**
	 * 从 sharedPreferences 中获取长整型数据
	 *
	 * @param spName sharedPreferences 名称
	 * @param key    键名
	 */
	public static long getLong(String spName, String key) {
		// A missing key reads as 0.
		return getSharedPreferences(spName).getLong(key, 0L);
	}

	/**
	 * 从 sharedPreferences 中获取长整型数据
	 *
	 * @param spName       sharedPreferences 名称
	 * @param key          键名
	 * @param defaultValue 默认值
	 */
	public static long getLong(String spName, String key, long defaultValue) {
		return getSharedPreferences(spName).getLong(key, defaultValue);
	}

	/**
	 * 从 sharedPreferences 中获取整型数据
	 *
	 * @param spName       sharedPreferences 文件名称
	 * @param key          键名
	 * @param defaultValue 默认值
	 */
	public static int getInt(String spName, String key, int defaultValue) {
		return getSharedPreferences(spName).getInt(key, defaultValue);
	}


	/**
	 * 从 sharedPreferences 中获取布尔值
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 */
	public static boolean getBoolean(String spName, String key) {
		// A missing key reads as false.
		return getSharedPreferences(spName).getBoolean(key, false);
	}

	/**
	 * 从 sharedPreferences 中获取布尔值
	 *
	 * @param spName       sharedPreferences 文件名称
	 * @param key          键名
	 * @param defaultValue 默认值
	 */
	public static boolean getBoolean(String spName, String key, boolean defaultValue) {
		return getSharedPreferences(spName).getBoolean(key, defaultValue);
	}

	/**
	 * 从 sharedPreferences 中获取字符串
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 */
	public static String getString(String spName, String key) {
		// A missing key reads as an empty string.
		return getSharedPreferences(spName).getString(key, "");
	}

	/**
	 * 从 sharedPreferences 中获取字符串
	 *
	 * @param spName       sharedPreferences 文件名称
	 * @param key          键名
	 * @param defaultValue 默认值
	 */
	public static String getString(String spName, String key, String defaultValue) {
		return getSharedPreferences(spName).getString(key, defaultValue);
	}

	/**
	 * 从 sharedPreferences 中获取字符串集合的副本
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 */
	public static Set<String> getStringSet(String spName, String key) {
		// The result is a copy, so callers can change it without touching the stored set. A
		// missing key yields an empty set.
		return new HashSet<>(getSharedPreferences(spName).getStringSet(key, new HashSet<String>()));
	}

	/**
	 * 从 sharedPreferences 中获取Parcelable
	 *
	 * @param spName      sharedPreferences 文件名称
	 * @param key         键名
	 * @param cls         类型
	 * @param defaultData 默认值
	 * @return 返回Parcelable
	 */
	public static <T extends Parcelable> T getParcelable(String spName, String key, Class<T> cls, T defaultData) {
		// defaultData is returned when the key is absent.
		return getSharedPreferences(spName).decodeParcelable(key, cls, defaultData);
	}

	/**
	 * 将 Parcelable 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param data   要放入的Parcelable
	 */
	public static void putParcelable(String spName, String key, Parcelable data) {
		// Parcelable values go through MMKV encode rather than a SharedPreferences putter, so they
		// are read back only by getParcelable.
		getSharedPreferences(spName).encode(key, data);
	}

	/**
	 * 将 long整型 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param value  要放入的值
	 */
	public static void putLong(String spName, String key, long value) {
		getSharedPreferences(spName).putLong(key, value).commit();
	}

	/**
	 * 将 int整型 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param value  要放入的值
	 */
	public static void putInt(String spName, String key, int value) {
		getSharedPreferences(spName).putInt(key, value).commit();
	}

	/**
	 * 将 boolean布尔型 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param value  要放入的值
	 */
	public static void putBoolean(String spName, String key, boolean value) {
		getSharedPreferences(spName).putBoolean(key, value);
	}

	/**
	 * 将 String字符串 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param value  要放入的值
	 */
	public static void putString(String spName, String key, String value) {
		getSharedPreferences(spName).putString(key, value).commit();
	}

	/**
	 * 将 String字符串集合 放入 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 * @param values 要放入的值
	 */
	public static void putSet(String spName, String key, Set<String> values) {
		getSharedPreferences(spName).putStringSet(key, values).commit();
	}

	/**
	 * 从 sharedPreferences 中移除指定键
	 *
	 * @param spName sharedPreferences 文件名称
	 * @param key    键名
	 */
	public static void remove(String spName, String key) {
		getSharedPreferences(spName).remove(key);
	}

	/**
	 * 清空 sharedPreferences
	 *
	 * @param spName sharedPreferences 文件名称
	 */
	public static void clear(String spName) {
		// clearAll removes every key under this id, not only the keys written through this class.
		getSharedPreferences(spName).clearAll();
	}

	/*
	 * The short names most callers use for the accessors above (same files, same keys).
	 */
	public static boolean getBool(String spName, String key) {
		return getBoolean(spName, key);
	}

	public static boolean getBoolOr(String spName, String key, boolean defaultValue) {
		return getBoolean(spName, key, defaultValue);
	}

	public static void putBool(String spName, String key, boolean value) {
		putBoolean(spName, key, value);
	}

	public static String getStringOr(String spName, String key, String defaultValue) {
		return getString(spName, key, defaultValue);
	}

	public static long getLongOr(String spName, String key, long defaultValue) {
		return getLong(spName, key, defaultValue);
	}

	public static int getIntOr(String spName, String key, int defaultValue) {
		return getInt(spName, key, defaultValue);
	}

	public static void putStringSet(String spName, String key, Set<String> values) {
		putSet(spName, key, values);
	}

	/*
	 * Numbered names other callers use for the same accessors (same files, same keys, same defaults).
	 */
	public static String getString3(String spName, String key) {
		return getString(spName, key);
	}

	public static String getStringOrDefault(String spName, String key, String defaultValue) {
		return getString(spName, key, defaultValue);
	}

	public static int getInt3(String spName, String key, int defaultValue) {
		return getInt(spName, key, defaultValue);
	}

	public static long getLong3(String spName, String key) {
		return getLong(spName, key);
	}

	public static long getLong3(String spName, String key, long defaultValue) {
		return getLong(spName, key, defaultValue);
	}

	public static long getLong4(String spName, String key, long defaultValue) {
		return getLong(spName, key, defaultValue);
	}

	public static Set<String> getStringSet2(String spName, String key) {
		return getStringSet(spName, key);
	}

	public static void putString3(String spName, String key, String value) {
		putString(spName, key, value);
	}

	public static void putString4(String spName, String key, String value) {
		putString(spName, key, value);
	}

	public static void putInt3(String spName, String key, int value) {
		putInt(spName, key, value);
	}

	public static void putLong3(String spName, String key, long value) {
		putLong(spName, key, value);
	}

	public static void putLong4(String spName, String key, long value) {
		putLong(spName, key, value);
	}

	public static void putStringSet2(String spName, String key, Set<String> values) {
		putSet(spName, key, values);
	}

	public static void remove2(String spName, String key) {
		remove(spName, key);
	}
}
