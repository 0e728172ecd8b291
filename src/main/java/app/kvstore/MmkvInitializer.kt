/*
 * Sets up MMKV under the app's files directory and registers this object as MMKV's handler and
 * change listener. PrefsStore.init sets the LogConfig flag before it calls initialize, so the flag
 * read here already holds the caller's choice. The overrides send MMKV's log lines and error
 * callbacks to LogConfig.logger. On damaged files they ask MMKV to recover rather than discard the
 * data.
 */
package app.kvstore

import android.app.Application
import android.os.Build
import app.nativelib.NativeLibs
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVContentChangeNotification
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

/**
 * 初始化MMKV
 */
object MmkvInitializer : MMKVHandler, MMKVContentChangeNotification {

    /**
     * 初始化MMKV
     */
    fun initialize(application: Application) {
        // 存储路径为 $(FilesDir)/mmkv
        val rootDir = application.filesDir.absolutePath + "/mmkv"
        // Only on API 19 (KitKat) are native libraries loaded through MmkvLibLoader; every other
        // version uses MMKV's default loading.
        val root = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            MMKV.initialize(rootDir, MmkvLibLoader(application))
        } else {
            MMKV.initialize(rootDir)
        }

        val logger = LogConfig.logger
        logger.log("mmkv初始化：$root")

        if (logger.isEnabled) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
        } else {
            // 完全关闭 MMKV 的日志(包括错误日志)
            MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        }

        // 可以通过 MMKVHandler 来监控和定制 MMKV
        MMKV.registerHandler(this)

        // 可以通过 MMKVContentChangeNotification 来监听 MMKV 多进程间的数据变更
        MMKV.registerContentChangeNotify(this)
    }

    class MmkvLibLoader(val application: Application) : MMKV.LibLoader {
        override fun loadLibrary(libName: String?) {
            NativeLibs.load(application, libName)
        }
    }

    override fun mmkvLog(
        level: MMKVLogLevel?,
        file: String?,
        line: Int,
        function: String?,
        message: String?
    ) {
        LogConfig.logger.log("mmkvLog" + "<$file:$line::$function> $message")
    }

    override fun onContentChangedByOuterProcess(mmapID: String?) {
        LogConfig.logger.log("onContentChangedByOuterProcess" + mmapID)
    }

    override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
        // 实例文件 CRC 出错时回调，返回 OnErrorRecover 表示尝试恢复
        LogConfig.logger.log("onMMKVCRCCheckFail" + mmapID)
        return MMKVRecoverStrategic.OnErrorRecover
    }

    /**
     * Makes the same recovery choice as for CRC failures, applied when the file length is
     * inconsistent.
     */
    override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
        LogConfig.logger.log("onMMKVFileLengthError" + mmapID)
        return MMKVRecoverStrategic.OnErrorRecover
    }

    /**
     * Returning true makes MMKV pass its own log output to mmkvLog instead of writing it out
     * itself.
     */
    override fun wantLogRedirecting(): Boolean {
        LogConfig.logger.log("wantLogRedirecting")
        return true
    }

}
