/*
 * Shows a stock's technical diagnosis panel. It binds the category header, hosts a
 * TechnicisChartFragment in the container, and wires navigation both to the quotation detail
 * screen and to a trend web page. Arguments arrive through newInstance and are read back in
 * initViews, which also posts StockHolder2 and ChartOptions events on EventBus.
 */
package com.soltetec.meta.ui.fragment.technicis

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentTechnicisSideViewBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.widget.FloatWindowManager
import app.live.ChartOptions
import app.live.StockHolder2
import app.live.runAfterLogin
import config.ConfigKeys
import org.greenrobot.eventbus.EventBus
import com.soltetec.domainconfig.PageType
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible

class TechnicisFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentTechnicisSideViewBinding>() {
    /**
     * Required argument set by newInstance; the intent and chat arguments below are optional and
     * may be null.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mDiagnosisIntent: String? by optionalArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        if (!isAdded) return
        viewBinding.apply {
            // 诊断
            stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)

            // Using replace rather than add means a repeated initViews swaps the chart instead of
            // stacking a second one. commitAllowingStateLoss lets the transaction run after state
            // was saved, but it may then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(fragmentContainer.id, TechnicisChartFragment.newInstance(mCategoryInfo))
                .commitAllowingStateLoss()
            // 通知app跳行情页面
            root.runAfterLogin {
                // Name, code and market fall back to empty strings when the category lacks them,
                // so the detail screen and the StockHolder2 event share one non-null Stock.
                val stock = Stock().apply {
                    name = mCategoryInfo.name.orEmpty()
                    symbol = mCategoryInfo.code.orEmpty()
                    market = mCategoryInfo.market.orEmpty()
                }
                ServiceHolder.primaryService?.openQuotationDetailLocationActivity(requireContext(), stock,
                    DetailLocation(LineType.k1d, TabLocation.TAB_VIEW_POINTER), "", mZalriTiaChat?.intent, true)
                EventBus.getDefault().post(StockHolder2(stock))
            }

            // Only the exact intent ask_stock_technical hides the info icon; any other value,
            // including null, shows it.
            if ("ask_stock_technical" == mDiagnosisIntent) ivIndexDes.setInvisible() else ivIndexDes.setVisible()
            ivIndexDes.setClickListener {
                FloatWindowManager.getInstance().hideFloatWindow()
                // The page domain is a format pattern whose placeholder is filled with the intent,
                // and a null intent becomes an empty string.
                ServiceHolder.primaryService?.openMarketActivity(requireContext(),
                    String.format(ConfigKeys.getPageDomain(PageType.WIN_TREND), mDiagnosisIntent.orEmpty()))
            }

            EventBus.getDefault().post(ChartOptions(false))
        }
    }

    companion object {
        fun newInstance(category: CategoryInfo, diagnosisIntent: String?, zalriTiaChat: ZalriTiaChat?) =
            TechnicisFragment().apply {
                this.mCategoryInfo = category
                this.mDiagnosisIntent = diagnosisIntent
                this.mZalriTiaChat = zalriTiaChat
            }
    }
}
