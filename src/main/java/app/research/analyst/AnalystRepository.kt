/*
 * Wraps analyst and research endpoints in suspend calls that each return a Resource, handing every
 * API call to the inherited request helper. Two paged lists, all analysts and the analysts the
 * user follows, are sent as JSON bodies built here. The other calls pass their arguments straight
 * to researchApi or analystApi. The class declares no fields, so the calls are independent and
 * need no set order.
 */
package app.research.analyst

import w8.BaseRepository
import app.research.researchApi
import app.research.analystApi
import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystProfile
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystRecord
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.FollowAnalystRequestBody
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportDistribution
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportInfo
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AnalystRepository : BaseRepository() {


    /**
     * Paging goes out as a JSON body, and pageNum is sent under the key "pageNo", so pageNum 2
     * with pageSize 20 becomes {"pageNo":2,"pageSize":20}.
     */
    suspend fun fetchAnalystList(pageNum: Int, pageSize: Int): Resource<List<Analyst>> {
        val param = JsonObject().apply {
            addProperty("pageNo", pageNum)
            addProperty("pageSize", pageSize)

        }
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            param.toString()
        )
        return request {
            // The !! turns a null API result into a NullPointerException thrown inside the request
            // block, so what the caller sees then depends on request.
            analystApi.getAnalystList(requestBody)!!
        }

    }


    suspend fun fetchAnalystProfile(analystId: Long): Resource<AnalystProfile> {
        return request{ researchApi.getAnalystIntroduction(analystId)!! }
    }

    /**
     * 获取分析师战绩
     */
    suspend fun fetchAnalystRecord(analystId:Long): Resource<AnalystRecord> {
        return request { researchApi.getAnalystRecord(analystId)!! }
    }

    /**
     * The follow status comes back as the raw Int from the endpoint; this code does not map its
     * values.
     */
    suspend fun fetchFollowStatus(analystId: Long): Resource<Int> {
        return request{ analystApi.getFollowStatus(analystId)!! }
    }

    /**
     * Builds the same pageNo/pageSize body as fetchAnalystList but sends it to the
     * followed-analysts endpoint.
     */
    suspend fun fetchMyFollowedAnalystList(pageNum: Int, pageSize: Int):Resource<List<Analyst>> {
        val param = JsonObject().apply {
            addProperty("pageNo", pageNum)
            addProperty("pageSize", pageSize)

        }
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            param.toString()
        )
        return request{ analystApi.getMyFollowAnalysts(requestBody)!! }
    }

    suspend fun fetchReportDistribution(analystId:Long,pageNum: Int,pageSize: Int,sortKind:String,sortType:String):Resource<List<ReportDistribution>> {
        // The sort kind and sort type strings are passed through unchanged after the paging
        // values.
        return request { (researchApi.getReportDistribution(analystId,pageNum, pageSize, sortKind, sortType)!!) }
    }

    /**
     * 查询超级投顾研报列表
     * */
    suspend fun fetchReportListAll(analystId:Long,pageNum: Int,pageSize: Int):Resource<List<ReportInfo>>{
        return request { researchApi.getProReportList(analystId, pageNum,pageSize)!! }
    }

    /**
     * 关注/取消关注接口
     * */
    suspend fun followAnalyst(body: FollowAnalystRequestBody): Resource<Boolean> {
       // The Boolean is what the endpoint reports; whether this follows or unfollows is set by the
       // contents of body, not here.
       return request { analystApi.followAnalyst(body)!! }
    }
}
