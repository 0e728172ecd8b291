/*
 * A lazily loaded fragment that lists headlines through the adapter from createAdapter and a
 * HeadlinePresenter built over createModel. Loads start on first visibility, on pull-to-refresh
 * and on taps in the progress view. Scrolling near the end calls loadMore, and the loadingMore
 * flag blocks repeat calls until stopLoading or resetLoadingMore clears it. The "key_has_limit"
 * argument caps the list at 20 items: appendNewsLimited trims pages, the scroll listener stops
 * once the footer makes 21 rows, and the adapter receives the same flag as hasMore. Methods that
 * need the adapter return early until onViewCreated has run setupRecyclerView.
 */
package com.soltetec.newstar.module.headline.ushk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.jupiter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.StockNews
import app.headline.showNewsUpdateToast
import headline2.HeadlinePresenter
import app.lornedex.StockNewsModel
import app.lornedex.StockNewsModelImpl

abstract class BaseHeadlineFragment : NBLazyFragment<HeadlinePresenter>(), BaseHeadlineAdapter.NewsActionListener {

    /**
     * Read from arguments in onCreateView, which runs before setupRecyclerView copies it into the
     * adapter.
     */
    private var hasLimit = false

    private var columnCode: String? = null
    private var adapter: BaseHeadlineAdapter? = null
    private var loadingMore = false

    /**
     * These properties look up the view on every access, so they are null before the view exists
     * and after it is destroyed.
     */
    private val refreshLayout: SmartRefreshLayout?
        get() = view?.findViewById(R.id.refreshLayout)

    private val rv: FixedRecycleView?
        get() = view?.findViewById(R.id.rv)

    private val pc: ProgressContent?
        get() = view?.findViewById(R.id.pc)

    open fun createModel(): StockNewsModel = StockNewsModelImpl()

    override fun createPresenter(): HeadlinePresenter {
        return HeadlinePresenter(createModel(), this)
    }

    abstract fun createAdapter(): BaseHeadlineAdapter?

    fun finishRefresh() {
        // Throws if called while the fragment has no view.
        refreshLayout!!.finishRefresh()
    }

    fun getLoadMoreLayout(): LinearLayout? {
        // Searches the RecyclerView's current children, so it returns null whenever the footer row
        // is not attached.
        return rv?.findViewById<LinearLayout>(R.id.load_more_with_loading)
    }

    fun getNoMoreLayout(): LinearLayout? {
        return rv?.findViewById<LinearLayout>(R.id.ll_no_more_container)
    }

    fun setupRecyclerView() {
        rv!!.layoutManager = LinearLayoutManager(requireActivity())
        adapter = createAdapter()
        adapter!!.listener = this
        adapter!!.hasMore = hasLimit
        rv!!.adapter = adapter
        rv!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Despite its name this holds the adapter, and the callback returns if none is
                // set.
                val layoutManager = rv?.adapter ?: return
                // 有数量限制且已满（含底部项）时不再加载更多
                if (!loadingMore && layoutManager.itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                    && !(isHasLimit() && layoutManager.itemCount >= 21)
                ) {
                    // With 21 rows and a last visible position of 19, 21 - 19 = 2, so loadMore
                    // fires. At position 17 the gap is 4 and nothing happens.
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (layoutManager.itemCount - lastVisibleItemPosition <= 2) {
                        presenter.loadMore()
                        // Stays true until stopLoading or resetLoadingMore, so later idle scrolls
                        // do not start a second load.
                        loadingMore = true
                    }
                }
            }
        })
    }

    fun isHasLimit(): Boolean {
        return hasLimit
    }

    fun setupProgressListener() {
        pc?.setProgressItemClickListener {
            presenter.loadHeadlines(false)
        }
    }

    fun resetLoadingMore() {
        loadingMore = false
    }

    fun showLoading() {
        pc?.showError()
    }

    fun showEmpty() {
        pc?.showEmpty()
    }

    fun showError() {
        pc?.showContent()
    }

    fun showLoadMoreView() {
        if (getLoadMoreLayout() == null) {
            return
        }
        getLoadMoreLayout()?.visibility = View.VISIBLE
    }

    fun hideNoMoreView() {
        if (getNoMoreLayout() == null) {
            return
        }
        getNoMoreLayout()?.visibility = View.INVISIBLE
    }

    fun appendNewsLimited(news: List<StockNews>?) {
        if (adapter == null || news == null) {
            return
        }
        if (!hasLimit) {
            adapter?.appendNews(news)
        } else {
            // With 15 items held and a page of 8, count is 5 and only the first 5 are added. Once
            // 20 are held, every further page is dropped.
            if (adapter!!.newsList.size < 20) {
                val count = 20 - adapter!!.newsList.size
                if (news.size <= count) {
                    adapter?.appendNews(news)
                } else {
                    // The subList view is copied into its own ArrayList before it is appended.
                    adapter?.appendNews(ArrayList(news.subList(0, count)))
                }
            }
        }
    }

    fun showNoMoreView() {
        if (getNoMoreLayout() == null) {
            return
        }
        getNoMoreLayout()?.visibility = View.VISIBLE
    }

    fun refreshAdapter() {
        adapter?.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments leave hasLimit false and columnCode null.
        arguments?.let { arg ->
            hasLimit = arg.getBoolean("key_has_limit")
            columnCode = arg.getString("column_code")
            arg.getString("key_name")
        }

        return inflater.inflate(R.layout.fragment_base_headline, container, false)
    }

    override fun onFirstUserInvisible() {
        super.onFirstUserInvisible()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first load is not a refresh, so showNews shows no update toast for it.
        presenter.loadHeadlines(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout!!.setOnRefreshListener {
            // Passing true marks a pull-to-refresh, which showNews detects through isRefreshing.
            presenter.loadHeadlines(true)
        }
        setupRecyclerView()
        // Passes the column code that onCreateView read from the arguments.
        presenter.setKeyword(columnCode)
        setupProgressListener()
    }

    fun showNews(news: List<StockNews>?) {
        if (news == null || adapter == null) {
            return
        }
        if (presenter != null && presenter.isRefreshing()) {
            // Runs before replaceNews, so the toast helper gets the adapter while it still holds
            // the old list.
            showNewsUpdateToast(context, adapter!!, news)
        }
        adapter?.replaceNews(news)
        // After the list is replaced the view jumps back to the top.
        rv?.scrollToPosition(0)
    }

    fun stopLoading() {
        // The flag is cleared even when the footer layout cannot be found.
        resetLoadingMore()
        if (getLoadMoreLayout() == null) {
            return
        }
        getLoadMoreLayout()?.visibility = View.INVISIBLE
    }

    fun showContent() {
        pc?.showProgress()
    }

    override fun onNewsClick(news: StockNews, newsType: String) {}

    override fun onFootClick() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
