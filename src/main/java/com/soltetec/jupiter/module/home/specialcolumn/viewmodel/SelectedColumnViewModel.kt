/*
 * Loads column-related data from two lazily created repositories and exposes each result as
 * observable state for the UI. Each public method launches its work through the inherited request
 * helper and writes the result into its own holder. The selected-column stream goes into a
 * StateFlow through a nested collector, and teacher zone data goes into a list LiveData. The
 * remaining calls post into separate MutableLiveData fields. No method needs another to have run
 * first.
 */
package com.soltetec.jupiter.module.home.specialcolumn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.onSuccessValue
import app.liveroom.repository.NewLiveRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnDataList
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnDetailsInfo
import com.soltetec.jupiter.module.home.specialcolumn.data.ConcernInfo
import com.soltetec.jupiter.module.home.specialcolumn.data.FetchColumnByCodeRequestBody
import com.soltetec.jupiter.module.home.specialcolumn.data.SelectedColumnBean
import com.soltetec.liveroom.data.ArticleObj
import com.soltetec.liveroom.data.ColumnLeftType
import com.soltetec.liveroom.data.LiveObj
import com.soltetec.liveroom.data.TeacherZoneItemData
import com.soltetec.liveroom.data.VideoObj
import specialcolumn.repository.ColumnRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 *精选专栏 ViewModel
 */
class SelectedColumnViewModel : LifecycleViewModel() {
    /**
     * Starts as an empty list, so observers get an empty list before the first teacher zone load.
     */
    private val mutableTeacherZoneItems = MutableLiveData<List<TeacherZoneItemData>>(emptyList())
    val teacherZoneItems = mutableTeacherZoneItems as LiveData<List<TeacherZoneItemData>>

    /**
     * A null value means no selected-column result has arrived yet. Each emission from the
     * repository flow then replaces it.
     */
    private val selectedColumnState =
        MutableStateFlow<Resource<List<SelectedColumnBean>>?>(null)
    val selectedColumnFlow = selectedColumnState as StateFlow<Resource<List<SelectedColumnBean>>?>
    /**
     * These holders are filled with postValue and keep only the latest result of their request.
     */
    val columnDataLiveData = MutableLiveData<Resource<ColumnDataList>>()
    val columnDetailsLiveData = MutableLiveData<Resource<ColumnDetailsInfo>>()
    val columnArticlesLiveData = MutableLiveData<Resource<List<ColumnArticle>>>()
    val concernInfoLiveData = MutableLiveData<Resource<ConcernInfo>>()

    private val columnService by lazy { ColumnRepository() }
    private val zoneService by lazy { NewLiveRepository() }

    fun loadSelectedColumnRight() {
        request {
            // Every resource the repository flow emits is written into selectedColumnState, for as
            // long as the flow keeps emitting.
            columnService.getSelectedColumn().collect(ResourceCollector(this@SelectedColumnViewModel))
        }
    }

    fun loadTeacherZone() {
        request {
            zoneService.getTeacherZoneData().onSuccessValue {
                // Items are added in the fixed order live, video, article, and absent parts are
                // skipped, so the list holds zero to three items. For example, a response with
                // only video and article parts yields two items, with the video first.
                val data = mutableListOf<TeacherZoneItemData>()
                if (it.liveObj != null) data += liveToItem(it.liveObj!!)
                if (it.videoObj != null) data += videoToItem(it.videoObj!!)
                if (it.articleObj != null) data += articleToItem(it.articleObj!!)
                mutableTeacherZoneItems.value = data
            }
        }
    }

    /**
     * Only live items carry teacher avatar, name and room type. Video and article items get just a
     * cover and a title.
     */
    private fun liveToItem(live: LiveObj) =
        TeacherZoneItemData(
            itemType = ColumnLeftType.LIVE,
            teacherAvatarUrl = live.photoUrl,
            teacherName = live.teacherName,
            coverImageUrl = live.teacherCover,
            roomType = live.roomType,
            title = live.periodName,
            liveObj = live
        )

    private fun videoToItem(video: VideoObj) =
        TeacherZoneItemData(
            itemType = ColumnLeftType.VIDEO,
            coverImageUrl = video.appImageUrlList?.getOrNull(0),
            title = video.title,
            videoObj = video
        )

    private fun articleToItem(article: ArticleObj) =
        TeacherZoneItemData(
            coverImageUrl = article.appImageUrlList?.getOrNull(0),
            title = article.title,
            itemType = ColumnLeftType.ARTICLE,
            articleObj = article
        )

    /**
     * 将收到的精选专栏数据写入状态流
     */
    private class ResourceCollector(private val model: SelectedColumnViewModel) :
        FlowCollector<Resource<List<SelectedColumnBean>>> {

        override suspend fun emit(value: Resource<List<SelectedColumnBean>>) {
            // StateFlow ignores a value equal to the current one, so a repeated identical resource
            // does not notify collectors again.
            model.selectedColumnState.value = value
        }
    }

    /**
     * 取消关注专家
     */
    fun cancelUserConcern(columnCode: String) {
        request {
            // Unfollow and follow results share this one LiveData, so the holder alone does not
            // show which action produced the latest value.
            concernInfoLiveData.postValue(columnService.disUserConcern(columnCode))
        }
    }

    /**
     * 关注专家
     */
    fun addUserConcern(columnCode: String) {
        request {
            concernInfoLiveData.postValue(columnService.doUserConcern(columnCode))
        }
    }

    /**
     * 获取专栏列表
     */
    fun fetchColumnListBySubCode(subCode: String, size: Int?, start: Int?) {
        // The single subCode is wrapped in a one-element list, and a null size or start is passed
        // through unchanged.
        val requestBody = FetchColumnByCodeRequestBody(size, start, listOf(subCode))
        request {
            columnDataLiveData.postValue(columnService.fetchColumnListBySubCode(requestBody))
        }
    }


    /**
     * 获取专栏详情
     */
    fun loadColumnDetailByToken(columnCode: String) {
        request {
            columnDetailsLiveData.postValue(columnService.getColumnDetailByToken(columnCode))
        }
    }

    /**
     * 获取分析师的文章
     */
    fun loadColumnNews(columnCode: String, sortTimestamp: Long?, limit: Int) {
        request {
            // A null sortTimestamp is handed to the repository as is, together with the limit.
            columnArticlesLiveData.postValue(
                columnService.getColumnNewsList(
                    columnCode,
                    sortTimestamp,
                    limit
                )
            )
        }

    }

}
