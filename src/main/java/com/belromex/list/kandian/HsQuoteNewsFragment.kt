/*
 * Shows a paged list of news items for one stock, loading pages through a fragment-scoped
 * HsQuoteNewsModel and showing them inside a smart refresh layout with a progress, empty and error
 * overlay. onCreate reads the stock and tab index from the arguments and sets the model's
 * parameters. onViewCreated wires the views and subscribes to the model's LiveData, and the first
 * onResume sends the first request. Each result passes through handleResourceData into renderNews,
 * which replaces or appends adapter data, toggles load-more and adds an end footer. Load-more and
 * error-view clicks call back into the model.
 */
package com.belromex.list.kandian

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.mvvm.subscribeResult
import app.news.router.SimpleListRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.belromex.common.framework.Resource2
import com.belromex.common.mvvm.LibBaseMVPViewBindingFragment
import com.belromex.common.widget.BallRefreshFooter
import com.belromex.common.widget.ProgressContent
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem
import com.belromex.list.data.kd.LibHsQuoteNews
import com.belromex.list.kandian.adapter.HsQuoteNewsAdapter
import com.belromex.list.kandian.model.HsQuoteNewsModel
import com.belromex.simplelist.R
import com.belromex.simplelist.databinding.KdFragmentHsQuoteNewsBinding
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.banner3.BasePresenter

class HsQuoteNewsFragment : LibBaseMVPViewBindingFragment<BasePresenter<*, *>, KdFragmentHsQuoteNewsBinding>(), ProgressContent.ProgressItemClickListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Tab index from the arguments; it goes to the model's parameters and decides the page type.
     */
    var newsPos = 0
    var stock: Stock? = null
    private var footerView: View? = null
    var newsModel: HsQuoteNewsModel? = null
    /**
     * Makes onResume send the first request only once, so later resumes keep the already loaded
     * list.
     */
    private var pendingLoad = true

    private val adapter: HsQuoteNewsAdapter by lazy { HsQuoteNewsAdapter() }

    var pageType = ""

    override fun createBinding() = KdFragmentHsQuoteNewsBinding.inflate(layoutInflater)

    /**
     * The footer-count check keeps the end-of-list footer from being added twice when several
     * short pages arrive.
     */
    private fun addFooterIfEmpty() {
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    private fun requestData() {
        newsModel?.getHsNewsData()
    }

    private fun renderNews(list: List<LibHkUsQuoteNewsItem>?) {
        binding.smartLayout.apply {
            // Only a full page of 30 items means more may follow
            setEnableLoadMore(list?.size == 30)
            // A first load replaces the adapter data, and any later page appends to it. For
            // example, a first page of 12 items shows content, disables load-more and adds the
            // footer, while a first page of exactly 30 leaves load-more on and adds no footer.
            if (newsModel?.isFirstLoad() == true) {
                if (list.isNullOrEmpty()) {
                    binding.progressContent.showEmpty()
                } else if (list.size < 30) {
                    binding.progressContent.showContent()
                    adapter.setNewData(list)
                    addFooterIfEmpty()
                } else {
                    binding.progressContent.showContent()
                    adapter.setNewData(list)
                }
            } else {
                // A null later result adds nothing but still ends the load-more animation below.
                if (!list.isNullOrEmpty() && list.size >= 30) {
                    adapter.addData(list)
                } else if (list != null) {
                    adapter.addData(list)
                    addFooterIfEmpty()
                }
                finishLoadMore()
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            smartLayout.apply {
                // Refresh and auto-load stay off, and load-more stays off until renderNews sees a
                // full page.
                if (activity != null && context != null) {
                    setEnableRefresh(false)
                    setEnableAutoLoadMore(false)
                    setEnableLoadMore(false)
                    setRefreshFooter(BallRefreshFooter(context))
                    setOnLoadMoreListener(this@HsQuoteNewsFragment)
                }
            }
            progressContent.setProgressItemClickListener(this@HsQuoteNewsFragment)
            adapter.setOnItemChildClickListener(this@HsQuoteNewsFragment)
            // Inflated without a parent so the adapter can attach it as a footer later.
            footerView = layoutInflater.inflate(R.layout.kd_hs_quote_news_footer_view, null, false)
            hsNew.adapter = adapter
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        newsModel?.getHsNewsData?.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource)
        }
    }

    private fun handleResourceData(resource: Resource2<LibHsQuoteNews>) {
        resource.subscribeResult {
            setSuccessCallback {
                val data = resource.data
                if (data == null) {
                    binding.progressContent.showEmpty()
                } else {
                    renderNews(data.list)
                }
            }
            setErrorCallback {
                // A failed later page rewinds to the first page index, so only an empty list
                // tells a failed first page apart.
                if (adapter.data.isEmpty()) {
                    binding.progressContent.showError()
                } else {
                    binding.smartLayout.finishLoadMore(false)
                }
            }
            // Runs on every start, so the overlay shows progress for later pages as well.
            setStartCallback {
                binding.progressContent.showProgress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            stock = getParcelable("stock_hs_quote_news")
            newsPos = getInt("hs_quote_news_pos")
            // Maps the tab index to the page type passed to the router: 0 gives "news_article",
            // and any other value gives "announcement".
            pageType = if (newsPos == 0) "news_article" else "announcement"
        }
        // ViewModelProvider(this) scopes the model to this fragment, so it is kept across
        // configuration changes.
        newsModel = ViewModelProvider(this).get(HsQuoteNewsModel::class.java)
        newsModel?.setParameter(stock?.market, stock?.symbol, newsPos)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.hs_new_item -> {
                val item = adapter?.data?.get(position) as LibHkUsQuoteNewsItem
                // requireActivity throws when the fragment is detached, so the click is dropped
                // instead.
                if (activity == null) return
                SimpleListRouter.openNewsItem(requireActivity(), item, stock, pageType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            requestData()
            pendingLoad = false
        }
    }

    override fun onEmptyViewClicked() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    /**
     * Reachable only after renderNews has enabled load-more for a full page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        newsModel?.loadNextPage()
    }

    /**
     * A retry starts again through requestData rather than loadNextPage.
     */
    override fun onErrorViewClicked() {
        requestData()
    }

    companion object {
        /**
         * These argument keys must match the ones read in onCreate.
         */
        fun newInstance(stock: Stock?, newsPos: Int) = HsQuoteNewsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stock_hs_quote_news", stock)
                putInt("hs_quote_news_pos", newsPos)
            }
        }
    }
}
