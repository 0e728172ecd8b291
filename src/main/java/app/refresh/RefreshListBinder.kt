/*
 * Applies one page of list results to a refresh layout, a progress container and a quick adapter.
 * bindRefreshResult gives switchStatus three handlers: the first does nothing, the second renders
 * data through updateListUi, and the third runs showErrorState. Both paths end the refresh or
 * load-more gesture chosen by isRefresh. The error path turns load-more off, so paging stays
 * blocked until a later success turns it back on.
 */
package app.refresh

import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonRefreshHeader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.framework.Resource
import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun <T> Resource<List<T>>.bindRefreshResult(
        isRefresh: Boolean,
        hasMore: Boolean,
        smartRefresh: SmartRefreshLayout,
        progressContent: ProgressContent,
        adapter: BaseQuickAdapter<T, BaseViewHolder>
) {
    switchStatus(
            {
            },
            {
                updateListUi(isRefresh, smartRefresh, hasMore, this, progressContent, adapter)
            },
            {
                showErrorState(adapter, progressContent, smartRefresh, isRefresh)
            }
    )
}

private fun <T> updateListUi(
        isRefresh: Boolean,
        smartRefresh: SmartRefreshLayout,
        hasMore: Boolean,
        resource: Resource<List<T>>,
        progressContent: ProgressContent,
        adapter: BaseQuickAdapter<T, BaseViewHolder>
) {
    // Undoes the load-more disable left by an earlier error.
    smartRefresh.setEnableLoadMore(true)
    if (isRefresh) {
        smartRefresh.finishRefresh()
    } else {
        smartRefresh.finishLoadMore()
    }
    if (!hasMore) {
        // Marks that there is no more data after 300 ms, so the footer stops offering further
        // pages.
        smartRefresh.finishLoadMore(300, true, true)
    }
    // Only a refresh can show the empty view. An empty later page leaves the rows already shown in
    // place.
    if (resource.data.isNullOrEmpty() && isRefresh) {
        progressContent.showEmpty()
    } else {
        progressContent.showContent()
        if (isRefresh) {
            //设置刷新了多少条数据
            val refreshHeader = smartRefresh.refreshHeader
            if (refreshHeader != null && refreshHeader is CommonRefreshHeader) {
                refreshHeader.setRefreshSuccessfulText(resource.data.size)
            }
            adapter.setNewData(resource.data)
        } else {
            adapter.addData(resource.data)
        }
    }
}

private fun <T> showErrorState(
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        progressContent: ProgressContent,
        smartRefresh: SmartRefreshLayout,
        isRefresh: Boolean
) {
    // The error view replaces the list only when no rows are shown yet.
    if (adapter.itemCount <= 0) {
        progressContent.showError()
    }
    smartRefresh.setEnableLoadMore(false)
    if (isRefresh) {
        smartRefresh.finishRefresh()
    } else {
        smartRefresh.finishLoadMore()
    }
}
