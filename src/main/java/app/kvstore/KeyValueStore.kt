/*
 * Defines the typed key-value contract that PrefsStore forwards and MmkvStore implements over
 * MMKV. Every getter takes a fallback value that the implementation hands to MMKV for use when the
 * key is absent.
 */
package app.kvstore

import android.os.Parcelable

/**
 * k-v数据存储接口类
 */
interface KeyValueStore {

    fun getDouble(key: String, defValue: Double): Double

    fun putLong(key: String, value: Long)

    fun putParcelable(key: String, value: Parcelable)

    /**
     * 获取一个Parcelable对象
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>, defValue: T? = null): T?

    fun putBoolean(key: String, value: Boolean)

    fun putInt(key: String, value: Int)

    fun putString(key: String, value: String)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String = ""): String

    fun putDouble(key: String, value: Double)

    fun putFloat(key: String, value: Float)
}
