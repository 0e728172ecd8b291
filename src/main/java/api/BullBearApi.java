/*
 * Retrofit service with two GET endpoints under the quote-indicator path. One returns bull-bear
 * data lists and the other returns win-data lists, and the caller's map supplies every query
 * parameter.
 */
package api;

import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.Result;
import com.nortevio.stock.chartmeta.model.WinData;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BullBearApi {

    @GET("rjhy-quote-indicator/api/1/index/multi/space/list")
    rx.Observable<Result<List<BullBearData>>> fetchMultiSpaceList(@QueryMap Map<String, Object> params);

    @GET("rjhy-quote-indicator/api/1/ex/index/win/list")
    rx.Observable<Result<List<WinData>>> fetchWinList(@QueryMap Map<String, Object> params);

}
