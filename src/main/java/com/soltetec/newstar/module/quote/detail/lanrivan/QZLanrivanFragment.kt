/*
 * Shows the quote panel for one instrument passed in through the fragment arguments. onViewCreated
 * reads the Stock and keeps the copy returned by fillStockExchange when there is one. onResume
 * draws the panel with refreshQuote and then subscribes to the event bus, and onPause
 * unsubscribes. While it is subscribed, a matching StockEvent redraws from the fragment's own
 * stock field, not from the event's stock. The lifecycle overrides also report begin and end
 * points to a tracing session.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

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
import kotlinx.android.synthetic.main.fragment_hk_lanrivan.*
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.text.StockFormats

@NBSInstrumented
class QZLanrivanFragment :
  NBBaseFragment<BasePresenter<*, *>>() {

  /**
   * Set only in onViewCreated; it is null before that or when no stock argument was given, and
   * then refreshQuote returns without touching any view.
   */
  private var stock: Stock? = null

  /**
   * Price, change and change percent share the last-price colour, while open, high and low each
   * get their own colour from StockFormats, mapped through getThemeColor.
   */
  private fun refreshQuote() {
    val stock = stock ?: return
    val lastPriceColor = getThemeColor(
      StockFormats.lastPriceColor(JupiterApplication.getInstance(), stock)
    )

    tv_current_price.text = StockFormats.formatPrice(stock)
    tv_current_price.setTextColor(lastPriceColor)

    tv_change.text = StockFormats.formatChangeAmount(stock)
    tv_change.setTextColor(lastPriceColor)

    tv_change_percent.text = StockFormats.formatChangePercent(stock)
    tv_change_percent.setTextColor(lastPriceColor)

    tv_jk.text = StockFormats.formatOpenPrice(stock)
    tv_jk.setTextColor(
      getThemeColor(
        StockFormats.openPriceColor(
          JupiterApplication.getInstance(),
          stock
        )
      )
    )

    // Pre-close and volume keep the text colour from the layout because no colour is set for them.
    tv_zs.text = StockFormats.formatPreClosePrice(stock)
    tv_cjl.text = StockFormats.formatVolume(stock, 1, false)

    tv_zuigao.text = StockFormats.formatHighPrice(stock)
    tv_zuigao.setTextColor(
      getThemeColor(
        StockFormats.highPriceColor(
          JupiterApplication.getInstance(),
          stock
        )
      )
    )

    tv_zuidi.text = StockFormats.formatLowPrice(stock)
    tv_zuidi.setTextColor(
      getThemeColor(
        StockFormats.lowPriceColor(
          JupiterApplication.getInstance(),
          stock
        )
      )
    )

    // 合约单位与报价单位随市场而定
    stock.stockDetail?.let {
      // Market names are compared ignoring case, so hk and HK both take the first branch. For
      // example, a contractUnit of 50 on HKEX shows 50港元/点 with price unit 点, COMEX shows ounces
      // with 美元/盎司, and any other market falls back to 美元/点. When stockDetail is null, these
      // labels and tv_perhand keep their earlier text.
      if ("HK".equals(
          stock.market,
          true
        ) || "HKEX".equals(stock.market, true) || "HKSE".equals(
          stock.market,
          true
        ) || "FHSI".equals(stock.market, true)
      ) {
        "${it.contractUnit}港元/点".also { tv_contract_unit.text = it }
        "点".also { tv_cur_price_unit.text = it }
      } else if (stock.market.equals("COMEX", true)) {
        "${it.contractUnit}盎司".also { tv_contract_unit.text = it }
        "美元/盎司".also { tv_cur_price_unit.text = it }
      } else {
        "${it.contractUnit}美元/点".also { tv_contract_unit.text = it }
        "点".also { tv_cur_price_unit.text = it }
      }
      tv_perhand.text = it.perHand
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment", container
    )
    val view = inflater.inflate(R.layout.fragment_hk_lanrivan, container, false)
    NBSFragmentSession.fragmentOnCreateViewEnd(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment"
    )
    return view
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(QZLanrivanFragment::class.java.name, this)
    super.onPause()
    // Unregistering here balances the register call in onResume, so events are delivered only
    // while the fragment is resumed.
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment"
    )
    super.onResume()
    // Drawing before registering shows current data even if no event ever arrives. Registering
    // again on a later resume works only because onPause unregistered, since EventBus rejects a
    // second registration of the same subscriber.
    refreshQuote()
    EventBus.getDefault().register(this)
    NBSFragmentSession.fragmentSessionResumeEnd(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment"
    )
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onStockEvent(event: StockEvent) {
    // Skips events of type 7, events with no stock, and events for another instrument. Instruments
    // are matched by marketCode using TextUtils.equals, which also counts two nulls as equal.
    if (event.type != 7 && stock != null && event.stock != null && TextUtils.equals(
        event.stock.marketCode, stock?.marketCode
      )
    ) {
      refreshQuote()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Read here rather than in onCreate, so stock is null until the view exists. onResume comes
    // later in the lifecycle, so the first refreshQuote already sees the stock.
    stock = arguments?.getParcelable(stockKey)
    stock?.also {
      stock = JupiterApplication.getInstance().fillStockExchange(it) ?: it
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(QZLanrivanFragment::class.java.getName())

    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(QZLanrivanFragment::class.java.name)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object Factory {

    /**
     * Bundle key shared by newInstance and onViewCreated; if the two differ, stock stays null.
     */
    val stockKey = "stock"

    /**
     * Passing the stock through arguments lets it survive fragment recreation by the framework,
     * which a constructor parameter would not.
     */
    fun newInstance(stock: Stock): QZLanrivanFragment {
      val args = Bundle()
      args.putParcelable(stockKey, stock)
      val fragment = QZLanrivanFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment", this
    )
    super.onStart()

    NBSFragmentSession.fragmentStartEnd(
      QZLanrivanFragment::class.java.name,
      "com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment"
    )
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, QZLanrivanFragment::class.java.name)

    super.setUserVisibleHint(isVisibleToUser)
  }
}
