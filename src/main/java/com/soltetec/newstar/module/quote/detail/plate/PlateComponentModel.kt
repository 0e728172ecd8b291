/*
 * Loads a plate's member list through PlateMemberRepository for a chosen position. setPosition
 * stores the position and fires reloadTrigger. switchMap then builds a fresh pager request for
 * that position, keeps it in currentRequest and exposes its single load as result. So result emits
 * nothing until setPosition has run at least once.
 */
package com.soltetec.newstar.module.quote.detail.plate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.RxViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.trendtrack.IndustryMemberInfo
import app.fetch.FetchViewModel
import app.fetch.ResourceState
import plate.PlateMemberRepository

class PlateComponentModel : RxViewModel() {
    val reloadTrigger = MutableLiveData<Boolean>()

    private var position: Int = 0
    var currentRequest: FetchViewModel<IndustryMemberInfo>? = null

    /**
     * The repository is built on first use, which is the first switchMap run or the first
     * requestIndustry call.
     */
    private val plateApi by lazy {
        PlateMemberRepository(HttpApiFactory.getPlateFundsApi())
    }

    private val api: PlateMemberRepository
        get() = plateApi

    val result: LiveData<ResourceState<IndustryMemberInfo>> = Transformations.switchMap(reloadTrigger) {
        switchToMembers()
    }

    private fun switchToMembers(): LiveData<ResourceState<IndustryMemberInfo>>? {
        val request = api.createMemberPager(position)
        currentRequest = request
        // The object passed to the subscribe callback gets addSubscription called on it; a null
        // argument is skipped.
        request?.setOnSubscribed { it?.let { it.addSubscription() } }
        return currentRequest?.loadOnce()
    }

    fun setPosition(position: Int) {
        this.position = position
        reloadTrigger.value = true
    }

    fun isLoading(): Boolean {
        return currentRequest?.isCurrent() ?: false
    }

    fun cancelRequest(){
        currentRequest?.loadNextPage()
    }

    fun requestIndustry(industryCode: String){
        // This only changes the repository's industry code and does not fire reloadTrigger, so the
        // list reloads only on the next setPosition.
        api.updateIndustryCode(industryCode)
    }

}
