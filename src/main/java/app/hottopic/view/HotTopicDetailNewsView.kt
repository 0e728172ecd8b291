/*
 * Callbacks for a news list: replace or append pages of HotTopicDetailNewsInfo, mark paging
 * finished, and switch between loading, empty and error states.
 */
package app.hottopic.view

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo

interface HotTopicDetailNewsView : BaseView {
    fun showNewsList(list: List<HotTopicDetailNewsInfo>)
    fun appendNewsList(list: List<HotTopicDetailNewsInfo>)
    fun setNewsLoadMoreEnd(isEnd: Boolean)
    fun showNewsLoading()
    fun hideNewsLoading()
    fun showNewsEmpty()
    fun showNewsError()
}
