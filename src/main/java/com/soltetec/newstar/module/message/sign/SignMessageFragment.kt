/*
 * Shows a pull-to-refresh, paged list of articles whose data comes from an ArticlePresenter, which
 * calls back into this fragment through the ArticleListView methods to replace rows, append rows
 * or switch between the progress, empty, error and content states. onViewCreated wires the list,
 * refresh layout and retry listener before onFirstUserVisible asks for the first page. Scrolling
 * near the bottom loads the next page, guarded by loadingMore until stopLoading clears it. While
 * the page is visible it registers on EventBus so stock quote events can update rows, and clicking
 * a row marks that article read.
 */
package com.soltetec.newstar.module.message.sign

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleListView
import app.article.ArticleModel
import app.article.ArticlePresenter
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.logutil.AppLog
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.common.data.R as DataR
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import newsread.getReadCache
import newsread.saveReadNews
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fc.recycleview.LoadMoreRecycleView

/*
 * @Description: 签名财经数据列表pager
 *
 */
@NBSInstrumented
class SignMessageFragment : NBLazyFragment<ArticlePresenter>(), ArticleListView,
    SignMessageAdapter.MessageCenterListener {
    /**
     * Created in initRecyclerView, so it is null until onViewCreated has run; callers use safe
     * calls for that reason.
     */
    private var adapter: SignMessageAdapter? = null

    /**
     * Set once a next-page request starts and cleared in stopLoading, so repeated idle scroll
     * events near the bottom do not fire duplicate page loads.
     */
    private var loadingMore: Boolean = false
    /**
     * Gates onStockEvent so quote events are ignored while the page is hidden.
     */
    private var userVisible: Boolean = false

    override fun createPresenter(): ArticlePresenter = ArticlePresenter(ArticleModel(), this)

    /**
     * Gives the presenter the read-article ids from getReadCache for the host activity;
     * markArticleRead adds ids through saveReadNews.
     */
    override fun getReadNewsIds(): Set<String> = getReadCache(activity)

    /**
     * The NBSFragmentSession begin and end calls bracket the inflate so the tracing covers only
     * view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment", container)
        val view = inflater.inflate(R.layout.fragment_push_message, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment")
        return view
    }

    private fun requestNews(replace: Boolean) {
        presenter.refresh(replace)
    }

    /**
     * Registration here is paired with unregistration in onUserInvisible; calling register twice
     * without an unregister in between would make EventBus throw.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        presenter.resubscribeStocks()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        presenter.unsubscribeStocks()
        userVisible = false
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
        setupProgressListener()
    }

    /**
     * The first page replaces any list content; later reloads go through reloadNews instead.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        requestNews(true)
    }

    override fun onNewsClicked(position: Int, news: CommonArticleInfo) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_signmessage_specific")
            .withParam("title", news.title)
            .track()

        val title = if (TextUtils.isEmpty(news.title)) {
            context?.getString(R.string.my_app_name)
        } else {
            news.title
        }
        // The read state is updated after tracking, using the adapter position passed in by the
        // adapter listener.
        markArticleRead(position, news)
    }

    override fun setData(news: List<CommonArticleInfo>) {
        // Returns when the view is gone, which can happen if a response arrives after the view was
        // destroyed.
        if (view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message) == null) {
            return
        }
        adapter?.replaceNews(news)
        // New data always shows from the top.
        view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.scrollToPosition(0)
    }

    override fun appendData(news: List<CommonArticleInfo>) {
        adapter?.appendNews(news)
    }

    override fun showEmptyView() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress)!!.showEmpty()
    }

    override fun showRefreshError() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress)!!.showError()
    }

    override fun hideLoadingView() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress)!!.showContent()
    }

    override fun showLoading() {
        // The loading footer lives inside the recycler view and may not be attached yet, in which
        // case nothing is shown.
        if (getLoadingContainer() == null) {
            return
        }
        getLoadingContainer()?.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        // Ends both the pull-refresh animation and the load-more guard, so every finished request,
        // pull or paged, allows the next page load again.
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh)!!.finishRefresh()
        this.resetLoadingMore()
        if (getLoadingContainer() == null) {
            return
        }
        getLoadingContainer()?.visibility = View.INVISIBLE
    }

    /**
     * Only the true case shows the progress view; false leaves the current state for
     * hideLoadingView or the error and empty handlers.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            requireView().findViewById<ProgressContent>(R.id.push_message_progress)!!.showProgress()
        }
    }

    /**
     * Hides the no-more-data footer so a fresh list does not still say the end was reached.
     */
    override fun showRefreshing() {
        if (getNoMoreContainer() == null) {
            return
        }
        getNoMoreContainer()!!.visibility = View.INVISIBLE
    }

    override fun showNoMoreData() {
        if (getNoMoreContainer() == null) {
            return
        }
        getNoMoreContainer()?.visibility = View.VISIBLE
    }

    override fun showLoadMoreError() {
        // A load-more failure only rebinds the adapter; loadingMore is cleared by stopLoading, not
        // here.
        adapter?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        if (!userVisible) {
            return
        }
        // The lookup key is market followed by symbol, upper-cased; for example market "ab" and
        // symbol "12" give "AB12".
        val key = (stockEvent.stock.market + stockEvent.stock.symbol).uppercase()
        val stock = presenter.getStock(key)
        // Events for stocks the presenter does not hold are dropped, so only quotes shown in this
        // list cause rebinding.
        if (stock != null) {
            AppLog.debug("stockEvent" + stockEvent.type + stockEvent.stock.getMarket())
            adapter?.updateStock(stockEvent.stock)
            // Keeps the adapter's cached quotes in step with the presenter after each update.
            adapter?.cacheStocks(presenter.stocks)
        }
    }

    private fun setupProgressListener() {
        requireView().findViewById<ProgressContent>(R.id.push_message_progress)!!
            .setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onRetry() {
                    // Retry after an error reloads the first page, replacing current content.
                    this@SignMessageFragment.requestNews(true)
                }
            })
    }

    //创建listview
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)!!.layoutManager = layoutManager
        adapter = SignMessageAdapter()
        // The adapter is bound to the same recycler view it is then set on, and the listener is
        // attached so clicks reach onNewsClicked.
        adapter?.bindToRecyclerView(view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message))
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)!!.adapter = adapter
        adapter!!.setMessageCenterListener(this)
        requireView().findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reads the adapter from the view again, not the field, so a detached or missing
                // list stops the check.
                val adapter = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)?.adapter
                if (adapter == null || loadingMore || adapter.itemCount <= 0) {
                    return
                }

                // Only checks when scrolling settles, so one fling triggers at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val recyclerLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = recyclerLayoutManager.findLastVisibleItemPosition()

                    // 接近列表底部时加载下一页
                    if (adapter.itemCount - lastVisiblePosition <= 2) {
                        this@SignMessageFragment.reloadNews(false, false)
                        loadingMore = true
                    }
                }
            }
        })
    }

    private fun initRefreshLayout() {
        // Paging is driven by the scroll listener above, so the refresh layout's own load-more is
        // turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.push_message_refresh)!!.setOnRefreshListener {
            this@SignMessageFragment.onPullRefresh()
        }
    }

    private fun resetLoadingMore() {
        this.loadingMore = false
    }

    /**
     * isFirst chooses a full refresh through requestNews; otherwise the presenter loads the next
     * page, and replace is ignored.
     */
    private fun reloadNews(isFirst: Boolean, replace: Boolean) {
        if (isFirst) {
            this.requestNews(replace)
        } else {
            presenter.loadPage(false)
        }
    }

    private fun onPullRefresh() {
        // Pull-to-refresh asks for the first page without replace, unlike the first load and
        // retry, which pass true.
        this.reloadNews(true, false)
    }

    /**
     * Looks up the footer by id inside the list; returns null if the view or that footer is
     * absent.
     */
    private fun getLoadingContainer(): LinearLayout? {
        val localRecyclerView: LoadMoreRecycleView? = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_push_message)
        return localRecyclerView?.findViewById(DataR.id.load_more_with_loading) as LinearLayout?
    }

    private fun getNoMoreContainer(): LinearLayout? {
        val localLoadMoreRecycleView: LoadMoreRecycleView? = view?.findViewById(R.id.recycler_view_push_message)
        return localLoadMoreRecycleView?.findViewById(DataR.id.ll_no_more_container) as LinearLayout?
    }

    /**
     * 标记为已读
     */
    private fun markArticleRead(position: Int, news: CommonArticleInfo) {
        // A click before the adapter exists does nothing, not even saving the read id.
        if (adapter == null) {
            return
        }

        // Setting haveRead and rebinding the row shows the read state at once; saving the id keeps
        // it for later lists.
        news.haveRead = 1
        adapter!!.notifyItemChanged(position)
        saveReadNews(activity, news.newsId)
    }

    /**
     * Each lifecycle override below starts or ends its tracing call around super, so the measured
     * span covers the framework work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SignMessageFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SignMessageFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SignMessageFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SignMessageFragment::class.java.name,
            "com.soltetec.newstar.module.message.sign.SignMessageFragment")
    }

    /**
     * Reports the visibility hint to tracing before the base class acts on it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SignMessageFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
