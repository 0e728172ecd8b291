/*
 * Keeps a widget-shown flag and a Long wizard end time in the app-wide KvStore store; the flag
 * reads false and the time 0L until written.
 */
package app.cache2

object WidgetCache {
    val instance: WidgetSettings = WidgetSettings()

    class WidgetSettings {
        private val showWidgetFileKey: String = "mmkv_show_widget_file_key"
        private val blackDiskWizardEndTimeKey: String = "black_disk_wizard_end_time"

        fun isWidgetShown(): Boolean = KvStore.getBoolOr("com.soltetec.gliese", showWidgetFileKey, false)

        fun setWidgetShown(visible: Boolean) {
            KvStore.putBool("com.soltetec.gliese", showWidgetFileKey, visible)
        }

        fun getBlackDiskWizardEndTime(): Long = KvStore.getLongOr("com.soltetec.gliese", blackDiskWizardEndTimeKey, 0L)

        fun setBlackDiskWizardEndTime(time: Long) {
            KvStore.putLong("com.soltetec.gliese", blackDiskWizardEndTimeKey, time)
        }

        // Removes both keys, so the next isWidgetShown returns false and getBlackDiskWizardEndTime
        // returns 0L, the defaults passed to the reads.
        fun clearState() {
            KvStore.remove("com.soltetec.gliese", showWidgetFileKey)
            KvStore.remove("com.soltetec.gliese", blackDiskWizardEndTimeKey)
        }
    }
}
