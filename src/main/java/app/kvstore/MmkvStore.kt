/*
 * Implements KeyValueStore directly on one MMKV instance identified by fileName. Each put maps to
 * encode and each get to the matching typed decode call. Reads pass the caller's fallback straight
 * to MMKV. MMKV must already be initialized, as PrefsStore.init does through MmkvInitializer,
 * before an instance is built.
 */
package app.kvstore

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * k-v数据存储类
 */
class MmkvStore(context: Context?, private val fileName: String, mode: Int = 0) : KeyValueStore {

    /**
     * Opened in single-process mode; stores built with the same fileName work on the same MMKV
     * file, so they see each other's writes.
     */
    private var mmkv: MMKV = MMKV.mmkvWithID(fileName, MMKV.SINGLE_PROCESS_MODE)

    override fun getDouble(key: String, defValue: Double): Double {
        return mmkv.decodeDouble(key, defValue)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>, defValue: T?): T? {
        return mmkv.decodeParcelable(key, tClass, defValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // decodeString is nullable on the Java side, so a null result falls back to defaultValue,
        // which keeps the interface's non-null String return.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

}
