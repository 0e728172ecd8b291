/*
 * Keeps a dialog-shown flag and a Long end time in the app-wide KvStore store; the flag reads
 * false and the time 0L until set.
 */
package app.cache2

object DialogCache {
    val instance: DialogSettings = DialogSettings()

    class DialogSettings {
        private val showDialogFileKey: String = "mmkv_show_dialog_file_key"
        private val dcltEndTimeKey: String = "dclt_end_time"

        fun isDialogShown(): Boolean = KvStore.getBoolOr("com.soltetec.gliese", showDialogFileKey, false)

        fun setDialogShown(visible: Boolean) {
            KvStore.putBool("com.soltetec.gliese", showDialogFileKey, visible)
        }

        fun getDclEndTime(): Long = KvStore.getLongOr("com.soltetec.gliese", dcltEndTimeKey, 0L)

        fun setDclEndTime(time: Long) {
            KvStore.putLong("com.soltetec.gliese", dcltEndTimeKey, time)
        }

        // Removes both keys, so later reads fall back to the defaults passed to getBoolOr and
        // getLongOr: false and 0L.
        fun clearState() {
            KvStore.remove("com.soltetec.gliese", showDialogFileKey)
            KvStore.remove("com.soltetec.gliese", dcltEndTimeKey)
        }
    }
}
