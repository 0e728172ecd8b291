/*
 * Reads and updates the push-flag status through the user-core service, always sending "custom" as
 * the type argument, and returns each result as a Resource<String> through the inherited request
 * helper.
 */
package app.privacy

import app.domain.ApiServices
import w8.BaseRepository
import com.soltetec.base.framework.Resource

class PrivacySettingRepository : BaseRepository() {

    /**
     * The service is resolved on first use.
     */
    private val api by lazy {
        ApiServices.userCoreService
    }

    suspend fun getPushFlagStatus(): Resource<String> {
        return request { api.getPushFlag("custom") }
    }

    suspend fun updatePushFlagStatus(open: String): Resource<String> {
        return request { api.updatePushFlag(open, "custom") }
    }
}
