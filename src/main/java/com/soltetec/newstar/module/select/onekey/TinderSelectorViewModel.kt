/*
 * Loads the one-key stock selection and publishes it through resultLiveData as a loading state
 * followed by a result. A request starts as soon as the ViewModel is constructed. It compares
 * server data with a cached selector entity from FundConditionStore. If today's cache is non-empty
 * and all of it is read, it publishes an empty success without a network call. On a new day it
 * resets read state, saves a fresh entity and publishes the full list. Otherwise it publishes only
 * stocks missing from the cache.
 */
package com.soltetec.newstar.module.select.onekey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorEntity
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean
import kotlinx.coroutines.launch
import select.tinder.TinderSelectorRepository
import app.onekey.FundConditionStore
import app.format2.TimeUtils

class TinderSelectorViewModel : LifecycleViewModel() {

    private val repository = TinderSelectorRepository()

    /**
     * The lazy value is read once per ViewModel. Entities saved later by requestData are not seen
     * by this field, so repeated requests compare against the first loaded entity.
     */
    private val entity: TinderSelectorEntity? by lazy { FundConditionStore.getSelectorEntity() }

    var resultLiveData: MutableLiveData<Resource<List<TinderSelectorStockBean>>> = MutableLiveData()

    /**
     * The liveData builder runs once an observer is active and emits the stored read flag a single
     * time.
     */
    val isFirstEnterOneKeyFund: LiveData<Boolean> = liveData {
        emit(FundConditionStore.isFundRead())
    }

    init {
        requestData()
    }

    private fun isEntityToday(): Boolean {
        // A missing entity or date is treated as date 0.
        return TimeUtils.isSameDay(System.currentTimeMillis(), entity?.date ?: 0L)
    }

    fun requestData() = viewModelScope.launch {
        resultLiveData.value = Resource.loading(emptyList())
        val isToday = isEntityToday()
        // All three conditions must hold to skip the network.
        if (isToday && entity?.list?.isNotEmpty() == true && FundConditionStore.isAllRead()) {
            resultLiveData.value = Resource.success(emptyList())
            return@launch
        }

        val resource = repository.getTinderSelectorList()
        //没有返回数据就直接返回
        if (resource.data.isNullOrEmpty()) {
            resultLiveData.value = resource
            return@launch
        }
        //服务端返回数据，若为非当天缓存，则变为全部未读
        if (!isEntityToday()) {
            FundConditionStore.resetAllRead()
        }
        resource.data!!.forEach { }

        // A null, stale or empty cache means every returned stock counts as new.
        if (entity == null || isToday.not() || entity?.list.isNullOrEmpty()) {
            //缓存数据是空的，或者缓存数据不是当天的
            FundConditionStore.saveSelectorEntity(TinderSelectorEntity.create())
            resultLiveData.value = resource
        } else {
            //过滤掉缓存中已有的数据
            val oldDataMap = entity?.list?.associateBy { it.generateId() }
            val newDataMap = mutableListOf<TinderSelectorStockBean>()
            resource.data!!.forEach {
                // The == false check means a null map would add nothing.
                if (oldDataMap?.containsKey(it.generateId()) == false) {
                    newDataMap.add(it)
                }
            }
            if (newDataMap.isEmpty()) {
                //全部已读
                FundConditionStore.markAllRead()
            }
            resultLiveData.value = Resource.success(newDataMap)
        }
    }
}
