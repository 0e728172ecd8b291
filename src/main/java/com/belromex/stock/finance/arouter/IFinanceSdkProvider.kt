/*
 * Declares what a finance SDK provider must supply to the stock finance screens: stock conversion,
 * navigation to detail and page views, click, exposure and view reporting, titles, tracking and
 * page parameters, permission handling, and enablement. Only getDisplayType has a body, and it
 * returns 0. Every other member must be implemented.
 */
package com.belromex.stock.finance.arouter

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorneza.data.Stock
import com.belromex.jf_api.provider.BaseSdkProvider
import com.belromex.stock.finance.data.LibHsFinancialResult

interface IFinanceSdkProvider : BaseSdkProvider {
  /**
   * The nullable return lets the provider signal that a stock has no SDK counterpart.
   */
  fun convertToSdkStock(stock: Stock): Stock?

  fun getDisplayType(): Int = 0

  fun refresh()

  fun openFinanceDetail(context: Context, name: String, url: String, stock: Stock)

  fun openStockDetail(context: Context?, stock: Stock?, stockList: List<Parcelable>?)

  fun openFinancePage(context: Context, stock: Stock, title: String, url: String, type: String, source: String)

  fun reportStockClick(stock: Stock?, source: String?)

  fun reportStockExposure(stock: Stock?, source: String?)

  fun getPageTitle(): String

  fun hasPermission(): Boolean

  fun openFinancialItemDetail(
      context: Context,
      stock: Stock,
      title: String,
      itemInfo: LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo?
  )

  fun dispatchJump(data: Parcelable, context: Context?, url: String, params: Map<String, String>)

  fun initSdk(context: Context?)

  fun onTabIndexChanged(index: Int, stock: Stock?)

  fun getTrackingParams(): Map<String, String>

  fun getPageParams(): Map<String, String>

  fun openStockPage(context: Context, stock: Stock, source: String)

  fun isEnable(): Boolean

  /**
   * The action receives a single Boolean outcome covering all the requested permissions.
   */
  fun requestPermissions(activity: Activity, permissions: Array<String>, action: (Boolean) -> Unit)

  fun getTabIndexes(): List<Int>?

  fun reportStockView(stock: Stock?, source: String?)

  fun showTipView(activity: FragmentActivity, anchorView: View, targetView: View, params: Map<String, String>)

  fun getColumnIds(): List<Int>?
}
