/*
 * A lazily loaded fragment that shows a vertical list of stocks, fed by a StockListPresenter built
 * from a QuoteListRepository with this fragment as its view. The presenter reports back through
 * showStocks, showError, showEmpty and showLoading. These switch the progress widget between its
 * content, empty, error and progress states and end any pull-to-refresh in progress. After a
 * non-empty list is shown, splitAndSubscribe is called on it, and StockEvent messages from
 * EventBus then update matching rows in place. Registration happens in onViewCreated and
 * unregistration in onDestroyView, so events are received only while the view exists.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.ngt.refreshlayout.RefreshHeader
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.choicelist.ChoiceListAdapter
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlinx.android.synthetic.main.fragment_common_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.listeners.QuoteListRepository
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter as SimpleRefreshListener
import app.stock2.StockListPresenter
import app.stock2.StockListView
import listener.TabClickListener

class FuListFragment : NBLazyFragment<StockListPresenter>(), StockListView, TabClickListener {

    private lateinit var choiceListAdapter: ChoiceListAdapter

    /**
     * A retry from the error state calls loadStocks() with no argument, while pull-to-refresh
     * passes true.
     */
    private val progressListener = object : ProgressContent.ProgressItemClickListener {
        override fun onRetry() {
            presenter.loadStocks()
        }
    }

    override fun createPresenter(): StockListPresenter {
        return StockListPresenter(QuoteListRepository(), this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_common_list
    }

    private fun setupProgressListener() {
        progress_widget?.setProgressItemClickListener(progressListener)
    }

    private fun setupRecyclerView() {
        // choiceListAdapter is lateinit and is read by showStocks, showEmpty and onStockEvent, so
        // none of those may run before this assignment.
        choiceListAdapter = ChoiceListAdapter(rc, this)
        rc.layoutManager = LinearLayoutManager(requireActivity()).apply { orientation = RecyclerView.VERTICAL }
        rc.adapter = choiceListAdapter

        choiceListAdapter.setItemClickListener {
            // The `!!` throws if the adapter ever reports a click with a null stock.
            trackStockClick(it!!.name, it.symbol)
            startActivity(QuotationDetailActivity.createIntent(activity, it, "other"))
        }
    }

    private fun setupRefreshLayout() {
        refreshLayout.setHeaderView(RefreshHeader(requireActivity()))
        // Only the refresh header is used, so pulling up does nothing.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : SimpleRefreshListener() {
            override fun onRefresh(layout: TwinklingRefreshLayout?) {
                super.onRefresh(layout)
                presenter.loadStocks(true)
            }
        })

        // Sort icons are cleared and onRaiseAndDownClick/onPriceClick do nothing, so this
        // header never reorders the list.
        oshw.apply {
            visibility = View.VISIBLE
            clearPriceIcon()
            clearRaiseAndDownIcon()
        }
    }

    private fun initViews() {
        setupRefreshLayout()
        setupProgressListener()
        setupRecyclerView()
    }

    private fun trackStockClick(elementContent: String, symbol: String) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withTitle("行情列表页").withElementContent(elementContent)
                .withParam("symbol", symbol)
                .track()

    }


    override fun showStocks(stocks: List<Stock>) {
        // The adapter data is replaced even when the list is empty, so an empty result removes the
        // old rows.
        choiceListAdapter.setData(stocks)

        // Update Stock Data
        if (stocks.isNotEmpty()) {
            progress_widget?.showContent()
            // splitAndSubscribe is only called for a non-empty list, and an empty result shows the
            // empty state without subscribing.
            presenter.splitAndSubscribe(stocks)
        }
        else {
            progress_widget?.showEmpty()
        }

        // Safe calls are used here because the presenter may answer after the view has been torn
        // down.
        refreshLayout?.finishRefreshing()
    }

    override fun showError() {
        progress_widget?.showError()
        refreshLayout?.finishRefreshing()
    }

    override fun showEmpty() {
        // Unlike showError, which leaves the last rows in the adapter behind the error state, this
        // clears them.
        choiceListAdapter.clearData()
        progress_widget?.showEmpty()
        refreshLayout?.finishRefreshing()
    }

    override fun showLoading() {
        progress_widget?.showProgress()
    }

    override fun onRaiseAndDownClick(sortOrder: QuoteSortOrder?) {
    }

    override fun onPriceClick(sortOrder: QuoteSortOrder?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so no StockEvent reaches this
        // fragment once its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Events are delivered on the main thread, and the row update is also posted to the UI
     * thread. If the fragment has no activity, the row is not redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // The rows are matched by marketCode. Only the first matching row is updated, because the
        // loop returns from the method after it.
        val stocks = choiceListAdapter.getData()
        stocks.forEach {

            // 匹配 Key
            if (it.marketCode == stockEvent.stock.marketCode) {

                // copy is called on the element held in the adapter's own list, and the row
                // position is looked up afterwards with indexOf(it).
                it.copy(stockEvent.stock)

                activity?.run {
                    runOnUiThread {
                        choiceListAdapter.notifyItemChanged(stocks.indexOf(it))
                    }
                }

                // A non-local return leaves onStockEvent entirely, so any later row with the same
                // marketCode is not updated.
                return
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // This reads back the Stock that newInstance stored under the same key and hands it to
            // the presenter. It does nothing when the fragment has no arguments.
            presenter.setSelectedStock(this.getParcelable(stockArgKey))
        }

        EventBus.getDefault().register(this)

        initViews()
    }

    companion object {
        private val stockArgKey = "KEY_STOCK"
        /**
         * This exposes the argument key so that other code can read or write the same Bundle entry
         * that newInstance uses.
         */
        val key: String
            get() {
                return stockArgKey
            }

        fun newInstance(stock: Stock): FuListFragment {
            val args = Bundle()
            val fragment = FuListFragment()

            args.putParcelable(key, stock)
            fragment.arguments = args

            return fragment
        }
    }
}
