/*
 * Loads the editable list data and a default icon list, and sends the edited order back to the
 * server. Each public method launches its own coroutine in viewModelScope, wraps its call in
 * BaseRepository().request and posts the resulting Resource to its own LiveData. The methods
 * therefore do not depend on each other, can be called in any order, and observers react to each
 * stream separately.
 */
package com.soltetec.jupiter.module.home.kingkong

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config2.AppInfo
import app.home.icons.HomeIconType
import network.ApiServices
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.AlneLorData
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.soltetec.jupiter.module.home.data.AlneLorIconSyncRequest
import com.sina.ggt.httpprovider.data.IconListInfo
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import kotlinx.coroutines.launch
import w8.BaseRepository

class AlneLorEditViewModel : LifecycleViewModel() {
    /**
     * Created on first use and shared by fetchAllLists and iconSync; fetchDefaultKKList uses the
     * user service instead.
     */
    private val serviceLazy = lazy { ApiServices.getNewStockJupiterService() }
    private val service by serviceLazy
    val alneLorData = MutableLiveData<Resource<AlneLorData>>()
    val iconListData = MutableLiveData<Resource<List<IconListInfo>>>()
    val syncData = MutableLiveData<Resource<Any>>()

    fun fetchAllLists() {
        viewModelScope.launch {
            alneLorData.postValue(BaseRepository().request { service.fetchAlneLorData() })
        }
    }

    fun fetchDefaultKKList() {
        viewModelScope.launch {
            iconListData.postValue(BaseRepository().request {
                ApiServices.getUserService().getIconListSuspend(
                    HomeIconType.XG_ALL_DEFAULT_ICON.code,
                    AppInfo.getAppKey()
                )
            })
        }
    }

    fun iconSync(list: List<AlneLorDataItem>) {
        // map keeps the list order, so the request carries the ids in the order the user arranged
        // them.
        val ids = list.map {
            it.id.toIntOrZero()
        }
        viewModelScope.launch {
            syncData.postValue(BaseRepository().request {
                service.syncAlneLorIcons(AlneLorIconSyncRequest(ids))
            })
        }
    }
}
