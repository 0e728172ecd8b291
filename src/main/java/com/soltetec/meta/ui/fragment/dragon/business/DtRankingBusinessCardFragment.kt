/*
 * Shows one ranking card for a sales department, configured by the tag type, category and code
 * passed to newInstance. Once the view model is ready, those three values request ranking sales
 * from DtRankingStockViewModel. The salesRanking observer registered in initViewModel passes each
 * result to bindSalesBean. bindSalesBean fills the header, four DtRankingSaleItemView metric rows
 * and the leading stock row, and sets that row's click. A click on the card root runs only after
 * login and opens either a topic page or a hot-topic board, depending on which app is running.
 */
package com.soltetec.meta.ui.fragment.dragon.business

import android.widget.TextView
import appcheck.PackageCheck
import com.soltetec.meta.R
import com.soltetec.meta.data.DtRankingSalesBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaDtRankBusinessCardLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.dragon.topn.DtRankingStockViewModel
import ui.drawable.GradientBuilder
import app.live.VirtualChatLauncher
import app.live.runAfterLogin
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.util.AmountFormatter
import app.util.QuoteFormatter

/**
 * 龙虎榜单-营业部榜卡片
 */
class DtRankingBusinessCardFragment : ChartCardTitleFragment<DtRankingStockViewModel, MetaDtRankBusinessCardLayoutBinding>() {

    /**
     * Written by newInstance; the three required values feed both the data request and the
     * main-app topic page.
     */
    private var mTagType by requiredArgument<String>()

    private var mCategory by requiredArgument<String>()

    private var mCode by requiredArgument<String>()

    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    override fun initViews() {
        super.initViews()
        // The click handlers below call requireContext, which throws once the fragment is
        // detached, so nothing is wired then.
        if (!isAdded) {
            return
        }
        viewBinding.root.runAfterLogin {
            // The main app opens the topic page for this card's code, category and tag type, while
            // other hosts open the hot-topic board with fixed arguments.
            if (PackageCheck.isMainApp()) {
                ServiceHolder.getPrimaryService()?.openTopicPage(requireContext(), mCode, mCategory, mTagType)
            } else {
                ServiceHolder.getPrimaryService()?.openHotTopicBoard(requireContext(), 1, 1, "other")
            }
        }
        viewBinding.titleText.text = getTitle()
    }

    fun getTitle(): String {
        return "龙虎榜单-营业部榜"
    }

    override fun initViewModel() {
        super.initViewModel()
        // Observed with viewLifecycleOwner so updates stop with the view, and each emission
        // rebinds the whole card.
        viewModel.salesRanking.observe(viewLifecycleOwner) { bindSalesBean(it) }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.getStockRankingSales(mTagType, mCategory, mCode)
    }

    fun bindSalesBean(bean: DtRankingSalesBean) {
        // Results can arrive after detachment, and returning here keeps the requireContext calls
        // below from throwing.
        if (!isAdded) {
            return
        }
        viewBinding.timeText.text = QuoteFormatter.formatIsoDate(bean.tradingDay)
        viewBinding.stockNameText.text = bean.name
        viewBinding.logoLabel.setImageResource(if (bean.isSeal()) R.mipmap.ic_ranking_sales else R.mipmap.ic_ranking_gang)
        viewBinding.tagNameText.text = bean.tagName
        // A new drawable with 2dp corners is built on every bind.
        viewBinding.tagNameText.background = GradientBuilder(requireContext()).apply {
            setCornerRadiusDp(2)
            setSolidColor(requireContext().getColorCompat(R.color.color_FFF6EE))
        }.build()
        with(viewBinding.followRateYearView) {
            setFollowRateYearView(bean.followRateYear)
        }
        with(viewBinding.operateRateYearView) {
            setOperateRateYearView(bean.operateRateYear)

        }
        with(viewBinding.countCurrentView) {
            setCountCurrentView(bean.countCurrent)
        }
        with(viewBinding.sumCurrentView) {
            setNetSumCurrentView(bean.netSumCurrent)
        }
        // When firstStock is null, the stock row views are left as they were, not cleared.
        bean.firstStock?.let {
            viewBinding.stockNameValueText.text = it.name
            // Example: symbol 600000 with market sh gives 600000.SH.
            viewBinding.stockCodeText.text = it.symbol + "." + it.market?.uppercase()
            setFormattedFund(viewBinding.buyInRateValueText, it.netSum)
            // The net-sum colour comes from QuoteFormatter, while buy is always red and sale
            // always green.
            viewBinding.buyInRateValueText.setTextColor(requireContext().getColorCompat(QuoteFormatter.getQuoteColorRes(it.netSum)))
            setFormattedFund(viewBinding.buyInValueText, it.buySum)
            viewBinding.buyInValueText.setTextColor(requireContext().getColorCompat(R.color.common_quote_red))
            setFormattedFund(viewBinding.saleOutValueText, it.saleSum)
            viewBinding.saleOutValueText.setTextColor(requireContext().getColorCompat(R.color.common_quote_green))
        }
        // Each bind replaces the listener, which captures this bean. The 500 ms throttle drops
        // repeat taps, and nothing opens when the first stock or its name is null or empty.
        viewBinding.layoutStock.setThrottleClickListener(500L) {
            val firstStock = bean.firstStock
            if (!firstStock?.name.isNullOrEmpty()) {
                VirtualChatLauncher.openWelcome(requireContext(), firstStock?.name, null)
            }
        }
    }

    /**
     * Null shows the placeholder "- -" and returns early, while any other value is formatted by
     * AmountFormatter.
     */
    private fun setFormattedFund(dest: TextView, value: Double?) {
        val v = value ?: run {
            dest.text = "- -"
            return
        }
        dest.text = AmountFormatter.formatAmount(v.toDoubleOrZero())
    }

    companion object {
        /**
         * 创建卡片实例
         */
        fun newInstance(tagType: String, category: String, code: String, chat: ZalriTiaChat?): DtRankingBusinessCardFragment {
            return DtRankingBusinessCardFragment().apply {
                this.mTagType = tagType
                this.mCategory = category
                this.mCode = code
                mZalriTiaChat = chat
            }
        }
    }

}
