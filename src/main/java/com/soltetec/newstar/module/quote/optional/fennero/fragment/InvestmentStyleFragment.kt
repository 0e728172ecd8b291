/*
 * Shows the investment style section of the optional stock analysis page using FenneRoViewModel.
 * initData starts three fetches, and initViewModel observes the matching LiveData. The style
 * result fills two HTML text views, and when it includes sectors it replaces the loading view with
 * a treemap cloud. The rank and hot plate results go to two plate views, and onDestroy releases
 * the rank plate subscription.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import app.base.onCallback
import app.color.ChartColors
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentInvestmentStyleBinding
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.optional.fennero.InvestStylePlate
import com.sina.ggt.httpprovider.lifecycle.unSub
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDp2
import app.support.numbers.setGone as gone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.setVisible as visible
import fonts.loadBarlowMedium
import app.quote2.StockRankNavigator
import quote.plate.QuoteHelper
import treedata.TreeItemData
import app.treemap.TreeNode
import extensions.getColorCompat
import extensions.toDoubleOrZero

/**
 * Description: 投资风格
 */
class InvestmentStyleFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentInvestmentStyleBinding>() {

    companion object {
        fun create(): InvestmentStyleFragment {
            return InvestmentStyleFragment()
        }
    }

    /**
     * The initial state is loading shown and cloud hidden, and it stays that way until a style
     * result with a non-empty sector list arrives.
     */
    override fun initViews() {
        viewBinding.vLoading.visible()
        viewBinding.cloudContainer.gone()
    }

    override fun initData() {
        super.initData()
        // The fetches only start requests; results arrive through the LiveData observed in
        // initViewModel.
        bindViewModel {
            fetchInvestStyle()
            fetchPlateRank()
            fetchHotPlates()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            investStyleLiveData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        // A null summary or overview is rendered as empty text instead of failing.
                        viewBinding.textView2.text = HtmlCompat.fromHtml(it.data.summary ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        viewBinding.textView1.text = HtmlCompat.fromHtml(it.data.overview ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // With no sectors, or on error, the texts may update but the loading view
                        // stays visible and the cloud stays hidden.
                        if (it.data.sector.isNullOrEmpty()) {
                            return@onSuccess
                        }
                        showSectorCloud(it.data.sector)
                        viewBinding.vLoading.gone()
                        viewBinding.cloudContainer.visible()
                    }
                    onError { }
                }
            }
            rankPlateLiveData.observe(viewLifecycleOwner) {
                // The first argument tells the plate views apart: 0 for the rank list and 1 for
                // the hot list.
                viewBinding.plateView1.bindPlates(0, it)
            }
            hotPlateLiveData.observe(viewLifecycleOwner) {
                viewBinding.plateView2.bindPlates(1, it)
            }
        }
    }

    /**
     * The list is sorted in place by the plate's own ordering, and then each plate becomes one
     * weighted child of a root TreeNode. For example, a countStock of 12 gives a weight of 12.0
     * and the label "12只". The tile background comes from the change rate through ChartColors, and
     * the price text color comes from QuoteHelper.
     */
    private fun showSectorCloud(list: List<InvestStylePlate>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        (list as MutableList<InvestStylePlate>).sort()
        list.forEachIndexed { _, plate ->
            plate.countStock.toIntOrZero()
        }
        val defaultPlate = TreeNode()
        list.forEachIndexed { _, plate ->
            val item = TreeItemData(
                plate.countStock?.toDouble().toDoubleOrZero(),
                "${plate.countStock.toIntOrZero()}只",
                ChartColors.getBackgroundColor(plate.pxChangeRate.toDoubleOrZero()),
                plate.name,
                plate
            ).also {
                it.setPriceColor(QuoteHelper.getChangeColor(requireContext(), plate.pxChangeRate.toDoubleOrZero()))
            }
            val child = TreeNode(item)
            defaultPlate.addChild(child)
        }
        defaultPlate.setBounds(doubleArrayOf(0.0, 0.0))
        // Old views are cleared first so that a later emission replaces the cloud instead of
        // stacking a second one.
        viewBinding.cloudContainer.removeAllViews()
        val mapLayoutView = MapLayoutView(context, defaultPlate)
        mapLayoutView.setmTextPaintTextColor(mapLayoutView.context.getColorCompat(R.color.color_FF212121))
        mapLayoutView.setPriceColorWithPxChange(true)
        mapLayoutView.setSetBoardCorner(true)
        mapLayoutView.setBoardWidth(getDp2())
        mapLayoutView.setPriceTopOffSet(5.dpToPx().toFloat())
        mapLayoutView.setTypeface(requireContext().loadBarlowMedium())
        // The treemap fills the width at a fixed height of 116dp.
        mapLayoutView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 116.dpToPx())
        mapLayoutView.setOnItemClickListener {
            // Each tile carries its InvestStylePlate as payload, so the click casts it back. The
            // click then opens that plate's component ranking, passing its symbol as extra.
            it as InvestStylePlate
            StockRankNavigator.openRankPageWithLocation(
                market = it.market,
                context = context,
                title = it.name,
                rankPage = QuoteRankPage.BK_PLATE_COMPONENT,
                extra = it.symbol,
                source = "optional_analyze_page",
                bkSource = "investment_style"
            )
        }
        viewBinding.cloudContainer.addView(mapLayoutView)
        viewBinding.cloudContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The rank plate subscription is released when the fragment is destroyed.
        bindViewModel {
            rankPlateDisposable.unSub()
        }
    }
}
