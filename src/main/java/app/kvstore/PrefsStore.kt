/*
 * Gives callers a KeyValueStore bound to a named file and forwards every call unchanged to an
 * MmkvStore built at construction. The companion's init stores the Application, sets the logging
 * flag and initializes MMKV. init must run before any PrefsStore is created, because the
 * constructor opens the MMKV instance immediately.
 */
package app.kvstore

import android.app.Application
import android.os.Parcelable

/**
 * k-v数据存储类，可指定文件名
 */
class PrefsStore(fileName: String) : KeyValueStore {

    /**
     * Reads the companion's application, which is still null if init has not run, and passes it on
     * as the context.
     */
    private var delegate: KeyValueStore = MmkvStore(application, fileName)

    companion object {

        // Kept in a companion field for the life of the process, so every later instance can pass
        // it on.
        private var application: Application? = null

        /**
         * 初始化k-v存储框架
         *
         * @param application 应用实例
         * @param loggable 是否打印日志
         */
        fun init(application: Application, loggable: Boolean) {
            this.application = application
            // The logging flag is set before MmkvInitializer.initialize, because initialize reads
            // it to choose MMKV's log level.
            LogConfig.logger.setEnabled(loggable)
            MmkvInitializer.initialize(application)
        }
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return delegate.getDouble(key, defValue)
    }

    override fun putLong(key: String, value: Long) {
        delegate.putLong(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        delegate.putParcelable(key, value)
    }

    override fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>, defValue: T?): T? {
        return delegate.getParcelable(key, tClass, defValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        delegate.putBoolean(key, value)
    }

    override fun putInt(key: String, value: Int) {
        delegate.putInt(key, value)
    }

    override fun putString(key: String, value: String) {
        delegate.putString(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return delegate.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return delegate.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return delegate.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return delegate.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        return delegate.getString(key, defaultValue)
    }

    override fun putDouble(key: String, value: Double) {
        delegate.putDouble(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        delegate.putFloat(key, value)
    }

}
