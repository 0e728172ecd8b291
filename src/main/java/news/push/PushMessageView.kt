/*
 * Display callbacks that the push message presenter drives: refresh and load-more indicators,
 * empty, error and content states, and replacing or appending list pages.
 */
package news.push

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult

/**
 * Desc: 推送消息视图
 */
interface PushMessageView : BaseView {

    fun setRefreshing(isShowRefresh: Boolean)

    fun showEmpty()

    /**
     * Replaces the list with a first page, while appendList adds later pages.
     */
    fun showList(data: List<PushMessageResult.PushMessageBean>)

    fun showLoading()

    fun showLoadMore()

    /* 显示加载内容成功 */
    fun showContent()

    /* 停止刷新和加载更多 */
    fun stopLoading()

    /* 结束下拉刷新 */
    fun finishRefresh()

    /* 显示没有更多内容了 */
    fun showNoMoreData()

    /* 显示加载失败 */
    fun showLoadError()

    /* 添加更多内容 */
    fun appendList(pageData: List<PushMessageResult.PushMessageBean>)

}
