package app.meta.repository

import androidx.lifecycle.MutableLiveData
import meta.api.LanguageApi
import meta.api.MarketFundFlowApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.FenneRoApi
import api.TopicApi
import meta.api.VirtualBusinessApi
import meta.api.VoteApi
import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.PrologueRequest
import com.soltetec.meta.data.SendRequest
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.VotePost
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalDiagnosisBubbleBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalJumpType
import resource.ui.ResourceFetcher
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each injected instance builds its own API clients. None of them is shared with other instances
 * of this class.
 */
class MetaRepository @Inject constructor() : BaseRepository() {

    /**
     * This client is created as soon as the repository is constructed. The services below are `by
     * lazy`, so each is created on first access and never created if unused.
     */
    val metaApi: MetaApi = Api(MetaApi::class.java)
    private val dataApi by lazy { Api(MarketFundFlowApi::class.java) }
    private val ddxService by lazy { Api(FenneRoApi::class.java) }


    val marketApi  by lazy { Api(VirtualBusinessApi::class.java) }

    val diagnosisApi  by lazy { Api(MetaApi2::class.java) }

    val languageService by lazy { Api(LanguageApi::class.java)  }

    private val topicService by lazy { Api(TopicApi::class.java) }

    private val voteService by lazy { Api(VoteApi::class.java) }


    suspend fun queryByCode(
        code: String,
        market: Int
    ): Resource<Any?> {
        return request(CommitAddOrDeleteCard(code, market))
    }

    suspend fun queryOptionalJumpType(): Resource<OptionalJumpType> {
        return request(FetchOptionalJumpSuspend())
    }

    suspend fun queryClosingSubStatus() = request {
        marketApi.queryClosingSubscription()
    }


    suspend fun sendPair(
        optionID: String,
        questionID: String
    ): Resource<Any?> {
        return request(CommitCardName(optionID, questionID))
    }

    suspend fun queryPrologueRecommendData(body: PrologueRequest) = request {
        metaApi.fetchPrologueRecommendData(body)
    }

    suspend fun postReport(
        projectId: Int,
        describe: String,
        contact: String,
        type: String,
    ): Resource<Any?> {
        return request(CommitCollect(projectId, describe, contact, type))
    }

    suspend fun fetchOptionalList(
        type: Int,
        limit: Int?
    ): Resource<List<MetaOptionalStockBean>> = request {
        // A null limit is passed to the service unchanged.
        topicService.queryOptionalStockList(type, limit)
    }

    suspend fun fetchOptionalDiagnosisBubble(): Resource<OptionalDiagnosisBubbleBean> {
        return request {
            ddxService.queryOptionalDiagnosisBubble()
        }
    }

    suspend fun rankStockDetail(
        tradeDay: String?,
        code: String
    ) = callRequest {
        languageService.getEduStockRankDetail(tradeDay, code).handleResponse()
    }

    suspend fun postIdList(ids: List<String>): Resource<Any?> {
        return request(CommitIdList(ids))
    }

    suspend fun selectVote(
        topicId: String,
        username: String,
        topicOptionId: String
    ) = request {
        voteService.submitVote(VotePost(topicId, username, topicOptionId))
    }


    suspend fun queryStringByKey(type: String): Resource<String> {
        return request(CommitUserTradeRoleSuspend(type))
    }


    suspend fun queryStringList(): Resource<List<String>> {
        return request(FetchPeopleAskListSuspend())
    }

    /**
     * Unlike the other calls, this one does not suspend. The caller observes the returned LiveData
     * for the result of sending the question.
     */
    fun sendQuestion(
        messages: List<VirtualStaccatoItem>,
        authId: String,
        question: String,
        vcn: String,
        anchorId: String
    ): MutableLiveData<Resource<MetaSendResult>> {

        return object : ResourceFetcher<MetaSendResult>() {

            /**
             * The request is built from the arguments captured by sendQuestion, so every request
             * made through this fetcher carries the same message list and ids.
             */
            override fun requestPage(page: Int): Observable<Result<MetaSendResult>> {
                return marketApi.sendVirtualMessage(
                    SendRequest(0, "", authId, question, vcn, anchorId, messages)
                )
            }
        }.observeResult()

    }

    /**
     * This goes through the same market client as queryClosingSubStatus, which reads the closing
     * subscription state. This call sends the new remind value.
     */
    suspend fun fetchClosingSubStatus(remind: Int) = request {
        marketApi.editClosingSubStatus(remind)
    }


    suspend fun fetchPerformanceHotList(
        limit: Int
    ) = request {
        diagnosisApi.getPerformanceHotList(limit)
    }

    suspend fun submitIds(ids: List<String>): Resource<Any?> {
        return request(SortDiscoverCardList(ids))
    }

    suspend fun fetchPlateConceptData(
        symbol: String,
        market: String,
    ) = callRequest {
        dataApi.queryPlateConcept(symbol, market).handleResponse()
    }

    suspend fun fetchBigEventData(
        page: Int,
        limit: Int
    ) = callRequest {
        diagnosisApi.getTodayInHistoryList(page, limit).handleResponse()
    }

}
