/*
 * Shows the stocks of one industry in a pull-to-refresh list with a sort header, a title and
 * progress, empty and error states. The industry is read from saved state or arguments and given
 * to the presenter before any view is set up, because the title and sort header read it. The
 * presenter then drives the screen through the IndustryDetailView callbacks. The list adapter sits
 * inside a HeaderAndFooterWrapper that holds one footer view, and an observer passes the inner
 * adapter's full-data changes on to the wrapper.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.ngt.refreshlayout.RefreshHeader
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.titlebar.UniteTitleBar
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap
import com.soltetec.newstar.support.widget.HeaderAndFooterWrapper
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.quote.industry.IndustryDetailModel
import app.quote.industry.IndustryDetailPresenter
import app.quote.industry.IndustryDetailRefreshListener
import app.quote.industry.IndustryDetailView
import listener.TabClickListener
import app.util3.SpanUtils
import app.share3.UserHelper

class FhsQuoteListDetailFragment : NBLazyFragment<IndustryDetailPresenter>(), IndustryDetailView {

    /**
     * Assigned in initRecycleView; as a lateinit, any presenter callback that reaches it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FhsQuoteListDetailAdapter
    /**
     * Assigned in restoreIndustry; onSaveInstanceState reads it, so it must be set by then.
     */
    private lateinit var industry: Industry

    /**
     * This wrapper, not the inner adapter, is the RecyclerView's adapter; outside code can read it
     * but not replace it.
     */
    var headerWrapper: HeaderAndFooterWrapper? = null
        private set

    private var headerView: View? = null

    /**
     * Only onChanged is passed on, so item-range notifications from the inner adapter do not reach
     * the wrapper through this observer.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            headerWrapper?.notifyDataSetChanged()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_industry_detail
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that restoreIndustry picks this copy first when the fragment is recreated.
        outState.putParcelable(KEY_INDUSTRY, industry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, because the title bar and the sort header both read the
        // industry.
        restoreIndustry(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is registered only in addHeaderView, which also sets headerWrapper, so a
        // non-null wrapper means it is registered.
        if (headerWrapper != null) {
            adapter.unregisterAdapterDataObserver(dataObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun restoreIndustry(savedInstanceState: Bundle?) {
        // Lookup order is saved state, then arguments, then a default Industry(); requireArguments
        // throws if the fragment has no arguments bundle.
        @Suppress("DEPRECATION")
        industry = savedInstanceState?.getParcelable<Industry>(KEY_INDUSTRY)
            ?: requireArguments().getParcelable<Industry>(KEY_INDUSTRY) ?: Industry()
        // The presenter shares this same Industry instance.
        presenter.industry = industry
    }

    private fun initViews() {
        initProgressListener()
        initTitleBar()
        initOpticalHead()
        // Only pull-down refresh is enabled; the listener is handed this fragment.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).run {
            setHeaderView(RefreshHeader(requireContext()))
            setEnableLoadmore(false)
            setOnRefreshListener(IndustryDetailRefreshListener(this@FhsQuoteListDetailFragment))
        }
        initRecycleView()
    }

    override fun createPresenter(): IndustryDetailPresenter {
        return IndustryDetailPresenter(IndustryDetailModel(), this)
    }

    private fun initProgressListener() {
        requireView().findViewById<ProgressContent>(R.id.progress_widget).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
            }
        })
    }


    private fun initRecycleView() {
        adapter = FhsQuoteListDetailAdapter(requireView().findViewById<RecyclerView>(R.id.rc), this)
        adapter.setOnStockClickListener {
            startActivity(QuotationDetailActivity.createIntent(activity, it, "other"))
        }
        adapter.setOnStockClickListener {
            startActivity(QuotationDetailActivity.createIntent(activity, it, "other"))
        }
        // Creates headerWrapper, so it must come before the wrapper is set as the RecyclerView's
        // adapter.
        addHeaderView()
        val recyclerIndustry = requireView().findViewById<RecyclerView>(R.id.rc)
        recyclerIndustry.adapter = headerWrapper
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        recyclerIndustry.layoutManager = manager
        //监听 shadow_top 的 显示和隐藏, 和 行情列表头部 opticalStockListHeadWrap 上面分割线的显示和隐藏
        recyclerIndustry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Position 0 fully visible means the list is at its top. Any other value,
                // including -1 when no item is fully visible, shows the shadow and hides the
                // header's cut line.
                val manage = recyclerIndustry.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = manage.findFirstCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    requireView().findViewById<View>(R.id.shadow_top).visibility = View.GONE
                    requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).showCutLine()
                } else {
                    requireView().findViewById<View>(R.id.shadow_top).visibility = View.VISIBLE
                    requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).hideCutLine()
                }
            }
        })

        // Runs after addHeaderView, because it needs the wrapper to exist.
        updateFooterView()
    }


    /**
     * 设置最底部布局
     */
    private fun updateFooterView() {
        // The footer is kept only when the user is not loaded and the exchange is "HKEX";
        // otherwise every footer is removed.
        if (!UserHelper.getInstance().isLoaded && industry.exchange == "HKEX") {

            // Prevents a second copy. addHeaderView has already added the footer, so the count
            // here is 1 and nothing more is added.
            if (headerWrapper?.footerCount == 0) {
                headerWrapper?.addFooter(headerView)
            }
        } else {
            headerWrapper?.clearFooters()
        }
    }

    override fun showStockList(stocks: List<Stock?>?) {
        // Null entries are dropped; a null list reaches replaceStocks as null.
        adapter.replaceStocks(stocks?.filterNotNull())

        // These callbacks use view? so they do nothing once the view is gone.
        view?.findViewById<ProgressContent>(R.id.progress_widget)?.showContent()
    }

    override fun showLoadError() {
        // The error and empty cases both clear the list and stop the refresh animation before
        // switching the progress widget's state.
        adapter.clearStocks()

        view?.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)?.finishRefreshing()
        view?.findViewById<ProgressContent>(R.id.progress_widget)?.showError()
    }

    override fun showEmptyView() {
        adapter.clearStocks()

        view?.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)?.finishRefreshing()
        view?.findViewById<ProgressContent>(R.id.progress_widget)?.showEmpty()
    }

    override fun showLoading() {
        view?.findViewById<ProgressContent>(R.id.progress_widget)?.showProgress()
    }

    override fun showRefreshDone() {
        view?.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)?.finishRefreshing()
    }

    override fun releaseView() {
        view?.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)?.finishRefreshing()
    }

    override fun refreshQuotes() {
        // Delegates to the adapter, whose refreshIfIdle decides whether to redraw.
        adapter.refreshIfIdle()
    }

    private fun onRefreshRequested() {
    }

    private fun initTitleBar() {
        requireView().findViewById<UniteTitleBar>(R.id.title_bar).setTitle(industry.name)
    }

    /**
     * 交互头
     */
    private fun initOpticalHead() {

        requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).clearPriceIcon()

        requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).setCurrentTitleBarRaiseAndDownState(
            if (industry.upDown.toIntOrZero() == 1) {
                QuoteSortOrder.HighDown
            } else {
                QuoteSortOrder.DownHigh
            }
        )
        requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).setTabClickListener(object : TabClickListener {

            override fun onRaiseAndDownClick(quoteSortType: QuoteSortOrder) {
                // The presenter decides the new order and reports it back through showSortType.
                presenter.toggleSortType(quoteSortType)
            }

            override fun onPriceClick(quoteSortType: QuoteSortOrder) {
            }
        })
    }

    override fun showSortType(quoteSortType: QuoteSortOrder) {
        // Uses requireView, so unlike the other callbacks it throws if called while no view
        // exists.
        requireView().findViewById<OpticalStockListHeadWrap>(R.id.oshw).setCurrentTitleBarRaiseAndDownState(quoteSortType)
    }

    companion object {
        /**
         * The same key is used both for the arguments bundle and for saved state.
         */
        private const val KEY_INDUSTRY = "key_industry"
    }


    private fun addHeaderView() {

        // Inflated without a parent; it is the view that updateFooterView adds or removes as the
        // footer.
        headerView = LayoutInflater.from(requireContext()).inflate(R.layout.module_view_footrer_no_look_more, null)

        val tvTip = headerView?.findViewById<TextView>(R.id.royaltyInfo)
        // Tapping the clickable span calls onRefreshRequested.
        tvTip?.text = SpanUtils.buildClickableSpan(activity) {
            onRefreshRequested()
        }
        tvTip?.movementMethod = LinkMovementMethod.getInstance()

        // Wraps the adapter, adds the footer and registers the observer, which onDestroy
        // unregisters.
        headerWrapper = HeaderAndFooterWrapper(adapter)
        headerWrapper?.addFooter(headerView)
        adapter.registerAdapterDataObserver(dataObserver)
    }
}
