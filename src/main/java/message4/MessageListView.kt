/*
 * Contract the message list presenter drives: setMessages replaces the list on refresh,
 * appendMessages adds later pages, and the remaining calls switch loading, empty, error and
 * end-of-list states.
 */
package message4

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult

interface MessageListView : BaseView {

    fun appendMessages(messages: List<PushMessageResult.PushMessageBean>)

    fun setMessages(messages: List<PushMessageResult.PushMessageBean>)

    fun setRefreshing(refreshing: Boolean)

    fun showEmptyView()

    fun stopLoading()

    fun showNoMoreData()

    fun showErrorView()

    fun resetLoadState()

    fun hideErrorView()

    fun showRefreshEmpty()

    fun resetRefreshState()
}
