/*
 * Shows a quote panel for one stock passed in through its arguments. onViewCreated reads the
 * stock, fills in its exchange and sets the currency label. onResume then draws the quotes and
 * registers on EventBus, and onPause unregisters. As a result, StockEvents refresh the panel only
 * while the fragment is resumed. The NBS calls wrap the lifecycle callbacks with tracing hooks
 * around the super calls.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import kotlinx.android.synthetic.main.fragment_stock_lanrivan.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.banner3.BasePresenter
import quote.text.StockFormats

@NBSInstrumented
class PlateLanrivanFragment : NBBaseFragment<BasePresenter<*, *>>() {
    var stock: Stock? = null

    /**
     * The label shows the US dollar text only for a non-null US-exchange stock; any other case,
     * including a null stock, shows the Hong Kong dollar text.
     */
    fun updateMoneyType() {
        if (stock != null && stock!!.isUsExchange) {
            tv_money_type.setText("美元")
        } else {
            tv_money_type.setText("港元")
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read back in onViewCreated.
         */
        val stockKey = "stock"

        /**
         * A null stock is stored as well; the fragment then shows the default currency label and
         * never draws quotes.
         */
        fun newInstance(stock: Stock?): PlateLanrivanFragment {
            val fragment = PlateLanrivanFragment()
            val bundle = Bundle()
            bundle.putParcelable(stockKey, stock)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Price, change and change percent share the last-price colour, while open, high and low each
     * get their own colour. The remaining fields keep the layout's text colour.
     */
    fun updateQuotes() {
        if (stock == null) return
        val stock = stock!!
        // The colour from StockFormats is passed through getThemeColor before use, as the other
        // coloured fields are.
        val color = getThemeColor(StockFormats.lastPriceColor(JupiterApplication.getInstance(), stock))

        tv_current_price.text = StockFormats.formatPrice(stock)
        tv_current_price.setTextColor(color)
        tv_change.text = StockFormats.formatChangeAmount(stock)
        tv_change.setTextColor(color)
        tv_change_percent.text = StockFormats.formatChangePercent(stock)
        tv_change_percent.setTextColor(color)
        tv_jk.text = StockFormats.formatOpenPrice(stock)
        tv_jk.setTextColor(getThemeColor(StockFormats.openPriceColor(JupiterApplication.getInstance(), stock)))
        tv_zuigao.text = StockFormats.formatHighPrice(stock)
        tv_zuigao.setTextColor(getThemeColor(StockFormats.highPriceColor(JupiterApplication.getInstance(), stock)))
        tv_zuidi.text = StockFormats.formatLowPrice(stock)
        tv_zuidi.setTextColor(getThemeColor(StockFormats.lowPriceColor(JupiterApplication.getInstance(), stock)))
        tv_zs.text = StockFormats.formatPreClosePrice(stock)
        tv_cje.text = StockFormats.formatAmount(stock)
        tv_zsz.text = StockFormats.formatMarketValue(stock)
        tv_cjl.text = StockFormats.formatVolume(stock)
        tv_zhenfu.text = StockFormats.formatAmplitude(stock)

        tv_zjs.text = StockFormats.formatAuxiliaryZ(stock)
        tv_djs.text = StockFormats.formatAuxiliaryD(stock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment", container)
        val view = inflater.inflate(R.layout.fragment_stock_lanrivan, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment")
        return view
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Either stock being null drops the event. TextUtils.equals treats two null market codes
        // as equal, so a match also happens when both codes are null.
        if (stock == null || event.stock == null) return
        else if (TextUtils.equals(event.stock.marketCode, stock?.marketCode)) {
            // Events of type 7 are ignored for this panel.
            if (event.type != 7) {
                // The panel is redrawn from the fragment's own stock field; the event's stock is
                // used only to decide whether it matches.
                updateQuotes()
            }
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        // This pairs with the register call in onResume, so the fragment never stays subscribed
        // while paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment")
        super.onResume()
        // Quotes are drawn before registering, so the panel shows current values before any event
        // arrives. onViewCreated has already set stock by this point.
        updateQuotes()
        EventBus.getDefault().register(this)
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.soltetec.newstar.module.quote.detail.plate.PlateLanrivanFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is not used.
        stock = requireArguments().getParcelable(stockKey)
        if (stock != null) {
            // The field is replaced by the stock that fillStockExchange returns, and
            // updateMoneyType reads isUsExchange from that object.
            stock = JupiterApplication.getInstance().fillStockExchange(stock!!)
        }
        // This is the only call to updateMoneyType, so the currency label stays fixed for the life
        // of the view.
        updateMoneyType()
    }

}
