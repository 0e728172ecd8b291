/*
 * Shows a stock's sentiment-event cards and its analyst rating card, and opens the stock's
 * research detail page when the root view is tapped. initViews wires the two lists and the click.
 * onViewModelReady then starts loadEventData, which requests the rating list and the sentiment
 * categories together on an IO thread and handles both results on the main thread. Depending on
 * which parts came back, it posts a ChartOptions event on EventBus, fills or hides the rating and
 * event sections, and reports through expandCallback whether the rating card stays. The fragment
 * is registered on EventBus from onCreate to onDestroy, and it releases the running request in
 * onDestroy.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.PopularFeelingsAndResearchReportBinding
import com.soltetec.meta.ui.adapter.EventCardAdapter
import com.soltetec.meta.ui.adapter.RatingAdapter
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.ai.AuditRisk
import com.sina.ggt.httpprovidermeta.data.ai.CategoryRiskWrapper
import com.sina.ggt.httpprovidermeta.data.ai.DebtsRisk
import com.sina.ggt.httpprovidermeta.data.ai.GoodwillRisk
import com.sina.ggt.httpprovidermeta.data.ai.RestrictionRisk
import com.sina.ggt.httpprovidermeta.data.ai.RiskViolationListNetRisk
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventCategoryModel
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventCategoryModelZip
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventRatingModel
import com.sina.ggt.httpprovider.lifecycle.unSub
import app.live.ChartConfig
import app.live.ChartOptions
import app.live.SortLevelMapper
import app.live.setDebouncedClick
import app.support.numbers.SpanEntity
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone
import app.support.numbers.setPaddingBottom
import app.support.numbers.setSpans
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import navigation.StockNavigator
import resource.ui.CallbackObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import time.TimeFormatter
import app.util.AmountFormatter
import extensions.orDefault

class PopularFeelingsAndResearchReportChartFragment :
    BaseMVVMFragment<LifecycleViewModel, PopularFeelingsAndResearchReportBinding>() {

    private var categoryInfo: CategoryInfo? by optionalArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    private var pendingSubscription: Disposable? = null
    private var ratingSubscription: Disposable? = null
    /**
     * Set only by newInstance. It receives true when the rating card stays visible and false when
     * it is removed; the false cases also add 16.dpToPx() of bottom padding to the root.
     */
    private var expandCallback: ((Boolean) -> Unit)? = null

    private val eventCardAdapter = EventCardAdapter()
    private val ratingAdapter = RatingAdapter()

    override fun initViews() {
        super.initViews()
        // initViews can return before any list or click is wired when the fragment is no longer
        // attached.
        if (!isAdded) return
        // The category is bound with the fixed tag "diagnose_page" and the chat's intent. The
        // intent is null when no ZalriTiaChat was passed.
        viewBinding.stockInfoView.bindCategory(
            categoryInfo,
            "diagnose_page",
            mZalriTiaChat?.intent
        )

        // 扁平卡片 Grid，每行 5 个
        viewBinding.rvSentimentEventCard.layoutManager = GridLayoutManager(requireContext(), 5)
        viewBinding.rvSentimentEventCard.adapter = eventCardAdapter

        viewBinding.rvRatingTable.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvRatingTable.adapter = ratingAdapter
        // The whole card is one debounced tap target, so repeated quick taps open the detail page
        // once.
        viewBinding.root.setDebouncedClick {
            openDetailPage()
        }
    }

    /**
     * Nothing to prepare here: data comes straight from HttpApiFactory in loadEventData, not from
     * the view model.
     */
    override fun initViewModel() {}

    /**
     * Delivered on the main thread, so views can be touched directly. The event can show
     * researchReportLayout again after renderEventRating has hidden it, so which runs last decides
     * what is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun expandStatusChange(event: ChartConfig) {
        if (!isAdded) return
        val visible = event.isEnabled
        viewBinding.researchReportLayout.setVisibleOrGone(visible)
    }

    /**
     * Posted when at least one of the two responses carried data. It sends enabled = false
     * explicitly, while the collapse variant below keeps ChartOptions' own defaults.
     */
    private fun postExpandEvent() {
        EventBus.getDefault().post(
            ChartOptions(
                enabled = false
            )
        )
    }

    /**
     * Posted when neither response has data or when the observer reports an error.
     */
    private fun postCollapseEvent() {
        EventBus.getDefault().post(
            ChartOptions()
        )
    }

    override fun onViewModelReady() {
        // With no category code, no request is made and every section keeps its layout state.
        val code = categoryInfo?.code
        if (code != null) {
            loadEventData(code)
        }
    }

    /**
     * The returned Disposable is kept in ratingSubscription rather than handed to a lifecycle
     * binder, which is what the lint suppressions cover.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    fun loadEventData(symbol: String) {
        // Releases any earlier request first, so a repeated call cannot render two responses over
        // each other.
        ratingSubscription?.unSub()
        val evenRatingObserver =
            HttpApiFactory.getFeatureNewQuoteRx2().getNewEventRatingList(symbol)
        val eventCategoryObserver =
            HttpApiFactory.getFeatureNewQuoteRx2().getSentimentEventCategory(symbol)
        // zip waits for one response from each request and merges the two data payloads, either of
        // which may be null. If either request fails, onErrorReturn replaces the whole pair with
        // an empty EventCategoryModelZip. That reaches onNext as two nulls and takes the collapse
        // path, so a network failure does not normally land in onError.
        ratingSubscription = Observable.zip(evenRatingObserver, eventCategoryObserver,
            BiFunction { t1: Result<EventRatingModel?>, t2: Result<EventCategoryModel?> ->
                EventCategoryModelZip(
                    eventRatingModel = t1.data,
                    eventCategoryModel = t2.data
                )
            }).onErrorReturn {
            EventCategoryModelZip()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
            object : CallbackObserver<EventCategoryModelZip>() {
                override fun onNext(t: EventCategoryModelZip) {
                    super.onNext(t)
                    val eventRatingModel = t.eventRatingModel
                    val eventCategoryModel = t.eventCategoryModel
                    // Both null (no data, or a failed request): collapse and leave both sections
                    // untouched.
                    if (eventRatingModel == null && eventCategoryModel == null) {
                        postCollapseEvent()
                        return
                    }
                    postExpandEvent()
                    // The rating and category parts are handled separately. With rating null but
                    // categories present, the rating card is removed and the callback gets false,
                    // and the event cards are still filled below.
                    if (eventRatingModel != null) {
                        renderEventRating(eventRatingModel)
                    } else {
                        // 如果没有评级数据，移除card，且改变条目间距
                        with(viewBinding) {
                            researchReportTitleLayout.setGone()
                            researchReportLayout.setGone()
                            root.setPaddingBottom(16.dpToPx())
                        }
                        expandCallback?.invoke(false)
                    }
                    if (eventCategoryModel != null) {
                        renderEventCategory(eventCategoryModel)
                    }
                }

                // Only errors raised after onErrorReturn arrive here, for example from the
                // rendering code. Those also collapse.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    postCollapseEvent()
                }
            }
        )
    }

    /**
     * Called from onNext on the main thread; the isAdded check keeps it from touching views once
     * the fragment is detached.
     */
    fun renderEventRating(result: EventRatingModel) {
        if (!isAdded) return
        with(viewBinding) {
            timeText.text = getString(
                R.string.reminder_update_time, TimeFormatter.format(
                    result.updateTime, true
                )
            )
            researchReportDescribe.text = result.content
            // The description is shown only for non-empty content. The branch below reads this
            // visibility to decide whether anything of the card is left.
            researchReportDescribe.setVisibleOrGone(!TextUtils.isEmpty(result.content))
            val eventRatingItems = result.eventRatingItems
            // No rating items: the statistics, score bar and table are hidden. The card survives
            // only if the description is visible. With null items and empty content, the whole
            // report and its title go and the callback gets false; with null items but some
            // content, the title stays and the callback gets true.
            if (eventRatingItems.isNullOrEmpty()) {
                // 如果没有评级统计数据，移除card，且改变条目间距
                tvRatingStatistics.setGone()
                tvRatingStatisticsLabel.setGone()
                tvRatingStatisticsDesc.setGone()
                rvRatingTable.setGone()
                if (viewBinding.researchReportDescribe.visibility == View.GONE) {
                    viewBinding.researchReportLayout.setGone()
                    viewBinding.researchReportTitleLayout.setGone()
                    viewBinding.root.setPaddingBottom(16.dpToPx())
                    expandCallback?.invoke(false)
                } else {
                    viewBinding.researchReportTitleLayout.setVisible()
                    expandCallback?.invoke(true)
                }
            } else {
                // 头部统计，期望价格，实际价格，套利空间
                renderRatingStatistics(result)
                // 评级柱状图
                tvRatingStatisticsLabel.setScore(
                    score = result.rating,
                    margin = resources.displayMetrics.widthPixels - 100.dpToPx()
                )
                // 分析机构
                ratingAdapter.submitList(result.eventRatingItems)
                // Any non-empty item list keeps the card, so the callback always gets true on this
                // path.
                expandCallback?.invoke(true)
            }
        }
    }

    /**
     * The header depends on totalCount, read as 0 when null. A positive count shows the mapped
     * risk title and color and a three-part label. For a count of 3 that label reads gray "该股票有",
     * red "3", gray "项舆情事件". A zero or null count shows the not_risk text in gray with the
     * empty-title string.
     */
    fun renderEventCategory(result: EventCategoryModel) {
        if (!isAdded) return
        with(viewBinding) {
            if ((result.totalCount ?: 0) > 0) {
                tvRiskLevel.text =
                    SortLevelMapper.getLevelTitle(result.riskLevel)
                tvRiskLevel.setTextColor(
                    SortLevelMapper.getLevelColor(
                        result.riskLevel
                    )
                )
                eventCategoryLabel.setSpans(
                    arrayListOf(
                        SpanEntity("#666666".toColorInt(), "该股票有"),
                        SpanEntity("#ED3437".toColorInt(), result.totalCount.toString()),
                        SpanEntity("#666666".toColorInt(), "项舆情事件"),
                    )
                )
            } else {
                tvRiskLevel.text = getString(R.string.not_risk)
                tvRiskLevel.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_999999)
                )
                eventCategoryLabel.setSpans(
                    arrayListOf(
                        SpanEntity(
                            "#666666".toColorInt(),
                            getString(R.string.sentiment_event_card_title_empty)
                        ),
                    )
                )
            }
            // 舆情事件卡片列表
            val data = ArrayList<CategoryRiskWrapper>()
            buildRiskWrappers(result, data)
            eventCardAdapter.setNewData(data)
            popularFeelingsLayout.setVisible()
        }
    }

    /**
     * Appends exactly one wrapper per category, five in all: audit, goodwill, restriction,
     * liability and violation. The appends come before the sorts, so any entries already in data
     * are sorted together with them. A category missing from the response gets a wrapper around a
     * default-constructed model, with only its name and defaultOrder copied; isEnable and level
     * keep the wrapper's own defaults. A present category gets isEnable = level > 0, with level
     * and name falling back to 0 and "".
     */
    private fun buildRiskWrappers(
        eventCategoryModel: EventCategoryModel,
        data: ArrayList<CategoryRiskWrapper>
    ) {
        // auditRisk
        if (eventCategoryModel.auditRisk == null) {
            val model = AuditRisk()
            data.add(
                CategoryRiskWrapper(auditRisk = model).apply {
                    name = model.name
                    defaultOrder = model.defaultOrder
                }
            )
        } else {
            data.add(
                CategoryRiskWrapper(auditRisk = eventCategoryModel.auditRisk).apply {
                    isEnable = (eventCategoryModel.auditRisk?.level
                        ?: 0) > 0
                    name = eventCategoryModel.auditRisk?.name
                        ?: ""
                    defaultOrder = eventCategoryModel.auditRisk?.defaultOrder
                    level = eventCategoryModel.auditRisk?.level
                        ?: 0
                }
            )
        }
        // goodwillImpairment
        if (eventCategoryModel.goodwillImpairment == null) {
            val model = GoodwillRisk()
            data.add(
                CategoryRiskWrapper(goodwillRisk = model).apply {
                    name = model.name
                    defaultOrder = model.defaultOrder
                }
            )
        } else {
            data.add(
                CategoryRiskWrapper(goodwillRisk = eventCategoryModel.goodwillImpairment).apply {
                    isEnable = (eventCategoryModel.goodwillImpairment?.level
                        ?: 0) > 0
                    name = eventCategoryModel.goodwillImpairment?.name
                        ?: ""
                    defaultOrder = eventCategoryModel.goodwillImpairment?.defaultOrder
                    level = eventCategoryModel.goodwillImpairment?.level
                        ?: 0
                }
            )
        }
        // restrictedBan
        if (eventCategoryModel.restrictedBan == null) {
            val model = RestrictionRisk()
            data.add(
                CategoryRiskWrapper(restrictionRisk = model).apply {
                    name = model.name
                    defaultOrder = model.defaultOrder
                }
            )
        } else {
            data.add(
                CategoryRiskWrapper(restrictionRisk = eventCategoryModel.restrictedBan).apply {
                    isEnable = (eventCategoryModel.restrictedBan?.level
                        ?: 0) > 0
                    name = eventCategoryModel.restrictedBan?.name
                        ?: ""
                    defaultOrder = eventCategoryModel.restrictedBan?.defaultOrder
                    level = eventCategoryModel.restrictedBan?.level
                        ?: 0
                }
            )
        }
        // liabilityRisks
        if (eventCategoryModel.liabilityRisks == null) {
            val model = DebtsRisk()
            data.add(
                CategoryRiskWrapper(debtsRisk = model).apply {
                    name = model.name
                    defaultOrder = model.defaultOrder
                }
            )
        } else {
            data.add(
                CategoryRiskWrapper(debtsRisk = eventCategoryModel.liabilityRisks).apply {
                    isEnable = (eventCategoryModel.liabilityRisks?.level
                        ?: 0) > 0
                    name = eventCategoryModel.liabilityRisks?.name
                        ?: ""
                    defaultOrder = eventCategoryModel.liabilityRisks?.defaultOrder
                    level = eventCategoryModel.liabilityRisks?.level
                        ?: 0
                }
            )
        }
        // illegalLaw
        if (eventCategoryModel.illegalLaw == null) {
            val model = RiskViolationListNetRisk()
            data.add(
                CategoryRiskWrapper(riskViolationListNetRisk = model).apply {
                    name = model.name
                    defaultOrder = model.defaultOrder
                }
            )
        } else {
            data.add(
                CategoryRiskWrapper(riskViolationListNetRisk = eventCategoryModel.illegalLaw).apply {
                    isEnable = (eventCategoryModel.illegalLaw?.level
                        ?: 0) > 0
                    name = eventCategoryModel.illegalLaw?.name
                        ?: ""
                    defaultOrder = eventCategoryModel.illegalLaw?.defaultOrder
                    level = eventCategoryModel.illegalLaw?.level
                        ?: 0
                }
            )
        }
        // The list is sorted first by defaultOrder ascending. compareValues puts a null order
        // before any non-null one.
        if (data.size > 1) {
            data.sortWith { o1: CategoryRiskWrapper, o2: CategoryRiskWrapper ->
                return@sortWith compareValues(
                    o1.defaultOrder,
                    o2.defaultOrder
                )
            }
        }
        // Then it is sorted by level, descending. Kotlin's sortWith on a MutableList is stable, so
        // equal levels keep the defaultOrder ordering from the first pass. Example: audit (level
        // 2, order 3), goodwill (0, 1) and restriction (2, 2) become goodwill, restriction, audit
        // after the first sort, and restriction, audit, goodwill after the second.
        if (data.size > 1) {
            // 风险等级排序，高等级在前
            data.sortWith { o1: CategoryRiskWrapper, o2: CategoryRiskWrapper ->
                return@sortWith compareValues(
                    o2.level,
                    o1.level
                )
            }
        }
    }

    /**
     * All three figures are needed. If any one is null the whole sentence is hidden rather than
     * shown with a gap.
     */
    private fun renderRatingStatistics(eventRatingModel: EventRatingModel) {
        if (eventRatingModel.averagePrice == null || eventRatingModel.lastPx == null || eventRatingModel.arbitrageSpace == null) {
            viewBinding.tvRatingStatisticsDesc.setGone()
            return
        }
        viewBinding.tvRatingStatisticsDesc.setSpans(
            arrayListOf(
                SpanEntity(
                    "#666666".toColorInt(),
                    "一致预期目标价"
                ),
                SpanEntity(
                    "#F43737".toColorInt(),
                    AmountFormatter.formatHistogramNum(
                        eventRatingModel.averagePrice?.toDouble().orDefault()
                    ),
                    0
                ),
                SpanEntity("#666666".toColorInt(), "元，实际价格"),
                SpanEntity(
                    "#F43737".toColorInt(),
                    AmountFormatter.formatHistogramNum(eventRatingModel.lastPx?.toDouble().orDefault()),
                    0
                ),
                SpanEntity("#666666".toColorInt(), "元，套利空间"),
                SpanEntity(
                    "#F43737".toColorInt(),
                    AmountFormatter.formatHistogramNum(
                        eventRatingModel.arbitrageSpace.orDefault()
                    ),
                    0
                ),
                SpanEntity("#666666".toColorInt(), "元。"),
            )
        )
        viewBinding.tvRatingStatisticsDesc.setVisible()
    }

    /**
     * Fields missing from categoryInfo become empty strings on the Stock passed to the navigator.
     */
    private fun openDetailPage() {
        val stock = Stock()
        stock.name = categoryInfo?.name ?: ""
        stock.symbol = categoryInfo?.code ?: ""
        stock.market = categoryInfo?.market ?: ""
        // With no StockNavigator registered in ServiceHolder the call is skipped and the tap does
        // nothing.
        val navigator: StockNavigator? = ServiceHolder.getPrimaryService()
        navigator?.openQuotationDetailLocationActivity(
            requireContext(),
            stock,
            DetailLocation(
                LineType.avg,
                TabLocation.TAB_RESEARCH,
                autoZalriTiaOpen = true
            ),
            "",
            mZalriTiaChat?.intent,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate, not onCreateView, means expandStatusChange can receive events
        // while no view exists. The isAdded check there is the only guard.
        registerSubscriber()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering comes before the disposals, so no further ChartConfig event reaches a
        // fragment that is tearing down.
        unregisterSubscriber()
        pendingSubscription?.unSub()
        ratingSubscription?.unSub()
    }

    companion object {
        /**
         * categoryInfo and mZalriTiaChat go through optionalArgument. expandCallback is a
         * plain field, so a fragment the system recreates has no callback, and every
         * expandCallback?.invoke does nothing.
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?,
            expandCallback: ((Boolean) -> Unit)?
        ): Fragment {
            val fragment = PopularFeelingsAndResearchReportChartFragment()
            fragment.categoryInfo = categoryInfo
            fragment.expandCallback = expandCallback
            fragment.mZalriTiaChat = zalriTiaChat
            return fragment
        }
    }
}
