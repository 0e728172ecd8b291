/*
 * Fetches handicap data, handicap tags and limit-up gene data for one stock through suspend calls
 * on one QuoteApi; each method passes market and symbol straight through and returns the service's
 * LibResult without checking or caching it.
 */
package repository

import app.api.ApiFactory
import app.api.QuoteApi
import com.belromex.common.data.LibResult
import com.belromex.lanrivan.data.Handicap
import com.belromex.lanrivan.data.PkSySj
import com.belromex.lanrivan.data.ZTGeneData

/**
 * 盘口数据仓库：盘口、盘口标签和基因数据都走 [QuoteApi]。
 * A null response is passed on as is.
 */
class LanriVanRepository {

    /**
     * ApiFactory builds this on first use; after that all three methods share the same instance.
     */
    private val quoteApi: QuoteApi by lazy { ApiFactory.createApi(QuoteApi::class.java) }

    /** 盘口数据 */
    suspend fun getSySj(market: String?, symbol: String?): LibResult<PkSySj>? =
        quoteApi.fetchHandicap(market, symbol)

    /** 盘口标签数据 */
    suspend fun getHandicapLabel(market: String?, symbol: String?): LibResult<Handicap>? =
        quoteApi.fetchHandicapTag(market, symbol)

    /** 涨停基因数据 */
    suspend fun getZtJy(market: String?, symbol: String?): LibResult<ZTGeneData>? =
        quoteApi.fetchGene(market, symbol)
}
