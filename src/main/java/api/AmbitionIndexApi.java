/*
 * Retrofit service for today's and historical ambition-index lists. Both GET calls send the
 * caller's map as query parameters and return an Rx Observable of a CommonTotalDataResult wrapping
 * the list.
 */
package api;

import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.CommonTotalDataResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 雄心指数
 */
public interface AmbitionIndexApi {

    @GET("api/1/education/ntype/today")
    rx.Observable<CommonTotalDataResult<List<AmbitionIndexBean>>> fetchToday(@QueryMap Map<String, Object> params);

    @GET("api/1/education/ntype/history")
    rx.Observable<CommonTotalDataResult<List<AmbitionIndexBean>>> fetchHistory(@QueryMap Map<String, Object> params);

}
