/*
 * A fragment that shows a report card for one category: rating info, a forecast bar and expandable
 * text. newInstance supplies the category and the optional chat. onViewModelReady then fetches the
 * report by market and code, and the observer in initViewModel binds the views and posts
 * ChartOptions over EventBus. Expanding the text toggles the forecast bar and posts a ChartConfig
 * carrying a height in pixels. Tapping the root opens the quotation detail on its research tab and
 * posts the stock as a StockHolder2.
 */
package com.soltetec.meta.ui.fragment.reportanalysis

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.MetaReportCardBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaReportAnalysisFragmentBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import app.live.ChartConfig
import app.live.ChartOptions
import app.live.StockHolder2
import app.live.setDebouncedClick
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallbackV2
import app.service.ServiceHolder
import likeaction.clickExpandButton

class MetaReportAnalysisFragment :
  ChartCardTitleFragment<MetaReportViewModel,
      MetaReportAnalysisFragmentBinding>() {

  companion object {
    /**
     * Sets the two argument-backed properties before the fragment is attached.
     */
    fun newInstance(
      category: CategoryInfo, zalriTia: ZalriTiaChat?
    ): MetaReportAnalysisFragment {
      return MetaReportAnalysisFragment().also {
        it.mCategory = category
        it.mZalriTiaChat = zalriTia
      }
    }
  }

  /**
   * Holds the last successful bean and stays null until then. If the text is expanded before data
   * arrives, the handler reads null values and picks the 305dp height.
   */
  private var reportBean: MetaReportCardBean? = null

  override fun initViews() {
    // Skips all view setup when the fragment has no host.
    if (!isAdded) {
      return
    }
    viewBinding.reportForecastView.setBarVisible(false)
    viewBinding.stockInfo.bindCategory(
      mCategory, "diagnose_page", mZalriTiaChat?.intent
    )
    viewBinding.expandedText.setOnExpandStatusChange { toExpand ->
      viewBinding.reportForecastView.setBarVisible(toExpand)
      viewBinding.reportForecastView.updateCurPriceVisibility(
        toExpand, reportBean?.targetPriceInfo, reportBean?.lastPx
      )
      EventBus.getDefault().post(
        ChartConfig(
          toExpand,
          chartCode,
          if (reportBean?.ratingChangeInfo != null) {
            // With ratingChangeInfo present and a count that converts to 3, the height is 366dp.
            // If the count converts to 0, or ratingChangeInfo is null, the height is 305dp.
            if (reportBean?.ratingChangeInfo?.count.toIntOrZero() == 0) dpToPx(305)
            else dpToPx(366)
          } else {
            dpToPx(305)
          }
        )
      )
      clickExpandButton(toExpand, chartCode)
    }
    viewBinding.root.setDebouncedClick {
      val stock = Stock().also {
        // Null category fields become empty strings.
        it.name = mCategory.name.orEmpty(); it.symbol = mCategory.code.orEmpty()
        it.market = mCategory.market.orEmpty()
      }
      // If primaryService is null, nothing opens, but StockHolder2 is still posted.
      ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
        requireContext(), stock, DetailLocation(
          tabLocation = TabLocation.TAB_RESEARCH
        ), "", mZalriTiaChat?.intent, true
      )
      EventBus.getDefault().post(StockHolder2(stock))
    }
  }

  override fun initViewModel() {
    super.initViewModel()
    obs({ reportData }) { resource ->
      resource.onCallbackV2 {
        setSuccessCallback { bean ->
          reportBean = bean
          viewBinding.reportLevelView.bindRatingInfo(bean.ratingChangeInfo)
          viewBinding.reportForecastView.bindData(
            targetPriceInfo = bean.targetPriceInfo, price = bean.lastPx
          )
          // The expandable text shows only when the target-price count converts to a non-zero
          // number.
          viewBinding.expandedText.setVisibleOrGone(
            bean.targetPriceInfo?.count.toIntOrZero() != 0
          )
          // Success posts ChartOptions(false) and error posts ChartOptions(true).
          EventBus.getDefault().post(ChartOptions(false))
        }
        setErrorCallback {
          EventBus.getDefault().post(ChartOptions(true))
        }
      }
    }
  }

  override fun onViewModelReady() {
    viewModel.fetchReportData(mCategory.market.orEmpty(), mCategory.code.orEmpty())
  }

  /**
   * Must be set through newInstance, because every fetch and click reads name, market or code from
   * it.
   */
  private var mCategory by requiredArgument<CategoryInfo>()
  private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
}
