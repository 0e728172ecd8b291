/*
 * Loads the finance message list for one symbol and market through the base class's request
 * wrapper.
 */
package app.finance

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FinanceMessageResult

class FinanceMessageRepository : BaseRepository() {
    suspend fun getFinanceList(symbol: String?, market: String?): Resource<FinanceMessageResult> {
        // Null symbol or market is sent as an empty string.
        return request { ServiceLocator.diagnosis.getFinanceMessageList(symbol ?: "", market ?: "", 1, 2, 0) }
    }
}
