/*
 * Stores an Int registration day per user, with the user id as the key in a dedicated KvStore
 * file. Unknown users read 0, and clearRegistrationDay clears every user together.
 */
package app.cache2

object RegistrationDayCache {
    val instance: RegistrationDaySettings = RegistrationDaySettings()

    class RegistrationDaySettings {
        private val mmkvUserRegistrationDayFile: String = "mmkv_user_registration_day_file"

        fun setRegistrationDay(userId: String, day: Int) {
            KvStore.putInt(mmkvUserRegistrationDayFile, userId, day)
        }

        fun getRegistrationDay(userId: String): Int =
            KvStore.getIntOr(mmkvUserRegistrationDayFile, userId, 0)

        fun clearRegistrationDay() {
            KvStore.clear(mmkvUserRegistrationDayFile)
        }
    }
}
