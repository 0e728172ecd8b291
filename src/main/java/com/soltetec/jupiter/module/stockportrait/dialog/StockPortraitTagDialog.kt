/*
 * Shows the statistics behind one stock-portrait label for one stock, in a centred dialog.
 * newInstance fills the label and stock fields. onCreateView inflates the binding, wires the click
 * handlers, asks the view model for the label detail and reports that the popup was shown. Each
 * detail the view model's labelDetailFlow emits is drawn by updateLabelDetail, which also keeps
 * inputMessage for the textEight click handler. Most lifecycle overrides only wrap the superclass
 * call in NBS instrumentation hooks.
 */
package com.soltetec.jupiter.module.stockportrait.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.trackLabelDetailsPopup
import app.format2.FormatUtils
import app.navigation.requiredArgument
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.util3.DateUtil
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DialogStockPortraitTagBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import likeaction.stockSourceParams as buildTrackParams
import quote.plate.QuoteHelper

@NBSInstrumented
class StockPortraitTagDialog : BaseCenterDialogFragment() {
    /**
     * These six values are held through requiredArgument delegates. newInstance assigns all of
     * them, so a null from the caller arrives here as an empty string.
     */
    private var mLabelId: String by requiredArgument()
    private var mLabelName: String by requiredArgument()
    private var mStockMarket: String by requiredArgument()
    private var mStockSymbol: String by requiredArgument()
    private var mStockName: String by requiredArgument()
    private var mPageSource: String by requiredArgument()

    /**
     * Stays null until onCreateView inflates it. Every binding?.apply block does nothing while it
     * is null.
     */
    private var binding: DialogStockPortraitTagBinding? = null
    /**
     * Stays empty until the first label detail arrives. A textEight click before that passes an
     * empty string to showTip.
     */
    private var inputMessage = ""
    /**
     * Placeholder text for the date, the trading-day count and the period labels when the detail
     * lacks them.
     */
    private val emptyValue = "- -"

    /**
     * Scoped to this dialog through ViewModelProvider(this). It is created on first use in
     * fetchData.
     */
    private val viewModel: StockPortraitViewModel by lazy {
        ViewModelProvider(this)[StockPortraitViewModel::class.java]
    }

    companion object {
        /**
         * Five of the inputs are nullable and are stored as "" when null. pageSource must be
         * non-null because it is only used for tracking.
         */
        fun newInstance(
            labelId: String?,
            labelName: String?,
            stockName: String?,
            stockSymbol: String?,
            stockMarket: String?,
            pageSource: String
        ): StockPortraitTagDialog {
            return StockPortraitTagDialog().apply {
                mLabelId = labelId ?: ""
                mLabelName = labelName ?: ""
                mStockName = stockName ?: ""
                mStockMarket = stockMarket ?: ""
                mStockSymbol = stockSymbol ?: ""
                mPageSource = pageSource
            }
        }
    }

    /**
     * The dialog is 72% of the screen width, truncated to an int: 1080 px gives 777.6, which
     * becomes 777.
     */
    override fun getWidth(): Int = (requireContext().resources.displayMetrics.widthPixels * 0.72F).toInt()

    override fun windowAnimations(): Int = R.style.BaseDialog

    /**
     * Starts the request first, then collects results. launchWhenCreated ties the collection to
     * lifecycleScope, so it stops when the fragment's lifecycle is destroyed.
     */
    private fun fetchData() {
        viewModel.fetchStockPortraitLabelInfo(symbol = mStockSymbol, market = mStockMarket, labelId = mLabelId)
        lifecycleScope.launchWhenCreated {
            viewModel.labelDetailFlow.collect { labelDetail ->
                updateLabelDetail(labelDetail)
            }
        }
    }

    /**
     * A null detail returns at once and leaves whatever was drawn before. inputMessage is set
     * before the views, so the textEight click always uses the latest detail.
     */
    private fun updateLabelDetail(labelDetail: StockPortraitLabelDetail?) {
        val detail = labelDetail ?: return
        inputMessage = detail.getInputMessage(mStockName)

        binding?.apply {
            titleText.text = mLabelName
            badgeText.text = detail.labelWords
            // The badge is hidden when labelWords is null or empty.
            badgeText.isVisible = detail.labelWords?.isNotEmpty() == true

            fontNine.text = detail.selectedDay?.let { DateUtil.formatDateLocal(it) } ?: emptyValue
            // clIndex is shown only when cumDays is present. For example, cumDays 5 makes
            // fontThree read "5个交易日".
            setVisibleOrGone(clIndex, detail.cumDays != null)
            fontThree.text = detail.cumDays?.let { String.format("%s个交易日", it.toString()) } ?: emptyValue
            fontFour.text = QuoteHelper.formatScaledPercent(detail.cumRet, 100.0)
            fontFour.setTextColor(quoteColorOf(detail.cumRet))

            fontTwo.text = QuoteHelper.formatScaledPercent(detail.avgRet, 100.0)
            fontTwo.setTextColor(quoteColorOf(detail.avgRet))
            fontFive.text = QuoteHelper.formatScaledPercent(detail.maxRet, 100.0)
            fontFive.setTextColor(quoteColorOf(detail.maxRet))
            fontSix.text = QuoteHelper.formatScaledPercent(detail.minRet, 100.0)
            fontSix.setTextColor(quoteColorOf(detail.minRet))

            // clHistory is shown only when circle is present. The period texts are still filled:
            // circle 20 gives "20日跟投胜率", and a missing circle gives "- -日跟投胜率".
            setVisibleOrGone(clHistory, detail.circle != null)
            textEleven.text = String.format("%s日跟投胜率", detail.circle ?: emptyValue)
            // The win, pov and over ratios use the signed formatter with false and get no colour.
            // The other percentages are coloured by quoteColorOf.
            fontTen.text = QuoteHelper.formatScaledPercentSigned(detail.winRatio, 100.0, false)
            textThree.text = String.format("%s日平均收益率", detail.circle ?: emptyValue)
            fontOne.text = QuoteHelper.formatScaledPercent(detail.avgRatio, 100.0)
            fontOne.setTextColor(quoteColorOf(detail.avgRatio))
            fontEight.text = QuoteHelper.formatScaledPercentSigned(detail.povRatio, 100.0, false)
            fontSeven.text = QuoteHelper.formatScaledPercentSigned(detail.overRatio, 100.0, false)
            textEight.text = String.format("更多%s解读", detail.convertClassType())
        }
    }

    /**
     * Picks the colour resource that FormatUtils gives for the value, swaps the grey one, then
     * turns it into a colour int. requireContext throws if the dialog is no longer attached.
     */
    private fun quoteColorOf(value: Double?): Int {
        // the neutral grey quote colour is replaced by this dialog's own colour
        return requireContext().getColorCompat(FormatUtils.getQuoteColor(value).let {
            if (it == R.color.common_quote_grey) R.color.color_DCC276 else it
        })
    }

    private fun setupViews() {
        binding?.apply {
            // Lets long label text scroll inside the badge instead of being cut off.
            badgeText.movementMethod = ScrollingMovementMethod.getInstance()
            badgeText.isVerticalScrollBarEnabled = true
            imageView.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                dismiss()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            textEight.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // Reads inputMessage when the click happens, then closes the dialog.
                RouterServices.provider.showTip(
                    context = requireContext(),
                    type = 1,
                    text = "other",
                    type2 = inputMessage,
                    extras = buildTrackParams(mStockSymbol, mStockName, "label_details_popup")
                )
                dismiss()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            container.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // Opens the description page in a new activity. Unlike the other two handlers, it
                // leaves the dialog open.
                val parseUrl = WebViewActivityUtil.openStockPortraitDescription(context, "字段说明")
                startActivity(parseUrl)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The safe call means nothing happens if no dialog exists yet.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Runs once for each onCreateView, so a recreated view reports the popup again.
     */
    private fun trackDialogShown() {
        trackLabelDetailsPopup(mPageSource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog", container)
        // The superclass view is ignored; the inflated binding root is returned instead. The
        // binding must exist before setupViews and fetchData, because both write to it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogStockPortraitTagBinding.inflate(inflater, container, false)
        setupViews()
        fetchData()
        trackDialogShown()
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog")
        return root
    }

    /**
     * Only calls the superclass. binding is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Like onPause, onResume, onStart and setUserVisibleHint below, this only places NBS session
     * hooks around the superclass call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(StockPortraitTagDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(StockPortraitTagDialog::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(StockPortraitTagDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(StockPortraitTagDialog::class.java.name, "com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, StockPortraitTagDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
