package app.hottopic.view

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo

/**
 * Callbacks for a paged topic list, with load-more state and loading, empty and error
 * placeholders.
 */
interface HotTopicPageView : BaseView {
    fun showTopicList(list: List<HotTopicListInfo>)
    fun appendTopicList(list: List<HotTopicListInfo>)
    fun setLoadMoreEnd(isEnd: Boolean)
    fun showLoadMoreError()
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun showError()
    /** Ends the pull-to-refresh animation once a page request has finished. */
    fun stopRefresh()
}
