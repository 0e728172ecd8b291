/*
 * Retrofit service for per-stock fund-flow data. Each call sends the caller's map as query
 * parameters and emits a Result through an Rx Observable; ApiClient.getStockFlowApi builds and
 * caches the service.
 */
package api;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel;
import com.nortevio.stock.chartmeta.model.MainFundsVolBeanModel;
import com.nortevio.stock.chartmeta.model.Result;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface StockFlowApi {

    /**
     * 主力资金 出入
     */
    @GET("rjhy-edu-uranus/capitalIndex/api/1/stock/fundflow/day")
    rx.Observable<Result<MainFundsVolBeanModel>> fetchFundFlow(@QueryMap Map<String, Object> params);

    /**
     * 大单抛压
     */
    @GET("rjhy-edu-uranus/capitalIndex/api/1/stock/ddx/day")
    rx.Observable<Result<DDXDataBeanModel>> fetchDdx(@QueryMap Map<String, Object> params);

    /**
     * Unlike the two calls above, this one sits under a different path prefix and wraps a list.
     */
    @GET("rjhy-finance/api/1/trend/index")
    rx.Observable<Result<List<APJLData>>> fetchTrend(@QueryMap Map<String, Object> param);
}
