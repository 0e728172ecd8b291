/*
 * Fetches an industry's member stocks 30 per page in the given sort order and publishes the
 * outcome through two LiveData values. stateData carries one of four state codes for the screen,
 * and industryMemberData carries each received page. pageNum advances only after a page is
 * published, so observers that read it during delivery see the page number just loaded. Only one
 * request is kept at a time; the previous subscription is dropped before each new request and on
 * clear.
 */
package com.belromex.list.platecomponent

import androidx.lifecycle.MutableLiveData
import app.mvvm.ApiException
import app.mvvm.ResultSubscriber
import app.mvvm.ioToMain
import mvvm.unsubscribeQuietly
import app.quote.api.ApiFactory
import app.quote.api.StockBlockApi
import com.belromex.common.data.LibResult
import rx.Observable
import com.belromex.common.mvvm.RxViewModel
import com.belromex.list.data.IndustryMemberInfo
import rx.Subscription

class PlateComponentModel : RxViewModel() {

    /**
     * Holds the in-flight request so that a newer request or onCleared can unsubscribe it.
     */
    private var disposable: Subscription? = null

    var industryCode = ""
    val industryMemberData = MutableLiveData<IndustryMemberInfo>()

    val stateData = MutableLiveData<Int>()

    var pageNum = 1

    /**
     * One map is reused for every request, and each call overwrites all four keys.
     */
    private val requestParams = mutableMapOf<String?, Any?>()

    /**
     * 请求列表
     * @param isList 是否从首页请求，否则为加载更多
     * @param isLoadMore 是否显示加载状态
     */
    fun loadMembers(
        percentMode: Int,
        isList: Boolean,
        isLoadMore: Boolean
    ) {
        if (isLoadMore) {
            stateData.value = STATE_LOADING
        }
        // Either flag resets to page one. Only a call with both flags false, the load-more path,
        // continues from the current pageNum.
        if (isLoadMore|| isList) {
            pageNum = 1
        }
        requestParams["plateCode"] = industryCode
        requestParams["pageSize"] = 30
        requestParams["sortType"] =percentMode
        requestParams["pageNum"] = pageNum
        disposable.unsubscribeQuietly()
        @Suppress("UNCHECKED_CAST")
        disposable = (ApiFactory.createService(StockBlockApi::class.java).getIndustryMember(requestParams) as Observable<LibResult<IndustryMemberInfo>>)
            .ioToMain()
            .subscribe(object : ResultSubscriber<LibResult<IndustryMemberInfo>>() {
                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                    // Errors during load more leave stateData unchanged.
                    if (isList) {
                        stateData.value = STATE_ERROR
                    }
                }

                override fun onNext(t: LibResult<IndustryMemberInfo>) {
                    // A failed load-more reply sets the success state, which keeps existing
                    // content visible instead of an error view.
                    if (!t.isSuccess && !t.isNewSuccess) {
                        if (isList) {
                            stateData.value = STATE_ERROR
                        } else {
                            stateData.value = STATE_SUCCESS
                        }
                    } else {
                        if (isList) {
                            // total, not the stocks list, decides between the content state and
                            // the empty state for the first page.
                            if (t.data?.total?:0 > 0) {
                                stateData.value = STATE_SUCCESS
                                industryMemberData.value = t.data
                                pageNum++
                            } else {
                                stateData.value = STATE_EMPTY
                            }
                        } else {
                            // An empty page is still published, but pageNum stays the same, so the
                            // next load more asks for the same page again.
                            if ((t.data.stocks?.size?:0)> 0) {
                                pageNum++
                            }
                            industryMemberData.value = t.data
                        }
                    }
                }
            })

    }

    companion object {
        private const val STATE_LOADING = 1
        fun loadingState() = STATE_LOADING
        private const val STATE_EMPTY = 2
        fun emptyState() = STATE_EMPTY
        private const val STATE_ERROR = 3
        fun errorState() = STATE_ERROR
        private const val STATE_SUCCESS = 4
        fun successState() = STATE_SUCCESS
    }

    override fun onCleared() {
        super.onCleared()
        disposable.unsubscribeQuietly()
    }

}
