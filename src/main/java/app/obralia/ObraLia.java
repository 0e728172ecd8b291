/*
 * Retrofit interface whose one call fetches the icon list for an app platform and position type as
 * an RxJava Observable, sending a netCache header with the request.
 */
package app.obralia;

import com.sina.ggt.httpprovider.data.IconListInfo;
import com.sina.ggt.httpprovider.entity.Result;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ObraLia {

    /**
     * 获取icon列表数据
     */
    @Headers("netCache:172800")
    @GET("rjhy-system/api/1/icon/get/apps")
    Observable<Result<List<IconListInfo>>> getIconList(@Query("appPlatform") String appPlatform, @Query("positionType") String positionType);
}
