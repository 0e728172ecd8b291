/*
 * Builds the rows of a message-settings screen and sends setting changes to
 * MessageSettingRepository. On creation it requests the message types, and both success and
 * failure end in postMessageList, so the LiveData always gets at least the fixed local rows.
 * switchMessageStatus sends one type's change to the server, while toggleMessageSwitch flips only
 * the repository's notification flag.
 */
package com.soltetec.user.ui.message.setting

import androidx.lifecycle.MutableLiveData
import app.base.onCallbackV2
import app.config2.AppInfo
import app.support.numbers.toIntOrZero
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.data.MessagePushEntity
import com.soltetec.user.data.MessageSettingBody
import com.soltetec.user.data.MessageTypeEntity
import message2.MessageSettingRepository
import util.NetworkUtils
import util.ToastUtils

class MessageSettingViewModel : LifecycleViewModel() {

    private val repository: MessageSettingRepository = MessageSettingRepository()

    /**
     * Holds a mixed list of String labels and entity rows, so observers must check each element's
     * type.
     */
    val messageTypeLiveData = MutableLiveData<List<Any>>()

    init {
        loadMessageTypes()
    }

    fun addSettingItems(list: MutableList<Any>) {
        list.add("app未打开时")
        list.add(MessagePushEntity("接受推送通知"))
        list.add("app打开时")
        list.add(
            MessageTypeEntity("", "显示通知栏", 1).apply {
                // The flag is read only when the list is built, so after toggleMessageSwitch this
                // row shows the new state only once the list is rebuilt.
                setOpenStatus(repository.isNotificationOpen())
            }
        )
    }

    fun postMessageList(list: List<MessageTypeEntity> = listOf()) {
        val ls = mutableListOf<Any>()
        addSettingItems(ls)
        // When the fetch fails or returns nothing, the content label is left out and only the four
        // fixed rows are posted.
        if (list.isNotEmpty()) {
            ls.add("推送内容")
            ls.addAll(list)
        }
        messageTypeLiveData.value = ls
    }

    /**
     * 获取用户消息类型
     */
    fun loadMessageTypes() {
        request {
            val resource = repository.getMessageTypeList()
            onCallbackV2(resource) {
                setValueSuccessCallback {
                    val list = resource.data.orEmpty()
                    postMessageList(list)
                }
                setErrorCallback {
                    postMessageList()
                }
            }
        }
    }

    /**
     * 修改推送消息类型
     */
    fun switchMessageStatus(item: MessageTypeEntity, onSuccess: () -> Unit) {
        request {
            val settingBody = MessageSettingBody(
                code = item.code.orEmpty(),
                closeFlag = item.status.toIntOrZero()
            )
            val resource = repository.switchMessageStatus(settingBody)
            onCallbackV2(resource) {
                setValueSuccessCallback {
                    onSuccess.invoke()
                }
                // A response that carries only a message also counts as success for the caller.
                setMessageCallback {
                    onSuccess.invoke()
                }
                setErrorCallback {
                    // When there is no network, a fixed network-error text replaces the server's
                    // message.
                    val msg = if (!NetworkUtils.isNetworkAvailable(AppInfo.appContext)) "网络异常" else it
                    ToastUtils.showToast(AppInfo.appContext, msg)
                }
            }
        }
    }

    fun toggleMessageSwitch() {
        val status = repository.isNotificationOpen()
        repository.setNotificationOpen(!status)
    }

}
