/*
 * Exposes live-room network calls as suspend functions that a coroutine must call. Each one runs a
 * single call on one of four API services, wrapped in BaseRepository's request block, and returns
 * the result typed as a Resource. The calls share no mutable state and need no set order, because
 * the service references are fixed when the repository is built.
 */
package app.liveroom.repository

import app.config2.AppInfo
import app.live.api.FeedbackApi
import app.live.api.LiveConfigApi
import app.live.api.LiveRoomApi
import channel2.ApiServiceHolder
import w8.BaseRepository
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveConfigInfo
import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.liveroom.data.LiveReportBody
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PreviousMoreBean
import com.soltetec.liveroom.data.QueryStatusBean
import com.soltetec.liveroom.data.QueryStockInfoRequestBody
import com.soltetec.liveroom.data.QuestionStockInfoBean
import com.soltetec.liveroom.data.SelectedColumnLeftDataWrapper
import com.sina.ggt.httpprovider.data.IconListInfo

class NewLiveRepository : BaseRepository() {

    companion object {

    }

    /**
     * The service references are read from ApiServiceHolder once, at construction, so later
     * changes to the holder do not reach this instance.
     */
    val liveApi: LiveRoomApi = ApiServiceHolder.jupiterService
    val reportApi: FeedbackApi = ApiServiceHolder.reportService
    //右下角菜单
    val menuApi: LiveConfigApi = ApiServiceHolder.newLiveService

    //直播间配置信息
    val configApi: LiveConfigApi = ApiServiceHolder.liveConfigService

    suspend fun fetchHomeRoomDetailData(): Resource<List<LiveRoomInfo>> {
        return request {
            liveApi.fetchHomeRoomDetailData()
        }
    }

    /**
     * This calls a second endpoint that gives the same list type as fetchHomeRoomDetailData.
     */
    suspend fun fetchHomeRoomDetailDataNew(): Resource<List<LiveRoomInfo>> {
        return request {
            liveApi.fetchHomeRoomDetailDataNew()
        }
    }

    suspend fun fetchHomeRoomPeriodList(roomNo: String): Resource<List<PreviousMoreBean>> {
        return request {
            liveApi.getPeriodList(roomNo)
        }
    }
    suspend fun fetchLiveUsQuestionStock(roomNo: String): Resource<List<LiveQuestionStockBean>> {
        return request { liveApi.getCommentAnalysisCards(roomNo) }
    }
    /**
     * The result type is nullable, so a successful Resource may still hold no room.
     */
    suspend fun fetchLivingDialogInfo(): Resource<LiveRoomInfo?> {
        return request {
            liveApi.fetchLivingDialogInfo()
        }
    }

    suspend fun fetchUsQuestionQueryStock(
        messageNo: Long,
        parentMessageNo: Long
    ): Resource<List<QuestionStockInfoBean>> {
        return request {
            // The request body is built inside the request block, so building it is part of the
            // wrapped call.
            val body = QueryStockInfoRequestBody(messageNo, parentMessageNo)
            liveApi.queryCommentStocks(body)
        }
    }

    suspend fun getConfigDetail(roomNo: String?): Resource<LiveConfigInfo> {
        // A null roomNo is passed to getLiveConfig as it is.
        return request { configApi.getLiveConfig(roomNo) }
    }

    suspend fun getMenus(): Resource<List<IconListInfo>> {
        return request {
            // Sends a fixed identifier string along with the app key read from AppInfo at call
            // time.
            menuApi.getAppIcons("jfzg_zb_jsrk", AppInfo.appKey)
        }
    }

    suspend fun getTeacherZoneData(): Resource<SelectedColumnLeftDataWrapper> {
        return request {
            liveApi.getTeacherZoneData()
        }
    }

    suspend fun queryStatus(
        roomNo: String? = null,
        type: String? = null,
        extra: String? = null
    ): Resource<QueryStatusBean> {
        return request {
            liveApi.queryStatus()
        }
    }

    suspend fun submitReportContent(
        content: String? = "", fdType: Int = 4, ext: String? = null
    ): Resource<Any> {
        return request {
            // The reporting username is read from AppInfo when the call is made, not when the
            // repository is built.
            val body = LiveReportBody(fdType, content, ext, AppInfo.username)
            reportApi.submitFeedbackCoroutine(body)
        }
    }

}
