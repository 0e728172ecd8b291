/*
 * Fetches the industry list for a mode and count from the diagnosis service, and BaseRepository's
 * request wraps the suspend call into a Resource.
 */
package app.industry.garlalin

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.IndustryGarlaLinResult

class IndustryGarlaLinRepository : BaseRepository() {
    suspend fun getIndustryList(mode: String?, count: Int): Resource<List<IndustryGarlaLinResult>> {
        return request {
            ServiceLocator.diagnosis.getIndustryNorthModeList(mode, count)
        }
    }
}
