/*
 * Holds one process-wide logging flag: Logger reads and writes it, and MmkvInitializer chooses
 * MMKV's log level from it.
 */
package app.kvstore

/**
 * 日志配置
 */
object LogConfig {
    var enabled = false
        private set

    val logger = Logger()

    class Logger {

        val isEnabled: Boolean
            get() = enabled

        fun log(msg: String) {
            if (isEnabled) {

            }
        }

        fun setEnabled(enabled: Boolean) {
            LogConfig.enabled = enabled
        }
    }
}
