/*
 * Shows the finance messages related to one category as a vertical list of item views. When the
 * view model is ready, the fragment asks it to load the finance list for the category's code and
 * market. Each emission of financeMessages then calls showNews, which rebuilds the container. The
 * category is a required argument, so it must be set (as newInstance does) before initViewModel or
 * onViewModelReady run.
 */
package com.soltetec.meta.ui.fragment.analysis

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import common.createBackground
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.parseColorString
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaRelevantInformationLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.chart.analysis.RelevantInformationItemView

class RelevantInformationFragment : ChartCardTitleFragment<HardenAnalysisViewModel, MetaRelevantInformationLayoutBinding>() {
    private var mCategoryInfo: CategoryInfo by requiredArgument()

    override fun initViews() {
        if (isAdded) {
            viewBinding.informationLayout.background = requireContext().createBackground()
        }
    }

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViewModel() {
        viewModel.financeMessages.observe(this) {
            showNews(it)
        }
    }

    override fun onViewModelReady() {
        viewModel.loadFinanceList(mCategoryInfo.code, mCategoryInfo.market)
    }

    fun showNews(dataList: List<FinanceMessageBean>) {
        if (isAdded) {
            // Clearing first means each new emission replaces the list instead of appending to it.
            viewBinding.informationLayout.removeAllViews()
            // These are the divider params: full width and 0.8dp high.
            val marginBottomLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(0.8)
            )
            // apply returns the same instance, so one LayoutParams object with 6dp top and bottom
            // margins is shared by every divider.
            val layerParams = marginBottomLayoutParams.apply {
                topMargin = dpToPx(6)
                bottomMargin = dpToPx(6)
            }
            val color = "#0D1c2245".parseColorString()

            dataList.forEachIndexed { index, news ->
                if (index > 0) {
                    val view = View(requireContext())
                    view.setBackgroundColor(color)
                    viewBinding.informationLayout.addView(view, layerParams)
                }
                val itemView = RelevantInformationItemView(requireContext())
                itemView.bind(mCategoryInfo, news)
                viewBinding.informationLayout.addView(itemView)
            }
        }
    }

    companion object {
        /**
         * Both values go through the argument delegates, so they are stored as fragment arguments
         * rather than as plain fields.
         */
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?): RelevantInformationFragment {
            return RelevantInformationFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    override fun useParentViewModel(): Boolean = true
}
