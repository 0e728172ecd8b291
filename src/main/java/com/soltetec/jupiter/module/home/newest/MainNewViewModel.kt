package com.soltetec.jupiter.module.home.newest

import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import message.MessageCenterRepository

/**
 * 首页（MainFragment）与搜索页共用：搜索框轮播提示词、消息中心未读数。
 */
class MainNewViewModel : LifecycleViewModel() {

    private val homeRepository by lazy { HomeRepository() }
    private val messageRepository by lazy { MessageCenterRepository() }

    /** Search hints for one position key, e.g. "jfzg_wklx_ssrk_1". */
    val hitListData = MutableLiveData<Resource<List<String>>>()

    /** Number of message categories whose latest message is unread. */
    val notReadCount = MutableLiveData<Int>()

    fun fetchHintList(position: String) {
        request {
            hitListData.postValue(homeRepository.fetchHintList(position))
        }
    }

    /**
     * A failed request leaves the last count in place, so the dot does not flicker off on a
     * network error.
     */
    fun loadNotReadCount() {
        request {
            val resource = messageRepository.getMessageTypeList()
            if (resource.isSuccess) {
                val count = resource.data.orEmpty().count { it.msgInfo?.isUnRead() == true }
                notReadCount.postValue(count)
            }
        }
    }
}
