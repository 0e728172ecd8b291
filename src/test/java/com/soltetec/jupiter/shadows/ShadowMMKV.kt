package com.soltetec.jupiter.shadows

import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Robolectric shadow for Tencent MMKV, whose JNI library (libmmkv) can't load on the JVM. It answers MMKV's native
 * layer from one in-memory map per MMKV id (handle), so MMKV's own Java code runs unchanged on top of it: initialize,
 * mmkvWithID/defaultMMKV, encode/decode*, the SharedPreferences methods, Parcelable marshalling. A key that is absent,
 * or that holds a value of another type, decodes to the caller's default; encoding a null String/Set/bytes removes the
 * key (as libmmkv does). Unshadowed natives (close, trim, lock, sync, setLogLevel ...) are no-ops under instrumentation.
 *
 * Use: `@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", ...])`.
 */
@Implements(MMKV::class)
class ShadowMMKV {

    @RealObject
    private lateinit var realMmkv: MMKV

    private fun store(): MutableMap<String, Any> = stores.getValue(ReflectionHelpers.getField<Long>(realMmkv, "nativeHandle"))

    companion object {
        // the app reads and writes its stores from several threads at once, which libmmkv serves under its own locks
        private val handles = HashMap<String, Long>()
        private val stores = ConcurrentHashMap<Long, MutableMap<String, Any>>()

        @Synchronized
        private fun handleOf(id: String): Long = handles.getOrPut(id) {
            (handles.size + 1L).also { stores[it] = Collections.synchronizedMap(LinkedHashMap()) }
        }

        private fun put(handle: Long, key: String, value: Any?): Boolean {
            if (value == null) stores.getValue(handle).remove(key) else stores.getValue(handle)[key] = value
            return true
        }

        private inline fun <reified T> get(handle: Long, key: String): T? = stores.getValue(handle)[key] as? T

        @Resetter @JvmStatic @Synchronized
        fun reset() {
            handles.clear()
            stores.clear()
        }

        @Implementation @JvmStatic
        fun jniInitialize(rootDir: String?, cacheDir: String?, logLevel: Int, wantLogReDirecting: Boolean) = Unit

        @Implementation @JvmStatic
        fun getMMKVWithID(mmapID: String, mode: Int, cryptKey: String?, rootPath: String?, expectedCapacity: Long): Long =
            handleOf(mmapID)

        @Implementation @JvmStatic
        fun getDefaultMMKV(mode: Int, cryptKey: String?): Long = handleOf("mmkv.default")

        @Implementation @JvmStatic
        fun checkProcessMode(handle: Long): Boolean = true
    }

    @Implementation fun encodeBool(h: Long, key: String, value: Boolean) = put(h, key, value)
    @Implementation fun decodeBool(h: Long, key: String, def: Boolean) = get<Boolean>(h, key) ?: def
    @Implementation fun encodeInt(h: Long, key: String, value: Int) = put(h, key, value)
    @Implementation fun decodeInt(h: Long, key: String, def: Int) = get<Int>(h, key) ?: def
    @Implementation fun encodeLong(h: Long, key: String, value: Long) = put(h, key, value)
    @Implementation fun decodeLong(h: Long, key: String, def: Long) = get<Long>(h, key) ?: def
    @Implementation fun encodeFloat(h: Long, key: String, value: Float) = put(h, key, value)
    @Implementation fun decodeFloat(h: Long, key: String, def: Float) = get<Float>(h, key) ?: def
    @Implementation fun encodeDouble(h: Long, key: String, value: Double) = put(h, key, value)
    @Implementation fun decodeDouble(h: Long, key: String, def: Double) = get<Double>(h, key) ?: def
    @Implementation fun encodeString(h: Long, key: String, value: String?) = put(h, key, value)
    @Implementation fun decodeString(h: Long, key: String, def: String?) = get<String>(h, key) ?: def
    @Implementation fun encodeSet(h: Long, key: String, value: Array<String>?) = put(h, key, value?.copyOf())
    @Implementation fun decodeStringSet(h: Long, key: String): Array<String>? = get<Array<String>>(h, key)?.copyOf()
    @Implementation fun encodeBytes(h: Long, key: String, value: ByteArray?) = put(h, key, value?.copyOf())
    @Implementation fun decodeBytes(h: Long, key: String): ByteArray? = get<ByteArray>(h, key)?.copyOf()

    @Implementation fun containsKey(h: Long, key: String) = stores.getValue(h).containsKey(key)
    @Implementation fun allKeys(h: Long, filterExpire: Boolean): Array<String> = stores.getValue(h).let { synchronized(it) { it.keys.toTypedArray() } }
    @Implementation fun count(h: Long, filterExpire: Boolean) = stores.getValue(h).size.toLong()
    @Implementation fun removeValueForKey(h: Long, key: String) { stores.getValue(h).remove(key) }
    @Implementation fun removeValuesForKeys(keys: Array<String>) { keys.forEach { store().remove(it) } }
    @Implementation fun clearAll() = store().clear()
}
