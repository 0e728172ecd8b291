/*
 * Holds two independent paged streams, one for news and one for announcements, each started by
 * pushing true into its trigger. Transformations.switchMap then asks the repository for a fresh
 * PagedRequest, keeps it for the paging methods and exposes its LiveData. setParameter must run
 * before a trigger so the new request uses the current market, symbol and label.
 */
package com.belromex.list.kandian.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.mvvm.PagedRequest
import app.quote.api.ApiFactory
import app.quote.api.NewsApi
import com.belromex.common.framework.Resource2
import com.belromex.common.mvvm.RxViewModel
import com.belromex.list.data.kd.HsQuoteAn
import com.belromex.list.data.kd.LibHsQuoteNews

class HsQuoteNewsModel : RxViewModel() {

    private val repository by lazy { HsQuoteNewsRepository(ApiFactory.createServiceDefault(NewsApi::class.java)) }

    private val hsNewsTrigger = MutableLiveData<Boolean>()
    private val hsAnnouncementTrigger = MutableLiveData<Boolean>()

    fun getHsNewsData() {
        hsNewsTrigger.value = true
    }

    fun getHsAnData() {
        hsAnnouncementTrigger.value = true
    }

    private var mHsNewsData: PagedRequest<LibHsQuoteNews>? = null

    private var mHsAnData: PagedRequest<HsQuoteAn>? = null

    /**
     * switchMap only evaluates while this LiveData is observed. Until a trigger fires with an
     * active observer, mHsNewsData stays null, isFirstLoad returns false and the paging calls do
     * nothing.
     */
    val getHsNewsData: LiveData<Resource2<LibHsQuoteNews>> = Transformations.switchMap(hsNewsTrigger) {
        mHsNewsData = repository.getNewsData()
        mHsNewsData?.subListener = {
            addSubscription()
        }
        mHsNewsData?.asLiveData()
    }

    /**
     * Each trigger replaces mHsAnData, so later paging calls act on the newest request only.
     */
    val getHsAnData: LiveData<Resource2<HsQuoteAn>> = Transformations.switchMap(hsAnnouncementTrigger) {
        mHsAnData = repository.getAnData()
        mHsAnData?.subListener = {
            addSubscription()
        }
        mHsAnData?.asLiveData()
    }

    fun isAnFirstLoad(): Boolean {
        return mHsAnData != null && mHsAnData!!.isFirstPage()
    }

    fun getAnNextPage() {
        mHsAnData?.loadNextPage()
    }

    fun loadAnFirstPage() {
        mHsAnData?.loadFirstPage()
    }

    fun isFirstLoad(): Boolean {
        return mHsNewsData != null && mHsNewsData!!.isFirstPage()
    }

    fun loadNextPage() {
        mHsNewsData?.loadNextPage()
    }

    fun loadFirstPage() {
        mHsNewsData?.loadFirstPage()
    }

    fun setParameter(market: String?, symbol: String?, sentimentLabel: Int) {
        repository.setParameter(market, symbol, sentimentLabel)
    }
}
