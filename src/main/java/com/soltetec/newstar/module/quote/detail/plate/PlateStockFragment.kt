/*
 * Shows a plate's stocks as a paged list whose sort order the user toggles from a header, acting
 * as the view that PlateStockPresenter drives. The stock given to newInstance travels in the
 * arguments bundle and is handed to the presenter once the view exists. Header taps and scrolling
 * to the list end go to the presenter, which answers through updateSortOrder, showStocks,
 * showEmpty, showError and hideLoading.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.NBLazyFragment
import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import kotlinx.android.synthetic.main.fragment_plate_stock.*
import plate.PlateStockPresenter
import plate.PlateStockView
import listener.TabClickListener

/**
 * 板块个股Fragment
 */
class PlateStockFragment : NBLazyFragment<PlateStockPresenter>(), PlateStockView, TabClickListener {
    private var adapter: PlateStockAdapter? = null
    private var stock: Stock? = null

    override fun createPresenter() = PlateStockPresenter(BaseModel(), this)

    companion object {
        const val STOCK_ARG = "stock"

        // Keeping the stock in arguments rather than a field lets it survive fragment recreation;
        // onViewCreated reads it back under STOCK_ARG.
        fun newInstance(stock: Stock) = PlateStockFragment().apply {
            arguments = Bundle().apply {
                putParcelable(STOCK_ARG, stock)
            }
        }
    }

    private fun initHeader() {
        plate_head.setTabClickListener(this)
        plate_head.clearPriceIcon()
        plate_head.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.HighDown)
    }

    private fun initRecyclerView() {
        adapter = PlateStockAdapter(this)
        plate_rc.setAdapter(adapter)
        plate_rc.layoutManager = LinearLayoutManager(requireActivity())
        // A tapped row opens QuotationDetailActivity for that stock.
        adapter?.setOnItemClickListener {
            requireActivity().startActivity(QuotationDetailActivity.createIntent(requireActivity(), it, "other"))
        }
        // Reaching the list end asks the presenter for the next page, and showStocks later settles
        // the load-more state.
        plate_rc.setOnLoadMoreListener {
            presenter.loadMore()
        }
    }

    private fun initViews() {
        initHeader()
        initRecyclerView()
    }

    override fun onPriceClick(quoteSortType: QuoteSortOrder) {}

    /**
     * The spinner stays up until hideLoading, showEmpty or showError replaces it.
     */
    override fun onRaiseAndDownClick(quoteSortType: QuoteSortOrder) {
        progress_widget?.showProgress()
        presenter.cycleSortOrder(quoteSortType)
    }

    override fun updateSortOrder(priceStockSortType: QuoteSortOrder) {
        plate_head.setCurrentTitleBarRaiseAndDownState(priceStockSortType)
    }

    /**
     * Each call replaces the adapter's whole list. If hasMore is true, load-more is re-armed; if
     * false, the list end is marked.
     */
    override fun showStocks(stocks: List<Stock>?, hasMore: Boolean) {
        adapter?.setStocks(stocks)
        if (hasMore) {
            plate_rc.loadMoreComplete()
        } else {
            plate_rc.loadMoreEnd()
        }
    }

    override fun showError() {
        progress_widget.showError()
    }

    override fun showEmpty() {
        progress_widget.showEmpty()
    }

    override fun hideLoading() {
        progress_widget.showContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plate_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The views are set up first. Then the stock is passed to the presenter and the progress
        // state is shown while data is awaited.
        stock = requireArguments().getParcelable(STOCK_ARG)
        presenter.stock = stock
        progress_widget.showProgress()

    }

}
