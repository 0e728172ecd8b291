/*
 * Holds two LiveData streams for the push flag: one for the fetched status and one for the update
 * reply. Each call runs its repository work inside request and posts the resulting Resource with
 * postValue, so observers receive it on the main thread.
 */
package com.soltetec.user.ui.setting.privacy

import androidx.lifecycle.MutableLiveData
import app.privacy.PrivacySettingRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource

class PrivacySettingViewModel : LifecycleViewModel() {

    private val service by lazy { PrivacySettingRepository() }
    val pushFlagStatus = MutableLiveData<Resource<String>>()
    val pushFlagUpdateResult = MutableLiveData<Resource<String>>()


    fun getPushFlagStatus() {
        request {
            pushFlagStatus.postValue(service.getPushFlagStatus())
        }
    }

    fun updatePushFlagStatus(open: String) {
        request {
            pushFlagUpdateResult.postValue(service.updatePushFlagStatus(open))
        }
    }
}
