/*
 * Shows a paged hot list for one stock, with a CyreNexDetailDelegate bound above it. onCreate
 * reads and normalises the stock. onViewCreated wires the views and the observer. The first time
 * the user sees the fragment, and on each load-more, a request goes through the view model. Each
 * LiveData result then updates the adapter, the empty state, the load-more switch and a single
 * end-of-list footer.
 */
package com.soltetec.newstar.module.quote.detail.funddetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthDetailDataBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.funddetail.adapter.NorthDetailDataAdapter
import com.soltetec.newstar.module.quote.detail.funddetail.viewmodel.NorthDetailDataViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.support.widget.BallRefreshFooter

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import app.chart4.SelectionState

import cyrenex.detail.CyreNexDetailDelegate

import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero

import app.result.BasePresenter

import java.util.Locale

class NorthDetailDataFragment :
    BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentNorthDetailDataBinding>(),
    View.OnClickListener, OnLoadMoreListener {
    private val viewModel by viewModels<NorthDetailDataViewModel>()
    /**
     * Created on first use, so initViews and observeData share one adapter.
     */
    private val hotAdapter by lazy {
        NorthDetailDataAdapter(0)
    }
    private var footerView: View? = null
    private var stock: Stock? = null
    private var cyreNexHelper: CyreNexDetailDelegate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
    }

    /**
     * The first page is fetched only once the fragment becomes visible to the user, not when the
     * view is created.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        requestHotList()
    }

    private fun requestHotList() {
        val market = stock?.market
        val symbol = stock?.symbol
        // With no market or symbol nothing is requested, the observer never fires, and the list
        // keeps its initial state.
        if (market != null && symbol != null) {
            viewModel.getCyreNexHotList(market, symbol)
        }
    }

    private fun addFooter() {
        // The count checks keep the footer from being added twice or removed when it is absent.
        if (hotAdapter.footerLayoutCount == 0) {
            hotAdapter.addFooterView(footerView)
        }
    }

    private fun removeFooter() {
        if (hotAdapter.footerLayoutCount != 0) {
            hotAdapter.removeAllFooterView()
        }
    }

    private fun initViews() {
        // Relies on onCreate having already read the stock; with no stock, the delegate is never
        // created.
        stock?.let {
            cyreNexHelper = CyreNexDetailDelegate(childFragmentManager, it.symbol, it.getMarket())
            cyreNexHelper?.bindFragment(this, mViewBinding.cyreNex)
        }

        mViewBinding.rvHot.adapter = hotAdapter
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        // Load-more stays off until a full page of 30 arrives; the observer then turns it on.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setRefreshFooter(BallRefreshFooter(requireContext()))
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        // Inflated once and reused as the end-of-list footer, with its clicks routed to onClick.
        footerView = layoutInflater.inflate(R.layout.item_about_nf_view, null, false)
        footerView?.setOnClickListener(this)
        hotAdapter.persistScrollPosition()
        hotAdapter.bindScrollView(mViewBinding.scrollTitle)
    }

    /**
     * Example: a first page of 12 items removes any old footer, disables load-more, shows the 12
     * rows, and adds the footer because 12 < 30. A later page of 30 is appended and keeps
     * load-more on.
     */
    private fun observeData() {
        viewModel.cyreNexHotList.observe(viewLifecycleOwner, Observer {
            val normalData = it?.info
            val isEmpty = normalData.isNullOrEmpty()
            val size = normalData?.size.toIntOrZero()
            // pageNo is kept by the view model, so this test reads its value as it stands when the
            // result is delivered.
            val isFirstPage = viewModel.pageNo == 1
            val isLessThanDefaultSize = size < 30

            if (isFirstPage) {
                removeFooter()
            }
            mViewBinding.refreshLayout.setEnableLoadMore(size == 30)
            if (isFirstPage) {
                // On the first page, an empty result shows rlEmpty and hides the list, with no
                // footer.
                showEmptyState(isEmpty)
                if (!isEmpty) {
                    hotAdapter.setNewData(normalData)
                }
                if (!isEmpty && isLessThanDefaultSize) {
                    addFooter()
                }
            } else {
                // Later pages are appended. A page that is empty or short means the list has
                // ended, so the footer is shown.
                normalData?.let { nd -> hotAdapter.addData(nd) }
                // 如果加载没数据或者加载的分页的条数小于30
                if (isEmpty || isLessThanDefaultSize) {
                    addFooter()
                }
            }
            // This ends the load-more spinner after every result, including empty ones.
            mViewBinding.refreshLayout.finishLoadMore()
        })
    }

    private fun showEmptyState(isEmpty: Boolean) {
        mViewBinding.rlEmpty.setVisibleOrGone(isEmpty)
        mViewBinding.rvHot.setVisibleOrGone(!isEmpty)
    }

    override fun createBinding(): FragmentNorthDetailDataBinding {
        return FragmentNorthDetailDataBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_about_nf -> {
                context?.let { ctx ->
                    JalveVanActivity.start(ctx, 1, "stock_detail_page")
                }
            }
            else -> {}
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestHotList()
    }

    companion object {
        /**
         * The stock is stored under "stock_key", which onCreate reads back.
         */
        fun newInstance(stock: Stock?): Fragment = NorthDetailDataFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stock_key", stock)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stock = it.getParcelable("stock_key")
            stock?.apply {
                // Lowercases the market with the default locale before initViews and
                // requestHotList use it.
                market = market?.lowercase(Locale.getDefault())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared SelectionState singleton when this view is destroyed.
        SelectionState.getInstance().reset()
    }
}
