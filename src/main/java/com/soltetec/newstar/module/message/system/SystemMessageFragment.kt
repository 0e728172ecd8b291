/*
 * Shows a paged list of system push messages, driven by a PushMessagePresenter that reports back
 * through the PushMessageView callbacks. Three things trigger requests: the first time the
 * fragment becomes visible, or a tap on retry, calls refresh(true); pull-to-refresh calls
 * refresh(false); and scrolling to rest near the end calls loadNextPage. The presenter answers
 * with showList or appendList to fill the adapter, and with the state callbacks that switch the
 * ProgressContent view and the loading and no-more rows. The loading flag is shared between the
 * scroll listener and stopLoading, so only one next-page request is made until the presenter calls
 * stopLoading. Row clicks come back from the adapter into onMessageClick.
 */
package com.soltetec.newstar.module.message.system

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.jupiter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import com.sina.ggt.sensorsdata.track
import app.nugget.navigation.NavigationRouter
import news.push.PushMessagePresenter
import news.push.PushMessageView
import fc.recycleview.LoadMoreRecycleView

class SystemMessageFragment : NBLazyFragment<PushMessagePresenter>(), PushMessageView,
        SystemMessageFragmentAdapter.OnMessageClickListener {
    override fun createPresenter(): PushMessagePresenter {
        return PushMessagePresenter(BaseModel(), this)
    }

    /**
     * True from the moment a next page is requested until stopLoading clears it through
     * resetLoading. While it is true, scroll events request nothing.
     */
    private var loading: Boolean = false
    private var adapter: SystemMessageFragmentAdapter? = null

    /**
     * Looked up afresh inside the recycler view on every access. It returns null when the fragment
     * has no view or the recycler view is missing, so callers must check for null first.
     */
    private val loadingLayout: LinearLayout?
        get() {
            if (view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) == null) return null
            return requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)
                    .findViewById(R.id.load_more_with_loading)
        }

    /**
     * Same lookup as loadingLayout, but for the no-more container. It is null under the same
     * conditions.
     */
    private val noMoreLayout: LinearLayout?
        get() {
            if (view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) == null) return null
            return requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)
                    .findViewById(R.id.ll_no_more_container)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_push_message, container, false)
    }

    /**
     * The first load waits until the fragment is first visible, not until its view is created, and
     * it forces a refresh.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        fetchMessages(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these steps uses requireView, so they must run here, after the view exists. The
        // adapter is created before any presenter callback can reach appendList or showList.
        setupRecyclerView()
        setupRefresh()
        setupProgressListener()
    }

    private fun setupProgressListener() {
        // Retry repeats the forced refresh used for the first load.
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).setProgressItemClickListener(object: ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                fetchMessages(true)
            }
        })
    }

    private fun setupRecyclerView() {
        view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.run {
            layoutManager = LinearLayoutManager(requireActivity())
        }
        // The with-title mode makes every row show a title line.
        adapter = SystemMessageFragmentAdapter(SystemMessageFragmentAdapter.getWithTitleType())
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message).adapter = adapter
        adapter?.setOnMessageClickListener(this)
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list comes to rest near its end
                view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.adapter?.run {
                    // Pages only when no request is pending, the list is not empty and scrolling
                    // has stopped. Here itemCount is the adapter's count, which includes the
                    // footer row.
                    if (!loading && itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition().run {
                            // Example: with 10 messages, itemCount is 11. A last visible position
                            // of 8 gives a gap of 3, so nothing loads; a position of 9 gives a gap
                            // of 2 and requests the next page.
                            val gap = itemCount - this
                            if (gap <= 2) {
                                loadMessages(false, false)
                                loading = true
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).run {
            // The refresh layout's own load-more is turned off, so paging comes only from the
            // scroll listener. Pull-to-refresh does a refresh that is not forced.
            setEnableLoadMore(false)
            setOnRefreshListener { loadMessages(true, false) }
        }
    }

    /**
     * The refresh argument picks between reloading from the start and fetching the next page. The
     * force argument matters only for a refresh.
     */
    private fun loadMessages(refresh: Boolean, force: Boolean) {
        if (refresh) {
            fetchMessages(force)
        } else {
            presenter.loadNextPage()
        }
    }

    private fun fetchMessages(force: Boolean) {
        presenter.refresh(force)
    }

    override fun onMessageClick(pushMessageBean: PushMessageResult.PushMessageBean) {
        // Every click is tracked, whatever the data type. The title used below falls back to the
        // message content, then to a fixed literal, when the earlier values are empty.
        track("click_systemmessage_specific", "title" to pushMessageBean.messageTitle)
        val title = if (!TextUtils.isEmpty(pushMessageBean.messageTitle)) pushMessageBean.messageTitle
        else if (!TextUtils.isEmpty(pushMessageBean.messageContent)) pushMessageBean.messageContent
        else "示例应用"
        // dataType 2 with a non-empty ext.url navigates to that url and stops. ext is checked for
        // null before its fields are read.
        if (pushMessageBean.dataType == 2 && pushMessageBean.ext != null && !TextUtils.isEmpty(pushMessageBean.ext.url)) {
            NavigationRouter.tryNavigate(requireActivity(), pushMessageBean.ext.url, title, "system_message")
            return
        }
        // dataType 3 with a non-empty ext.id builds a WebViewSensorData from the id and this
        // page's name. Other data types do nothing beyond the tracking.
        if (pushMessageBean.dataType == 3 && pushMessageBean.ext != null && !TextUtils.isEmpty(pushMessageBean.ext.id)) {
            WebViewSensorData(pushMessageBean.ext.id, "", "", "message_center_system_information_page", "", "")
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Only a start of refreshing is acted on. The progress view leaves the progress state
        // through showContent, finishRefresh or showLoadError.
        if (!refreshing) return
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showProgress()
    }

    override fun appendList(pageData: List<PushMessageResult.PushMessageBean>) {
        adapter?.appendMessages(pageData)
    }

    override fun finishRefresh() {
        // Switches the progress view to its empty state. The pull-to-refresh indicator itself is
        // stopped in stopLoading.
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showEmpty()
    }

    override fun showContent() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showContent()
    }

    override fun showEmpty() {
        // Only redraws the adapter's current rows; the progress view state is left unchanged.
        adapter?.run {
            refresh()
        }
    }

    override fun showLoading() {
        // Nothing to show when the view or the recycler view is gone.
        loadingLayout ?: return

        loadingLayout?.visibility = View.VISIBLE
    }

    override fun showLoadMore() {
        noMoreLayout ?: return

        // INVISIBLE hides the no-more row but keeps its space in the layout.
        noMoreLayout!!.visibility = View.INVISIBLE
    }

    override fun showNoMoreData() {
        noMoreLayout ?: return

        noMoreLayout?.visibility = View.VISIBLE
    }

    override fun showLoadError() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress).showError()
    }

    override fun stopLoading() {
        // Ends the pull-to-refresh animation and clears the loading flag, so the next scroll to
        // the end can page again. It then hides the loading row if it exists.
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh).finishRefresh()
        resetLoading()
        loadingLayout ?: return
        loadingLayout?.visibility = View.INVISIBLE
    }

    private fun resetLoading() {
        loading = false
    }

    override fun showList(news: List<PushMessageResult.PushMessageBean>) {
        // Replaces the whole list and scrolls back to the top. It does nothing once the view or
        // the recycler view is gone.
        if (view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) != null) {
            adapter?.run {
                resetMessages(news)
            }
            view?.findViewById<RecyclerView>(R.id.recycler_view_push_message)?.scrollToPosition(0)
        }
    }
}
