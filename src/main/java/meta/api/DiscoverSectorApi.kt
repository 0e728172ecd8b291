package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DiscoverSector
import com.soltetec.meta.data.DiscoverStockBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 发现模块板块Api
 */
interface DiscoverSectorApi{
    // 查询活跃板块数据
    @GET("rjhy-quote-sector/api/1/plate/active/List")
    suspend fun queryActivePlates(): Resource<DiscoverSector>

    // 查询发现页资金流向多空股票列表
    @GET("rjhy-capital-index/api/1/stock/flow/discover/list")
    suspend fun queryDiscoverStockList(@Query("dataType") dataType: Int): Resource<List<DiscoverStockBean>>

}
