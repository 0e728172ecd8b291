/*
 * Saves a Long push time in the app-wide KvStore store; getPushTime returns 0L until a value is
 * written.
 */
package app.cache2

/**
 * 用户推送时间 MMKV工具
 */
object RecommendPushCache {
    val instance: RecommendPushSettings = RecommendPushSettings()

    class RecommendPushSettings {
        private val recommendPushTimeKey: String = "recommend_push_time"

        fun setPushTime(pushTime: Long) {
            KvStore.putLong("com.soltetec.gliese", recommendPushTimeKey, pushTime)
        }

        fun getPushTime(): Long = KvStore.getLongOr("com.soltetec.gliese", recommendPushTimeKey, 0L)
    }
}
