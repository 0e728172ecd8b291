/*
 * Turns trigger values into repository requests exposed as LiveData: a paged message list, a
 * per-message read call and a mark-all-read result. Each new messageListTrigger value starts a
 * list request that is kept in listRequest, so hasMore, isLoading, refresh and loadMore act on the
 * latest one.
 */
package com.soltetec.user.ui.message.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import app.base.BaseFetchViewModel
import app.me.MeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessageListResult

open class MessageViewModel(savedStateHandle: SavedStateHandle) : LifecycleViewModel() {

    val messageListTrigger = MutableLiveData<String>()
    val messageList: LiveData<Resource<MessageListResult>> = Transformations.switchMap(messageListTrigger) { messageCode ->
        repository.getMessageList(messageCode).apply { listRequest = this }.observeData()
    }

    val readMsgTrigger = MutableLiveData<String>()
    val readMsgResult = Transformations.switchMap(readMsgTrigger) { messageId ->
        repository.getStringPager(messageId).observeData()
    }

  val readAllResult = MutableLiveData<Resource<String>>()

  private val repository by lazy(::MeRepository)
  /**
   * Until the list is first observed, listRequest is null, so both flags read false and refresh or
   * loadMore do nothing.
   */
  val hasMore: Boolean get() = listRequest?.hasNextPage ?: false
  val isLoading: Boolean get() = listRequest?.isRetryCurrent() ?: false
  private var listRequest: BaseFetchViewModel<MessageListResult>? = null

  init {
    // switchMap only runs once messageList has an active observer, so this value waits until then.
    messageListTrigger.value = savedStateHandle["messageCode"]
  }

  fun refresh() {
    listRequest?.retry()
  }

  fun loadMore() {
    listRequest?.refresh()
  }

    fun setReadMsgTrigger(messageId: String?) {
        readMsgTrigger.value = messageId
    }

    fun markAllRead() {
        request { readAllResult.value = repository.setReadAll() }
    }

}
