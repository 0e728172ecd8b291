/*
 * Reads a questionnaire topic and submits a vote through two suspend JSON POST calls on the
 * questionnaire service.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.VotePost
import com.soltetec.meta.data.VoteResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Both calls take the same VotePost body, and submitVote returns only a Boolean inside Resource.
 */
interface VoteApi {
    // 获取题目信息
    @Headers("Content-Type: application/json")
    @POST("rjhy-questionnaire-center/api/questionnaire/user/topic/detail")
    suspend fun queryVoteTopicDetail(@Body votePost: VotePost): Resource<VoteResult>

    // 提交投票
    @Headers("Content-Type: application/json")
    @POST("rjhy-questionnaire-center/api/questionnaire/user/topic/voteFor")
    suspend fun submitVote(@Body votePost: VotePost): Resource<Boolean>
}
