/*
 * Loads a list of report dates from the view model for either the "inst" or "national" source and
 * shows the newest one in a quarter selector. On the first successful load it builds the two-tab
 * pager. Later loads, quarter picks and source toggles reach the pages only through EventBus posts
 * of LongHolder and MutableBoolState. A BoolState event from the bus shows or hides a warning
 * banner and decides whether the description includes the report sentence. The description is
 * redrawn from curDate, report, isShowPopup and isExpand in every path that changes one of them.
 */
package com.soltetec.newstar.module.weldetix

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base.onCallbackV2
import app.weldetix.trackStockToggle
import app.weldetix.trackTabSwitch
import app.weldetix.trackEnterTrendPage
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.state.BoolState
import app.quote.state.LongHolder
import app.quote.state.MutableBoolState
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.support.numbers.getStringById
import support.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import ui.drawable.GradientBuilder
import app.util3.DateUtil
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityWeldeTixBinding
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class WeldeTixActivity : BaseMVVMActivity<WeldeTixViewModel, ActivityWeldeTixBinding>() {

    /**
     * Passed to the tab layout, and the same strings are reused as tab-switch tracking labels.
     */
    private val tabTitles = arrayOf(
        "看行业",
        "看股票"
    )

    /**
     * Picks the source key, "national" when true and "inst" otherwise, and is flipped by the
     * filter button.
     */
    private var isNationalStock = false
    /**
     * Set from BoolState events; when true the description shows curDate followed by report,
     * otherwise curDate alone.
     */
    private var isShowPopup = false
    /**
     * Stays false until the first filter tap; a successful load then posts the new report id
     * instead of wiring the pager again.
     */
    private var isUpdateData = false
    /**
     * The selected date's report value after toLongOrZero; it is given to the pager adapter and
     * posted as LongHolder.
     */
    private var curDataReport: Long = 0L
    /**
     * True while tvDesc is shown collapsed; a tap on it expands the text and clears the flag.
     */
    private var isExpand = true
    private var curDate = ""
    private var report = ""
    private var curSource: String? = ""
    private var reportDate: List<ReportDateListData> = mutableListOf()
    /**
     * Built lazily, on the first successful load, so the source key and curDataReport are fixed at
     * that moment; later changes are only posted over EventBus.
     */
    private val pagerAdapter by lazy {
        WeldeTixPagerAdapter(supportFragmentManager, if (isNationalStock) "national" else "inst", curDataReport)
    }

    override fun initViewModel() {
        viewModel?.reportDates?.observe(this, Observer {
            it.onCallbackV2 {
                setValueSuccessCallback {
                    // An empty list leaves the screen as it is, showing neither content nor error.
                    if (it.isNotEmpty()) {
                        viewBinding.ivBackBlack.setGone()
                        viewBinding.content.showContent()
                        reportDate = it.toList()
                        viewModel?.saveReportDateCache()
                        // The first entry becomes the current quarter; index 0 is reached only
                        // after the emptiness check.
                        viewBinding.tvSelectQuarter.text = reportDate[0].display
                        curDataReport = reportDate[0].report.toLongOrZero()
                        lastDisplayDate = reportDate[0].display ?: ""
                        // Only the last four characters of the display text are passed to
                        // DateUtil.parseQuarter.
                        report = getString(R.string.institution_report_query_desc, DateUtil.parseQuarter(viewBinding.tvSelectQuarter.text.takeLast(4).toString()))
                        if (isExpand) {
                            viewBinding.tvDesc.showCollapsed(if (isShowPopup) curDate + report else curDate)
                        } else {
                            viewBinding.tvDesc.showExpanded(if (isShowPopup) curDate + report else curDate)
                        }
                        if (!isUpdateData) {
                            viewBinding.viewPager.adapter = pagerAdapter
                            // The offscreen limit equals the page count, so every page stays
                            // attached while the user swipes.
                            viewBinding.viewPager.offscreenPageLimit = pagerAdapter.count
                            viewBinding.tabLayout.setViewPager(viewBinding.viewPager, tabTitles)
                            viewBinding.viewPager.setOnPageSelectedListener {
                                trackTabSwitch(if (it == 0) "看行业" else "看股票")
                            }
                        } else {
                            EventBus.getDefault().post(LongHolder(curDataReport))
                        }
                    }
                }
                // On failure the black back button is shown with the error state; the success path
                // hides it again.
                setErrorCallback {
                    viewBinding.ivBackBlack.setVisible()
                    viewBinding.content.showError()
                }
            }
        })
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // Comes from the extra set in launch; a null source is tracked as an empty string.
        curSource = intent.getStringExtra("key_source")
        trackEnterTrendPage(curSource ?: "")
    }

    override fun initListeners() {
        // Needed for onDisClosure to receive events; it is paired with unregisterSubscriber in
        // onDestroy.
        registerSubscriber(this)
        StatusBarUtil.makeStatusBarTransparent(this)
        StatusBarUtil.setLightStatusBarMode(true, true, this)
        viewBinding.ivBackTop.setClickListener {
            finish()
        }
        viewBinding.ivBackBlack.setClickListener {
            finish()
        }
        viewBinding.ivFilter.setClickListener {
            // Set before reloading so that the load's success path posts LongHolder rather than
            // resetting the adapter.
            isUpdateData = true
            isNationalStock = !isNationalStock
            viewBinding.ivFilter.setImageResource(if (isNationalStock) R.drawable.ic_switch_at else R.drawable.ic_switch_institute)
            EventBus.getDefault().post(MutableBoolState(isNationalStock))
            reloadReport(isNationalStock)
            trackStockToggle(isNationalStock)
        }
        initTopMenu()
    }

    override fun observeData() {
        reloadReport()
    }

    /**
     * 初始化检索区域
     * */
    private fun initTopMenu() {
        // curDate is set here; report is computed from the selector's current text and is
        // recomputed once dates arrive.
        curDate = getStringById(this, R.string.institution_desc)
        report = getString(R.string.institution_report_query_desc, DateUtil.parseQuarter(viewBinding.tvSelectQuarter.text.takeLast(4).toString()))
        viewBinding.tvDesc.setMaxLine(2)
        // For example, a 1080px screen at density 3 gives 1080 - 144 = 936px of content width.
        viewBinding.tvDesc.setContentWidth(getScreenWidth(this) - dpToPx(48f))
        viewBinding.tvSelectQuarter.setClickListener {
            // The dialog receives the current text as its selection and the latest reportDate
            // list; its callback updates the text, the id and the description, then posts.
            val dialog = SelectQuarterDialog(this, viewBinding.tvSelectQuarter.text.toString(), reportDate) {
                viewBinding.tvSelectQuarter.text = it.display
                report = getString(R.string.institution_report_query_desc, DateUtil.parseQuarter(it.display?.takeLast(4)))
                if (isExpand) {
                    viewBinding.tvDesc.showCollapsed(if (isShowPopup) curDate + report else curDate)
                } else {
                    viewBinding.tvDesc.showExpanded(if (isShowPopup) curDate + report else curDate)
                }
                curDataReport = it.report.toLongOrZero()
                lastDisplayDate = it.display ?: ""
                EventBus.getDefault().post(LongHolder(curDataReport))
            }
            dialog.show()
        }
        viewBinding.tvDesc.setOnClickListener {
            if (isExpand) {
                viewBinding.tvDesc.showExpanded(if (isShowPopup) curDate + report else curDate)
            } else {
                viewBinding.tvDesc.showCollapsed(if (isShowPopup) curDate + report else curDate)
            }
            // The flag is flipped after redrawing, so it always describes the form just shown.
            isExpand = !isExpand
        }
        //风险警示
        viewBinding.tvWarning.background = GradientBuilder(this).apply {
            setSolidColor(Color.parseColor("#14ED3437"))
            setCornerRadiusDp(4)
        }.build()
        //日期选择
        viewBinding.tvSelectQuarter.background = GradientBuilder(this).apply {
            setSolidColor(Color.parseColor("#F7F7F7"))
            setCornerRadiusDp(6)
        }.build()
        // Retry reloads the currently chosen source.
        viewBinding.content.setProgressItemClickListener {
            reloadReport(isNationalStock)
        }
    }

    /**
     * observeData calls this with no argument, so the first load uses "inst", matching the initial
     * isNationalStock.
     */
    private fun reloadReport(nationalStock: Boolean = false) {
        viewModel!!.fetchReportDateList(if (nationalStock) "national" else "inst")
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisClosure(event: BoolState) {
        isShowPopup = event.enabled
        viewBinding.tvWarning.setVisibleOrGone(isShowPopup)
        // The description's top margin is 4dp with the banner shown and 13dp without it.
        val marginTop = dpToPx(if (isShowPopup) 4f else 13f)
        val layoutParams = viewBinding.tvDesc.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = marginTop
        viewBinding.tvDesc.layoutParams = layoutParams
        // The current collapsed or expanded form is kept, and only the text is rebuilt.
        if (isExpand) {
            viewBinding.tvDesc.showCollapsed(if (isShowPopup) curDate + report else curDate)
        } else {
            viewBinding.tvDesc.showExpanded(if (isShowPopup) curDate + report else curDate)
        }
    }

    companion object {
        /**
         * Held in the companion, so its value is shared by all instances and outlives this
         * activity; it stores the display text of the last chosen date.
         */
        var lastDisplayDate: String = ""

        /**
         * Starts the activity with the source under "key_source", which initBeforeView reads back
         * for tracking.
         */
        fun launch(activity: Context, source: String?) {
            val intent = Intent(activity, WeldeTixActivity::class.java)
            intent.putExtra("key_source", source)
            activity.startActivity(intent)
        }
    }
}
