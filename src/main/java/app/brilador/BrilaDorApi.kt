package app.brilador

import com.soltetec.brilador.data.BrilaDorData
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 动态域名接口
 */
interface BrilaDorApi {
    /**
     * 获取域名配置
     * @param key 指定key
     */
    @GET("demo-system/api/1/app/param/config/domain")
    fun fetchDomainConfig(@Query("key") key: String?): Observable<BrilaDorData?>
}
