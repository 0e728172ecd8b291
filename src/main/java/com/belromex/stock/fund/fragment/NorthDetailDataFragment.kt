/*
 * Shows a paged list of data for one stock, loading 30 items per page through an activity-scoped
 * `NorthDetailDataViewModel`. `onViewCreated` sets up the views first, then subscribes to the view
 * model's `cyreNexHotList`, then starts the first request. Each result goes to `handleHotList`,
 * which uses the view model's `pageNo` to choose between replacing and appending the list. When a
 * page is short, a footer view is added, and tapping it initializes `FinanceSdkBridge`. Load-more
 * gestures from the refresh layout repeat the same request.
 */
package com.belromex.stock.fund.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.finance.bridge.FinanceSdkBridge
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.belromex.common.mvvm.LibBaseMVVMFragment
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.common.widget.BallRefreshFooter
import com.belromex.stock.R
import com.belromex.stock.databinding.FundFragmentNorthDetailDataBinding
import com.belromex.stock.fund.adapter.NorthDetailDataAdapter
import com.belromex.stock.fund.data.CyreNexDetailBean
import com.belromex.stock.fund.model.NorthDetailDataViewModel
import core.state.CounterManager
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Locale
import app.fund.northdetail.CyreNexDetailDelegate2 as CyreNexDetailDelegate

@NBSInstrumented
class NorthDetailDataFragment : LibBaseMVVMFragment<LifecycleViewModel, FundFragmentNorthDetailDataBinding>(),
    OnLoadMoreListener, View.OnClickListener {

    companion object {

        /**
         * The locale is taken once, when the companion object is initialized, so later changes to
         * the device locale are not reflected in this format.
         */
        @SuppressLint("ConstantLocale")
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

        /**
         * The stock is stored under "stock_key", which `onCreate` reads; a null stock is accepted
         * and makes `loadHotList` return without making a request.
         */
        fun createFragment(stock: Stock?): Fragment {
            val args = Bundle().apply {
                putParcelable("stock_key", stock)
            }
            return NorthDetailDataFragment().apply {
                arguments = args
            }
        }
    }

    private var stock: Stock? = null
    /**
     * The adapter is built on the first `getAdapter` call and then kept for the life of the
     * fragment.
     */
    private val adapterHolder = lazy { NorthDetailDataAdapter(0) }
    private var detailViewModel: NorthDetailDataViewModel? = null

    private var jumpView: View? = null

    private var shareHelper: CyreNexDetailDelegate? = null
    /**
     * Makes sure the initial request runs at most once per fragment instance, however often
     * `onFirstUserVisible` is called.
     */
    private var firstLoadPending = true

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stock is read here so that it is already set when `onViewCreated` calls
        // `setupViews`.
        stock = arguments?.getParcelable("stock_key")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CounterManager.getInstance().reset()
    }

    override fun initData() {
    }

    override fun observeData() {
    }


    private fun getAdapter() = adapterHolder.value

    private fun initViewModel() {
        // Scoped to the activity, so fragments of the same activity get one shared instance. With
        // no activity, detailViewModel stays null and no request is ever made.
        detailViewModel = activity?.let {
            ViewModelProvider(it).get(NorthDetailDataViewModel::class.java)
        }
        detailViewModel?.cyreNexHotList?.observe(viewLifecycleOwner) {
            handleHotList(it)
        }
    }

    /**
     * Example: on page 1 with 30 items, the data is replaced, load-more is on and there is no
     * footer. On page 1 with 12 items, the data is replaced, load-more is off and the footer is
     * added. On a later page with 0 items, nothing is appended and the footer is added.
     */
    private fun handleHotList(cyreNexDetailBean: CyreNexDetailBean?) {
        val data = cyreNexDetailBean?.info
        // A null bean or null info counts as empty.
        val isEmpty = (data ?: mutableListOf()).isNullOrEmpty()
        val itemSize = (data?.size).toIntOrZero()
        val isRefreshMode = detailViewModel?.pageNo == 1
        // A full page holds 30 items; fewer means there is nothing more to load
        val noMoreData = itemSize < 30

        // On a refresh, any footer left from earlier pages is removed before the new first page
        // decides again whether it needs one.
        if (isRefreshMode) {
            removeFooter()
        }

        // Load-more is enabled only for a page of exactly 30 items.
        binding?.let { it.f.setEnableLoadMore(itemSize == 30) }
        if (isRefreshMode) {
            showEmptyState(isEmpty)
            if (!isEmpty) {
                getAdapter().setNewData(data)
            }
            if (!isEmpty && noMoreData) {
                addFooterIfNeeded()
            }
        } else {
            val incoming = cyreNexDetailBean?.info
            if (incoming != null) {
                getAdapter().addData(incoming)
            }
            if (isEmpty || noMoreData) {
                addFooterIfNeeded()
            }
        }

        // The load-more animation is ended in both modes, including when the page is empty.
        binding?.f?.finishLoadMore()
    }

    /**
     * The count check keeps at most one copy of `jumpView` in the footer.
     */
    private fun addFooterIfNeeded() {
        if (getAdapter().footerLayoutCount == 0) {
            getAdapter().addFooterView(jumpView)
        }
    }

    private fun removeFooter() {
        if (getAdapter().footerLayoutCount != 0) {
            getAdapter().removeAllFooterView()
        }
    }

    private fun showEmptyState(empty: Boolean) {
        val currentBinding = binding ?: return
        // `c` is shown in place of the list `d` when there is no data.
        currentBinding.c.setVisibleOrGone(empty)
        currentBinding.d.setVisibleOrGone(!empty)
    }


    /**
     * The order matters: `setupViews` creates the adapter and `jumpView` before any result is
     * observed, and `initViewModel` must run before `onFirstUserVisible`, or `detailViewModel` is
     * still null and the request is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViewModel()
        onFirstUserVisible()
    }

    private fun setupViews() {
        val currentBinding = binding ?: return

        // The delegate exists only when a stock is present, and it is bound to container `b`.
        shareHelper = stock?.let {
            val symbol = it.symbol
            val market = it.getMarket()
            CyreNexDetailDelegate(this.childFragmentManager, symbol, market).also { delegate ->
                delegate.bindFragment(this, currentBinding.b)
            }
        }

        currentBinding.d.adapter = getAdapter()

        currentBinding.f.apply {
            // Load-more starts off; `handleHotList` turns it on after a full page arrives.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setRefreshFooter(BallRefreshFooter(requireContext()))
            setOnLoadMoreListener(this@NorthDetailDataFragment)
        }

        // The footer is inflated without a parent so that the adapter can attach it later; its
        // clicks go to `onClick`.
        jumpView = layoutInflater.inflate(R.layout.fund_north_fund_detail_bottom_jump, null, false).also {
            it?.setOnClickListener(this)
        }

        getAdapter().saveScrollPosition()
        getAdapter().bindScrollView(currentBinding.e)

        shareStock()
    }

    private fun shareStock() {
        activity?.let { currentActivity ->
            shareHelper?.attach(currentActivity, stock?.name)
        }
    }

    private fun loadHotList() {
        // Returns without a request if either market or symbol is missing.
        val market = stock?.market ?: return
        val symbol = stock?.symbol ?: return
        detailViewModel?.getCyreNexHotList(market, symbol)
    }


    fun onFirstUserVisible() {
        if (firstLoadPending) {
            loadHotList()
            firstLoadPending = false
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadHotList()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // Only a click on `rlJump` acts; the instrumentation calls around the `when` run for every
        // click.
        when (v?.id) {
            R.id.rlJump -> {
                context?.let {
                    FinanceSdkBridge.initialize(it)
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
