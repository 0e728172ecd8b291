/*
 * Holds one LiveData of Resource per data set and fills it from HomeRepository inside request.
 * postValue hands the result to the main thread whatever thread request runs on. Each fetch writes
 * only to its own LiveData. HomeDragonPurchasesFragment uses only fetchDragonPurchases and
 * purchasesLiveData.
 */
package com.soltetec.jupiter.module.home.dragontiger

import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.DragonTorteTiaBean
import com.soltetec.jupiter.module.home.data.DragonOnListBean
import com.soltetec.jupiter.module.home.data.DragonPurchasesBean

class HomeDragonViewModel : LifecycleViewModel() {

    /**
     * Created on first fetch and shared by all three fetches.
     */
    private val repository: HomeRepository by lazy { HomeRepository() }
    val purchasesLiveData = MutableLiveData<Resource<DragonPurchasesBean>>()
    val onListLiveData = MutableLiveData<Resource<DragonOnListBean>>()
    val torteTiaLiveData = MutableLiveData<Resource<DragonTorteTiaBean>>()

    fun fetchDragonTorteTiaData() {
        request {
            torteTiaLiveData.postValue(repository.fetchDragonTorteTiaData())
        }
    }

    fun fetchDragonOnList() {
        request {
            onListLiveData.postValue(repository.fetchDragonOnListData())
        }
    }

    fun fetchDragonPurchases() {
        request {
            purchasesLiveData.postValue(repository.fetchDragonPurchasesData())
        }
    }

}
