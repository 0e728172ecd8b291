/*
 * Runs the institutional-follow fetch inside the base view model's request block and posts the
 * repository's Resource to resultLiveData. postValue allows the block to run off the main thread,
 * and the fragment observes the result.
 */
package com.soltetec.jupiter.module.home.follow

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.MechanismFollowBean
import app.home.repository.HomeRepository

class HomeMechanismFollowViewModel : LifecycleViewModel() {

    fun fetchHomeMechanismFollowData() {
        request {
            resultLiveData.postValue(apiService.fetchHomeMechanismFollowData())
        }
    }

    val resultLiveData = MutableLiveData<Resource<List<MechanismFollowBean>>>()

    private val apiService by lazy { HomeRepository() }
}
