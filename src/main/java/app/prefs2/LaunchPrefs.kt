/*
 * Keeps launch values in two stores. The first-enter value is written at most once, the launch
 * time is overwritten on every save, and the first open time and oaid are only read here.
 */
package app.prefs2

import app.cache2.KvStore
import app.kvstore.PrefsStore

class LaunchPrefs {

    companion object {

        /**
         * 记录首次进入的值, 已有记录时不覆盖
         */
        fun setFirstEnterMeta(value: Long) {
            // Any stored value above zero counts as recorded, so later calls are ignored. Saving
            // zero or a negative value still leaves later writes allowed.
            if (getFirstEnterMeta() > 0) {
                return
            }
            KvStore.putLong("com.soltetec.gliese", "key_first_enter_meta", value)
        }

        /**
         * 获取首次进入的记录值, 未记录时为0
         */
        fun getFirstEnterMeta(): Long {
            return KvStore.getLong("com.soltetec.gliese", "key_first_enter_meta", 0)
        }

        /**
         * 记录本次启动（进入）的时间，每次覆盖
         */
        fun saveLaunchTime(time: Long) {
            KvStore.putLong("com.soltetec.gliese", "key_launch_time", time)
        }

        /**
         * 获取记录的启动时间, 未记录时为0
         */
        fun getLaunchTime(): Long {
            return KvStore.getLong("com.soltetec.gliese", "key_launch_time", 0)
        }

        /**
         * 获取首次打开APP时间
         */
        fun getFirstOpenTime(): String {
            return KvStore.getString("com.soltetec.gliese", "key_first_open_time")
        }

        /**
         * 获取存储的oaid
         */
        fun getOaid(): String {
            // Unlike the other getters, this reads through PrefsStore, and it returns an empty
            // string when no value was saved.
            return PrefsStore("com.soltetec.gliese").getString("key_oaid", "")
        }
    }

}
