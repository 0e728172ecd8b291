/*
 * Records when the compliance time was last set and reports it expired once seven days have
 * passed.
 */
package app.common2

import app.kvstore.PrefsStore

object ComplianceTimeStore {

    private const val complianceTimeKey = "key_compliance_time"

    fun isExpired(): Boolean {
        // -1 means no saved time and counts as expired; 7 * 86400000 ms is seven days added to the
        // stored time.
        return PrefsStore("mmkv_live_file").getLong(complianceTimeKey, -1)
            .let { time -> time == -1L || System.currentTimeMillis() > time + 7 * 86400000 }
    }

    fun recordTime() {
        PrefsStore("mmkv_live_file").putLong(complianceTimeKey, System.currentTimeMillis())
    }
}
