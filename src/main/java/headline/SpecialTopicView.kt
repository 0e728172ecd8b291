/*
 * The view contract that SpecialTopicPresenter drives. It receives wrapped news for a refreshed or
 * loaded-more page, list-state signals and vote failures.
 */
package headline

import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import mvp.BaseView

interface SpecialTopicView : BaseView {

    fun loadMoreNews(list: MutableList<SpecialTopicMultipleItem>)

    fun refreshNews(list: MutableList<SpecialTopicMultipleItem>)

    fun showLoadFailed(isRefresh: Boolean)

    fun showNoMoreData()

    fun showEmptyView()

    fun showNetworkError()

    fun onSupportError(isSupport: Boolean)
}
