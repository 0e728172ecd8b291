/*
 * Fetches chip data through the shared diagnosis service, wrapped by BaseRepository.request into a
 * Resource.
 */
package chip.distribute

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaChipData

class ChipDistributeRepository : BaseRepository() {
    suspend fun getChipData(symbol: String?, market: String?): Resource<MetaChipData> {
        return request {
            // Null symbol or market are sent as empty strings.
            ServiceLocator.diagnosis
                .getChipDetail(symbol ?: "", market ?: "", powerType = 2)
        }
    }
}
