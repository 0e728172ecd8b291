/*
 * Shows a stock's order book as separate buy and sell lists with a buy/sell volume bar and, for
 * Hong Kong listings, a broker queue, fed by socket subscriptions and EventBus events. The Stock
 * passed through newInstance sets the labels, the default depth and whether the broker section
 * exists, and onViewCreated must run before onUserVisible because the subscriptions and event
 * filters read that stock. While visible, the fragment is registered on EventBus and holds one
 * order-book subscription and at most one broker subscription; each is cancelled and reissued when
 * the user picks another depth from a popup. Order-book, quote and broker events only store the
 * newest data and post a single delayed Handler task, so the lists redraw at most about once a
 * second with whatever arrived last.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.arch.NBLazyFragment
import com.nortevio.arch.widget.HorizontalPercentView
import com.lorneza.data.Broker
import com.lorneza.data.Mmp
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R

import kotlinx.android.synthetic.main.fragment_buy_sell.*

import app.socket.PendingRequest
import app.socket.QuoteRequests

import com.soltetec.socket.stock.data.BrokerEvent
import com.soltetec.socket.stock.data.MmpEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.banner3.BasePresenter

/**
 * 买卖盘行情
 */
class BuySellFragment : NBLazyFragment<BasePresenter<*, *>>() {

    /**
     * These are kept as fields so that switching between the list modes and the compact grid can
     * reattach the same managers instead of building new ones; they are only created for Hong Kong
     * stocks, in bindEconomicsViews.
     */
    private var economicsLayoutManager: LinearLayoutManager? = null
    private var economicsSellLayoutManager: LinearLayoutManager? = null
    /**
     * A horizontal GridLayoutManager with 10 spans lays items out in columns of 10, so the
     * 40-entry compact view fills four columns on each side.
     */
    private var economicsCompactManager: GridLayoutManager? = null
    private var economicsSellCompactManager: GridLayoutManager? = null

    /**
     * 经济特征订阅
     */
    private var mjducSn: PendingRequest? = null

    /**
     * 盘口订阅
     */
    private var captainUdupSn: PendingRequest? = null

    /**
     * 有没有经济特征
     */
    private var hasEconomics = false
    /**
     * Each popup view is inflated once and reused by every PopupWindow built in showBuySwitchPopup
     * or showEconomicsPopup.
     */
    private var buySellPopupView: View? = null
    private var economicsPopupView: View? = null
    /**
     * onViewCreated replaces this with the argument stock; its marketCode filters every incoming
     * event, and onStockEvent may overwrite its statistics.
     */
    private var stock: Stock = Stock()

    //买卖盘的档位
    private var buyAndSellSwitch = 5
    /**
     * Both adapters get the same depth and precision; the boolean is true only for the buy list.
     */
    private val buyAdapter = BuySellAdapter(this, true)
    private val sellAdapter = BuySellAdapter(this, false)

    //经济特征的显示档位
    private var economicsSwitch = 5
    /**
     * There is one broker adapter per side; its item count follows economicsSwitch, except in grid
     * mode, where it is fixed at 40.
     */
    private val economicsAdapter = BuySellEconomicsAdapter(this)
    private val economicsSellAdapter = BuySellEconomicsAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buy_sell, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, an empty Stock is used, so later code always has a non-null
        // stock; this must run before the bind calls because they branch on its exchange flags.
        stock = requireArguments().getParcelable<Stock>(ARG_STOCK) ?: Stock()
        bindBuySellView()
        bindEconomicsContainer()
    }

    override fun onUserVisible() {
        // This registration pairs with the unregister in onUserInvisible; EventBus refuses to
        // register the same subscriber twice, so these two callbacks must alternate. Because
        // subscribing happens here, no quote traffic is requested while the page is hidden.
        EventBus.getDefault().register(this)
        subscribeCaptainUdup()
        subscribeEconomics()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Cancelling leaves the PendingRequest fields set; the next subscribe call cancels them
        // again before replacing them.
        mjducSn?.cancel()
        captainUdupSn?.cancel()
        EventBus.getDefault().unregister(this)
    }

    private fun bindBuySellView() {
        buySellPopupView = View.inflate(context, R.layout.pop_buy_and_sell_switch_layout, null)

        // US and futures listings start at one level, so they get the same labels that
        // onSwitchModeOneSelected sets.
        tv_buy.setText(if (stock.isUsExchange || stock.isFuExchange) R.string.pre_buy else R.string.buy)
        tv_sell.setText(if (stock.isUsExchange || stock.isFuExchange) R.string.pre_sell else R.string.sell)

        //美股、沪深、期货不显示档位切换；美股、期货为1档，其余默认为5档
        iv_buy_switch_sell.visibility = if (stock.isUsExchange || stock.isHsExchange || stock.isFuExchange) View.INVISIBLE else View.VISIBLE
        // This local value shadows the field and is copied into it below: for example, a futures
        // stock yields 1 and a Hong Kong stock yields 5.
        val buyAndSellSwitch = if (stock.isUsExchange || stock.isFuExchange) {
            1
        } else {
            5
        }
        this.buyAndSellSwitch = buyAndSellSwitch
        // The tag and the drawable level both carry the current depth; the level is updated again
        // on each popup choice, but the tag is only set here.
        iv_buy_switch_sell.tag = this.buyAndSellSwitch
        iv_buy_switch_sell.drawable.level = this.buyAndSellSwitch
        iv_buy_switch_sell.isSelected = true
        val precision = stock.decimalDigits
        buyAdapter.setItemCount(buyAndSellSwitch)
        buyAdapter.precision = precision
        rc_buy.adapter = buyAdapter
        rc_buy.layoutManager = LinearLayoutManager(requireContext())
        sellAdapter.setItemCount(buyAndSellSwitch)
        sellAdapter.precision = precision
        rc_sell.adapter = sellAdapter
        rc_sell.layoutManager = LinearLayoutManager(requireContext())
        // Futures stocks pass this check, but their icon is invisible and so receives no clicks;
        // in practice only the remaining markets can open the depth popup.
        iv_buy_switch_sell.setOnClickListener {
            if (!stock.isUsExchange && !stock.isHsExchange) {
                showBuySwitchPopup(iv_buy_switch_sell.width)
            }
        }
    }

    //只有港股有经济特征
    private fun bindEconomicsContainer() {
        // Only Hong Kong stocks set hasEconomics, which subscribeEconomics checks, so other
        // markets never request a broker queue and never create the broker layout managers.
        if (stock.isHkExchange) {
            bindEconomicsViews()
            hasEconomics = true
            cl_economics_container.visibility = View.VISIBLE
        } else {
            hasEconomics = false
            cl_economics_container.visibility = View.GONE
        }
    }

    private fun bindEconomicsViews() {
        iv_buy_sell_switch_economics.visibility = if (stock.isUsExchange) View.INVISIBLE else View.VISIBLE
        iv_buy_sell_switch_economics.tag = economicsSwitch
        iv_buy_sell_switch_economics.drawable.level = economicsSwitch
        iv_buy_sell_switch_economics.isSelected = true
        iv_buy_sell_switch_economics.setOnClickListener {
            if (!stock.isUsExchange && !stock.isHsExchange) {
                showEconomicsPopup(iv_buy_sell_switch_economics.width)
            }
        }
        // The linear managers are attached by default; the grid ones are only swapped in by
        // onEconomicsGridSelected.
        economicsLayoutManager = LinearLayoutManager(requireContext())
        economicsSellLayoutManager = LinearLayoutManager(requireContext())
        economicsCompactManager = GridLayoutManager(context, 10, RecyclerView.HORIZONTAL, false)
        economicsSellCompactManager = GridLayoutManager(context, 10, RecyclerView.HORIZONTAL, false)
        rc_buy_economics.layoutManager = economicsLayoutManager
        rc_sell_economics.layoutManager = economicsSellLayoutManager
        rc_buy_economics.adapter = economicsAdapter
        economicsAdapter.setItemCount(economicsSwitch)
        rc_sell_economics.adapter = economicsSellAdapter
        economicsSellAdapter.setItemCount(economicsSwitch)
        economicsPopupView = View.inflate(context, R.layout.pop_economics_layout, null)
    }

    /**
     * The handlers for 5, 10 and 40 levels differ only in the count. Each one drops compact mode,
     * reattaches the linear managers, resizes both adapters, forces a full rebind and reissues the
     * broker queue subscription.
     */
    private fun onEconomicsLevel5Selected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        economicsSwitch = 5
        iv_buy_sell_switch_economics.drawable.level = economicsSwitch
        economicsAdapter.compact = false
        economicsSellAdapter.compact = false
        rc_buy_economics.layoutManager = economicsLayoutManager
        rc_sell_economics.layoutManager = economicsSellLayoutManager
        economicsAdapter.setItemCount(economicsSwitch)
        economicsSellAdapter.setItemCount(economicsSwitch)
        economicsAdapter.notifyDataSetChanged()
        economicsSellAdapter.notifyDataSetChanged()
        subscribeEconomics()
    }

    private fun onEconomicsLevel10Selected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        economicsSwitch = 10
        iv_buy_sell_switch_economics.drawable.level = economicsSwitch
        economicsAdapter.compact = false
        economicsSellAdapter.compact = false
        rc_buy_economics.layoutManager = economicsLayoutManager
        rc_sell_economics.layoutManager = economicsSellLayoutManager
        economicsAdapter.setItemCount(economicsSwitch)
        economicsSellAdapter.setItemCount(economicsSwitch)
        economicsAdapter.notifyDataSetChanged()
        economicsSellAdapter.notifyDataSetChanged()
        subscribeEconomics()
    }

    private fun onEconomicsLevel40Selected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        economicsSwitch = 40
        iv_buy_sell_switch_economics.drawable.level = economicsSwitch
        economicsAdapter.compact = false
        economicsSellAdapter.compact = false
        rc_buy_economics.layoutManager = economicsLayoutManager
        rc_sell_economics.layoutManager = economicsSellLayoutManager
        economicsAdapter.setItemCount(economicsSwitch)
        economicsSellAdapter.setItemCount(economicsSwitch)
        economicsAdapter.notifyDataSetChanged()
        economicsSellAdapter.notifyDataSetChanged()
        subscribeEconomics()
    }

    private fun onEconomicsGridSelected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        // The value 41 marks grid mode, so the icon level differs from the 40-row list, while each
        // adapter still holds 40 items.
        economicsSwitch = 41
        iv_buy_sell_switch_economics.drawable.level = economicsSwitch
        economicsAdapter.compact = true
        economicsSellAdapter.compact = true
        // Swapping layout managers makes each RecyclerView lay out again from scratch; the
        // notifyDataSetChanged calls below rebind every item under the new compact flag.
        rc_buy_economics.layoutManager = economicsCompactManager
        rc_sell_economics.layoutManager = economicsSellCompactManager
        economicsAdapter.setItemCount(40)
        economicsSellAdapter.setItemCount(40)
        economicsAdapter.notifyDataSetChanged()
        economicsSellAdapter.notifyDataSetChanged()
        subscribeEconomics()
    }

    /**
     * Each depth handler updates the labels, the icon level and both adapter sizes, then
     * resubscribes to the order book. The request does not carry the depth, so the number of
     * levels shown comes only from setItemCount.
     */
    private fun onSwitchModeOneSelected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        buyAndSellSwitch = 1
        tv_buy.setText(R.string.pre_buy)
        tv_sell.setText(R.string.pre_sell)
        iv_buy_switch_sell.drawable.level = buyAndSellSwitch
        buyAdapter.setItemCount(buyAndSellSwitch)
        sellAdapter.setItemCount(buyAndSellSwitch)
        buyAdapter.notifyDataSetChanged()
        sellAdapter.notifyDataSetChanged()
        subscribeCaptainUdup()
    }

    private fun onSwitchModeFiveSelected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        buyAndSellSwitch = 5
        tv_buy.setText(R.string.buy)
        tv_sell.setText(R.string.sell)
        iv_buy_switch_sell.drawable.level = buyAndSellSwitch
        buyAdapter.setItemCount(buyAndSellSwitch)
        sellAdapter.setItemCount(buyAndSellSwitch)
        buyAdapter.notifyDataSetChanged()
        sellAdapter.notifyDataSetChanged()
        subscribeCaptainUdup()
    }

    private fun onSwitchModeTenSelected(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
        buyAndSellSwitch = 10
        tv_buy.setText(R.string.pre_ten_buy)
        tv_sell.setText(R.string.pre_ten_sell)
        iv_buy_switch_sell.drawable.level = buyAndSellSwitch
        buyAdapter.setItemCount(buyAndSellSwitch)
        sellAdapter.setItemCount(buyAndSellSwitch)
        buyAdapter.notifyDataSetChanged()
        sellAdapter.notifyDataSetChanged()
        subscribeCaptainUdup()
    }

    /**
     * Cancelling before requesting keeps at most one broker subscription alive; for a stock
     * without a broker section this returns without doing anything.
     */
    private fun subscribeEconomics() {
        if (!hasEconomics) {
            return
        }
        mjducSn?.cancel()
        mjducSn = QuoteRequests.requestBrokerQueue(stock, true, null)
    }

    /**
     * The order book uses the same cancel-then-request pattern, but it runs for every market.
     */
    private fun subscribeCaptainUdup() {
        captainUdupSn?.cancel()
        captainUdupSn = QuoteRequests.requestMmp(stock, true, null)
    }

    private fun updateVolumeRatio(captainUdupObj: Mmp?) {
        // The delayed refresh task can fire after the fragment's view is gone; returning early
        // here avoids touching views that no longer exist.
        if (activity == null || view == null) {
            return
        }
        //计算买卖档比例尺
        var levelPercent = HorizontalPercentView.LevelPercent()
        // 买盘总手
        var buyVolume = 0f

        // This expects a non-null Mmp with both lists present, as stored by onMmpEvent or by the
        // US pre/post-market branch of onStockEvent.
        captainUdupObj!!.buyDatas!!.forEach {
            buyVolume += it.volume
        }

        // 卖盘总手
        var sellVolume = 0f
        captainUdupObj.sellDatas!!.forEach {
            sellVolume += it.volume
        }
        val volumeTotal = buyVolume + sellVolume

        // For example, a buy volume of 300 and a sell volume of 100 give an upRatio of 0.75 and a
        // downRatio of 0.25; with no volume on either side, both ratios are 0.5 and the text below
        // shows "--".
        levelPercent.upRatio = if (volumeTotal == 0f) 0.5f else buyVolume / volumeTotal
        levelPercent.middleRatio = 0f
        levelPercent.downRatio = if (volumeTotal == 0f) 0.5f else 1.0f - levelPercent.upRatio
        percent_view.setLevelPercent(levelPercent)

        if (volumeTotal == 0f) {
            tv_buy_per.text = "--"
            tv_sell_per.text = "--"
        } else {
            // String.format without a locale uses the default locale, so the decimal separator
            // follows the device settings: 0.75 shows as "75.00%" and "25.00%".
            tv_buy_per.text = "${String.format("%.2f", levelPercent.upRatio * 100f)}%"
            tv_sell_per.text = "${String.format("%.2f", 100 - levelPercent.upRatio * 100f)}%"
        }
    }

    /**
     * A new focusable PopupWindow is built over the shared view each time, and the listeners are
     * rebound so that each choice dismisses the window just shown; its width is the switch icon's
     * width, which the caller passes in.
     */
    private fun showEconomicsPopup(width: Int) {
        val ivLevel5 = economicsPopupView?.findViewById<ImageView>(R.id.iv_level_5)
        val ivLevel10 = economicsPopupView?.findViewById<ImageView>(R.id.iv_level_10)
        val ivLevel40 = economicsPopupView?.findViewById<ImageView>(R.id.iv_level_40)
        val ivLevels = economicsPopupView?.findViewById<ImageView>(R.id.iv_levels)
        val popupWindow = PopupWindow(economicsPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A background drawable is set so that touches outside the focusable window dismiss it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.width = width
        ivLevel5?.setOnClickListener {
            this.onEconomicsLevel5Selected(popupWindow, it)
        }
        ivLevel10?.setOnClickListener {
            this.onEconomicsLevel10Selected(popupWindow, it)
        }
        ivLevel40?.setOnClickListener {
            this.onEconomicsLevel40Selected(popupWindow, it)
        }
        ivLevels?.setOnClickListener {
            this.onEconomicsGridSelected(popupWindow, it)
        }
        popupWindow.showAsDropDown(iv_buy_sell_switch_economics, 0, 0)
    }

    private fun showBuySwitchPopup(width: Int) {
        // The iv_two_way option selects the single-level mode, as the handler it calls shows.
        val ivTwoSwitch = buySellPopupView?.findViewById<ImageView>(R.id.iv_two_way)
        val ivFiveSwitch = buySellPopupView?.findViewById<ImageView>(R.id.iv_level_5)
        val ivTenSwitch = buySellPopupView?.findViewById<ImageView>(R.id.iv_level_10)
        val popupWindow = PopupWindow(buySellPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.width = width
        ivTwoSwitch?.setOnClickListener {
            this.onSwitchModeOneSelected(popupWindow, it)
        }
        ivFiveSwitch?.setOnClickListener {
            onSwitchModeFiveSelected(popupWindow, it)
        }
        ivTenSwitch?.setOnClickListener {
            this.onSwitchModeTenSelected(popupWindow, it)
        }
        popupWindow.showAsDropDown(iv_buy_switch_sell, 0, 0)
    }

    // 经纪商队列
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrokerEvent(event: BrokerEvent) {
        // Events for other stocks are ignored. Because the delayed task reads the broker field,
        // only the newest queue received within the second gets drawn.
        if (TextUtils.equals(event.marketCode, stock.marketCode)) {
            broker = event.broker
            // As with the order book, at most one refresh is pending; it draws the latest queue.
            if (!brokerPending) {
                brokerPending = true
                handler.postDelayed(refreshBrokerTask, 1000)
            }
        }
    }

    // 实时数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        event.stock?.let { stock ->
            if (TextUtils.equals(stock.marketCode, this.stock.marketCode)) {

                // Statistics with a preClosePrice of zero or below are dropped, so a previously
                // valid previous close is kept; refreshes are only scheduled while that value is
                // positive.
                stock.statistics?.apply {
                    if (preClosePrice > 0) {
                        this@BuySellFragment.stock.statistics = this
                    }
                }

                marketStatus = stock.status

                if (this.stock.isUsExchange) {

                    // For US listings, statuses 12 and 13 are treated as pre-market and
                    // post-market, as the labels show; any other status restores the regular
                    // labels.
                    when (marketStatus) {
                        12 -> {
                            tv_buy.text = "盘前买盘"
                            tv_sell.text = "盘前卖盘"
                        }
                        13 -> {
                            tv_buy.text = "盘后买盘"
                            tv_sell.text = "盘后卖盘"
                        }
                        else -> {
                            tv_buy.text = "买盘"
                            tv_sell.text = "卖盘"
                        }
                    }
                    //美股盘前盘后数据
                    if (marketStatus == 12 || marketStatus == 13) {

                        // A one-level book is built from the first pre- or post-market bid and
                        // ask, with missing values defaulting to a price of 0.0 and a volume of 0,
                        // and it replaces the socket order book until the next MmpEvent overwrites
                        // it.
                        val captainUdupObj = Mmp()
                        val lineModels1 = ArrayList<Mmp.Data>()
                        val lineModels2 = ArrayList<Mmp.Data>()

                        val captainUdupData1 = Mmp.Data()
                        val captainUdupData2 = Mmp.Data()
                        stock.dynaQuotation?.apply {
                            if (marketStatus == 12) {
                                //盘前
                                captainUdupData1.price = preData?.buyPrice?.getOrNull(0) ?: 0.0
                                captainUdupData1.volume = preData?.buyVolume?.getOrNull(0) ?: 0L
                                captainUdupData2.price = preData?.sellPrice?.getOrNull(0) ?: 0.0
                                captainUdupData2.volume = preData?.sellVolume?.getOrNull(0) ?: 0L
                            } else {
                                //盘后
                                captainUdupData1.price = postData?.buyPrice?.getOrNull(0) ?: 0.0
                                captainUdupData1.volume = postData?.buyVolume?.getOrNull(0) ?: 0L
                                captainUdupData2.price = postData?.sellPrice?.getOrNull(0) ?: 0.0
                                captainUdupData2.volume = postData?.sellVolume?.getOrNull(0) ?: 0L
                            }
                        }
                        lineModels1.add(captainUdupData1)
                        lineModels2.add(captainUdupData2)
                        captainUdupObj.buyDatas = lineModels1
                        captainUdupObj.sellDatas = lineModels2
                        this@BuySellFragment.captainUdupObj = captainUdupObj
                    }

                }
                // This runs for every matching stock event, so a previous close that has just
                // become valid can trigger a refresh of order-book data that is already held.
                checkAndScheduleRefresh()
            }
        }

    }

    /**
     * The runnables are fields, so the same instance is posted each time.
     */
    private var refreshBrokerTask = Runnable { refreshBrokerData() }

    private var refreshCaptainUdupTask = Runnable { refreshCaptainUdupData() }

    // 经纪商
    private var broker: Broker? = null

    // 判断经纪商队列
    private var brokerPending = false

    // 盘口
    var captainUdupObj: Mmp? = null
    /**
     * This flag stays true from the moment the refresh task is posted until refreshCaptainUdupData
     * runs.
     */
    private var refreshScheduled = false
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and the posted
     * refreshes run there.
     */
    private val handler = Handler()

    /**
     * 市场状态
     */
    private var marketStatus = -1;

    /**
     * This runs one second after the first broker event of a burst; clearing brokerPending lets
     * the next event schedule another run. Null lists are passed to the adapters as they are.
     */
    private fun refreshBrokerData() {
        economicsAdapter.setDataList(broker?.buyDatas)
        economicsSellAdapter.setDataList(broker?.sellDatas)
        brokerPending = false
    }

    /**
     * The let block yields null when captainUdupObj is null, and comparing with true treats that
     * as false. As a result, nothing is scheduled without an order book or without statistics
     * whose previous close is above zero.
     */
    private fun checkAndScheduleRefresh() {
        // 有盘口数据且昨收价有效时才刷新
        if (captainUdupObj?.let {
                    val statistics = stock.statistics
                    statistics != null && statistics.preClosePrice > 0
                } == true) {
            scheduleRefresh()
        }
    }

    /**
     * For example, three order-book events within one second post a single task, which draws the
     * third book.
     */
    private fun scheduleRefresh() {
        if (!refreshScheduled) {
            handler.postDelayed(refreshCaptainUdupTask, 1000)
            refreshScheduled = true
        }
    }

    /**
     * The previous close is copied into both adapters before the lists are set, so the rows bind
     * against the current value.
     */
    private fun refreshCaptainUdupData() {
        stock.statistics?.apply {
            buyAdapter.previousClose = preClosePrice
            sellAdapter.previousClose = preClosePrice
        }
        buyAdapter.setDataList(captainUdupObj?.buyDatas)
        sellAdapter.setDataList(captainUdupObj?.sellDatas)
        refreshScheduled = false
        // The volume bar is computed from the same object that was just given to the adapters.
        updateVolumeRatio(captainUdupObj)
    }


    // 盘口数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMmpEvent(event: MmpEvent) {
        // A matching order book replaces any pre/post-market book built by onStockEvent.
        if (TextUtils.equals(event.marketCode, stock.marketCode)) {
            captainUdupObj = event.mmp
            checkAndScheduleRefresh()
        }
    }


    companion object {

        /**
         * newInstance and onViewCreated share this key for the Stock argument.
         */
        const val ARG_STOCK = "stock"

        /**
         * 获取Fragment实例
         */
        fun newInstance(stock: Stock) = BuySellFragment().apply {
            // The stock travels as a Parcelable in the arguments Bundle, which the framework keeps
            // when it recreates the fragment.
            val args = Bundle()
            args.putParcelable(ARG_STOCK, stock)
            arguments = args
        }
    }
}
