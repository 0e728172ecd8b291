/*
 * Retrofit service with one suspend POST. It sends VideoSubCodeParams as the request body and
 * returns a VideoSubCodeParentBean wrapped in Resource.
 */
package pelnoro

import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.data.VideoSubCodeParams
import com.soltetec.pelnoro.data.VideoSubCodeParentBean
import retrofit2.http.Body
import retrofit2.http.POST

interface SubCodeApi {

  @POST("example-news-center/api/center/1/column/gw/list/bySubCode")
  suspend fun querySubCode(@Body params: VideoSubCodeParams): Resource<VideoSubCodeParentBean>
}
