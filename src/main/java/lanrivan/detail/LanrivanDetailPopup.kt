/*
 * Shows a full-width dropdown popup for one stock with two grids of quote rows and a row of market
 * labels. The constructor inflates the layout and initViews wires the adapters and builds the
 * first market and quote labels. bindStock, bindHandicap and updateHqData refresh parts of the
 * popup later. The labels are shared PanLabel fields changed in place, so bindHandicap relies on
 * updateLabels having filled marketLabel and quoteLabel first. show() registers on EventBus and
 * posts PkDetailEvent(true); the dismiss listener hides the anchor view, posts false and
 * unregisters.
 */
package lanrivan.detail

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.config3.EmptyPlaceholder
import app.renrovio.LanriVanServiceLocator
import app.quote.format.LanriVanItemFactory
import app.quote.format.StockTextFormatter
import app.quote.util2.formatSignedUnit
import app.quote.util2.formatToString
import app.quote.util2.getMarketType
import app.quote.util2.isBeijingStock
import app.quote.util2.isHkIndexTag
import app.quote.util2.isIndexStock
import app.quote.util2.isIndividualStock
import app.quote.util2.isShSzStock
import app.quote.util2.isUnsupported
import app.support.numbers.formatMonthDay
import app.support.numbers.getSystemResources
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.belromex.lanrivan.LibPKDialogAdapter
import com.belromex.lanrivan.LibPKLabelAdapter
import com.belromex.lanrivan.LibPkDividerDecoration
import com.belromex.lanrivan.R
import com.belromex.lanrivan.data.Handicap
import com.belromex.lanrivan.data.LanriVanData
import com.belromex.lanrivan.data.PanLabel
import kotlinx.android.synthetic.main.layout_dialog_pk_detail.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * hasLevel2 decides whether updateQuoteLabel sets any entry text; loginCallback and tradeCallback
 * are only passed on to openLevel2Quote.
 */
class LanrivanDetailPopup(
    private val hostContext: Context,
    private val rootView: View,
    private val anchorView: View?,
    private var hqData: ArrayList<LanriVanData>,
    private val ztData: ArrayList<LanriVanData>,
    private var stock: Stock?,
    private var hasLevel2: Boolean,
    private var loginCallback: (() -> Unit)?,
    private var tradeCallback: (() -> Unit)?,

    ) {
    /**
     * Inflated with a null parent, so the root layout params in the XML are ignored and the
     * PopupWindow sets the size.
     */
    private var contentView: View = LayoutInflater.from(hostContext).inflate(R.layout.layout_dialog_pk_detail, null)
    private var hqAdapter: BaseQuickAdapter<LanriVanData, BaseViewHolder>? = null
    private var ztAdapter: BaseQuickAdapter<LanriVanData, BaseViewHolder>? = null
    private var labelAdapter: BaseQuickAdapter<PanLabel, BaseViewHolder>? = null
    /**
     * Each label is one object kept as a field; every rebuild of the label list adds the same
     * instances again, carrying whatever text they last had.
     */
    private val marketLabel: PanLabel by lazy {
        PanLabel()
    }
    private val marginLabel: PanLabel by lazy {
        PanLabel()
    }
    private val stockConnectLabel: PanLabel by lazy {
        PanLabel()
    }
    private val quoteLabel: PanLabel by lazy {
        PanLabel()
    }
    private val dragonTigerLabel: PanLabel by lazy {
        PanLabel()
    }
    /**
     * Created on first access, by show() or dismissPopup(), at full screen width and content
     * height.
     */
    private val popupWindow: PopupWindow by lazy {
        val window = PopupWindow(contentView, getSystemResources().displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        window
    }

    init {
        initViews()
    }


    private fun initViews() {
        // The quote grid uses two columns; the divider decoration gets true for this grid and
        // false for the ztjy grid.
        contentView.rv_content.layoutManager = GridLayoutManager(hostContext,2)
        hqAdapter = LibPKDialogAdapter(R.layout.layout_delegate_lanrivan_detail_item)
        contentView.rv_content.addItemDecoration(LibPkDividerDecoration(true,stock))
        contentView.rv_ztjy_content.addItemDecoration(LibPkDividerDecoration(false,stock))
        hqAdapter?.setNewData(hqData)
        ztAdapter = LibPKDialogAdapter(R.layout.layout_delegate_lanrivan_detail_item)
        ztAdapter!!.setNewData(ztData)
        contentView.rv_content.adapter = hqAdapter
        contentView.rv_ztjy_content.adapter = ztAdapter
        labelAdapter = LibPKLabelAdapter()
        contentView.rvLabel.adapter = labelAdapter
        // vEmpty is nullable here; when it exists, tapping it closes the popup.
        contentView.vEmpty?.setOnClickListener { 
            dismissPopup()
        }
        // The ztjy section is shown only if ztData had rows at construction; ztAdapter gets no new
        // data anywhere else in this class.
        if (ztData.size == 0) {
            contentView.ll_ztjy.setGone()
        } else {
            contentView.ll_ztjy.setVisible()
        }
        // Labels are built here only when a stock was passed in; bindStock does not rebuild them
        // later.
        if (stock!=null) {
            updateLabels(stock!!)
        }

        // Only taps on the tvEnterDes child open the L2 quote, and only when the host context is
        // an Activity; the popup then closes.
        labelAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvEnterDes) {
                if (hostContext is Activity) {
                    LanriVanServiceLocator.getLanriVanService().openLevel2Quote(
                        hostContext,
                        stock,
                        loginCallback,
                        tradeCallback
                    )
                    dismissPopup()
                }
            }
        }

    }

    /**
     * Posts PkDetailEvent(false) even when the window was not showing.
     */
    fun dismissPopup() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        EventBus.getDefault().post(PkDetailEvent(false))
    }

    /**
     * Checks isSzStock before isShStock; any other stock gets an empty prefix, so its quote label
     * reads "L1标准版行情" with nothing in front.
     */
    fun getMarketName(stock: Stock): String {
        var marketName = ""
        if (stock.isSzStock()) {
            marketName = "深市"
        } else if (stock.isShStock()) {
            marketName = "沪市"
        }
        return marketName
    }

    /**
     * Receives events only between the register call in show() and the unregister in the dismiss
     * listener; with no stock bound it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: EmptyPlaceholder?) {
        stock?.let {
            isUnsupported(event, it)
        }
    }

    /**
     * An empty list is ignored, so the grid keeps its previous rows.
     */
    fun updateHqData(hq: ArrayList<LanriVanData>) {
        if (hq.isNotEmpty()) {
            hqAdapter?.setNewData(hq)
        }
    }

    /**
     * Shows the trade-time row and fills status and update time; the labels are not rebuilt for
     * the new stock.
     */
    fun bindStock(stock: Stock) {
        this.stock = stock
        contentView.clTradeTime.setVisible()
        contentView.tvTradeStatus.let {
            StockTextFormatter.showStatus(stock, it)
        }
        contentView.tv_trade_time.let {
            StockTextFormatter.showUpdateTime(stock, it)
        }
    }

    /**
     * Rebuilds the label list with marketLabel first, then margin, stock-connect, quote and
     * dragon-tiger labels. Margin, connect and dragon-tiger are each added only when their
     * handicap flag equals 1, and quoteLabel only when it has text. A null handicap leaves the
     * list as it was.
     */
    fun bindHandicap(handicap: Handicap?) {
        if (handicap == null) return
        val labels = ArrayList<PanLabel>()
        marginLabel.imageRes = R.mipmap.pk_icon_quote_rong
        var rzrqDay = handicap.rzrqInfo?.tradingDay.formatMonthDay()
        var finAmount = handicap.rzrqInfo?.financeValue.formatSignedUnit()
        var finNum = handicap.rzrqInfo?.securityValue.formatSignedUnit()
        marginLabel.description = "${rzrqDay}日：融资余额$finAmount，融券余额$finNum"
        stockConnectLabel.imageRes = R.mipmap.pk_icon_quote_tong
        var tongDay = handicap?.hlhtInfo?.tradingDay.formatMonthDay()
        var percent = handicap?.hlhtInfo?.adjustedHoldRatio.formatToString(2)
        var inflow = handicap?.hlhtInfo?.netFlow.formatSignedUnit()
        stockConnectLabel.description = "${tongDay}日：持股比例${percent}%，港资净流向$inflow"

        // The trading day is parsed as a Long; null, non-numeric text and 0 all show "--", and any
        // other number goes through formatMonthDay.
        var dragonTigerDay = handicap?.dtInfo?.tradingDay?.toLongOrNull()?.run {
            if (this == 0L) {
                "--"
            } else {
                this.formatMonthDay()
            }
        } ?: "--"
        var netValue = handicap?.dtInfo?.netSum.formatSignedUnit()
        dragonTigerLabel.description = "${dragonTigerDay}日：龙虎榜净买额$netValue"
        dragonTigerLabel.imageRes = R.mipmap.pk_icon_dragon_tiger
        // marketLabel is always first and shows whatever updateLabels last set.
        labels.add(marketLabel)
        if (marginLabel.description.length>0 && handicap.isRzrq == 1) {
            labels.add(marginLabel)
        }
        if (stockConnectLabel.description.length>0 && handicap.isTong == 1) {
            labels.add(stockConnectLabel)
        }
        if (quoteLabel.description.length>0) {
            labels.add(quoteLabel)
        }
        if (dragonTigerLabel.description.length>0 && handicap.isDt == 1) {
            labels.add(dragonTigerLabel)
        }
        labelAdapter?.setNewData(labels)
    }

    /**
     * The showAsDropDown overload that takes a gravity needs API 19.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun show() {
        // The guard stops repeated show() calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(hostContext, R.color.transparent))
        // Outside-touchable and focusable, so a tap outside or the back key dismisses the window
        // and runs the dismiss listener below.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.PkPopAnim
        popupWindow.update()
        popupWindow.showAsDropDown(rootView, 0, 0, Gravity.BOTTOM)
        //显示外部view
        anchorView?.let {
            if (it.visibility == View.GONE) {
                it.setVisible()
            }
        }
        EventBus.getDefault().post(PkDetailEvent(true))
        // Reverses show(): hides the anchor view, posts false and unregisters, so onStockEvent
        // stops receiving events.
        popupWindow.setOnDismissListener {
            //隐藏外部view
            anchorView?.let {
                if (it.visibility == View.VISIBLE) {
                    it.setGone()
                }
            }
            EventBus.getDefault().post(PkDetailEvent(false))
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Only the market types in the first branch change the labels; for any other value marketLabel
     * keeps its earlier text and icon. Inside that branch the checks run in order (Sh/Sz stock,
     * index, Beijing, then ganggu and meigu), the first match wins, and only the Sh/Sz stock path
     * calls updateQuoteLabel.
     */
    private fun updateLabels(stock: Stock) {
        val market = getMarketType(stock)
        when (market) {
            "hushen", "ganggu", "meigu", "guzhi", "北京" -> {
                // enterDes is cleared first; updateQuoteLabel may set it again.
                quoteLabel.enterDes = ""
                if (stock.isShSzStock()) {
                    if (stock.isShStock()) {
                        marketLabel.description = "上海交易所股票"
                        marketLabel.imageRes = R.mipmap.pk_icon_china_flag
                    } else {
                        marketLabel.description = "深圳交易所股票"
                        marketLabel.imageRes = R.mipmap.pk_icon_china_flag
                    }
                    //行情标签
                    updateQuoteLabel(stock)
                } else if (stock.isIndexStock()) {
                    //沪深指数
                    if (stock.isShMarket()) {
                        marketLabel.description = "上海交易所指数"
                        marketLabel.imageRes = R.mipmap.pk_icon_china_flag
                    } else {
                        marketLabel.description = "深圳交易所指数"
                        marketLabel.imageRes = R.mipmap.pk_icon_china_flag
                    }
                } else if (stock.isBeijingStock) {
                    //北交所
                    marketLabel.description = "北京交易所股票"
                    marketLabel.imageRes = R.mipmap.pk_icon_china_flag
                } else if (market == "ganggu") {
                    //港股基金
                    if (stock.stockDetail?.isEtf == 1) {
                        marketLabel.description = "香港交易所基金"
                        marketLabel.imageRes = R.mipmap.pk_icon_hk_flag
                    } else {
                        if (stock.marketCode.isHkIndexTag()) {
                            marketLabel.description = "香港交易所指数"
                            marketLabel.imageRes = R.mipmap.pk_icon_hk_flag
                        } else {
                            // isFuExchange empties the description; a ganggu code that is neither
                            // flagged nor an individual stock keeps its earlier description but
                            // still gets the flag icon.
                            if (stock.isFuExchange) {
                                marketLabel.description = ""
                            } else if (stock.isIndividualStock()) {
                                marketLabel.description = "香港交易所股票"
                            }
                            marketLabel.imageRes = R.mipmap.pk_icon_hk_flag
                        }
                    }
                } else if (market == "meigu") {
//                    美股标签
                    if (stock.stockDetail?.isEtf == 1) {
                        // The venue comes from market, falling back to exchange, and is compared
                        // ignoring case; an ETF on an unmatched venue gets an empty description.
                        if ((stock.market ?: stock.exchange ?: "").equals("NASDAQ", true)) {
                            marketLabel.description = "纳斯达克交易所基金"
                        } else if ((stock.market ?: stock.exchange ?: "").equals("NYSE", true)) {
                            marketLabel.description = "纽约交易所基金"
                        } else if ((stock.market ?: stock.exchange ?: "").equals("AMEX", true)) {
                            marketLabel.description = "美国交易所基金"
                        } else {
                            marketLabel.description = ""
                        }
                        marketLabel.imageRes = R.mipmap.pk_icon_us_flag
                    } else {
                        // Unlike ETFs, a non-ETF individual stock on an unmatched venue still gets
                        // the generic exchange text.
                        if (stock.isIndividualStock()) {
                            if ((stock.market ?: stock.exchange ?: "").equals("NASDAQ", true)) {
                                marketLabel.description = "纳斯达克交易所股票"
                            } else if ((stock.market ?: stock.exchange ?: "").equals("NYSE", true)) {
                                marketLabel.description = "纽约交易所股票"
                            } else {
                                marketLabel.description = "美国交易所股票"
                            }
                            marketLabel.imageRes = R.mipmap.pk_icon_us_flag
                        } else {
                            //美国指数
                            marketLabel.description = "美国交易所指数"
                            marketLabel.imageRes = R.mipmap.pk_icon_us_flag
                        }
                    }
                }
            }
        }

        // This list holds only marketLabel and, if it has text, quoteLabel; bindHandicap adds the
        // handicap labels later.
        val labels = ArrayList<PanLabel>()
        labels.add(marketLabel)
        if (quoteLabel.description.length > 0) {
            labels.add(quoteLabel)
        }
        labelAdapter?.setNewData(labels)
    }

    /**
     * 行情标签
     */
    fun updateQuoteLabel(stock: Stock) {
        // Without Level 2, a stock that passes isShStock gets the L1 label with no entry text and
        // returns early. Other stocks fall through with enterDes cleared, so an isSzStock stock
        // that is restricted but not special reads "深市L2基础版行情" with no link.
        if (!hasLevel2) {
            quoteLabel.enterDes = ""
            if (stock.isShStock()) {
                quoteLabel.description = "${getMarketName(stock)}L1标准版行情"
                quoteLabel.imageRes = R.mipmap.pk_icon_quote_l1
                return
            }
        }

        // Restricted stocks get the L2 icon and the advanced or basic text, chosen by
        // isSpecialStock; all others get the L1 text and icon.
        if (LanriVanItemFactory.isRestrictedStock(stock)) {
            quoteLabel.imageRes = R.mipmap.pk_icon_quote_l2
            if (LanriVanItemFactory.isSpecialStock(stock)) {
                quoteLabel.description = "${getMarketName(stock)}L2高级版行情"
            } else {
                quoteLabel.description = "${getMarketName(stock)}L2基础版行情"
            }
        } else {
            quoteLabel.description = "${getMarketName(stock)}L1标准版行情"
            quoteLabel.imageRes = R.mipmap.pk_icon_quote_l1
        }
        // Entry text appears only with hasLevel2. A logged-in user on a restricted stock sees
        // "L2行情>" when hasLevel2Quote is true and "查看L2行情>" otherwise; every other case shows
        // "升级L2行情>", whose tap is handled in initViews.
        if (hasLevel2) {
            if (LanriVanServiceLocator.getLanriVanService().isLogin()) {
                if (LanriVanItemFactory.isRestrictedStock(stock)) {
                    if (LanriVanServiceLocator.getLanriVanService().hasLevel2Quote(stock)) {
                        quoteLabel.enterDes = "L2行情>"
                    } else {
                        quoteLabel.enterDes = "查看L2行情>"
                    }
                } else {
                    quoteLabel.enterDes = "升级L2行情>"
                }
            } else {
                quoteLabel.enterDes = "升级L2行情>"
            }
        }
    }

}
