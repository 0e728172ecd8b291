/*
 * Holds the state for the message subscription screens: the subscription list and the results of
 * changing subscription status. Each public action runs a repository call inside request and
 * publishes the outcome through its own MutableLiveData with postValue, which may be called from
 * any thread. A single-code change publishes only the code, and only when the call succeeds. A
 * list change publishes the whole Resource, whatever its outcome.
 */
package com.soltetec.user.ui.message.setting

import androidx.lifecycle.MutableLiveData
import app.base.onCallback
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import message2.MessageSettingRepository

/**
 * 消息订阅/订阅状态统一viewmodel
 */
class MessageSubscribeViewModel : LifecycleViewModel() {

    private val repository =
        MessageSettingRepository()

    //订阅列表
    private val subscribeListResult =
        MutableLiveData<Resource<List<MessagePushOrSubscribeEntity>>>()

    /**
     * Observers read the list here; it holds no value until getMessageSubscribeList has posted
     * one.
     */
    fun getSubscribeList(): MutableLiveData<Resource<List<MessagePushOrSubscribeEntity>>> {
        return subscribeListResult
    }

    fun getMessageSubscribeList() {
        request {
            // The repository's Resource is posted as returned, so observers get failure results as
            // well as data.
            subscribeListResult.postValue(repository.getMessageSubscribeList())
        }
    }

    //订阅状态修改成功的code
    private val modifiedCode =
        MutableLiveData<String>()

    fun getModifiedCode(): MutableLiveData<String> {
        return modifiedCode
    }

    //按列表修改订阅状态的结果
    private val subscribeStatusResult =
        MutableLiveData<Resource<Any>>()

    fun getSubscribeStatusResult(): MutableLiveData<Resource<Any>> {
        return subscribeStatusResult
    }

    /**
     * 修改订阅消息接口
     * @param code 消息订阅接口接口入参code
     * @param subscribeFlg 消息订阅接口接口入参
     */
    fun modifySubscribeStatus(
        code: String,
        subscribeFlg: Int
    ) {
        request {
            val codes =
                arrayListOf<String>()
            // The repository takes a list, so the single code is wrapped, e.g. "A" becomes ["A"].
            codes.add(code)
            onCallback(
                repository.modifySubscribeStatus(codes, subscribeFlg)) {
                setSuccessCallback {
                    // Only the success callback posts, so a failed change leaves modifiedCode
                    // untouched and observers hear nothing.
                    modifiedCode.postValue(code)
                }
            }
        }
    }

    /**
     * 按列表修改订阅状态接口
     */
    fun subscribeStatusForList(codes: MutableList<String>) {
        request {
            // The flag is fixed at 1 here, whereas modifySubscribeStatus lets the caller choose
            // it.
            subscribeStatusResult.postValue(repository.modifySubscribeStatus(codes, 1))
        }
    }
}
