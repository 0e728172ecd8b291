package com.soltetec.newstar.module.quote.metaassistant.viewmodel

import androidx.lifecycle.MutableLiveData
import app.me.UserModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.metaassistant.model.AssistantMonitoringInfo
import com.soltetec.newstar.module.quote.metaassistant.model.AssistantRepository
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import message2.MessageSettingRepository

/**
 * 数字人助手首页：盯盘开关、盯盘订阅列表、陪伴天数。
 */
class AssistantViewModel : LifecycleViewModel() {

    private val repository by lazy { AssistantRepository() }
    private val messageRepository by lazy { MessageSettingRepository() }
    private val userModel by lazy { UserModel() }
    private val disposables = CompositeDisposable()

    /** Days the user has been with the assistant; null when unknown. */
    val dayCountLiveData = MutableLiveData<Int?>()

    /** Monitoring (盯盘) switch state: status 1 on, 0 off. */
    val monitoringInfoLiveData = MutableLiveData<Resource<AssistantMonitoringInfo>>()

    /** Result of switching monitoring on or off. */
    val subscribeResultLiveData = MutableLiveData<Resource<Any?>>()

    /** The push items the user can subscribe to, with their state. */
    val subscribeListLiveData = MutableLiveData<Resource<List<MessagePushOrSubscribeEntity>>>()

    fun refreshMonitoringInfo() {
        request {
            monitoringInfoLiveData.postValue(repository.fetchMonitoringStatus())
        }
        loadDayCount()
    }

    fun loadUserSubscribe() {
        request {
            subscribeListLiveData.postValue(messageRepository.getMessageSubscribeList())
        }
    }

    /**
     * Users who have not signed up for the service cannot have monitoring on: the switch shows
     * off without asking the server.
     */
    fun resetMonitoring() {
        monitoringInfoLiveData.value = Resource.success(AssistantMonitoringInfo(status = 0))
    }

    /** @param status 1 to turn monitoring on, 0 to turn it off */
    fun updateMonitorStatus(status: Int) {
        request {
            subscribeResultLiveData.postValue(repository.openOrCloseMonitoring(status))
        }
    }

    /**
     * Subscribes the push item [code] ([switcher] 1 on, 0 off; on by default) and reloads the
     * list so its state is current.
     */
    fun subscribe(code: String, switcher: Int? = null) {
        if (code.isEmpty()) return
        request {
            val result = messageRepository.modifySubscribeStatus(listOf(code), switcher ?: 1)
            if (result.isSuccess) {
                subscribeListLiveData.postValue(messageRepository.getMessageSubscribeList())
            }
        }
    }

    private fun loadDayCount() {
        disposables.add(
            userModel.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null && (result.isSuccess || result.isNewSuccess)) {
                        dayCountLiveData.value = result.getResultData()
                    }
                }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
