/*
 * Shows up to three hot stocks in a three-column grid and lets the user open a stock's detail page
 * or add it to the optional list. The stock list arrives through an EventBus HotStockListEvent on
 * the main thread. Stocks on the SSGE exchange are dropped, and the result is stored in hotStocks
 * and handed to the adapter. The fragment registers with EventBus in onViewCreated and unregisters
 * in onDestroyView. Taps on the first grid position need a logged-in user, which matches the
 * adapter masking that position for guests. Adding a stock fills in a missing exchange for
 * Shanghai or Shenzhen stocks, then posts OptionalUpdateEvent.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.hotStock.adapter.HotStockAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import hotstock.HideHotStockEvent
import hotstock.StockDataManager
import app.model.status.OptionalAddedEvent as OptionalUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.banner3.BasePresenter
import app.util3.StockUtils
import app.common.ToastUtil as ToastUtils
import ui.HotStockListEvent
import app.share3.openLogin
import app.share3.UserHelper as UserManager

class HotStockFragment : BaseSubscribeFragment<BasePresenter<*, *>>() {
    /**
     * Returns the list currently held in hotStocks. Each list event replaces that list rather than
     * changing it in place, so callers always get the latest filtered stocks.
     */
    override fun fetchStocks(): List<Stock>
        = hotStocks
    private var adapter: HotStockAdapter? = null
    /**
     * The same instance is handed to the adapter, so the fragment and the adapter read one list.
     */
    private var hotStocks: ArrayList<Stock> = ArrayList()

    /**
     * Set by the host. While it is null, the collapse button and HideHotStockEvent do nothing
     * beyond the toast and tracking.
     */
    var hideListener: HideListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_optional_hot_stock_item, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregister pairs with the register in onViewCreated. A recreated view can then
        // register again, which EventBus would otherwise reject as a duplicate registration.
        unsubscribeStocks()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        bindClickListeners()
        // Registration comes after initRecyclerView, so the adapter already exists when the first
        // list event is delivered.
        EventBus.getDefault().register(this)
        StockDataManager.updateState(false)
    }

    // 事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hotStockListEvent(hotStockListEvent: HotStockListEvent) {
        // The SSGE check ignores case, and a null exchange does not match, so such stocks are
        // kept. Example: for [a(SSGE), b, c(ssge), d, e, f], data becomes [b, d, e], and the loop
        // stops at e.
        val data = arrayListOf<Stock>()
        for (stock in hotStockListEvent.stocks) {
            val exchangeSSGE = "SSGE"
            if (!exchangeSSGE.equals(stock.exchange, true)) {
                data.add(stock)
                if (data.size == 3) break
            }
        }
        renderStocks(data)
        // The field is replaced before the adapter update, so fetchStocks and the adapter both see
        // the new list.
        hotStocks = data
        setStockList(data)
        adapter?.updateStocks(hotStocks)
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the thread that
     * posted the event.
     */
    @Subscribe
    fun hideHotStockEvent(hideHotStockEvent: HideHotStockEvent){
        hideListener?.onHide()
        ToastUtils.showToast("已添加全部热门自选")
    }

    /**
     * Rebinds every row from the current stock objects without changing the list.
     */
    override fun refreshUi() {
        adapter?.notifyDataSetChanged()
    }

    private fun handleOpenClick(stock: Stock) {
        openDetail(stock)
    }

    private fun handleAddClick(stock: Stock) {
        addToOptional(stock)
    }

    private fun initRecyclerView() {
        // Three columns match the three-stock cap, so every stock fits on one row.
        val gridManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_hot_stock)?.layoutManager =
            gridManager

        adapter = HotStockAdapter(requireContext())
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_hot_stock)?.adapter = adapter
        adapter?.setOnItemClickListner(object : HotStockAdapter.OnItemClickListener {
            override fun onOpen(position: Int, stock: Stock) {
                // Only position 0 is gated. For a guest it opens login with the "popular_stocks"
                // tag instead of acting on the stock.
                if (position == 0) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        openLogin(requireActivity(), "popular_stocks")
                    } else {
                        handleOpenClick(stock)
                    }
                } else {
                    handleOpenClick(stock)
                }
            }

            override fun onAdd(position: Int, stock: Stock) {
                if (position == 0) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        openLogin(requireActivity(), "popular_stocks")
                    } else {
                        handleAddClick(stock)
                    }
                } else {
                    handleAddClick(stock)
                }

            }

        })

    }

    private fun bindClickListeners() {
        // Passing a null listener still leaves the container clickable, so taps on empty areas are
        // absorbed and do nothing.
        requireView().findViewById<RelativeLayout>(R.id.rl_stock_container).setOnClickListener(null)

        //收起
        val hotUpDown = requireView().findViewById<ImageView>(R.id.tv_stock_hot_up_down)
        hotUpDown.setOnClickListener {
            hideListener?.onHide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //换一换
        val hotChange = requireView().findViewById<TextView>(R.id.tv_stock_hot_up_change)
        hotChange.setOnClickListener {
            StockDataManager.changeStocks()
            // Sends a NativeAppClick analytics event for the change-stocks button in addition to
            // the view click tracking.
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_change_optintal_topstock").track()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun addToOptional(stock: Stock?) {
        // The exchange is filled only when the market is set and the exchange is empty. If both
        // checks below match, "SZA" wins because it is assigned last. A null stock skips this step
        // but is still passed to addOptional.
        if (stock != null && !TextUtils.isEmpty(stock.market) && TextUtils.isEmpty(stock.exchange)) {
            if (StockUtils.isShStock(stock)) {
                stock.exchange = "SHA"
            }
            if (StockUtils.isSzStock(stock)) {
                stock.exchange = "SZA"
            }
        }
        StockDataManager.addOptional(stock)
        // Posted after the add, so subscribers to OptionalUpdateEvent see the stock already added.
        EventBus.getDefault().post(OptionalUpdateEvent())
    }

    fun openDetail(stock: Stock) {
        // Option codes are checked first and converted with toUsIndex, and OTC codes with
        // toHkIndex. Any other stock opens as it is. Every path tags the source as
        // "optional_topstock".
        if (StockUtils.isOptionCode(stock.marketCode)) {
            activity?.startActivity(
                QuotationDetailActivity.createIntent(getActivity(), StockUtils.toUsIndex(stock), "optional_topstock")
            )
        } else if (StockUtils.isOtcCode(stock.marketCode)) {
            activity?.startActivity(
                QuotationDetailActivity.createIntent(getActivity(), StockUtils.toHkIndex(stock), "optional_topstock")
            )
        } else {
            activity?.startActivity(
                QuotationDetailActivity.createIntent(requireContext(), stock, "optional_topstock")
            )
        }
    }

    interface HideListener {
        fun onHide()
    }
}
