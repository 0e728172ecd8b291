/*
 * Shows the stocks linked to one topic in a paged list with a header row, and updates their rows
 * from stock events on the default EventBus. The topic id comes from the argument bundle built by
 * newInstance and is passed to the presenter. onViewCreated registers for events, builds the list,
 * requests the first page and starts quote updates, and onDestroyView unregisters. Tapping a row's
 * container opens the stock's quote detail screen, and tapping its detail link opens a dialog
 * titled with the stock name that shows the stock's relDesc. Loading, error and empty states go to
 * progress_content, whose retry and empty taps call refresh.
 */
package com.soltetec.newstar.module.quote.hottopic.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.hottopic.StockRelativeDialog
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicStockListAdapter
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import hottopic.HotTopicPresenter
import app.hottopic.view.HotTopicStockView
import kotlinx.android.synthetic.main.layout_hot_topic_detail_list.*
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltetec.common.data.R as DataR

class HotTopicStockListFragment : NBLazyFragment<HotTopicPresenter>(), HotTopicStockView, BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var topicId: String

    private lateinit var adapter: HotTopicStockListAdapter

    companion object {

        fun newInstance(id: String): HotTopicStockListFragment {
            val bundle = Bundle()
            bundle.putString(TOPIC_ID_KEY, id)
            val fragment = HotTopicStockListFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun getTopicIdKey() = TOPIC_ID_KEY

        private const val TOPIC_ID_KEY = "topic_id_key"

    }

    override fun getLayoutResource(): Int {
        return R.layout.layout_hot_topic_detail_list
    }

    override fun createPresenter(): HotTopicPresenter {
        // requireArguments throws when no bundle was set, so instances should be made through
        // newInstance; a missing key becomes an empty id.
        topicId = requireArguments().getString(TOPIC_ID_KEY).orEmpty()
        return HotTopicPresenter(topicId, this)
    }

    private fun initView() {
        // The header row lives in the layout shared with the news list, which never touches it, so
        // it is switched on here.
        ll_stock_header.visibility = View.VISIBLE
        adapter = HotTopicStockListAdapter()
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        // Child clicks are told apart by view id; a click on any other child view falls through
        // the when and does nothing.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val item = quickAdapter.data[position] as HotTopicStock
            when (view.id) {
                DataR.id.ll_container -> {
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_zhuti_juti_stock").track()
                    startActivity(QuotationDetailActivity.createIntent(activity, item, "other"))
                }
                DataR.id.tv_detail -> {
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_zhuti_link_chakan").track()
                    // requireActivity throws if the fragment is no longer attached when the link
                    // is tapped.
                    StockRelativeDialog(requireActivity()).apply {
                        this.setTitle("${item.name} - 关联原因")
                        this.setContent(item.relDesc)
                    }.show()
                }
            }
        }
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter

        progress_content.setProgressItemClickListener {
            progress_content.showProgress()
            presenter.refresh()
        }
        progress_content.setProgressEmptyClickListener {
            progress_content.showProgress()
            presenter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with the unregister in onDestroyView, so each newly created
        // view registers once and stops receiving events when it is destroyed.
        EventBus.getDefault().register(this)
        initView()
        presenter.requestThemeStocks()
        // The first page request and the start of quote updates are issued one after the other,
        // both after initView has assigned the adapter.
        presenter.startQuoteUpdates()
    }

    override fun showStockError() {
        progress_content?.showError()
    }

    override fun hideStockLoading() {
        progress_content?.showContent()
    }

    override fun showStockLoading() {
        progress_content?.showProgress()
    }

    override fun showStockList(stockList: List<HotTopicStock>) {
        adapter.setNewData(stockList)
    }

    override fun appendStockList(stockList: List<HotTopicStock>) {
        adapter.addData(stockList)
    }

    override fun showStockEmpty() {
        progress_content?.showEmpty()
    }

    override fun setStockLoadMoreEnd(isEnd: Boolean) {
        // True ends paging in the footer so no more requests fire; false completes the current
        // load and allows the next one.
        if (isEnd) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun onLoadMoreRequested() {
        // The same request is used for the first page and for each later page, so paging state is
        // kept by the presenter.
        presenter.requestThemeStocks()
    }

    /**
     * MAIN delivery puts the handler on the main thread, which is required because it touches the
     * adapter and its RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The event's stock is handed to the adapter, which applies the up or down change to the
        // shown rows.
        adapter.updateStockUpDown(event.stock)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the bus would keep a reference to the fragment and keep delivering events
        // to an adapter whose view is gone.
        EventBus.getDefault().unregister(this)
    }

}
