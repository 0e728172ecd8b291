/*
 * Shows a dialog with the deal and cancel details of one order form for a stock, styled red or
 * green by the isBuy flag. show() packs the stock, form id and side into the arguments, and
 * onViewCreated reads them back and looks up the views. Each onResume restyles the views, resets
 * their texts to placeholders and requests the form detail. buildBean turns the result into a
 * CommissionDealBean of formatted strings and raw volumes. bindData writes that bean into the
 * header views and flattens it into title, rate-bar and row items for CommissionDealAdapter, and
 * the pending request is cancelled on pause, on dismiss and before a new one starts.
 */
package com.nortevio.stock.chartmeta.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.format4.PriceFormatter
import app.socket.MainThreadObserver
import app.socket.PendingRequest
import app.socket.QuoteRequests
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView
import com.nortevio.stock.chartmeta.widget.MaxHeightRecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorneza.data.Stock
import com.lorneza.data.level2.dealtickrel.FormDetailInfo
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.belromex.android.widget.GeneralNumberTextView

/**
 * The view fields stay null until bindViews runs from onViewCreated, so every access to them goes
 * through a safe call.
 */
@NBSInstrumented
class CommissionDealDialog : DialogFragment() {
    private var headerTitleLeft: AppCompatTextView? = null
    private var tvHeaderLeft: GeneralNumberTextView? = null
    private var tvHeaderRight: AppCompatTextView? = null
    private var llHeader: LinearLayout? = null
    private var profileLeftView: View? = null
    private var tvProfileLeft: GeneralNumberTextView? = null
    private var profileRightView: View? = null
    private var tvProfileRight: GeneralNumberTextView? = null
    private var llRight: LinearLayout? = null
    private var tvType: TextView? = null
    private var tvSum1: GeneralNumberTextView? = null
    private var tvSum2: GeneralNumberTextView? = null
    private var tvSum3: GeneralNumberTextView? = null
    private var tvSum4: GeneralNumberTextView? = null
    private var detailRecyclerView: MaxHeightRecyclerView? = null

    /**
     * Filled from the arguments in onViewCreated; onResume sends the request only when both stock
     * and formId are non-null.
     */
    private var stock: Stock? = null
    private var formId: Long? = null
    /**
     * When true, the dialog uses red resources and the buy labels, and when false it uses green
     * resources and the sell labels; the flag is copied into every title, rate and row item built
     * from a result.
     */
    private var isBuy: Boolean = false

    /**
     * Handle of the in-flight form detail request, kept so that onPause, dismiss and a repeated
     * onResume can cancel it before its result is bound.
     */
    private var formDetailSubscription: PendingRequest? = null
    private var dealAdapter: CommissionDealAdapter? = null

    /**
     * Holds everything bindData needs for one result: display strings plus the raw values that
     * drive logic, namely headerRightValue for the status color, queueDealValue for showing
     * llRight, and the two hand volumes for the rate bar's split.
     */
    private data class CommissionDealBean(
        val headerLeft: String,
        val headerRight: String,
        val headerRightValue: Int?,
        val totalDeal: String,
        val queueDeal: String,
        val queueDealValue: Double?,
        val summaryInfo: CommissionDealItem,
        val masterHand: String,
        val slaverHand: String,
        val masterHandValue: Double,
        val slaverHandValue: Double,
        val dealItems: List<CommissionDealItem>,
        val cancelItems: List<CommissionDealItem>
    )

    /**
     * One list or summary row of time, price, hand count and total; isDivide makes the adapter
     * show a dashed divider colored by isBuy.
     */
    private data class CommissionDealItem(
        val isBuy: Boolean,
        val time: String,
        val price: String,
        val hand: String,
        val total: String,
        val isDivide: Boolean = false
    )

    /**
     * Header item of a list section; isCancel adds top padding and replaces the side color with
     * the grey badge.
     */
    private data class CommissionDealTitle(
        val isBuy: Boolean,
        val title: String,
        val isCancel: Boolean = false
    )

    /**
     * Data for the rate bar row: formatted master and slaver hands for the labels, and the raw
     * volumes used to compute the bar's percentages.
     */
    private data class CommissionDealRate(
        val isBuy: Boolean,
        val masterHand: String,
        val slaverHand: String,
        val masterHandValue: Double,
        val slaverHandValue: Double
    )

    /**
     * Each constructor fills exactly one payload and records the view type, which must match that
     * payload: 0 for a row, 1 for a title, 2 for a rate bar, because convert reads only the
     * payload for the holder's type and skips binding if it is null.
     */
    private class CommissionDealMultiItem : MultiItemEntity {
        var summary: CommissionDealItem? = null
        var title: CommissionDealTitle? = null
        var rate: CommissionDealRate? = null
        private var type = 0

        constructor(type: Int, title: CommissionDealTitle) {
            this.type = type
            this.title = title
        }

        constructor(type: Int, rate: CommissionDealRate) {
            this.type = type
            this.rate = rate
        }

        constructor(type: Int, orderDetail: CommissionDealItem) {
            this.type = type
            this.summary = orderDetail
        }

        override fun getItemType(): Int {
            return type
        }
    }

    private class CommissionDealAdapter :
        BaseMultiItemQuickAdapter<CommissionDealMultiItem, BaseViewHolder>(null) {

        /**
         * These type numbers are the ones bindData passes when it builds items, so changing one
         * here means changing it there too.
         */
        init {
            addItemType(1, R.layout.item_commission_title)
            addItemType(0, R.layout.item_commission_deal)
            addItemType(2, R.layout.item_commission_bar)
        }

        /**
         * Holders are recycled across types and items, so every branch sets each view property it
         * uses instead of relying on the inflated defaults.
         */
        override fun convert(helper: BaseViewHolder, item: CommissionDealMultiItem?) {
            when (helper.itemViewType) {
                0 -> {
                    val summary = item?.summary ?: return
                    helper.setText(R.id.tv_sum1, summary.time)
                    helper.setText(R.id.tv_sum2, summary.price)
                    helper.setText(R.id.tv_sum3, summary.hand)
                    helper.setText(R.id.tv_sum4, summary.total)
                    val dividerView = helper.getView<View>(R.id.v_divider)
                    // Setting GONE in the other branch matters because a recycled holder may still
                    // show the divider from an earlier segment-break row.
                    if (summary.isDivide) {
                        dividerView.visibility = View.VISIBLE
                        if (summary.isBuy) {
                            dividerView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_dash_line_red)
                        } else {
                            dividerView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_dash_line_green)
                        }
                    } else {
                        dividerView.visibility = View.GONE
                    }
                }
                1 -> {
                    val title = item?.title ?: return
                    val container = helper.getView<LinearLayout>(R.id.container)
                    val dealView = helper.getView<View>(R.id.v_deal)
                    // Padding is reset first so that a holder that last showed the cancel title
                    // does not keep its extra top padding.
                    container?.setPadding(0, 0, 0, 0)
                    if (title.isBuy) {
                        dealView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_commission_red)
                    } else {
                        dealView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_commission_green)
                    }
                    // Checked after the side color so that the grey badge overrides red or green
                    // for the cancel section.
                    if (title.isCancel) {
                        // Converts 12 dp to pixels with the system resources' display metrics and
                        // truncates the result to whole pixels.
                        container?.setPadding(0, ScreenUtils.dpToPx(Resources.getSystem(), 12.0f).toInt(), 0, 0)
                        dealView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_commission_grey)
                    }
                    helper.setText(R.id.tv_title, title.title)
                }
                2 -> {
                    val rate = item?.rate ?: return
                    val rateLeftView = helper.getView<TextView>(R.id.tv_rate_left)
                    val rateRightView = helper.getView<TextView>(R.id.tv_rate_right)
                    val rateView = helper.getView<HorizontalPercentAnimatorView>(R.id.v_rate)
                    if (rate.isBuy) {
                        rateLeftView?.text = "主买"
                        rateRightView?.text = "被买"
                        rateView?.setHighColor(ContextCompat.getColor(mContext, R.color.common_quote_red))
                    } else {
                        rateLeftView?.text = "主卖"
                        rateRightView?.text = "被卖"
                        rateView?.setHighColor(ContextCompat.getColor(mContext, R.color.common_quote_green))
                    }
                    // Example: master 300 and slaver 100 give a sum of 400, so mPercent is 0.75
                    // and sPercent is 0.25; a zero sum sets both to 0.0 and avoids dividing by
                    // zero.
                    val sumHand = rate.masterHandValue + rate.slaverHandValue
                    val mPercent = if (sumHand > 0) rate.masterHandValue / sumHand else 0.0
                    val sPercent = if (sumHand > 0) 1 - mPercent else 0.0
                    rateView?.setLevelPercent(
                        HorizontalPercentAnimatorView.LevelPercent(
                            mPercent.toFloat(),
                            sPercent.toFloat(),
                            0f,
                            0.25f
                        )
                    )
                    helper.setText(R.id.tv_presenter_left, rate.masterHand)
                    helper.setText(R.id.tv_presenter_right, rate.slaverHand)
                }
            }
        }

    }

    companion object {
        /**
         * Only non-null stock and formId are written to the bundle, so a null one is simply absent
         * when onViewCreated reads the arguments.
         */
        fun show(
            manager: FragmentManager,
            stock: Stock?,
            formId: Long?,
            isBuy: Boolean
        ): CommissionDealDialog {
            val dialog = CommissionDealDialog()
            val bundle = Bundle()
            stock?.let { bundle.putParcelable("key_stock", it) }
            formId?.let { bundle.putLong("key_form_id", it) }
            bundle.putBoolean("key_is_buy", isBuy)
            dialog.arguments = bundle
            // showNow commits the transaction at once, so the returned dialog is already attached
            // to the manager, under its simple class name as the tag.
            dialog.showNow(manager, CommissionDealDialog::class.java.simpleName)
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            container
        )
        // attachToRoot is false because the dialog attaches the returned view itself.
        val `view` = inflater.inflate(R.layout.dialog_commission_deal, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog"
        )
        return `view`
    }

    override fun onDestroyView() {
        super.onDestroyView()//销毁视图
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause("com.nortevio.stock.chartmeta.dialog.CommissionDealDialog", this)
        // Cancelling here means a result that arrives after the dialog is paused is never bound;
        // onResume asks for it again.
        formDetailSubscription?.cancel()
        super.onPause()//不可见
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog"
        )
        super.onResume() // 不可见变为可见，并触发绑定事件
        // applyTheme runs before the request so that stale values from an earlier result are
        // replaced by placeholders until the new result arrives.
        applyTheme()

        val stock = this.stock
        val formId = this.formId
        if (stock != null && formId != null) {
            // Cancels a request left over from an earlier resume so that two results cannot race
            // to bind.
            formDetailSubscription?.cancel()
            formDetailSubscription = QuoteRequests.requestFormDetail(stock, false, formId,
                object : MainThreadObserver<FormDetailInfo?>() {
                    // A null result makes buildBean return null and bindData return early, so the
                    // placeholders set by applyTheme stay visible.
                    override fun onSuccess(result: FormDetailInfo?) {
                        bindData(buildBean(result))
                    }
                })
        }
        NBSFragmentSession.fragmentSessionResumeEnd(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isBuy = it.getBoolean("key_is_buy", false)
            stock = it.getParcelable("key_stock")
            // Bundle.getLong returns 0 when the key is absent, so formId is never null once
            // arguments exist, even when show() received a null form id.
            formId = it.getLong("key_form_id")
        }
        bindViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment("com.nortevio.stock.chartmeta.dialog.CommissionDealDialog")
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd("com.nortevio.stock.chartmeta.dialog.CommissionDealDialog")
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog",
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            "com.nortevio.stock.chartmeta.dialog.CommissionDealDialog"
        )
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Cancels the request before dismissing, because dismissal can come without a prior onPause
     * binding being skipped.
     */
    override fun dismiss() {
        formDetailSubscription?.cancel()
        super.dismiss()
    }

    private fun bindViews(rootView: View) {
        headerTitleLeft = rootView.findViewById(R.id.tv_header_title_left)
        tvHeaderLeft = rootView.findViewById(R.id.tv_header_left)
        tvHeaderRight = rootView.findViewById(R.id.tv_header_right)
        llHeader = rootView.findViewById(R.id.ll_header)
        profileLeftView = rootView.findViewById(R.id.v_profile_left)
        tvProfileLeft = rootView.findViewById(R.id.tv_profile_left)
        profileRightView = rootView.findViewById(R.id.v_profile_right)
        tvProfileRight = rootView.findViewById(R.id.tv_profile_right)
        llRight = rootView.findViewById(R.id.ll_right)
        tvType = rootView.findViewById(R.id.tv_type)

        tvSum1 = rootView.findViewById(R.id.tv_sum1)
        tvSum2 = rootView.findViewById(R.id.tv_sum2)
        tvSum3 = rootView.findViewById(R.id.tv_sum3)
        tvSum4 = rootView.findViewById(R.id.tv_sum4)
        val llBrief = rootView.findViewById<LinearLayout>(R.id.ll_brief)

        detailRecyclerView = rootView.findViewById(R.id.rv_detail)
        // A new adapter is created for each view hierarchy; bindData later replaces its list with
        // setNewData.
        dealAdapter = CommissionDealAdapter()
        detailRecyclerView?.layoutManager =
            LinearLayoutManager(context)
        detailRecyclerView?.setNestedScrollingEnabled(true)
        detailRecyclerView?.adapter = dealAdapter
    }

    /**
     * Does nothing without a context; otherwise it sets the side colors and labels from isBuy and
     * then the placeholder texts below.
     */
    private fun applyTheme() {
        val ctx = context ?: return
        if (isBuy) {
            llHeader?.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.common_quote_red
                )
            )
            headerTitleLeft?.text = "委买"
            profileLeftView?.background = ContextCompat.getDrawable(ctx, R.drawable.shape_commission_red)
            profileRightView?.background =
                ContextCompat.getDrawable(ctx, R.drawable.shape_commission_light_red)
            tvType?.text = "委买"
            detailRecyclerView?.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.common_quote_light_red
                )
            )
        } else {
            llHeader?.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.common_quote_green
                )
            )
            headerTitleLeft?.text = "委卖"
            profileLeftView?.background = ContextCompat.getDrawable(ctx, R.drawable.shape_commission_green)
            profileRightView?.background =
                ContextCompat.getDrawable(ctx, R.drawable.shape_commission_light_green)
            tvType?.text = "委卖"
            detailRecyclerView?.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.common_quote_light_green
                )
            )
        }

        // reset texts to default
        tvHeaderLeft?.text = "-- --"
        tvHeaderRight?.text = "--"
        tvProfileLeft?.text = "--"
        tvProfileRight?.text = "--"
        tvSum1?.text = "--:--:--"
        tvSum2?.text = "--"
        tvSum3?.text = "--"
        tvSum4?.text = "--"
    }

    // Bind UI from bean
    private fun bindData(bean: CommissionDealBean?) {
        // A null bean, from a null result, leaves all views untouched.
        if (bean == null) return
        tvHeaderLeft?.text = bean.headerLeft
        tvHeaderRight?.text = bean.headerRight
        val context = this.context
        if (context != null) {
            // Status 2 colors the status text and shows llRight only while the queued volume is
            // above zero, so a status of 2 with a queue of 0.0 hides it; any other status uses
            // white text and hides llRight.
            if (bean.headerRightValue == 2) {
                tvHeaderRight?.setTextColor(ContextCompat.getColor(context, R.color.commission_partly_deal))
                if(bean.queueDealValue != null && bean.queueDealValue > 0){
                    llRight?.visibility = View.VISIBLE
                }else {
                    llRight?.visibility = View.GONE
                }
            } else {
                tvHeaderRight?.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                llRight?.visibility = View.GONE
            }
        }
        tvProfileLeft?.text = bean.totalDeal
        tvProfileRight?.text = bean.queueDeal
        tvSum1?.text = bean.summaryInfo.time
        tvSum2?.text = bean.summaryInfo.price
        tvSum3?.text = bean.summaryInfo.hand
        tvSum4?.text = bean.summaryInfo.total

        // The list order is a deal title, the rate bar, one row per deal, and then, when cancels
        // exist, a cancel title followed by one row per cancel.
        val data = mutableListOf<CommissionDealMultiItem>()
        data.add(
            CommissionDealMultiItem(
                1,
                CommissionDealTitle(
                    isBuy = isBuy,
                    title = "成交"
                )
            )
        )
        data.add(
            CommissionDealMultiItem(
                2, CommissionDealRate(
                    isBuy = isBuy,
                    masterHand = bean.masterHand,
                    slaverHand = bean.slaverHand,
                    masterHandValue = bean.masterHandValue,
                    slaverHandValue = bean.slaverHandValue
                )
            )
        )
        for (it in bean.dealItems) {
            data.add(CommissionDealMultiItem(0, it))
        }
        // The cancel title is added only when there is at least one cancel row, so an order with
        // no cancels shows no empty section.
        if (bean.cancelItems.isNotEmpty()) {
            data.add(
                CommissionDealMultiItem(
                    1,
                    CommissionDealTitle(isBuy = isBuy, title = "撤单", isCancel = true)
                )
            )
            for (it in bean.cancelItems) {
                data.add(CommissionDealMultiItem(0, it))
            }
        }
        // Replaces the adapter's whole list, so each new result redraws all rows instead of
        // appending to them.
        dealAdapter?.setNewData(data)
    }

    // Build bean from the form detail result
    private fun buildBean(result: FormDetailInfo?): CommissionDealBean? {
        if (result == null) return null

        // Missing numbers become 0.0, so a result without entrustPrice still formats rows, with a
        // price and totals of zero.
        val entrustPrice: Double = result.entrustPrice?.toDouble() ?: 0.0
        val entrustVol: Double = result.entrustVol?.toDouble() ?: 0.0
        val queueVol: Double = result.waitQueenVol?.toDouble() ?: 0.0
        // Sum all, master (flag 1 or 3) and slaver (flag 2 or 4) volumes from the deal list
        var sumAll = 0.0
        var masterVol = 0.0
        var slaverVol = 0.0
        // Example: deals of 200 with flag 1, 100 with flag 2 and 50 with flag 5 give sumAll 350,
        // masterVol 200 and slaverVol 100; a volume with any other flag counts only toward sumAll.
        result.dealList?.takeIf { it.isNotEmpty() }?.forEach {
            val v = it.dealVol?.toDouble() ?: 0.0
            sumAll += v
            val dealFlag = it.dealFlag
            if (dealFlag == 1L || dealFlag == 3L) masterVol += v
            if (dealFlag == 2L || dealFlag == 4L) slaverVol += v
        }
        val dealItems = mutableListOf<CommissionDealItem>()
        // A second pass over the same list builds the rows in the list's order; every row shows
        // entrustPrice, not a price taken from the deal itself.
        result.dealList?.takeIf { it.isNotEmpty() }?.forEach { d ->
            val vol = d.dealVol?.toDouble() ?: 0.0
            val time = PriceFormatter.formatTime(d.dealTime)
            val price = PriceFormatter.formatKilo(entrustPrice)
            val hand = PriceFormatter.formatWithSuffix(vol, 2, "手")
            // Example: entrustPrice 12500 and vol 300 give (12500 / 1000) * 300 = 3750.0, which is
            // passed to formatNumber with 2 as the second argument.
            val total = PriceFormatter.formatNumber((entrustPrice / 1000f) * vol, 2)
            // A segment flag of 1 marks the row that shows the dashed divider; any other value or
            // null leaves the divider hidden.
            val div = d.dealSegmentFlag == 1
            dealItems.add(CommissionDealItem(isBuy, time, price, hand, total, div))
        }
        val cancelItems = mutableListOf<CommissionDealItem>()
        // Cancel rows are built like deal rows but use cancelTime and never show a divider.
        result.cancelList?.takeIf { it.isNotEmpty() }?.forEach { c ->
            val vol = c.dealVol?.toDouble() ?: 0.0
            val time = PriceFormatter.formatTime(c.cancelTime)
            val price = PriceFormatter.formatKilo(entrustPrice)
            val hand = PriceFormatter.formatWithSuffix(vol, 2, "手")
            val total = PriceFormatter.formatNumber((entrustPrice / 1000f) * vol, 2)
            val div = false
            cancelItems.add(CommissionDealItem(isBuy, time, price, hand, total, div))
        }

        val headerLeft = PriceFormatter.formatWithSuffix(entrustVol, 2, "手")
        // Only statuses 2 and 4 get a label, and any other value, null included, shows "--"; the
        // raw status is also stored as headerRightValue for bindData's color check.
        val headerRight = when(result.currentStatus){
            2 -> "部分成交"
            4 -> "全部成交"
            else -> "--"
        }
        val totalDeal = PriceFormatter.formatWithSuffix(sumAll, 2, "手")
        val queueDeal = PriceFormatter.formatWithSuffix(queueVol, 2, "手")
        // Summary of the order itself: its entrust time, entrust price, entrust volume and price
        // times volume on the same 1000 scale as the rows, without a divider.
        val summaryInfo = CommissionDealItem(
            isBuy,
            PriceFormatter.formatTime(result.entrustTime),
            PriceFormatter.formatKilo(entrustPrice),
            PriceFormatter.formatWithSuffix(entrustVol, 2, "手"),
            PriceFormatter.formatNumber((entrustPrice / 1000f) * entrustVol, 2)
        )
        val masterHand = PriceFormatter.formatWithSuffix(masterVol, 2, "手")
        val slaverHand = PriceFormatter.formatWithSuffix(slaverVol, 2, "手")

        // The lists are copied with toList so that the bean does not share the mutable builders.
        return CommissionDealBean(
            headerLeft = headerLeft,
            headerRight = headerRight,
            headerRightValue = result.currentStatus,
            totalDeal = totalDeal,
            queueDeal = queueDeal,
            queueDealValue = queueVol,
            summaryInfo = summaryInfo,
            masterHand = masterHand,
            slaverHand = slaverHand,
            masterHandValue = masterVol,
            slaverHandValue = slaverVol,
            dealItems = dealItems.toList(),
            cancelItems = cancelItems.toList()
        )
    }
}
