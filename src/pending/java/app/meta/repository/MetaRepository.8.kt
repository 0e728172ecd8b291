package app.meta.repository

import app.base2.BaseRepository
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.CloudInfo
import com.soltetec.meta.data.FeedBackRequest
import com.soltetec.meta.data.MetaPopularityBean
import com.soltetec.meta.data.PlateRankRequestData
import com.soltetec.meta.data.PlateStockInfo
import com.soltetec.meta.data.QuestionnaireInfo
import com.soltetec.meta.data.Stock
import com.soltetec.meta.data.TextConvertAudio
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReq
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReqWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import meta.api.DiscoverSectorApi
import meta.api.HomePageApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi

/**
 * Repository that wraps the meta endpoints and returns each result as a Resource.
 */
class MetaRepository(
    private val metaApi: MetaApi
) : BaseRepository() {

    /**
     * Lazy, so each Retrofit service is built on first use rather than when the repository is
     * created.
     */
    private val clinicService by lazy {
        RetrofitHelper.getMetaApi(
            HomePageApi::class.java
        )
    }


    private val dataApi by lazy {
        RetrofitHelper.getMetaApi(
            MetaMarketApi::class.java
        )
    }


    private val cloudService by lazy {
        RetrofitHelper.getMetaApi(
            MetaApi::class.java
        )
    }

    private val popularityService by lazy {
        RetrofitHelper.getMetaApi(
            DiscoverSectorApi::class.java
        )
    }

    private val ddxService by lazy {
        RetrofitHelper.getMetaApi(
            MetaApi2::class.java
        )
    }

    suspend fun fetchCloud(): Resource<List<CloudInfo>> {
        return request { getMetaService().getCloudList() }
    }

    suspend fun fetchPopularityIndexData(market: String, symbol: String): Resource<MetaPopularityBean> {
        // getPopularityIndicator takes symbol before market, the reverse of this method's
        // parameter order.
        return request { getDiagnosisApi().getPopularityIndicator(symbol, market) }
    }

    suspend fun fetchDDXData(
        market: String,
        symbol: String,
        tradeDay: Long
    ): Resource<DDXDataBeanModel> {
        return callRequest {
            getDiagnosisApi().getDdxInfo(market, symbol, tradeDay).handleResponse()
        }
    }



    suspend fun submitFeedback(body: FeedBackRequest): Resource<String> {
        return request {
            getMarketApi().submitFeedback(body)
        }
    }


    /**
     * 获取问卷信息
     */
    suspend fun fetchQuestionnaire(): Resource<QuestionnaireInfo> {
        return request {
            // The questionnaire is always requested for the fixed "main_page" key.
            getMetaService().getQuestionnaire("main_page")
        }
    }

    suspend fun fetchClinicRecord(): Resource<List<Stock>> {
        return request { clinicService.queryClinicRecords() }
    }

    suspend fun textConvertToAudioFlow(
        voiceName: String,
        flowId: String,
        request: List<TextConvertAudioReq>
    ): Flow<Resource<List<TextConvertAudio>>> {

        // Cold flow: the request runs only when collected, emits one value and completes. Errors
        // thrown by the call reach the collector, since nothing here catches them.
        return flow {
            val response =
                getMarketApi().translateWordToAudio(
                    TextConvertAudioReqWrapper(
                        request,
                        voiceName,
                        flowId
                    )
                )
            emit(response.handleResponse())
        }.flowOn(Dispatchers.IO)
    }


    suspend fun fetchPlateRankData(
        plateType: Int,
        rankType: Int
    ): Resource<PlateStockInfo> {
        return request {
            // Always asks for page index 0 with 10 items and slot 1, so callers get only that
            // first page.
            dataApi.queryPlateBlockList(
                PlateRankRequestData(
                    plateType,
                    rankType,
                    pageIndex = 0,
                    pageSize = 10,
                    slot = 1
                )
            )
        }
    }

}
