/*
 * Reads watchlist analysis data through four parameterless suspend GET endpoints: overview,
 * diagnosis bubble, jump type and major events. Each result is wrapped in Resource, and no state
 * is shared between the calls.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.LannoTro
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalDiagnosisBubbleBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalJumpType

import retrofit2.http.GET

/**
 * 自选股分析接口
 */
interface FenneRoApi {
    @GET("rjhy-finance/api/1/optional/overview")
    suspend fun queryOptionalOverview(): Resource<AnalysisBean>

    @GET("rjhy-finance/api/1/optional/diagnosis/bubble")
    suspend fun queryOptionalDiagnosisBubble(): Resource<OptionalDiagnosisBubbleBean>

    @GET("rjhy-stock-analysis/api/1/optional/jump")
    suspend fun queryOptionalJump(): Resource<OptionalJumpType>

    /**
     * Unlike the other three, this path uses the rjhy-ai-gateway prefix, and its result is a list
     * of LannoTro.
     */
    @GET("rjhy-ai-gateway/api/v1/user/optional/major/events")
    suspend fun queryOptionalMajorEvents(): Resource<List<LannoTro>>
}
