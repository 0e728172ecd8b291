/*
 * Shows an analyst's homepage: a profile header, a follow toggle, a record section with up to
 * three stock highlights, and a paged, sortable list of report distributions. Launcher.start packs
 * the id, source and second tab into an intent, which initBeforeView reads back; initListeners
 * wires the views and sort headers, and observeData asks the view model for the profile, follow
 * status, record and first report page. Each answer arrives through a LiveData observed in
 * initViewModel, which fills or resets the matching section. The fields page, lastPage, sortField
 * and sortOrder are shared by refreshReports, setReports and the report error handler, and page
 * advances only after a non-empty page is shown. The follow state is cached in followStatus,
 * flipped locally when a follow call succeeds, and announced through EventBus.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.view.isVisible
import app.base.onCallback
import app.base.onCallbackV2
import app.common.ToastUtil
import app.config.AppConfigHelper
import app.format2.HsIntroduceView.isPushEnabled as areNotificationsEnabled
import extensions.formatPercent
import app.format2.formatPercent
import app.format2.formatSignedPercent
import app.format2.getChangeColor
import app.login.LoginHelper
import app.navigation.Bundles
import app.stockui.ResearchUtils
import app.stockui.openResearchAnalysis
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.util3.StatusBarHelper
import analytics.trackCancelFollowAnalyst
import analytics.trackEnterAnalystHomepage
import analytics.trackFollowAnalyst
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityAnalystPersonalHomepageBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystProfile
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystRecord
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.RefreshFollowedAnalystEvent
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportDistribution
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.UpdateAnalystFollowStatusEvent
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter.AnalystResearchReportAdapter
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.viewmodel.AnalystViewModel
import com.soltetec.utils.NetworkUtils
import com.soltetec.widget.utils.bindSortHeaders
import org.greenrobot.eventbus.EventBus
import loadmore.CommonLoadMoreView as LoadMoreFooterView
import kotlin.math.abs
import extensions.getColorCompat
import extensions.orSpacedDashes

/**
 * 分析师个人主页
 */
class AnalystPersonalHomepageActivity : BaseMVVMActivity<AnalystViewModel, ActivityAnalystPersonalHomepageBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in toggleFollowOf to true when AppConfigHelper reports no user token at tap time, before
     * login runs; it is later sent in UpdateAnalystFollowStatusEvent after a successful follow.
     */
    private var isNoNetwork: Boolean = false
    /**
     * Read from the "analystId" extra with a default of 0. observeData sends no request when it is
     * null or 0, while refreshReports only checks for null.
     */
    private var analystId:Long?=0L
    /**
     * Cached follow state: 0 means followable and 1 means followed, as the branches in
     * initViewModel mark. toggleFollowOf and the followResult observer both read it, so it must
     * match the icon currently shown.
     */
    private var followStatus:Int?=0
    private var source:String? ="" //来源
    private var secondTab:String?=""
    /**
     * Holds page as it was before a retry or re-sort reset it to 1, so a failed first-page reload
     * can put it back.
     */
    private var lastPage: Int = 1   // 上一次请求页码
    /**
     * The next page to request. It starts at 1 and setReports raises it only after a non-empty
     * page is shown: after a first page of 20 rows it is 2, and onLoadMoreRequested then asks for
     * page 2.
     */
    private var page: Int = 1   // 请求页码
    /**
     * Changed only by the sort-header callback in initListeners; refreshReports sends both fields
     * with every request.
     */
    private var sortField = "count"   // 排序字段
    private var sortOrder = "desc"   // 排序规则（升序，降序）
    /**
     * Built on first use in initListeners, with load-more enabled and a footer view. Taps on child
     * views are routed by view id.
     */
    private val adapter by lazy {
        AnalystResearchReportAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(LoadMoreFooterView())
            setOnItemChildClickListener { _, view, position ->
                val item = data[position] as ReportDistribution
                when (view.id) {
                    R.id.scoreContainer->{
                        // A null stock name, symbol or market is passed as an empty string.
                        ResearchUtils.openResearchAnalysis(this@AnalystPersonalHomepageActivity, "analyst_homepage_page",item.stockName ?: "", item.symbol?:"",item.market?:"")
                    }
                    R.id.reportContainer -> {
                        // Opens the report detail screen, tagged with the homepage as its page
                        // source.
                        ResearchUtils.openStockDetail(this@AnalystPersonalHomepageActivity,item.report?.reportId.toString(), pageSource = "analyst_homepage_page")                    }
                }
            }
        }
    }

    /**
     * Registers one observer per view-model LiveData. Each splits the result into success, message
     * and error callbacks, so every section either shows data or falls back to its placeholders.
     */
    override fun initViewModel() {
        observeModelLiveData({ this.analystProfile }) {
            it.onCallbackV2 {
                // Success fills the profile; a message or error restores the dashes and default
                // avatar.
                setValueSuccessCallback { data ->
                    setProfile(data)
                }
                setMessageCallback {
                    resetProfile()
                }
                setErrorCallback {
                    resetProfile()
                }
            }
        }
        observeModelLiveData({ this.followStatus }) {
            it.onCallbackV2 {
                // Only 0 and 1 show the icon and update the cache. Any other value hides it, and
                // so does a message or error. A hidden icon cannot be tapped, so no follow request
                // can start from an unknown state.
                setValueSuccessCallback { data ->
                    when (data) {
                        0 -> {
                            followStatus=0
                            binding.profileLayout.imageFollow.isVisible = true
                            binding.profileLayout.imageFollow.setImageResource(R.mipmap.ic_follow_student)
                        }   // 可关注
                        1 -> {
                            followStatus=1
                            binding.profileLayout.imageFollow.isVisible = true
                            binding.profileLayout.imageFollow.setImageResource(R.mipmap.ic_followed_student)
                        }   // 已关注
                        else -> binding.profileLayout.imageFollow.isVisible = false
                    }
                }
                setMessageCallback {
                    binding.profileLayout.imageFollow.isVisible = false
                }
                setErrorCallback {
                    binding.profileLayout.imageFollow.isVisible = false
                }
            }
        }
        // Each emission is a pair of the analyst id that was changed and the call result,
        // destructured here.
        observeModelLiveData({ this.followResult }) { (changedAnalystId,result) ->
            result.onCallbackV2 {
                setValueSuccessCallback { data ->
                    when (this@AnalystPersonalHomepageActivity.followStatus) {
                        0 -> {
                            if (data) {
                                this@AnalystPersonalHomepageActivity.followStatus=1
                                binding.profileLayout.imageFollow.setImageResource(R.mipmap.ic_followed_student)
                                // The toast wording depends on whether system notifications are
                                // enabled for the app.
                                if (!areNotificationsEnabled(this@AnalystPersonalHomepageActivity)) {
                                    ToastUtil.showToast("关注成功，确保开启系统推送，获取实时通知")
                                } else {
                                    ToastUtil.showToast("关注成功")
                                }
                                // Both events let other subscribed screens refresh. The follow
                                // path adds isNoNetwork to the status event; the unfollow path
                                // sends the id only.
                                EventBus.getDefault().post(RefreshFollowedAnalystEvent())
                                EventBus.getDefault().post(UpdateAnalystFollowStatusEvent(changedAnalystId,isNoNetwork))
                                // The analyst name for tracking comes from the last profile value,
                                // or an empty string if the profile has not loaded.
                                trackFollowAnalyst("analyst_homepage_page",changedAnalystId.toString()
                                    ,(viewModel as? AnalystViewModel)?.analystProfile?.value?.data?.name?:"")
                            }
                        }
                        1 -> {
                            if (data) {
                                this@AnalystPersonalHomepageActivity.followStatus=0
                                binding.profileLayout.imageFollow.setImageResource(R.mipmap.ic_follow_student)
                                EventBus.getDefault().post(RefreshFollowedAnalystEvent())
                                EventBus.getDefault().post(UpdateAnalystFollowStatusEvent(changedAnalystId))
                                trackCancelFollowAnalyst("analyst_homepage_page",changedAnalystId.toString()
                                    ,(viewModel as? AnalystViewModel)?.analystProfile?.value?.data?.name?:"")
                            }
                        }
                    }
                }
                setMessageCallback {

                }
                setErrorCallback {

                }
            }
        }
        observeModelLiveData({ this.analystRecord }) {
            // Same pattern as the profile: success fills the record section, and a message or
            // error puts back the placeholders.
            it.onCallbackV2 {
                setValueSuccessCallback { data ->
                    setRecord(data)
                }
                setMessageCallback {
                    resetRecord()
                }
                setErrorCallback {
                    resetRecord()
                }
            }
        }
        observeModelLiveData({ this.reportDistribution }) { result ->
            result.onCallback {
                setSuccessCallback {
                    setReports(result.data)
                }
                setErrorCallback {
                    // A failed first-page reload (retry or re-sort) restores page from lastPage,
                    // so the checks below see the restored number. Example: after two pages page
                    // is 3; a re-sort sets lastPage 3 and page 1; on failure page returns to 3 and
                    // the later-page branch applies. On the first load both are 1, so page stays
                    // 1.
                    if (this@AnalystPersonalHomepageActivity.page == 1) {
                        this@AnalystPersonalHomepageActivity.page = this@AnalystPersonalHomepageActivity.lastPage
                    }
                    // Offline failures of later pages toast; the list is left as it is.
                    if (this@AnalystPersonalHomepageActivity.page > 1 && !NetworkUtils.isNetworkConnected(this@AnalystPersonalHomepageActivity)) {
                        ToastUtil.showToast(getString(R.string.home_list_net_error))
                    }
                    // Offline and still on the first page: with no rows the error view appears,
                    // and its retry is wired in initListeners. With rows already shown, the old
                    // list stays and only a toast appears.
                    if (this@AnalystPersonalHomepageActivity.page == 1 && !NetworkUtils.isNetworkConnected(this@AnalystPersonalHomepageActivity)) {
                        val localData = adapter.data
                        if (localData.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        } else {
                            ToastUtil.showToast(getString(R.string.home_list_net_error))
                        }
                    }
                    // Online failures show the error view for an empty first page.
                    if (NetworkUtils.isNetworkConnected(this@AnalystPersonalHomepageActivity)) {
                        // When online, a failure with rows already shown changes nothing here
                        // beyond the footer handling below.
                        if (this@AnalystPersonalHomepageActivity.page == 1 && adapter.data.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        }
                    }
                    // A failed load-more footer offers a retry.
                    if (adapter.isLoading) {
                        adapter.loadMoreFail()
                    }
                }
            }
        }
    }

    /**
     * Reads the launch extras under the same keys Launcher.start writes. A missing id becomes 0,
     * and the two strings may stay null; afterCreate gives them defaults when it uses them.
     */
    override fun initBeforeView() {
        intent?.apply {
            analystId = getLongExtra("analystId", 0L)
            source=  getStringExtra("source")
            secondTab= getStringExtra("second_tab")
        }

    }


    /**
     * Applies a transparent status bar with light mode. The placeholders are set before any data
     * arrives, and the adapter is attached before its load-more listener, which needs the
     * RecyclerView.
     */
    override fun initListeners() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(true, true, this)
        binding.apply {
            resetProfile()
            resetRecord()
            recyclerView.adapter = adapter
            adapter.setOnLoadMoreListener(this@AnalystPersonalHomepageActivity, recyclerView)

            // Retry from the error view: remember the page, restart at page 1, request again and
            // show progress until the result arrives.
            progressContent.setProgressItemClickListener {
                lastPage = page
                page = 1
                refreshReports()
                progressContent.showProgress()
            }
            progressContent.showProgress()

            // Fades the toolbar background in as the app bar collapses. Example: at 40dp of scroll
            // the fraction is 0.5, giving alpha 127; at 80dp or more it is clamped to 1, giving
            // alpha 255. mutate keeps the alpha change off other users of the same drawable.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val fraction = abs(1f.times(verticalOffset)).div(80f.dpToPx())
                val radio = if (fraction >= 1) {
                    1f
                } else {
                    fraction
                }
                val drawable = binding.toolbar.background?.mutate()
                drawable?.alpha = (radio.times(255)).toInt()
            })

        }
        // Binds the four column headers. A new field or order restarts the list at page 1 and
        // saves the old page for the error handler.
        bindSortHeaders(this, binding.layoutAnalystReportDistributionTitle.run { listOf(textHeaderFirst, textHeaderSecond, textHeaderThird, textHeaderFourth) }, 5) { field, order ->
            sortField = field
            sortOrder = order
            lastPage = page
            page = 1
            refreshReports()
        }
        initClicks()
    }

    /**
     * Sends nothing unless the id is non-null and non-zero. The four requests are independent, and
     * each result is handled by its own observer in initViewModel.
     */
    override fun observeData() {
        val homepageId = analystId
        if (viewModel != null&&homepageId!=null&&homepageId!=0L) {
            viewModel?.fetchAnalystProfile(homepageId)
            viewModel?.fetchFollowStatus(homepageId)
            viewModel?.fetchAnalystRecord(homepageId)
            refreshReports()
        }
    }

    /**
     * Asks for the current page, which setReports has already moved past the last page shown.
     */
    override fun onLoadMoreRequested() {
        refreshReports()
    }

    override fun afterCreate() {
        super.afterCreate()
        // A missing source is tracked as "other" and a missing second tab as an empty string.
        trackEnterAnalystHomepage(source?:"other",secondTab?:"")
    }

    companion object Launcher {
        /**
         * A null id launches nothing. The extra keys match the ones initBeforeView reads. A
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun start(context: Context, analystId: Long?,source:String?="other",secondTab:String?="") {
            analystId?.apply {
                val map = arrayOf("source" to source,"second_tab" to secondTab,"analystId" to analystId)
                val intent = Bundles.createIntent(context, AnalystPersonalHomepageActivity::class.java, *map)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

    }
    /**
     * Placeholders for the profile header, used at setup and whenever the profile request fails or
     * returns a message.
     */
    private fun resetProfile() {
        val profileLayout = binding.profileLayout
        profileLayout.appCompatImageView.setImageResource(R.mipmap.ic_student_default_avatar)
        profileLayout.appCompatTextView.text = "- -"
        profileLayout.appCompatTextView2.text = "- -"
        profileLayout.appCompatTextView1.text = "- -"
        profileLayout.textAnalystAward.isVisible = false
    }

    /**
     * Placeholders for the record section: the total rank is hidden and the whole highlights
     * container is gone until setRecord finds valid data.
     */
    private fun resetRecord() {
        val recordLayout = binding.recordLayout
        recordLayout.secondText.text = "- -"
        recordLayout.firstText.isVisible = false
        recordLayout.thirdText.text = "- -"
        recordLayout.container.isVisible = false
    }

    // 调用接口刷新报告
    private fun refreshReports() {
        // Requests 20 rows per page with the current sort. This size must match the 20 in
        // setReports, which treats a shorter page as the last one.
        val homepageId = analystId
        if (viewModel != null&&homepageId!=null) {
            viewModel?.fetchReportDistribution(homepageId, page, 20, sortField, sortOrder)
        }
    }

    // 关注或取消关注
    private fun toggleFollowOf() {
        // Login runs first. A cached state of 0, or null through toIntOrZero, sends 1 (follow);
        // any other cached value sends 0 (unfollow).
        isNoNetwork = !AppConfigHelper.hasUserToken()
        LoginHelper.loginWithSuccess(this){
            analystId?.let { homepageId ->
                val canFollow = followStatus.toIntOrZero()==0
                viewModel?.followAnalyst(homepageId, if (canFollow) 1 else 0)
            }
        }
    }

    // 设置事件监听器
    private fun initClicks() {
        // Wires the back button, the follow icon, the record tip, the three highlight rows and the
        // more-reports link.
        binding.apply {
            ivBackTop.setClickListener {
                finish()
            }
            profileLayout.imageFollow.setClickListener {
                toggleFollowOf()
            }
            recordLayout.apply {
                imageAnalystRecordTip.setClickListener {
                    // The tip text is an HTML string resource, parsed into a Spanned and shown in
                    // a dialog.
                    val spanned = Html.fromHtml(getString(R.string.home_page_record_desc))
                    val record: ClosureMessageDialog = ClosureMessageDialog.newInstance(getString(R.string.home_page_record_title), htmlContent = spanned)
                    record.show(supportFragmentManager, AnalystPersonalHomepageActivity::class.java.simpleName)
                }
                layoutWinning.apply {
                    root.setClickListener {
                        // Each highlight row reads the latest record value when tapped and does
                        // nothing if its stock info is absent. The rows differ only in sort field
                        // and scroll position: successRate with 1, targetRate with 2, and
                        // forecastsRate with 3.
                        val successStockInfo= (viewModel as? AnalystViewModel)?.analystRecord?.value?.data?.successStockInfo ?: return@setClickListener
                        this@AnalystPersonalHomepageActivity.openResearchAnalysis("analyst_homepage_page",successStockInfo.stockName ?: "", successStockInfo.symbol?:"",successStockInfo.market?:"", secondType = null, sortField = "successRate", scrollPosition = 1)
                    }
                }
                layoutTargetRate.apply {
                    root.setClickListener {
                        val targetStockInfo= (viewModel as? AnalystViewModel)?.analystRecord?.value?.data?.targetStockInfo ?: return@setClickListener
                        this@AnalystPersonalHomepageActivity.openResearchAnalysis("analyst_homepage_page",targetStockInfo.stockName ?: "", targetStockInfo.symbol?:"",targetStockInfo.market?:"", secondType = null, sortField = "targetRate", scrollPosition = 2)
                    }
                }
                layoutForecastRate.apply {
                    root.setClickListener {
                        val forecastStockInfo= (viewModel as? AnalystViewModel)?.analystRecord?.value?.data?.forecastStockInfo ?: return@setClickListener
                        this@AnalystPersonalHomepageActivity.openResearchAnalysis("analyst_homepage_page",forecastStockInfo.stockName ?: "", forecastStockInfo.symbol?:"",forecastStockInfo.market?:"", secondType = null, sortField = "forecastsRate", scrollPosition = 3)
                    }
                }
            }
            // The full report list opens only for a non-null, non-zero id.
            layoutAnalystReportDistributionTitle.textAnalystMoreReport.setClickListener {
                val homepageId = analystId
                homepageId?.let {
                    if (it != 0L) {
                            ResearchReportListActivity.start(this@AnalystPersonalHomepageActivity, it, "analyst_homepage_page")
                    }
                }
            }
        }
    }

    // 设置分析师报告
    private fun setReports(value: List<ReportDistribution>?) {
        // An empty or null first page shows the empty state. Otherwise, example: page 1 with 20
        // rows sets new data, page becomes 2, and the footer waits for more. Page 2 with 7 rows
        // appends them, page becomes 3, and loading ends. An empty later page leaves page
        // unchanged and ends loading.
        if (value.isNullOrEmpty() && page == 1) {
            binding.progressContent.showEmpty()
        } else {
            binding.progressContent.showContent()
            if (page == 1) {
                adapter.setNewData(value)
                page++
            } else {
                if (!value.isNullOrEmpty()) {
                    adapter.addData(value)
                    page++
                }
            }
            if (value != null) {
                if (value.size < 20) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            } else {
                adapter.loadMoreEnd()  // 分页
            }
        }
    }

    // 设置档案
    private fun setProfile(value: AnalystProfile) {
        // Gender code 2 selects the other avatar; every other value uses the default. The name and
        // organisation fall back to spaced dashes, but the education text is set as it is.
        val profileLayout = binding.profileLayout
        profileLayout.appCompatImageView.setImageResource(
            if (value.sex == 2) {
                R.mipmap.ic_student_male_avatar
            } else {
                R.mipmap.ic_student_default_avatar
            }
        )
        profileLayout.appCompatTextView.text = value.name.orSpacedDashes
        profileLayout.appCompatTextView2.text = value.orgName.orSpacedDashes
        profileLayout.appCompatTextView1.text = value.educationDes
        val award = value.awardsForString
        profileLayout.textAnalystAward.setVisibleOrGone(award.isNotEmpty())
        if (award.isNotEmpty()) {
            // The span covers only the "获奖情况：" prefix, so just the label is bold, 14dp and dark.
            // The award text keeps the view's own style.
            val builder = SpannableStringBuilder("获奖情况：${award}")
            builder.setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.BOLD,
                    14.dpToPx(),
                    ColorStateList.valueOf(getColorCompat(this, R.color.color_333333)),
                    null,
                ),
                0,
                "获奖情况：".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            profileLayout.textAnalystAward.text = builder
        }
    }

    // 设置战绩
    private fun setRecord(value: AnalystRecord) {
        // The total rate is shown as a percentage with two decimals. The rank is shown as "NO.n"
        // only when it is positive; null or non-positive hides it. A missing total count shows
        // dashes.
        val recordLayout = binding.recordLayout
        recordLayout.secondText.text = value.totalRate.formatPercent(2)
        val totalRank = value.totalRank
        if (totalRank != null) {
            if (totalRank > 0) {
                recordLayout.firstText.isVisible = true
                recordLayout.firstText.text = "NO.${value.totalRank}"
            } else {
                recordLayout.firstText.isVisible = false
            }
        } else {
            recordLayout.firstText.isVisible = false
        }

        value.totalCount?.let {
            recordLayout.thirdText.text = "${it.toIntOrZero()}篇"
        } ?: let {
            recordLayout.thirdText.text = "- -"
        }
        val successStockInfo = value.successStockInfo
        val targetStockInfo = value.targetStockInfo
        val forecastStockInfo = value.forecastStockInfo
        // Comparing with false makes a null info count as not valid. The container shows if any of
        // the three is valid, and each row shows only when its own info is valid.
        val validSuccessStockInfo = successStockInfo?.isRateInfoInValid() == false
        val validTargetStockInfo = targetStockInfo?.isRateInfoInValid() == false
        val validForecastStockInfo = forecastStockInfo?.isRateInfoInValid() == false
        val validAnyStockInfo = validSuccessStockInfo || validTargetStockInfo || validForecastStockInfo
        recordLayout.container.isVisible = validAnyStockInfo
        if (validAnyStockInfo) {
            recordLayout.layoutWinning.root.isVisible = validSuccessStockInfo
            if (validSuccessStockInfo) {
                // The !! holds because the valid flag is true only for a non-null info.
                recordLayout.layoutWinning.textStockName.text = successStockInfo!!.stockName.orSpacedDashes
                recordLayout.layoutWinning.textRateLabel.text = "胜率: "
                recordLayout.layoutWinning.textRate.text = successStockInfo.rate.formatPercent(2)
                val rank = successStockInfo.rank
                if (rank != null) {
                    if (rank > 0) {
                        recordLayout.layoutWinning.textRank.isVisible = true
                        recordLayout.layoutWinning.textRank.text = "NO.${successStockInfo.rank}"
                    } else {
                        recordLayout.layoutWinning.textRank.isVisible = false
                    }
                } else {
                    recordLayout.layoutWinning.textRank.isVisible = false
                }
            }

            recordLayout.layoutTargetRate.root.isVisible = validTargetStockInfo
            if (validTargetStockInfo) {
                recordLayout.layoutTargetRate.textStockName.text = targetStockInfo!!.stockName.orSpacedDashes
                recordLayout.layoutTargetRate.textRateLabel.text = "目标完成率: "
                recordLayout.layoutTargetRate.textRate.text = targetStockInfo.rate.formatPercent(2)
                val rank = targetStockInfo.rank
                if (rank != null) {
                    if (rank > 0) {
                        recordLayout.layoutTargetRate.textRank.isVisible = true
                        recordLayout.layoutTargetRate.textRank.text = "NO.${targetStockInfo.rank}"
                    } else {
                        recordLayout.layoutTargetRate.textRank.isVisible = false
                    }
                } else {
                    recordLayout.layoutTargetRate.textRank.isVisible = false
                }
            }
            // The forecast row uses a signed percentage, and its colour comes from comparing the
            // rate with 0.0. The other two rows keep their default colour.
            recordLayout.layoutForecastRate.root.isVisible = validForecastStockInfo
            if (validForecastStockInfo) {
                recordLayout.layoutForecastRate.textStockName.text = forecastStockInfo!!.stockName.orSpacedDashes
                recordLayout.layoutForecastRate.textRateLabel.text = "预测收益率: "
                recordLayout.layoutForecastRate.textRate.text = forecastStockInfo.rate.formatSignedPercent(2)
                recordLayout.layoutForecastRate.textRate.setTextColor(getChangeColor(this, forecastStockInfo.rate, 0.0))
                val rank = forecastStockInfo.rank
                if (rank != null) {
                    if (rank > 0) {
                        recordLayout.layoutForecastRate.textRank.isVisible = true
                        recordLayout.layoutForecastRate.textRank.text = "NO.${forecastStockInfo.rank}"
                    } else {
                        recordLayout.layoutForecastRate.textRank.isVisible = false
                    }
                } else {
                    recordLayout.layoutForecastRate.textRank.isVisible = false
                }
            }
        }
    }
}
