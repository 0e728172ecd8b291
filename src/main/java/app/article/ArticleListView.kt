/*
 * Contract the article list screen implements: loading, empty, error and no-more-data states,
 * replacing or appending pages, and supplying already-read news ids.
 */
package app.article

import mvp.BaseView
import com.sina.ggt.httpprovider.data.CommonArticleInfo

interface ArticleListView : BaseView {

    fun showLoading()
    fun hideLoadingView()
    fun setRefreshing(pullToRefresh: Boolean)
    fun showEmptyView()
    fun showRefreshError()
    fun showRefreshing()
    fun showNoMoreData()
    fun showLoadMoreError()
    fun setData(commonArticleInfos: List<CommonArticleInfo>)
    fun appendData(commonArticleInfos: List<CommonArticleInfo>)
    fun getReadNewsIds(): Set<String>
    fun stopLoading()
}
