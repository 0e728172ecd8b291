/*
 * Loads the list of message types into LiveData as soon as the view model is built, and marks a
 * type as read, both through a repository that is created only on first use. Each call is wrapped
 * in request and handles its result through onCallbackV2, where the caller's onSuccess runs on
 * success.
 */
package com.soltetec.user.ui.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.onCallbackV2
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.ui.message.list.MessageViewModel
import message.MessageCenterRepository

class MessageCenterViewModel(savedStateHandle: SavedStateHandle) : MessageViewModel(
    savedStateHandle
) {
    /**
     * Lazy, so the repository is built on the first repositoryOf call, which the init block below
     * triggers.
     */
    private val repository = lazy {
        MessageCenterRepository()
    }
    val messageTypes = MutableLiveData<List<MessageTypeEntity>>()

    private fun repositoryOf() = repository.value

    /**
     * This block must stay below the property declarations: init blocks and initializers run in
     * source order, so repository and messageTypes must already be set when the fetch starts.
     */
    init {
        fetchMessageTypes()
    }

    fun fetchMessageTypes(onSuccess: () -> Unit = {}) {
        request {
            repositoryOf().getMessageTypeList().onCallbackV2 {
                valueSuccessCallback {
                    messageTypes.value = it
                    onSuccess()
                }
                setErrorCallback {
                    // On error the list becomes null rather than keeping stale data, so observers
                    // must handle null, and onSuccess still runs.
                    messageTypes.value = null
                    onSuccess()
                }
            }
        }
    }

    fun setMessageRead(code: String, onSuccess: () -> Unit) {
        request {
            repositoryOf().setMessageTypeRead(code)
                .onCallbackV2 {
                    valueSuccessCallback {
                        onSuccess()
                    }
                    messageCallback {
                        onSuccess()
                    }
                    // Errors are ignored here, so onSuccess runs only for a value or a message
                    // result.
                    setErrorCallback {  }
                }
        }
    }
}
