/*
 * Fills a US-stock quote panel, inherited from BaseHKUSLanrivanFragment, from the Stock passed in
 * the arguments. onViewCreated finds the logo view and reads the stock. onResume draws with
 * refreshLanrivan and registers on the event bus, and onPause unregisters, so StockEvents for the
 * same marketCode redraw only while the fragment is resumed. Each redraw sends the price texts to
 * updatePriceViews and a compact and a detail panel list to lanrivanView and quoteTitleBar.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import app.support.numbers.getDrawableCompat
import app.support.numbers.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.stock.panel.buildCompactPanel
import app.stock.panel.buildDetailPanel
import quote.text.StockFormats
import extensions.getDrawableCompat

/**
 * @desc: 美股盘口
 */
class USLanrivanFragment : BaseHKUSLanrivanFragment() {

  private var stock: Stock? = null
  private var logoView: ImageView? = null

  /**
   * 刷新盘口数据
   */
  private fun refreshLanrivan() {
    // Returns early when the fragment has no context, because requireContext further down would
    // throw.
    if (context == null) return

    // The logo is shown on every refresh, even when stock is null.
    logoView?.setVisible()
    logoView?.setImageDrawable(context?.getDrawableCompat(R.mipmap.icon_us_logo))

    stock?.let { stock ->
      // 获取涨跌颜色
      val color = getThemeColor(StockFormats.lastPriceColor(JupiterApplication.getInstance(), stock))

      // 价格
      val price = StockFormats.formatPrice(stock)
      // 涨跌额
      val cha = StockFormats.formatChangeAmount(stock)
      // 涨跌幅
      val chaPercent = StockFormats.formatChangePercent(stock)

      updatePriceViews(price, cha, chaPercent, color)

      // The compact list is built once and passed to both lanrivanView and the title bar so they
      // show the same items, while the detail list goes only to lanrivanView.
      val compactLanrivanList = buildCompactPanel(requireContext(), stock)
      lanrivanView?.setData(compactLanrivanList)
      quoteTitleBar?.setLandLanriVanData(compactLanrivanList)

      lanrivanView?.setLanrivanData(
        buildDetailPanel(requireContext(), stock)
      )
      lanrivanView?.setStock(stock)
    }
  }

  override fun onPause() {
    super.onPause()
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    // Drawing before registering makes the panel current without waiting for an event. The
    // register call is balanced by unregister in onPause.
    refreshLanrivan()
    EventBus.getDefault().register(this)
  }

  /**
   * Events of type 7 are skipped, and a redraw reads the stored stock, not event.stock.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onStockEvent(event: StockEvent) {
    // 确保 stock不是空，再判断是更新哪只股票
    if (stock != null && event.stock != null &&
      TextUtils.equals(event.stock.marketCode, stock?.marketCode) && event.type != 7) {
      refreshLanrivan()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logoView = view.findViewById(R.id.iv_logo)
    // The key must match the one written by both factory methods.
    stock = arguments?.getParcelable("stock")
    // 获取USIndex数据
    val usIndex = arguments?.getParcelable<USIndex>("us_index")
    stock?.also {
      // Keeps the argument copy when fillStockExchange returns null.
      stock = JupiterApplication.getInstance().fillStockExchange(it)?: it
    }
  }

  companion object {
    /**
     * 创建实例
     */
    fun newInstance(stock: Stock): USLanrivanFragment {
      val args = Bundle()
      args.putParcelable("stock", stock)
      val fragment = USLanrivanFragment()
      fragment.arguments = args
      return fragment
    }

    /**
     * 创建实例，包含USIndex数据
     */
    fun newInstanceWithIndex(stock: Stock, usIndex: USIndex): USLanrivanFragment {
      val args = Bundle()
      args.putParcelable("stock", stock)
      args.putParcelable("us_index", usIndex)
      val fragment = USLanrivanFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
