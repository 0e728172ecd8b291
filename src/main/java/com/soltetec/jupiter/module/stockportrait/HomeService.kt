package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptList
import com.soltetec.jupiter.module.stockportrait.data.StockBaseInfo
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import de.StockPortraitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stock portrait requests by stock code (market + symbol, e.g. "sh600000", as getMarketCode builds
 * it elsewhere in the app), written from what StockPortraitViewModel calls. Requests for which the
 * portrait API has an endpoint of the same meaning go to [StockPortraitRepository]; the others
 * (main business without a report date, labels filtered by group) have no known endpoint and
 * answer with an error Resource.
 */
object HomeService {

    private val repository by lazy { StockPortraitRepository() }

    suspend fun getBaseInfo(code: String?): Flow<Resource<StockBaseInfo>> =
        withCode(code) { symbol, market -> repository.fetchStockBaseInfoFlow(symbol, market) }

    suspend fun getMainBusiness(code: String?): Flow<Resource<PortraitMainBusinessBean>> = notAvailable()

    suspend fun getMBReport(code: String?): Flow<Resource<PortraitMBReportList>> =
        withCode(code) { symbol, market -> repository.fetchPortraitMBReportList(symbol, market) }

    suspend fun getRelatedConcepts(code: String?): Flow<Resource<PortraitRelatedConceptList>> =
        withCode(code) { symbol, market -> repository.fetchPortraitRelatedConceptList(symbol, market) }

    suspend fun getRecommendLabels(count: Int, code: String?, groups: List<String>): Flow<Resource<StockPortraitRecommendLabels>> =
        notAvailable()

    suspend fun getRecommendLabels(count: Int, code: String?, filter: Map<String, String>): Flow<Resource<StockPortraitRecommendLabels>> =
        notAvailable()

    /** Splits "sh600000" into symbol "600000" and market "sh"; a code without both parts is an error. */
    internal suspend fun <T> withCode(code: String?, call: suspend (String, String) -> Flow<Resource<T>>): Flow<Resource<T>> {
        val market = code.orEmpty().takeWhile { it.isLetter() }
        val symbol = code.orEmpty().drop(market.length)
        return if (market.isEmpty() || symbol.isEmpty()) flowOf(Resource.error("invalid stock code: $code", null))
        else call(symbol, market)
    }

    internal fun <T> notAvailable(): Flow<Resource<T>> = flowOf(Resource.error("not available", null))
}
