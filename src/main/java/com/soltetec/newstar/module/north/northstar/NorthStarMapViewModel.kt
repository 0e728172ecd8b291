/*
 * Holds three independent LiveData streams (map, paged list, search), each filled by one
 * repository call launched in viewModelScope. A fetch method starts its coroutine, waits for the
 * repository's Resource and posts it with postValue, so observers receive it on the main thread.
 * The methods share nothing but the lazily created repository. If several posts land before the
 * main thread runs, observers see only the latest.
 */
package com.soltetec.newstar.module.north.northstar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.northstar.NorthStarRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.northstar.NorthStarMap
import kotlinx.coroutines.launch

class NorthStarMapViewModel : LifecycleViewModel() {
    /**
     * Built on first use by whichever fetch method runs first, then reused by all three.
     */
    private val repository by lazy { NorthStarRepository() }
    val northStarMapLiveData = MutableLiveData<Resource<NorthStarMap>>()
    val northStarListLiveData = MutableLiveData<Resource<NorthStarMap>>()
    val searchLiveData = MutableLiveData<Resource<NorthStarMap>>()

    fun getNorthStarList(
        quadrant: Int?,
        page: Int?,
        limit: Int?,
        sortField: String?,
        isAsc: Boolean,
    ) {
        // The launched request is cancelled if the ViewModel is cleared before the repository
        // returns, and then nothing is posted.
        viewModelScope.launch {
            repository.getNorthStarList(quadrant, page, limit, sortField, isAsc)
                .let { result ->
                    northStarListLiveData.postValue(result)
                }
        }
    }

    /**
     * Calling getNorthStarMap() with no arguments requests quadrant 0 with limit 15 and 15 bubbles
     * per quadrant.
     */
    fun getNorthStarMap(
        quadrant: Int? = 0, limit: Int? = 15, quadrantBubbleNum: Int? = 15,
    ) {
        viewModelScope.launch {
            repository.getNorthStar(quadrant, limit, quadrantBubbleNum).let { result ->
                northStarMapLiveData.postValue(result)
            }
        }
    }

    /**
     * The result goes to searchLiveData, so search results never replace the list shown through
     * northStarListLiveData.
     */
    fun searchNorthStarList(quadrant: Int?, start: Int?, end: Int?) {
        viewModelScope.launch {
            repository.getSearchNorthStarList(quadrant, start, end).let { result ->
                searchLiveData.postValue(result)
            }
        }
    }

    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)

    }
}
