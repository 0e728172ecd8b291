/*
 * Shows a category's name and code, its harden score grade and list, and a short list of related
 * news. onViewModelReady asks the view model for score data, and two observers react to it.
 * hardenScore sets isCollapsed, and updateLayout switches between two layouts: score group shown,
 * or score group hidden with the news box styled. financeMessages calls showNews, which reads
 * isCollapsed when it runs. If news arrives before the score, it is laid out in collapsed form and
 * is not rebuilt when the score changes state.
 */
package com.soltetec.meta.ui.fragment.analysis

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.live.joinStockCode
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.parseColorString
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.handleHardenScoreData
import com.soltetec.meta.databinding.MetaFragmentScoreInformationBinding
import com.soltetec.meta.ui.fragment.analysis.adapter.HardenScoreAdapter
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.chart.analysis.RelevantInformationItemView

class ScoreInformationFragment : ChartCardTitleFragment<ScoreInformationViewModel, MetaFragmentScoreInformationBinding>() {
    private var mCategoryInfo: CategoryInfo by requiredArgument()
    // true while no harden score is available
    private var isCollapsed = true
    private val adapter: HardenScoreAdapter by lazy {
        HardenScoreAdapter()
    }
    /**
     * Used on all four sides of the news container, and only in the collapsed layout.
     */
    private val padding: Int by lazy { dpToPx(12) }
    private val itemMargin: Int by lazy { dpToPx(5) }

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            viewBinding.run {
                nameText.text = mCategoryInfo.name
                stockCodeText.text = joinStockCode(mCategoryInfo.code, mCategoryInfo.market)
                scoreRecyclerView.adapter = adapter
                // The score group starts hidden until a non-null score arrives.
                group.setGone()
            }
        }
    }

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViewModel() {
        super.initViewModel()
        bindViewModel {
            financeMessages.observe(this@ScoreInformationFragment) {
                showNews(it)
            }
            hardenScore.observe(this@ScoreInformationFragment) {
                // A null score collapses the view and a non-null one expands it. updateLayout runs
                // in both cases.
                isCollapsed = it == null
                updateLayout()
                // Returning here leaves the adapter data and grade text from any earlier score
                // untouched.
                if (isCollapsed) return@observe
                adapter.setNewData(handleHardenScoreData(it))
                // A non-empty grade gets the 级 suffix, so "A" becomes "A级". A null or empty grade
                // clears the text.
                viewBinding.gradeText.text =
                    it.grade.orEmpty().run { if (isEmpty()) "" else "${this}级" }
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.fetchScoreData(mCategoryInfo.code, mCategoryInfo.market)
    }

    fun showNews(list: List<FinanceMessageBean>?) {
        // With no news, both the news container and its title are hidden.
        if (list.isNullOrEmpty()) {
            viewBinding.llNews.setGone()
            viewBinding.tvNews.setGone()
            return
        }
        // The title is only shown when expanded. When collapsed, its visibility is left as it was.
        if (!isCollapsed) {
            viewBinding.tvNews.setVisible()
        }
        viewBinding.llNews.setVisible()
        // Collapsed shows up to 4 items and expanded up to 2. take returns the whole list when it
        // is shorter.
        val dataList = list.take(if (isCollapsed) 4 else 2)
        // The visibility changes above run even when the fragment is not added. Only the rebuild
        // is guarded.
        if (isAdded) {
            viewBinding.llNews.removeAllViews()
            val marginBottomLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(0.8)
            )
            // apply returns the same instance, so all dividers share these params with 5dp
            // margins.
            val layerParams = marginBottomLayoutParams.apply {
                topMargin = itemMargin
                bottomMargin = itemMargin
            }
            val color = "#0D1c2245".parseColorString()

            dataList.forEachIndexed { index, news ->
                if (index > 0) {
                    val view = View(requireContext())
                    view.setBackgroundColor(color)
                    viewBinding.llNews.addView(view, layerParams)
                }
                val itemView = RelevantInformationItemView(requireContext())
                // The collapsed flag goes to the item view, which chooses its line limit from it.
                itemView.bindWithMaxLines(mCategoryInfo, news, isCollapsed)
                viewBinding.llNews.addView(itemView)
            }
        }
    }


    /**
     * Expanded shows the score group and strips the news box's background and padding. Collapsed
     * hides the group and gives the news box a drawable background with 12dp padding.
     */
    private fun updateLayout() {
        if (isAdded) {
            viewBinding.run {
                if (!isCollapsed) {
                    group.setVisible()
                    llNews.setBackgroundResource(0)
                    llNews.setPadding(0, 0, 0, 0)
                } else {
                    group.setGone()
                    llNews.setBackgroundResource(R.drawable.meta_bg_judgement)
                    llNews.setPadding(padding, padding, padding, padding)
                }

            }

        }
    }

    companion object {
        /**
         * The arguments are set through their delegates, so they must be set here before the
         * fragment's lifecycle reads mCategoryInfo.
         */
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?): ScoreInformationFragment {
            return ScoreInformationFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
