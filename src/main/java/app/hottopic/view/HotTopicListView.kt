/*
 * Callbacks for opening a topic's detail, showing a HotTopicUpDownInfo and signalling that a
 * refresh has finished.
 */
package app.hottopic.view

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicUpDownInfo

interface HotTopicListView : BaseView {
    fun showTopicDetail(item: HotTopicListInfo)
    fun showUpDownInfo(info: HotTopicUpDownInfo)
    fun onRefreshFinished()
}
