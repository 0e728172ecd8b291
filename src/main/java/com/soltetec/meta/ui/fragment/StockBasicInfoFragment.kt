/*
 * Shows a stock's basic company facts and shareholder figures for the CategoryInfo passed in as an
 * argument. On view setup it binds the header widget and hands root.runAfterLogin a block that
 * opens the quote detail screen on its introduction tab and then posts a StockHolder event.
 * onViewModelReady asks the view model for business data, and the two LiveData observers fill the
 * company-facts rows and the expandable shareholder panel. The fragment is an EventBus subscriber
 * only while it is user-visible, so ChartConfig events can show or hide the marker block only
 * then.
 */
package com.soltetec.meta.ui.fragment

import android.view.View
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaExcelViewHolderBinding
import com.soltetec.meta.model.MetaBusinessInfoViewModel
import common.NumberFormatter
import app.live.ChartConfig
import app.live.StockHolder2 as StockHolder
import app.live.runAfterLogin
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.nortevio.stock.chartmeta.util.FormatUtils
import java.util.Locale

class StockBasicInfoFragment : BaseMVVMFragment<MetaBusinessInfoViewModel, MetaExcelViewHolderBinding>() {
    companion object {
        /**
         * Both values go through the delegated argument properties below, not through constructor
         * parameters.
         */
        fun newInstance(category: CategoryInfo, intent: ZalriTiaChat?) = StockBasicInfoFragment().apply {
            this.mCategoryInfo = category
            this.mZalriTiaChat = intent
        }
    }

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    override fun initViews() {
        // Bails out when detached, because the block below reads viewBinding and calls
        // requireContext, which throws on a detached fragment.
        if (!isAdded) return
        viewBinding.apply {
            stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)
            root.runAfterLogin {
                // A null name or code becomes an empty string, and market is lowercased with
                // Locale.ROOT, so "SH" becomes "sh" on any device locale.
                val stock = Stock().apply {
                    name = mCategoryInfo.name ?: ""
                    symbol = mCategoryInfo.code ?: ""
                    market = (mCategoryInfo.market ?: "").lowercase(Locale.ROOT)
                }
                // Opens the detail screen on the average line type, introduction tab and bottom
                // tab; if primaryService is null nothing opens, but the event below is still
                // posted.
                ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
                    requireContext(),
                    stock,
                    DetailLocation(
                        lineType = LineType.avg, tabLocation = TabLocation.TAB_INTRODUCTION, isBottomTab = true
                    ),
                    "",
                    mZalriTiaChat?.intent,
                    true
                )
                // Posted after the open call with the same Stock instance that was passed to the
                // detail screen.
                EventBus.getDefault().post(StockHolder(stock))
            }
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Paired with registration in onUserVisible, so onCardExpandStatusEvent is delivered only
        // while the fragment is visible.
        unregisterSubscriber()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
    }

    override fun initViewModel() {
        viewModel.stockInfoLiveData.observe(this) { data ->
            if (data == null) return@observe
            if (!isAdded) {
                return@observe
            }
            viewBinding.apply {
                tvIndustry.text = data.industryName
                // Establishment date is turned into a long here, while listedDate is passed to
                // formatDate as received; both use a year-month-day pattern.
                val longOrZero = data.establishmentDate.toLongOrZero()
                tvFoundTime.text = FormatUtils.formatDate(longOrZero, false, "yyyy年MM月dd日")
                val listDate = data.listedDate
                tvPublicTime.text = FormatUtils.formatDate(listDate, false, "yyyy年MM月dd日")
                // A null controller name shows "--".
                tvController.text = data.controllerName?.orDefault { "--" } ?: "--"
                // pctTotalShares is read as a percent number, divided by 100 here and multiplied
                // back in formatPercent, so 35.2 becomes 0.352 and is shown as formatScaled(35.2,
                // 2) plus "%"; null is treated as 0.0.
                tvPercent.text = formatPercent((data.pctTotalShares ?: 0.0) / 100, 2)
            }
        }
        viewModel.managerInfoLiveData.observe(this) { data ->
            if (data == null) return@observe
            viewBinding.expandView.apply {
                // Total and circulating share counts are multiplied by 10000 before formatting,
                // while the other figures are formatted as received.
                allNumberText.text = NumberFormatter.formatAmountMedium(data.totalShare * 10000)
                influenceNumText.text = NumberFormatter.formatAmountMedium(data.circSkamt * 10000)
                masterNumText.text = NumberFormatter.formatAmountMedium(data.totalShamt)
                increaseNumText.text = NumberFormatter.formatAmountMedium(data.totalShrto)
                averageNumText.text = NumberFormatter.formatAmountMedium(data.kavgsh)
                bigMarketText.text = data.top1Holder
                markerPercentText.text = NumberFormatter.formatAmountMedium(data.holderRto)
                fluentMarkerPercentText.text =
                    NumberFormatter.formatAmountMedium(data.othoLderRto)
            }
        }
    }

    override fun onViewModelReady() {
        // Only the code is lowercased; market is passed unchanged.
        viewModel.getBusinessData(mCategoryInfo.market, mCategoryInfo.code.lowercase(Locale.ROOT))
    }

    /**
     * Treats value as a fraction and multiplies by 100, so formatPercent(0.0512, 2, true) yields
     * "+" plus formatScaled(5.12, 2) plus "%"; the "+" is added only for values above zero, and
     * null gives "--" in both branches.
     */
    fun formatPercent(value: Double?, digits: Int = 0, withSign: Boolean = false): String = if (withSign) {
        value?.let {
            if (it > 0) {
                "+" + NumberFormatUtils.formatScaled(value * 100, digits) + "%"
            } else NumberFormatUtils.formatScaled(value * 100, digits) + "%"
        } ?: "--"
    } else {
        value?.let { NumberFormatUtils.formatScaled(value * 100, digits) + "%" } ?: "--"
    }


    /**
     * Delivered on the main thread; enabled shows clMarker, anything else removes it from layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        viewBinding.expandView.run {
            clMarker.visibility = if (event.enabled) View.VISIBLE else View.GONE
        }
    }
}
