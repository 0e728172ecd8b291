/*
 * Shows a list of smart-review push messages, with MessageListPresenter driving it through the
 * MessageListView callbacks below. The first visible moment and the retry action request messages
 * with true. Pull-to-refresh goes through loadData(true, false), and scrolling near the bottom
 * calls presenter.refresh(). The loadingMore flag blocks repeat scroll loads until stopLoading
 * clears it. Tapping an item logs an event and opens its URL in a web view titled by message type.
 */
package com.soltetec.newstar.module.message.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.NBLazyFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.message.system.SystemMessageFragmentAdapter
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlinx.android.synthetic.main.fragment_message_list.*
import message4.MessageListPresenter
import message4.MessageListView
import app.webbridge.WebViewActivityUtil

/**
 * @description 股市盘面智解消息列表
 */
@NBSInstrumented
class StockMessageFragment : NBLazyFragment<MessageListPresenter>(), MessageListView, SystemMessageFragmentAdapter.OnMessageClickListener {

    private var adapter: SystemMessageFragmentAdapter? = null
    /**
     * True from a scroll-triggered load until stopLoading resets it through resetLoadingMore.
     */
    private var loadingMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(JupiterR.layout.fragment_message_list, container, false)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        fetchMessages(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
        setupProgressRetry()
    }

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter(this)
    }

    /**
     * Footer rows are looked up inside the list, so these return null when the view or that row is
     * not currently present.
     */
    private fun getLoadMoreLoadingLayout(): LinearLayout? {
        return recycler_view_push_message?.findViewById(R.id.load_more_with_loading)
    }

    private fun getNoMoreLayout(): LinearLayout? {
        return recycler_view_push_message?.findViewById(R.id.ll_no_more_container)
    }

    private fun setupProgressRetry() {
        push_message_progress.setProgressItemClickListener {
            fetchMessages(true)
        }
    }

    private fun initRecyclerView() {
        recycler_view_push_message!!.layoutManager = LinearLayoutManager(requireActivity())
        adapter = SystemMessageFragmentAdapter(SystemMessageFragmentAdapter.getWithTitleType())
        recycler_view_push_message!!.adapter = adapter
        adapter!!.setOnMessageClickListener(this)
        recycler_view_push_message.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recycler_view_push_message?.run {
                    // Inside run, the plain name adapter resolves to the RecyclerView's own
                    // adapter, which is the one set in initRecyclerView.
                    if (adapter == null || loadingMore) {
                        return
                    }
                    if (adapter!!.itemCount > 0) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            // load the next page when at most two items are left below the last visible one
                            if (adapter!!.itemCount - lastVisiblePosition <= 2) {
                                // Example: 20 items with last visible position 18 gives 20 - 18 =
                                // 2, so a load starts. At position 17 the gap is 3 and nothing
                                // happens.
                                loadData(false, false)
                                // Once set, later idle scroll events return early until
                                // stopLoading clears the flag.
                                loadingMore = true
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initRefreshLayout() {
        push_message_refresh.setEnableLoadMore(false)
        push_message_refresh.setOnRefreshListener {
            loadData(true, false)
        }
    }

    /**
     * A true first argument calls presenter.onRefresh with the second argument. False calls
     * presenter.refresh, which is what the scroll listener uses near the end of the list.
     */
    private fun loadData(isLoading: Boolean, isPullDownToRefresh: Boolean) {
        if (isLoading) {
            fetchMessages(isPullDownToRefresh)
        } else {
            presenter.refresh()
        }
    }

    private fun fetchMessages(isPullDownToRefresh: Boolean) {
        presenter.onRefresh(isPullDownToRefresh)
    }

    fun resetLoadingMore() {
        loadingMore = false
    }

    override fun onMessageClick(pushMessage: PushMessageResult.PushMessageBean) {
        // msgType "1" and "2" each map to their own title and tag pair, and any other value gets
        // the weekly-report pair. The first element becomes the web page title, the second the
        // tracking tag.
        val title = when (pushMessage.msgType) {
            "1" -> "午评解读" to "noon_review"
            "2" -> "超级晚报" to "night_commentary"
            else -> "自选周报" to "optional_weekly_report"
        }
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_smart_kanpan_result")
                .withParam("tag", title.second)
                .track()
        requireActivity().startActivity(WebViewActivityUtil.openIntelligentLook(requireActivity(), pushMessage.messageUrl, title.first))
    }

    override fun setMessages(messages: List<PushMessageResult.PushMessageBean>) {
        recycler_view_push_message?.run {
            // This is qualified with the fragment because RecyclerView has its own adapter
            // property inside run. The list then scrolls back to the top for the replaced data.
            this@StockMessageFragment.adapter?.resetMessages(messages)
            scrollToPosition(0)
        }
    }

    override fun appendMessages(messages: List<PushMessageResult.PushMessageBean>) {
        adapter?.appendMessages(messages)
    }

    override fun showErrorView() {
        push_message_progress.showError()
    }

    override fun showEmptyView() {
        // An empty result only tells the adapter to refresh; the progress view is left as it is.
        adapter?.refresh()
    }

    override fun showRefreshEmpty() {
        push_message_progress.showEmpty()
    }

    override fun hideErrorView() {
        push_message_progress.showContent()
    }

    override fun showNoMoreData() {
        getNoMoreLayout()?.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        // Ends the pull-down spinner, allows the next scroll-triggered load and hides the loading
        // footer.
        push_message_refresh.finishRefresh()
        resetLoadingMore()
        getLoadMoreLoadingLayout()?.visibility = View.INVISIBLE
    }

    override fun resetLoadState() {
        getLoadMoreLoadingLayout()?.visibility = View.VISIBLE
    }

    override fun resetRefreshState() {
        getNoMoreLayout()?.visibility = View.INVISIBLE
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // False leaves the progress view unchanged; it is switched away by hideErrorView or the
        // other show calls.
        if (isRefreshing) {
            push_message_progress.showProgress()
        }
    }

}
