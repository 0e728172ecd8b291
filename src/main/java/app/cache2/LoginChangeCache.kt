/*
 * Keeps login-related UI state in a dedicated KvStore file, so clearLoginChangeInfo can drop all
 * of it by clearing the whole file.
 */
package app.cache2

object LoginChangeCache {
    val instance: LoginChangeSettings = LoginChangeSettings()

    /**
     * Returns true until hideOptionalRecommend writes false, and true again after
     * clearLoginChangeInfo clears the file.
     */
    @JvmStatic
    fun shouldShowOptionalRecommend(): Boolean = instance.isOptionalRecommendShown()

    class LoginChangeSettings {
        private val loginChangeInfoFile: String = "login_change_info"
        private val showOptionalRecommendKey: String = "show_optional_recommend"

        fun isOptionalRecommendShown(): Boolean =
            KvStore.getBoolOr(loginChangeInfoFile, showOptionalRecommendKey, true)

        fun hideOptionalRecommend() {
            KvStore.putBool(loginChangeInfoFile, showOptionalRecommendKey, false)
        }

        fun clearLoginChangeInfo() {
            KvStore.clear(loginChangeInfoFile)
        }
    }
}
