/*
 * Shows a panel list of follow-up questions or stocks for one chat reply, chosen by the intent of
 * the ZalriTiaChat passed in. loadDataByIntent picks the data source. Stocks go to
 * updateWrapperStocks. Question lists go to updateSummaries, and their texts are also joined into
 * questionBuilder. Strategy lists arrive later through the view model's strategyListLiveData,
 * which initViewModel observes. showFeatureMenu swaps in a new chat, clears the joined questions
 * and reloads, so questionBuilder always matches the chat currently shown.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import ads.BannerAdLoader
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import app.guide3.RecommendQuestionAdapter
import app.guide3.StockRecommendItemDelegate
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import org.greenrobot.eventbus.EventBus

class DiagnosisQuestionPanelFragment :
    BaseListPanelFragment<VirtualStockModel, FragmentBaseListPanelLayoutBinding>() {


    // 为 true 时策略列表不过滤标准问题
    private var askSelectionShown = false
    /**
     * Required argument, but showFeatureMenu reassigns it, so every branch reads the latest chat
     * rather than the one the fragment was created with.
     */
    private var zalriTiaChat by requiredArgument<ZalriTiaChat>()
    /**
     * Only the event, market analysis, market emotion, north weekly, industry and multi-mode
     * branches read this list.
     */
    private var stockList by optionalArgument<List<WrapperStock>?>()

    // 拼接展示过的提问，以逗号分隔
    private var questionBuilder = StringBuilder()
    /**
     * Sent as the title in every MenuTitleEvent and StockClickEvent, and passed to
     * RecommendQuestionAdapter.
     */
    private var mTitle by optionalArgument<String>()

    override fun initViews() {
        super.initViews()
        loadDataByIntent()
    }

    /**
     * The branches are tested in order and the first match wins. For example, a market analysis
     * chat whose ext has neither stock nor plate skips its branch and falls through to the later
     * checks, ending in loadRecommenderList if nothing else matches.
     */
    private fun loadDataByIntent() {
        if (zalriTiaChat.isTopicIntent()) {
            loadRecommenderList()
        } else if (zalriTiaChat.isEventIntent()) {
            // Items are changed in place before display, so the same WrapperStock objects held in
            // the argument lose showOptional too.
            stockList?.forEach { it.showOptional = false }
            updateWrapperStocks(stockList)
        } else if (zalriTiaChat.isHotPlateIntent()) {
            updateWrapperStocks(zalriTiaChat.relation?.stock)
        } else if (zalriTiaChat.isMarketAnalysis()
            && (!zalriTiaChat.ext?.stock.isNullOrEmpty()
                    || !zalriTiaChat.ext?.plate.isNullOrEmpty())
        ) {
            stockList?.forEach { it.showOptional = false }
            updateWrapperStocks(stockList)
        } else if (zalriTiaChat.isAskMarketEmotion() && !stockList.isNullOrEmpty()) {
            stockList?.forEach { it.showOptional = false }
            updateWrapperStocks(stockList)
        } else if (zalriTiaChat.isHotStrategy()) {
            viewModel.getStrategy()
        } else if (zalriTiaChat.isHotPediaIntent()) {
            // A null or empty options list leaves the panel unchanged.
            zalriTiaChat.recommender?.optionsList?.takeIf { it.isNotEmpty() }?.let {
                setRecyclerTopMargin()
                updateSummaries(it)
                appendDisplayQuestions(it)
            }
        } else if (shouldAskSelection()) {
            // Only the second callback sets askSelectionShown to true and shows the recommender
            // list. The other two fetch strategies, which initViewModel then filters.
            BannerAdLoader.checkPermission({
                askSelectionShown = false
                viewModel.getStrategy()
            }, {
                askSelectionShown = true
                loadRecommenderList()
            }, {
                askSelectionShown = false
                viewModel.getStrategy()
            })
        } else if (zalriTiaChat.isNorthWeeklyIntent()) {
            updateWrapperStocks(stockList)
        } else if (zalriTiaChat.isIndustryIntent()) {
            updateWrapperStocks(stockList)
        } else if (zalriTiaChat.isMultiMode()) {
            updateWrapperStocks(stockList)
        } else {
            loadRecommenderList()
        }
    }


    override fun initViewModel() {
        obs({ strategyListLiveData }) { strategyList ->
            setRecyclerTopMargin()
            // Say the standard question is "Q". With ask selection active and askSelectionShown
            // false, strategies ["Q", "R"] display only ["R"]. In every other case the full list
            // is shown.
            if (shouldAskSelection() && !askSelectionShown) {
                // 过滤掉与标准问题相同的提问
                val list = strategyList.filter { it.displayQuestion != zalriTiaChat.standardQuestion }
                updateSummaries(list)
            } else {
                updateSummaries(strategyList)
            }

        }
    }

    // 将提问追加到 questionBuilder，以逗号分隔
    private fun appendDisplayQuestions(list: List<RecommendSummaryList>?) {
        // Joins the texts with commas and adds no comma after the last one. For example, ["A",
        // "B"] appends "A,B".
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, recommendSummaryList ->
                if (index == list.size - 1) {
                    questionBuilder.append(recommendSummaryList.displayQuestion)
                } else {
                    questionBuilder.append(recommendSummaryList.displayQuestion).append(",")
                }
            }
        }
    }
    override fun setupViews() {
        adapter.register(
            RecommendSummaryList::class.java,
            RecommendQuestionAdapter(mTitle, zalriTiaChat.intent) { _, item ->
                findVirtualMainFragment()?.onRecommendSummaryClick(item, questionBuilder)
                EventBus.getDefault().post(MenuTitleEvent(mTitle, item.displayQuestion))
            }
        )
        adapter.register(
            WrapperStock::class.java,
            StockRecommendItemDelegate({ _, item ->
                EventBus.getDefault().post(MenuTitleEvent(mTitle, item.name + item.symbol))
                EventBus.getDefault().post(
                    StockClickEvent(
                        VirtualStock(
                            item.market, item.symbol, item.name, "", "", item.question
                        ), mTitle
                    )
                )
            })
        )
    }

    /**
     * 意图为 ask_selection 且股票列表中有带标签的股票
     */
    private fun shouldAskSelection(): Boolean {
        // True only for the literal intent "ask_selection" with a non-empty chat stockList in
        // which at least one stock has a label.
        return zalriTiaChat.intent == "ask_selection"
                && !zalriTiaChat.stockList.isNullOrEmpty() && zalriTiaChat.stockList!!.any { it.hasLabel() }
    }

    private fun loadRecommenderList() {
        // Without a recommender, nothing is loaded.
        val recommender = zalriTiaChat.recommender ?: return
        when {
            // The list flags are checked in order: stock, plate, question, summary, options.
            // Question, summary and the fallback all read summaryList.
            recommender.isShowStockList() -> recommender.stockList.also { showStockList(it) }
            recommender.isShowPlateList() -> recommender.plateList.also { showStockList(it) }
            recommender.isShowQuestion() -> {
                recommender.summaryList?.takeIf { it.isNotEmpty() }?.let {
                    updateSummaries(it)
                    appendDisplayQuestions(it)
                }
            }

            recommender.isShowSummary() -> {
                recommender.summaryList?.takeIf { it.isNotEmpty() }?.let {
                    updateSummaries(it)
                    appendDisplayQuestions(it)
                }
            }

            recommender.isShowOptions() -> {
                recommender.optionsList?.takeIf { it.isNotEmpty() }?.let {
                    updateSummaries(it)
                    appendDisplayQuestions(it)
                }
            }

            else -> {
                recommender.summaryList?.takeIf { it.isNotEmpty() }?.let {
                    updateSummaries(it)
                    appendDisplayQuestions(it)
                }
            }
        }
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        featureMenuList: List<MetaFeatureMenuItem>?
    ) {
        super.showFeatureMenu(zalriTiaChat, featureMenuList)
        // The assignment must happen before loadDataByIntent, which reads the field.
        this.zalriTiaChat = zalriTiaChat
        // Clearing first stops questions from the previous chat being passed to later clicks.
        questionBuilder.setLength(0)
        loadDataByIntent()
    }

    private fun setRecyclerTopMargin() {
        // Applies a 3dp top margin. It is set from the hot pedia branch and from each strategy
        // update.
        viewBinding.recyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = 3f.dpToPx()
        }
    }

    private fun showStockList(stockList: List<VirtualStock>?) {
        // An empty list becomes null. A null market or symbol becomes an empty string, while name
        // and question are copied as they are.
        val wrapperStocks = stockList?.takeIf { it.isNotEmpty() }?.map { virtualStock ->
            WrapperStock().apply {
                market = virtualStock.market ?: ""
                name = virtualStock.name
                symbol = virtualStock.symbol ?: ""
                question = virtualStock.question
            }
        }
        updateWrapperStocks(wrapperStocks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and layout manager are detached only while the fragment is still added.
        if (isAdded) {
            viewBinding.recyclerView.adapter = null
            viewBinding.recyclerView.layoutManager = null
        }
    }

    /**
     * Has no body, so calling it loads nothing.
     */
    fun loadData() {}

    companion object {
        fun newInstance(
            title: String,
            zalriTiaChat: ZalriTiaChat,
            stockList: List<WrapperStock>? = null,
        ): DiagnosisQuestionPanelFragment {
            // The values are stored through the argument delegates, so they are set on the
            // fragment before it is shown.
            return DiagnosisQuestionPanelFragment().apply {
                this.zalriTiaChat = zalriTiaChat
                this.stockList = stockList
                this.mTitle = title
            }
        }
    }
}
