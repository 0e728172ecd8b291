/*
 * Shows a paged list of announcements for one stock, fetched through the HsQuoteNewsModel
 * ViewModel. onCreate reads the stock and news position from the arguments and passes market,
 * symbol and position to the model. onViewCreated wires the views and observes the model's
 * LiveData. The first onResume sends the initial request. Results pass through
 * renderAnnouncements, which replaces the list on the first load and appends on later loads.
 * Load-more is enabled only after a full 30-item page, and a footer marks the end once a shorter
 * page arrives. Load-more asks the model for the next page.
 */
package com.belromex.list.kandian

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.mvvm.subscribeResult
import app.news.router.SimpleListRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshLayoutApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belromex.common.mvvm.LibBaseMVPViewBindingFragment
import com.belromex.common.widget.BallRefreshFooter
import com.belromex.common.widget.ProgressContent
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.list.kandian.adapter.HsQuoteAnAdapter
import com.belromex.list.kandian.model.HsQuoteNewsModel
import com.belromex.simplelist.R
import com.belromex.simplelist.databinding.KdFragmentHsQuoteAnnouncementBinding
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as LoadMoreListener
import presenter.BasePresenter2

class HsQuoteAnnouncementFragment : LibBaseMVPViewBindingFragment<BasePresenter2<*, *>, KdFragmentHsQuoteAnnouncementBinding>(),
    ProgressContent.ProgressItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
    LoadMoreListener {

    companion object {
        fun newInstance(stock: Stock?, newsPos: Int): HsQuoteAnnouncementFragment {
            val fragment = HsQuoteAnnouncementFragment()
            val bundle = Bundle()
            bundle.putParcelable("stock_hs_quote_news", stock)
            bundle.putInt("hs_quote_news_pos", newsPos)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stock: Stock? = null
    private var newsPos: Int = 0

    private var footerView: View? = null
    private var newsModel: HsQuoteNewsModel? = null
    /**
     * Lives on the fragment rather than the view, so only the first onResume requests data, not
     * every return to the screen.
     */
    private var pendingLoad: Boolean = true

    /**
     * Lazily created once per fragment, so it and its data outlive a recreated view.
     */
    private val adapter: HsQuoteAnAdapter by lazy {
        HsQuoteAnAdapter()
    }

    override fun createBinding(): KdFragmentHsQuoteAnnouncementBinding {
        return KdFragmentHsQuoteAnnouncementBinding.inflate(layoutInflater)
    }

    private fun addFooterIfEmpty() {
        // Several short pages, or a retry after one, would otherwise stack duplicate end footers.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    private fun requestData() {
        newsModel?.getHsAnData()
    }

    private fun renderAnnouncements(list: List<HsQuoteAnItem>?) {
        val smartLayout: SmartRefreshLayout = binding.smartLayout
        // A full page holds 30 items; a shorter one is the last page
        val fullPage = list != null && list.size == 30
        smartLayout.setEnableLoadMore(fullPage)

        // The model decides whether this result replaces the list or is appended to it.
        if (newsModel?.isAnFirstLoad() == true) {
            if (list.isNullOrEmpty()) {
                binding.progressContent.showEmpty()
            } else {
                if (list.size < 30) {
                    binding.progressContent.showContent()
                    adapter.setNewData(list)
                    addFooterIfEmpty()
                } else {
                    binding.progressContent.showContent()
                    adapter.setNewData(list)
                }
            }
        } else {
            // A full page is appended without a footer; a null list appends nothing but still ends
            // the loading state below.
            if (list != null && list.size >= 30) {
                adapter.addData(list)
            } else if (list != null) {
                adapter.addData(list)
                addFooterIfEmpty()
            }
            // Ends the footer's loading animation after every later page, full or not.
            smartLayout.finishLoadMore()
        }
    }

    private fun setupViews() {
        binding.smartLayout.apply {
            // Configuration is skipped entirely if the fragment is detached or the layout has no
            // context.
            if (activity != null && this.context != null) {
                setEnableRefresh(false)
                setEnableAutoLoadMore(false)
                setEnableLoadMore(false)
                setRefreshFooter(BallRefreshFooter(context))
                setOnLoadMoreListener(this@HsQuoteAnnouncementFragment)
            }
        }
        binding.progressContent.setProgressItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        // Inflated without a parent, it stays unattached until addFooterIfEmpty adds it.
        footerView = layoutInflater.inflate(R.layout.kd_hs_quote_news_footer_view, null, false)
        binding.hsNew.adapter = adapter
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not duplicated when the view is recreated.
        newsModel?.getHsAnData?.observe(viewLifecycleOwner) { resource ->
            resource.subscribeResult {
                setSuccessCallback {
                    // A success with no data shows the empty view rather than clearing the list.
                    if (resource.data != null) {
                        renderAnnouncements(resource.data.list)
                    } else {
                        binding.progressContent.showEmpty()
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
                setStartCallback {
                    // Runs at the start of every request, including later pages and error retries.
                    binding.progressContent.showProgress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable("stock_hs_quote_news")
            newsPos = it.getInt("hs_quote_news_pos")
        }
        // Scoped to this fragment, the model keeps paging state across view recreation;
        // setParameter must run before the first request in onResume.
        newsModel = ViewModelProvider(this).get(HsQuoteNewsModel::class.java)
        newsModel?.setParameter(stock?.market, stock?.symbol, newsPos)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.hs_new_item -> {
                // Looks the clicked row up by position in the adapter that reported the click.
                val item = adapter?.data?.get(position) as HsQuoteAnItem
                activity?.let {
                    SimpleListRouter.openQuoteItem(requireActivity(), item, stock)
                }
            }
        }
    }

    override fun onEmptyViewClicked() {
    }

    override fun onErrorViewClicked() {
        // Retrying from the error view reissues the request through the model's current paging
        // state.
        requestData()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            requestData()
            pendingLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayoutApi) {
        // Paging state lives in the model; the result returns through the same observer and is
        // appended.
        newsModel?.getAnNextPage()
    }
}
