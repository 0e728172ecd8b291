/*
 * Repository making two suspend calls to the diagnosis service. Each call is wrapped by
 * BaseRepository's request into a Resource of the matching bean.
 */
package app.fundamentals.repository

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FinancialReportBean
import com.soltetec.meta.data.ValueScoreBean

class FundamentalsRepository : BaseRepository() {

    /**
     * A null symbols or market is sent as an empty string. getValueScoreList below follows the
     * same rule.
     */
    suspend fun getFinanceInfo(symbols: String?, market: String?): Resource<FinancialReportBean> = request {
        ServiceLocator.diagnosis.getFinanceInfo(
            symbols ?: "",
            market ?: ""
        )
    }

    suspend fun getValueScoreList(symbols: String?, market: String?): Resource<ValueScoreBean> = request {
        ServiceLocator.diagnosis.getValueScore(
            symbols ?: "",
            market ?: ""
        )
    }
}
