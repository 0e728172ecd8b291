/*
 * Loads the PeldaTec info through the repository into infoLiveData and reloads it every 10 seconds
 * while the screen is visible. The first load starts at construction. Each non-refresh load
 * schedules the next one in delayJob. Hiding the screen cancels that job, and showing it again
 * starts a fresh load.
 */
package com.soltetec.jupiter.module.peldatec.up

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.onCallbackV2
import app.peldatec.PeldaTecRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.jupiter.module.peldatec.data.PeldaTecInfoBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeldaTecViewModel : LifecycleViewModel() {

    private val repository by lazy { PeldaTecRepository() }

    private val infoData = MutableLiveData<PeldaTecInfoBean>()
    val infoLiveData: MutableLiveData<PeldaTecInfoBean> = infoData

    /**
     * Holds the pending 10 second reload; delayQuest cancels the previous job before starting a
     * new one.
     */
    private var delayJob:Job? = null
    init {
        fetchData()
    }

    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        delayJob?.cancel()

    }

    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
        // The first visibility is skipped because init has already started a load.
        if(!firstVisible){
            fetchData()
        }
    }

    // Fetches the data again after a 10 second delay
    private fun delayQuest(){
        delayJob?.cancel()
        cancelPreviousThenRun({
            delayJob = viewModelScope.launch {
                delay(10 * 1000L)
                fetchData()
            }
        })
    }

    fun fetchData(refresh: Boolean = false) {
        request {
            repository.getPeldaTec()?.onCallbackV2 {
                setMessageCallback {
                    infoLiveData.value = PeldaTecInfoBean()
                }
                setValueSuccessCallback {
                    infoLiveData.value = it
                }
                // Only non-refresh loads keep the polling going; if getPeldaTec returns null, this
                // block is skipped and no next reload is scheduled.
                if(!refresh) {
                    delayQuest()
                }
            }
        }
    }

}
