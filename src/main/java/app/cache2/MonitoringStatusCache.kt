/*
 * Stores an Int status per user, with the user id itself as the key in a dedicated KvStore file.
 * Unknown users read 0, and clearMonitoringStatus wipes every user at once.
 */
package app.cache2

object MonitoringStatusCache {
    val instance: MonitoringStatusSettings = MonitoringStatusSettings()

    class MonitoringStatusSettings {
        private val mmkvMonitoringStatusFile: String = "mmkv_monitoring_status_file"

        fun setStatus(userId: String, status: Int) {
            KvStore.putInt(mmkvMonitoringStatusFile, userId, status)
        }

        fun getStatus(userId: String): Int =
            KvStore.getIntOr(mmkvMonitoringStatusFile, userId, 0)

        fun clearMonitoringStatus() {
            KvStore.clear(mmkvMonitoringStatusFile)
        }
    }
}
