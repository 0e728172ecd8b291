package app.api

import com.belromex.common.data.LibResult
import com.belromex.lanrivan.data.Handicap
import com.belromex.lanrivan.data.PkSySj
import com.belromex.lanrivan.data.ZTGeneData

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 行情相关接口
 */
interface QuoteApi {

    /**
     * 获取股票基因数据
     *
     * @param market 市场代码
     * @param symbol 股票代码
     * @return LibResult<ZTGeneData> 返回基因数据结果封装对象
     */
    @GET("go-gmg-quote-server/api/1/stock/quote/gene")
    suspend fun fetchGene(
        @Query("market")
        market: String?,
        @Query("symbol")
        symbol: String?,
    ): LibResult<ZTGeneData>?

    /**
     * 获取盘口数据
     * @param market 市场代码
     * @param symbol 股票代码
     * @return LibResult<PkSySj> 返回盘口数据结果封装对象
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap")
    suspend fun fetchHandicap(
        @Query("market")
        market: String?,
        @Query("symbol")
        symbol: String?,
    ): LibResult<PkSySj>?

    /**
     * 获取盘口标签数据
     *
     * @param market 市场代码
     * @param symbol 股票代码
     * @return LibResult<Handicap> 返回盘口标签数据结果封装对象
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap/tag")
    suspend fun fetchHandicapTag(
        @Query("market")
        market: String?,
        @Query("symbol")
        symbol: String?,
    ): LibResult<Handicap>?
}
