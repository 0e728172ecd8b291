/*
 * Shows a full-screen-width popup with two grids of LanriVanData rows and a row of labels that
 * describe the current stock. Construction inflates the layout, wires the adapters and registers
 * with EventBus. setStock fills the trade status and time and builds the labels. show() opens the
 * popup, and its dismiss listener unregisters from EventBus. While registered, a StockEvent
 * matching the stored stock refreshes the update-time text. updateLabels casts context to
 * QuotationDetailActivity, so the dialog must be built with that activity as its context.
 */
package app.lanrivan

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format2.FormatUtils
import app.stock.summary.QuoteLevelUtils
import app.stockui2.StockTextBinder
import app.support.numbers.formatMonthDay
import app.support.numbers.getSystemResources
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.viewmodel.ViewModelUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.common.data.R as DataR
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.individual.IndividualViewModel
import com.soltetec.newstar.module.quote.detail.lanrivan.PKDialogAdapter
import com.soltetec.newstar.module.quote.detail.lanrivan.PKLabelAdapter
import com.soltetec.newstar.module.quote.detail.lanrivan.PkDividerDecoration
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import com.sina.ggt.httpprovider.data.quote.PanLabel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stock.format.DecimalFormatter
import stock.format.StockMarketUtils

/**
 * hqData and ztData fill the two grids during construction. anchorView is optional: show() makes
 * it visible and dismissal hides it again.
 */
class LanriVanDialog(
    private val context: Context,
    private val rootView: View,
    private val anchorView: View?,
    private var hqData: ArrayList<LanriVanData>,
    private var ztData: ArrayList<LanriVanData>) {


    /**
     * All three adapters are nullable, but initViews assigns each of them during construction.
     */
    private var hqAdapter: BaseQuickAdapter<LanriVanData, BaseViewHolder>? = null
    private var labelAdapter: BaseQuickAdapter<PanLabel, BaseViewHolder>? = null
    private var ztAdapter: BaseQuickAdapter<LanriVanData, BaseViewHolder>? = null
    /**
     * This stays null until setStock, and onStockEvent ignores every event while it is null.
     */
    private var stock: Stock? = null

    /**
     * Every findViewById lookup in this class goes through this one inflated view, so the popup
     * and the bindings share the same widgets.
     */
    private var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_pk_detail, null)

    /**
     * The popup is built on first access by either show() or hide(). Its width is the display
     * width in pixels and its height wraps the content.
     */
    private val popup: PopupWindow by lazy {
        PopupWindow(view, getSystemResources().displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Registration happens at construction, so stock events arrive before the first show(). show()
     * registers again only after a dismissal has unregistered.
     */
    init {
        initViews()
        EventBus.getDefault().register(this)
    }

    /**
     * dismiss() fires the listener that show() installed, which also posts ToggleState(false) and
     * unregisters. ToggleState(false) is posted here even when the popup was not showing.
     */
    fun hide() {
        if (popup.isShowing) {
            popup.dismiss()
        }
        EventBus.getDefault().post(ToggleState(false))
    }

    /**
     * Runs on the main thread because it writes to a view. matchesEvent filters events against the
     * stored stock, and the text is bound from the event's own stock object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent?) {
        val currentStock = stock
        if (currentStock != null && StockMarketUtils.matchesEvent(event, currentStock)) {
            event?.stock?.let {
                StockTextBinder.bindUpdateTime(it, view.findViewById<FontTextView>(R.id.tv_trade_time))
            }
        }
    }

    private fun initViews() {
        // rv_content is a two-column grid, so hq items fill rows of two.
        view.findViewById<RecyclerView>(R.id.rv_content).layoutManager = GridLayoutManager(context, 2)
        hqAdapter = PKDialogAdapter(R.layout.item_quotation_pk_dialog_order)
        view.findViewById<RecyclerView>(R.id.rv_content).addItemDecoration(PkDividerDecoration())
        view.findViewById<RecyclerView>(R.id.rv_ztjy_content).addItemDecoration(PkDividerDecoration(false))
        hqAdapter?.setNewData(hqData)
        ztAdapter = PKDialogAdapter(R.layout.item_quotation_pk_dialog_order)
        ztAdapter?.setNewData(ztData)
        view.findViewById<RecyclerView>(R.id.rv_content).adapter = hqAdapter
        view.findViewById<RecyclerView>(R.id.rv_ztjy_content).adapter = ztAdapter
        labelAdapter = PKLabelAdapter()
        view.findViewById<RecyclerView>(R.id.rvLabel).adapter = labelAdapter
        // Tapping the vEmpty area closes the popup. The safe call leaves nothing attached if the
        // layout has no such view.
        view.findViewById<View>(R.id.vEmpty)?.setOnClickListener { hide() }
        // Whether the ztjy section is visible is decided once, from the constructor data. No
        // method here replaces ztData later.
        if (ztData.size == 0) {
            view.findViewById<ConstraintLayout>(R.id.ll_ztjy).setGone()
        } else {
            view.findViewById<ConstraintLayout>(R.id.ll_ztjy).setVisible()
        }
    }

    fun updateHq(hq: ArrayList<LanriVanData>) {
        // An empty list is ignored, so the grid keeps its previous rows instead of going blank.
        if (hq.isNotEmpty()) {
            hqAdapter?.setNewData(hq)
        }
    }

    /**
     * Storing the stock first matters: onStockEvent uses it to filter events, and updateLabels
     * reads it to build the labels.
     */
    fun setStock(stock: Stock) {
        this.stock = stock
        view.findViewById<ConstraintLayout>(R.id.clTradeTime).setVisible()

        StockTextBinder.bindTradeStatus(stock, view.findViewById<TextView>(R.id.tvTradeStatus))
        StockTextBinder.bindUpdateTime(stock, view.findViewById<FontTextView>(R.id.tv_trade_time))

        updateLabels(stock)
    }

    /**
     * The API level annotation matches showAsDropDown with a gravity argument, which Android added
     * in KitKat.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun show() {
        // The transparent background together with outside-touchable and focusable settings lets a
        // touch outside the popup or the back key dismiss it.
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, DataR.color.transparent))
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.animationStyle = R.style.pop_bottom_anim_style
        popup.update()
        // The popup drops below rootView with no offset.
        popup.showAsDropDown(rootView, 0, 0, Gravity.BOTTOM)
        anchorView?.apply {
            if (visibility == View.GONE) {
                setVisible()
            }
        }
        EventBus.getDefault().post(ToggleState(true))
        // The isRegistered guard avoids registering twice, because EventBus throws when the same
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        popup.setOnDismissListener {
            anchorView?.apply {
                if (visibility == View.VISIBLE) {
                    setGone()
                }
            }
            EventBus.getDefault().post(ToggleState(false))
            // Inside the dismiss lambda `this` is the LanriVanDialog, which balances the register
            // call in init or show(). This listener, installed by show(), is the only place the dialog
            // unregisters.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * These labels are reused across setStock calls. A branch that does not assign a field keeps
     * the value from an earlier stock, except the level description, which is cleared first.
     */
    private val exchangeLabel: PanLabel by lazy { PanLabel() }
    private val levelLabel: PanLabel by lazy { PanLabel() }
    private val tongLabel: PanLabel by lazy { PanLabel() }
    private val dtLabel: PanLabel by lazy { PanLabel() }
    private val rzrqLabel: PanLabel by lazy { PanLabel() }

    /**
     * One list instance is cleared, refilled and handed to the adapter on every rebuild, so the
     * adapter always holds the current labels.
     */
    private val labels: MutableList<PanLabel> = mutableListOf()

    /**
     * Builds the labels in two passes. The first pass runs immediately and shows the exchange
     * label plus the level label. The second pass runs whenever the handicap LiveData emits and
     * rebuilds the list with the extra labels. For example, a Shenzhen A share with isLevel3 true
     * and hasHighLevel2 false gets the L2 icon and the basic L2 description, giving the list
     * [exchange, level].
     */
    private fun updateLabels(stock: Stock) {
        val marketType = StockMarketUtils.getMarketType(stock)
        // Clearing the level description means only the A-share branch can bring the level label
        // back. Indices, Hong Kong stocks and US stocks therefore never show it.
        levelLabel.description = ""
        // Market types not listed here leave the other labels with whatever values they already hold.
        when (marketType) {
            "ganggu", "hushen", "guzhi", "meigu" -> {
                // Shanghai A shares always get the L1 text. Shenzhen ones depend on the level
                // checks in QuoteLevelUtils.
                if (StockMarketUtils.isAShare(stock)) {
                    // 沪深股票
                    // 交易所
                    if (stock.isShStock) {
                        exchangeLabel.description = "上海交易所股票"
                        exchangeLabel.imageRes = DataR.mipmap.icon_china_flag

                        // 披露等级
                        levelLabel.description = "沪市L1标准版行情"
                        levelLabel.imageRes = DataR.mipmap.icon_quote_l1
                    } else {
                        // 交易所
                        exchangeLabel.description = "深圳交易所股票"
                        exchangeLabel.imageRes = DataR.mipmap.icon_china_flag

                        // 披露等级
                        if (QuoteLevelUtils.isLevel3()) {
                            levelLabel.imageRes = DataR.mipmap.icon_quote_l2
                            levelLabel.description = if (QuoteLevelUtils.hasHighLevel2()) "深市L2高级版行情" else "深市L2基础版行情"
                        } else {
                            levelLabel.description = "深市L1标准版行情"
                            levelLabel.imageRes = DataR.mipmap.icon_quote_l1
                        }

                    }

                } else if (StockMarketUtils.isIndex(stock)) {
                    // 沪深指数
                    // 交易所
                    if (stock.isShMarket) {
                        exchangeLabel.description = "上海交易所指数"
                        exchangeLabel.imageRes = DataR.mipmap.icon_china_flag
                    } else {
                        exchangeLabel.description = "深圳交易所指数"
                        exchangeLabel.imageRes = DataR.mipmap.icon_china_flag
                    }
                } else if (marketType == "ganggu") {
                    // 港股
                    if (stock.stockDetail?.isEtf == 1) {
                        // ETF
                        exchangeLabel.description = "香港交易所基金"
                        exchangeLabel.imageRes = R.drawable.icon_hk_flag
                    } else {
                        // Hong Kong index detection uses marketCode rather than the stock type.
                        // Every branch under ganggu sets the HK flag icon.
                        if (StockMarketUtils.isHkIndex(stock.marketCode)) {
                            exchangeLabel.description = "香港交易所指数"
                            exchangeLabel.imageRes = R.drawable.icon_hk_flag
                        } else {
                            // A futures-exchange stock gets an empty description. A stock that is
                            // neither futures nor an HK stock keeps whatever description an
                            // earlier stock left behind.
                            if (stock.isFuExchange) {
                                exchangeLabel.description = ""
                            } else if (StockMarketUtils.isHkStock(stock)) {
                                exchangeLabel.description = "香港交易所股票"
                            }
                            exchangeLabel.imageRes = R.drawable.icon_hk_flag
                        }

                    }
                } else if (marketType == "meigu") {
                    // 美股
                    if (stock.stockDetail?.isEtf == 1) {
                        // ETF
                        val market = stock.market?.let { it } ?: stock.exchange ?: ""
                        // market falls back to exchange and then to an empty string, and it is
                        // compared without regard to case. An unrecognised ETF market clears the
                        // description, while the icon is still set.
                        if ("NASDAQ".equals(market, true)) {
                            exchangeLabel.description = "纳斯达克交易所基金"
                        } else if ("NYSE".equals(market, true)) {
                            exchangeLabel.description = "纽约交易所基金"
                        } else if ("AMEX".equals(market, true)) {
                            exchangeLabel.description = "美国交易所基金"
                        } else {
                            exchangeLabel.description = ""
                        }
                        exchangeLabel.imageRes = R.drawable.ic_zhongjie_guzhi
                    } else {
                        if (StockMarketUtils.isStock(stock)) {
                            val market = stock.market?.let { it } ?: stock.exchange ?: ""

                            // Any US stock whose market is not NASDAQ or NYSE, including an empty
                            // market, gets the generic US-exchange stock text.
                            exchangeLabel.description = when {
                                "NASDAQ".equals(market, true) -> {
                                    "纳斯达克交易所股票"
                                }
                                "NYSE".equals(market, true) -> {
                                    "纽约交易所股票"
                                }
                                else -> {
                                    "美国交易所股票"
                                }
                            }
                            exchangeLabel.imageRes = R.drawable.ic_zhongjie_guzhi
                        } else {
                            exchangeLabel.description = "美国交易所指数"
                            exchangeLabel.imageRes = R.drawable.ic_zhongjie_guzhi

                        }
                    }
                }
            }
        }

        // 权利标签
        labels.clear()
        // The exchange label is always added, even when its description is empty. The level label
        // appears only when a description was set above.
        labels.add(exchangeLabel)
        if (levelLabel.description.isNotEmpty()) {
            labels.add(levelLabel)
        }
        labelAdapter?.setNewData(labels)

        // 融资融券&港股通&打板
        ViewModelUtil.obtainViewModel(context, IndividualViewModel::class.java)?.handicapLiveData?.observe(context as QuotationDetailActivity) {
            if (it != null) {
                // 融资融券
                rzrqLabel.imageRes = DataR.mipmap.icon_quote_rong
                val rzrqInfo = it.rzrqInfo
                // The date and both balances are formatted separately and then joined into a
                // single sentence that becomes the margin label's text.
                val rzrqDate = rzrqInfo?.tradingDay.formatMonthDay()
                val rzrqTotal = DecimalFormatter.formatSignedCompact(rzrqInfo?.financeValue)// 融资余额
                val rzrqStock = DecimalFormatter.formatSignedCompact(rzrqInfo?.securityValue)// 融券余额
                rzrqLabel.description = "${rzrqDate}日：融资余额${rzrqTotal}，融券余额${rzrqStock}"
                // 港股通
                tongLabel.imageRes = DataR.mipmap.icon_quote_tong
                val hlhtInfo = it.hlhtInfo
                val tongDate = hlhtInfo?.tradingDay.formatMonthDay()
                // The holding ratio is formatted to two decimals before the percent sign is
                // appended.
                val tongPercent = FormatUtils.formatNumber(hlhtInfo?.adjustedHoldRatio, 2)
                val tongAmount = DecimalFormatter.formatSignedCompact(hlhtInfo?.netFlow)

                tongLabel.description = "${tongDate}日：持股比例${tongPercent}%，港资净流向$tongAmount"
                // 打板
                val dtInfo = it.dtInfo
                // A ranking trading day that is null, not numeric, or zero is shown as "--"
                // instead of a date.
                val tradingDate = dtInfo?.tradingDay?.toLongOrNull()
                val formatDate = if ((tradingDate != null) && tradingDate != 0L) tradingDate.formatMonthDay() else "--"

                val totalTradeAmount = DecimalFormatter.formatSignedCompact(dtInfo?.netSum)
                dtLabel.description = "${formatDate}日：龙虎榜净买额$totalTradeAmount"
                dtLabel.imageRes = R.drawable.ic_dabang

                // The rebuild order is exchange, margin, connect, level, then ranking. Every
                // description built above comes from a non-empty template, so only the isRzrq,
                // isTong and isDt flags decide whether those labels appear.
                labels.clear()
                labels.add(exchangeLabel)

                if (rzrqLabel.description.isNotEmpty() && it.isRzrq == 1){
                    // 有融资融券数据
                    labels.add(rzrqLabel)
                }
                if (tongLabel.description.isNotEmpty() && it.isTong == 1){
                    // 有港股通数据
                    labels.add(tongLabel)
                }
                // The level label's text is not touched by this observer, so it keeps the value
                // set by the first pass for the same stock.
                if (levelLabel.description.isNotEmpty()) {
                    labels.add(levelLabel)
                }
                if (dtLabel.description.isNotEmpty() && it.isDt == 1) {
                    // 有龙虎榜显示打板
                    labels.add(dtLabel)
                }
                // Each emission replaces the adapter data with the rebuilt list, so later handicap
                // updates overwrite the labels from earlier ones.
                labelAdapter?.setNewData(labels)
            }
        }
    }
}
