/*
 * Callbacks a paged list screen of LannoTroBean items implements: loading, refresh and load-more
 * completion, success with a refresh flag, appending, empty and error states.
 */
package app.lannotro.view

import mvp.BaseView
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean

interface LannoTroListView : BaseView {
    fun hasMoreData() : Boolean

    fun showLoading()

    fun hideLoading()

    fun onLoadSuccess(isRefresh: Boolean, list: List<LannoTroBean>)

    fun showEmpty()

    fun onRefreshComplete()

    fun onLoadMoreComplete()

    fun setRefreshing(refreshing: Boolean)

    fun appendNews(list: List<LannoTroBean>)

    fun showError()

    fun onLoadFinished()
    fun stopLoading()
}
