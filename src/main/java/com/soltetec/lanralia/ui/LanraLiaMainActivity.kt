/*
 * Shows one station's live schedule: a header with station info, a seven-cell strip of trade
 * dates, the program list for the selected date, and template live rooms. The data moves in a
 * chain. observeData requests the station info. The info observer fills the header and, when an id
 * is present, requests trade dates and templates. The trade-date observer labels the strip, picks
 * selectedIndex and requests the program list, which its own observer renders. tradeDates,
 * selectedIndex and lanraLiaId tie strip clicks, pull-to-refresh and room opening to the same
 * date, and clickedIndex tells the appointment observers which row to update.
 */
package com.soltetec.lanralia.ui

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.onCallback
import app.base.onSuccess
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.config2.AppInfo
import com.soltetec.lanralia.data.AppointmentRequest
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramId
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.lanralia.model.LanraLiaViewModel
import com.soltetec.lanralia.ui.adapter.LanraLiaProgramAdapter
import com.soltetec.lanralia.ui.adapter.LanraLiaTemplateAdapter
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.LiveMainActivity
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityLanraLiaHomePageBinding
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.text.DinTextView
import com.soltetec.widget.utils.ellipsize
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import liveroom.dialog.ReserveDialog
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.getStringById
import app.support.numbers.setGone
import app.support.numbers.setPaddingTop
import app.support.numbers.setVisible
import image.loadImage
import app.news2.RouterServices
import app.quote.util.TimeFormatUtils
import app.common.ToastUtil
import java.util.Date
import kotlin.math.absoluteValue
import extensions.getColorCompat
import extensions.getDrawableCompat

/**
 * 大直播主页
 */
@NBSInstrumented
class LanraLiaMainActivity : BaseMVVMActivity<LanraLiaViewModel, ActivityLanraLiaHomePageBinding>() {

    /**
     * Program rows. setNewData in the program observer replaces the whole list, while appointment
     * results change one row in place by clickedIndex, so that index must point into the list
     * currently held here.
     */
    private val programAdapter: LanraLiaProgramAdapter by lazy { LanraLiaProgramAdapter() }

    /**
     * Template live rooms shown in the header. Tapping one opens a room by roomNo with an empty
     * period number.
     */
    private val templateAdapter: LanraLiaTemplateAdapter by lazy { LanraLiaTemplateAdapter() }

    /**周几 和 日期 对应的交易日*/
    private val tradeDates = ArrayList<Long>()

    /**当前的日期 */
    private val currentDay: String by lazy { TimeFormatUtils.formatDay(System.currentTimeMillis()) }

    /**周几控件*/
    private val weekTextViews = ArrayList<TextView>()

    /**日期控件*/
    private val dayTextViews = ArrayList<DinTextView>()

    /**
     * Clickable cell around each week/day text pair. A cell's position in this list is the same
     * index used in tradeDates, which is how a click maps to a date.
     */
    private val weekLayouts = ArrayList<LinearLayout>()

    /**选中的日期下标，今天不在 tradeDates 中时默认选中最后一天*/
    private var selectedIndex = -1

    /**点击的节目下标*/
    private var clickedIndex = -1

    /**大直播 ID*/
    private var lanraLiaId = 0L

    /**
     * Holds the latest successful info result and stays null until then. openProgramRoom writes
     * the selected date into it before passing it to the room screen.
     */
    private var lanraLiaInfo: LanraLiaInfo? = null

    /**
     * Inflated at the end of initListeners. The program observer attaches it only when more than
     * four rows remain after filtering.
     */
    private var footerView:View ?= null

    /**
     * Makes the status bar transparent with dark mode off. initListeners then pads the toolbar and
     * header by the status bar height so their content starts below it.
     */
    override fun initOther() {
        StatusBarUtil.makeStatusBarTransparent(this)
        StatusBarUtil.setStatusBarDarkMode(false, this)
    }

    /**
     * Registers one observer per view-model stream. Together they form the chain info → trade
     * dates and templates → program list, plus separate handlers for the add and cancel
     * appointment results.
     */
    override fun initViewModel() {
        viewModel?.run {
            //获取直播间信息
            lanraLiaInfoData.observe(this@LanraLiaMainActivity, {
                it.onSuccess {
                    val data = it.data
                    this@LanraLiaMainActivity.lanraLiaInfo = data
                    // The header and the collapsed toolbar get the same cover and station name,
                    // both cut by ellipsize(12), so the scroll cross-fade shows the same identity
                    // in either state.
                    binding.layoutHeaderBinding.apply {
                        headerAvatar.loadImage(
                            data.miniLiveCoverLink,
                            0,
                            R.mipmap.live_head_image_placeholder,
                            R.mipmap.live_head_image_placeholder
                        )
                        headerDes.text = data.introduction
                        // The introduction is limited to two lines and drawn in a fixed color
                        // parsed from a hex string.
                        headerDes.setTextColor(Color.parseColor("#ccffffff"))
                        headerDes.maxLines = 2
                        toolbarTitle.text = data.programStation.ellipsize(12)
                    }
                    binding.toolbarBinding.apply {
                        toolbarAvatar.loadImage(
                            data.miniLiveCoverLink,
                            0,
                            R.mipmap.live_head_image_placeholder,
                            R.mipmap.live_head_image_placeholder
                        )
                        toolbarTitle.text = data.programStation.ellipsize(12)
                    }
                    // id is optional. When it is null, neither trade dates nor templates are
                    // requested and lanraLiaId stays 0.
                    data.id?.run {
                        // Both requests use the same id. Their results arrive in tradeDateData and
                        // templateLiveData.
                        getTradeDate(ProgramId(this.toLong()))
                        getTemplateList(this.toLong())
                        lanraLiaId = this.toLong()
                    }
                }
            })
            //交易日 周几 日期
            tradeDateData.observe(this@LanraLiaMainActivity, {
                it.onSuccess {
                    val data = it.data
                    // Null data or an empty date list falls through to showEmpty below, and the
                    // strip labels are left untouched.
                    if (data != null && !data.tradeDates.isNullOrEmpty()) {
                        // Clearing first makes a repeated result replace the dates instead of
                        // appending. Positions then start again at 0, matching the view lists.
                        tradeDates.clear()
                        tradeDates.addAll(data.tradeDates!!)
                        // Each dated cell gets "周" plus the weekday and the formatted day. For
                        // example, with seven dates, the cell whose formatDay string equals
                        // currentDay is relabelled 今天 and selected. The match compares formatted
                        // day strings, so the time of day inside each value does not matter.
                        tradeDates.forEachIndexed { index, date ->
                            val week = "周${TimeFormatUtils.formatWeekDay(date)}"
                            val day = TimeFormatUtils.formatDay(date)
                            weekTextViews[index].text = week
                            dayTextViews[index].text = day

                            if (currentDay == day) {
                                weekTextViews[index].text = "今天"
                                //计算当天位置
                                selectedIndex = index
                            }

                        }

                        //今天不在交易日中时 默认选中最后一天
                        if (selectedIndex == -1) {
                            // Example: five dates, none of them today, gives selectedIndex = 4,
                            // the last cell.
                            selectedIndex = tradeDates.size - 1
                        }

                        if (selectedIndex == -1) {
                            //计算不出当前时间 出错处理
                            binding.progressContentList.showEmpty()
                            return@onSuccess
                        }

                        // Styles the selected cell with brand color on both texts, text type 4,
                        // the selected-day format and the bg_week background. The click handler in
                        // bindWeekHeaderViews applies the same styling.
                        weekTextViews[selectedIndex].setTextColor(
                            getColorCompat(
                                this@run.context!!,
                                R.color.common_brand
                            )
                        )
                        dayTextViews[selectedIndex].setTextColor(
                            getColorCompat(
                                this@run.context!!,
                                R.color.common_brand
                            )
                        )
                        dayTextViews[selectedIndex].setTextType(4)
                        dayTextViews[selectedIndex].text =
                            TimeFormatUtils.formatSelectedDay(tradeDates[selectedIndex])
                        weekLayouts[selectedIndex].setBackground(
                            getDrawableCompat(
                                this@run.context!!,
                                R.drawable.bg_week
                            )
                        )


                        // Requests the programs of the selected date for this station id. The
                        // result comes back through programLiveData.
                        viewModel!!.queryProgramList(ProgramId(lanraLiaId, tradeDates[selectedIndex]))
                        return@onSuccess
                    }
                    //data不存在 出错处理
                    binding.progressContentList.showEmpty()
                }
            })
            //模板直播
            templateLiveData.observe(this@LanraLiaMainActivity, {
                it.onSuccess {
                    // A null or empty template list hides the header's live label, brackets and
                    // list together. Otherwise all three are shown and the adapter gets the list.
                    if (it.data.isNullOrEmpty()) {
                        binding.layoutHeaderBinding.apply {
                            headerLiveText.setGone()
                            headerLiveBrackets.setGone()
                            headerLiveRoom.setGone()
                        }
                        return@onSuccess
                    }
                    binding.layoutHeaderBinding.apply {
                        headerLiveText.setVisible()
                        headerLiveBrackets.setVisible()
                        headerLiveRoom.setVisible()
                        templateAdapter.setNewData(it.data)
                    }
                }
            })
            //获取节目单
            programLiveData.observe(this@LanraLiaMainActivity) {
                it.onCallback {
                    onSuccess {
                        // An empty result still shows the outer content and stops the refresh.
                        // Only the inner list area switches to its empty state.
                        if (it.data.isNullOrEmpty()) {
                            binding.progressContent.showContent()
                            binding.progressContentList.showEmpty()
                            binding.smartRefreshLayout.finishRefresh()
                            return@onSuccess
                        }
                        // Works on a copy so rows can be removed while iterating over it.data,
                        // without changing the collection being iterated.
                        val list = ArrayList<ProgramInfo>()
                        list.addAll(it.data)

                        // Removes earlier programs that have no period detail. Example: of six
                        // programs, two are previous with periodBean null, so four remain.
                        it.data.forEach { info ->
                            if (info.isPrevious && info.livePeriodDetail?.periodBean == null) {
                                list.remove(info)
                            }
                        }

                        // The footer appears only with more than four rows. Example: four kept
                        // rows means the footer is removed and load-more disabled; five kept rows
                        // sets the footer.
                        if(list.size > 4){
                            programAdapter.setFooterView(footerView)
                        }else{
                            programAdapter.removeFooterView(footerView)
                            programAdapter.setEnableLoadMore(false)
                        }

                        programAdapter.setNewData(list)
                        binding.progressContent.showContent()
                        binding.progressContentList.showContent()
                        binding.smartRefreshLayout.finishRefresh()
                    }
                    onError {
                        // The outer content is shown on error so the header stays usable. All
                        // three branches stop the refresh indicator so pull-to-refresh can be
                        // tried again.
                        binding.progressContent.showContent()
                        binding.progressContentList.showError()
                        binding.smartRefreshLayout.finishRefresh()
                    }
                }
            }
            //添加预约
            appointmentLiveData.observe(this@LanraLiaMainActivity) {
                it.onCallback {
                    onError {
                        ToastUtil.showToast(this@LanraLiaMainActivity.getStringById(R.string.live_appointment_fail))
                    }
                    onSuccess {
                        // clickedIndex is set by the item-child click listener, so this updates
                        // the row last tapped. The guard skips the update when the list is empty
                        // or no row was clicked.
                        if (!programAdapter.data.isNullOrEmpty() && clickedIndex != -1) {
                            // Marks the row as booked locally and redraws only that row instead of
                            // reloading the whole list.
                            programAdapter.data[clickedIndex].isAppointment = 1
                            programAdapter.refreshItem(clickedIndex)

                            // On confirm, the view model supplies banner data, which is opened
                            // through appService with the "zhibo_yuyue" tag. The safe call means
                            // nothing opens when appService is null.
                            val dialog = ReserveDialog(this@LanraLiaMainActivity)
                            dialog.show()
                            dialog.setOnClickListener(object : ReserveDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    viewModel!!.jumpMini { bannerData ->
                                        RouterServices.appService
                                            ?.openBanner(
                                                this@LanraLiaMainActivity,
                                                bannerData!!,
                                                "zhibo_yuyue"
                                            )
                                    }

                                }
                            })
                        }

                    }
                }
            }
            //取消预约
            cancelAppointmentLiveData.observe(this@LanraLiaMainActivity) {
                it.onCallback {
                    onError {
                        ToastUtil.showToast(this@LanraLiaMainActivity.getStringById(R.string.live_cancel_appointment_fail))
                    }
                    onSuccess {
                        if (!programAdapter.data.isNullOrEmpty() && clickedIndex != -1) {
                            // Mirrors the add case: isAppointment goes back to 0 and the row is
                            // redrawn. A success toast appears only here; a successful add shows
                            // the dialog instead.
                            programAdapter.data[clickedIndex].isAppointment = 0
                            programAdapter.refreshItem(clickedIndex)
                            ToastUtil.showToast(this@LanraLiaMainActivity.getStringById(R.string.live_cancel_appointment))
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定 周几 和 日期的控件
     */
    private fun bindWeekHeaderViews() {
        // Fills three parallel lists in cell order 1 to 7, so index i means the same cell in each.
        // The trade-date observer and the click handler index all three by tradeDates position.
        weekTextViews.add(binding.programHeaderBinding.week1)
        weekTextViews.add(binding.programHeaderBinding.week2)
        weekTextViews.add(binding.programHeaderBinding.week3)
        weekTextViews.add(binding.programHeaderBinding.week4)
        weekTextViews.add(binding.programHeaderBinding.week5)
        weekTextViews.add(binding.programHeaderBinding.week6)
        weekTextViews.add(binding.programHeaderBinding.week7)

        dayTextViews.add(binding.programHeaderBinding.day1)
        dayTextViews.add(binding.programHeaderBinding.day2)
        dayTextViews.add(binding.programHeaderBinding.day3)
        dayTextViews.add(binding.programHeaderBinding.day4)
        dayTextViews.add(binding.programHeaderBinding.day5)
        dayTextViews.add(binding.programHeaderBinding.day6)
        dayTextViews.add(binding.programHeaderBinding.day7)

        weekLayouts.add(binding.programHeaderBinding.llWeek1)
        weekLayouts.add(binding.programHeaderBinding.llWeek2)
        weekLayouts.add(binding.programHeaderBinding.llWeek3)
        weekLayouts.add(binding.programHeaderBinding.llWeek4)
        weekLayouts.add(binding.programHeaderBinding.llWeek5)
        weekLayouts.add(binding.programHeaderBinding.llWeek6)
        weekLayouts.add(binding.programHeaderBinding.llWeek7)

        weekLayouts.forEach {
            it.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)

                // The tapped cell's index comes from an identity lookup of the view in
                // weekLayouts.
                val clickIndex = weekLayouts.indexOf(view)

                // A tap acts only when it hits a different cell, a selection already exists, and
                // the tapped cell has a date. Example: with four dates, tapping the sixth cell
                // (index 5) is ignored because 5 > 3. Taps before the dates arrive are ignored
                // because selectedIndex is still -1.
                if (clickIndex != selectedIndex && selectedIndex >= 0 && selectedIndex <= tradeDates.size - 1 && clickIndex <= tradeDates.size - 1) {
                    selectedIndex = weekLayouts.indexOf(view)
                    // Shows progress in the list area. The program observer later replaces it with
                    // content, empty or error.
                    binding.progressContentList.showProgress()

                    viewModel!!.queryProgramList(ProgramId(lanraLiaId, tradeDates[selectedIndex]))

                    // Restyles every dated cell. The selected cell gets the brand style. Today,
                    // when not selected, keeps 今天, type 4 and the selected-day format but uses
                    // text_333 with no background. Every other cell reverts to text_999, type 0
                    // and the plain day format. Cells without a date are not touched.
                    tradeDates.forEachIndexed { index, _ ->
                        if (index == selectedIndex) {
                            weekTextViews[index].setTextColor(
                                getColorCompat(
                                    this@LanraLiaMainActivity.applicationContext,
                                    R.color.common_brand
                                )
                            )
                            dayTextViews[index].setTextColor(
                                getColorCompat(
                                    this@LanraLiaMainActivity.applicationContext,
                                    R.color.common_brand
                                )
                            )
                            dayTextViews[index].setTextType(4)
                            dayTextViews[index].text = TimeFormatUtils.formatSelectedDay(tradeDates[index])
                            weekLayouts[index].setBackground(
                                getDrawableCompat(
                                    this@LanraLiaMainActivity.applicationContext,
                                    R.drawable.bg_week
                                )
                            )
                        } else {
                            val day = TimeFormatUtils.formatDay(tradeDates[index])
                            if (day == currentDay) {
                                weekTextViews[index].setTextColor(
                                    getColorCompat(
                                        this@LanraLiaMainActivity.applicationContext,
                                        R.color.text_333
                                    )
                                )
                                dayTextViews[index].setTextColor(
                                    getColorCompat(
                                        this@LanraLiaMainActivity.applicationContext,
                                        R.color.text_333
                                    )
                                )
                                dayTextViews[index].setTextType(4)
                                weekTextViews[index].text = "今天"
                                dayTextViews[index].text = TimeFormatUtils.formatSelectedDay(tradeDates[index])
                                weekLayouts[index].setBackground(null)
                            } else {
                                weekTextViews[index].setTextColor(
                                    getColorCompat(
                                        this@LanraLiaMainActivity.applicationContext,
                                        R.color.text_999
                                    )
                                )
                                dayTextViews[index].setTextColor(
                                    getColorCompat(
                                        this@LanraLiaMainActivity.applicationContext,
                                        R.color.text_999
                                    )
                                )
                                dayTextViews[index].setTextType(0)
                                dayTextViews[index].text = TimeFormatUtils.formatDay(tradeDates[index])
                                weekLayouts[index].setBackground(null)
                            }
                        }
                    }
                }

                // Instrumentation enter and exit calls bracket the handler, and the click is then
                // reported to the analytics helper.
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }


    }

    /**
     * 点击节目标题 跳转直播间
     */
    private fun openProgramRoom(programInfo: ProgramInfo) {
        // A program without period detail cannot open a room. Status 0 and status 1 get different
        // toasts; any other status returns silently.
        if (programInfo.livePeriodDetail?.periodBean == null) {
            if (programInfo.programStatus == 0) {
                ToastUtil.showToast("还在准备中，先看看其他节目吧")
            } else if (programInfo.programStatus == 1) {
                ToastUtil.showToast("直播还未开始，先看看其他节目吧")
            }
            return
        }
        // Returns early when no date is selected, so tradeDates[selectedIndex] is never read out
        // of range.
        if (selectedIndex < 0 || selectedIndex > tradeDates.size - 1) {
            return
        }
        // The selected trade date is written into lanraLiaInfo as an eight-digit yyyyMMdd string,
        // so it is passed on to the room screen.
        lanraLiaInfo?.date = TimeFormatUtils.formatDate(Date(tradeDates[selectedIndex]),"yyyyMMdd")
        // Opens the room screen with the "zhiboshi_zy" source tag, the program's room and period
        // numbers, and the updated station info.
        PopularLiveRoomActivity.start(
            this,
            "zhiboshi_zy",
            LiveRoomInfo(
                roomNo = programInfo.roomNo,
                periodNo = programInfo.periodNo
            ),
            lanraLiaInfo
        )

    }

    override fun initListeners() {
        // The status bar height is read once. It pads the toolbar and header, and it also shifts
        // the offset used in the scroll fade below.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)

        binding.toolbar.setPaddingTop(statusBarHeight)
        binding.layoutHeaderBinding.headerCl.setPaddingTop(statusBarHeight)

        binding.toolbarBinding.toolbarBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // verticalOffset is 0 when fully expanded and becomes negative as the bar collapses. alpha
        // = (offset − status bar height) / header height; a magnitude above 0.8 snaps to 1 and one
        // below 0.2 snaps to 0. Example with a 60 px bar and 400 px header: offset 0 gives 0.15,
        // so 0 (header shown, toolbar hidden); −200 gives 0.65; −300 gives 0.9, so 1. The toolbar
        // parts get fl and the header parts get 1 − fl, which cross-fades them.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val alpha = ((verticalOffset - statusBarHeight) * 1.0f) / binding.layoutHeaderBinding.headerCl.height
            val fl = if (alpha.absoluteValue > 0.8) {
                1.0f
            } else if (alpha.absoluteValue < 0.2) {
                0.0f
            } else {
                alpha.absoluteValue
            }
            binding.toolbarBinding.toolbarAvatar.alpha = fl
            binding.toolbarBinding.toolbarTitle.alpha = fl
            binding.layoutHeaderBinding.headerCl.alpha = 1 - fl
            binding.toolbarImage.alpha = 1 - fl
        })

        // Records clickedIndex before acting so the appointment observers know which row to
        // update. The cover or name opens the room with its period, the title goes through
        // openProgramRoom's checks, and the button toggles the appointment.
        programAdapter.setOnItemChildClickListener { _, view, i ->
            val listItemBean = programAdapter.data[i] as ProgramInfo?
            clickedIndex = i
            listItemBean?.apply {
                when (view.id) {
                    R.id.ivCover, R.id.tvName -> {
                        // A null roomNo or periodNo is passed as an empty string.
                        LiveMainActivity.start(this@LanraLiaMainActivity, roomNo ?: "", periodNo ?: "")
                    }
                    R.id.tvTitle -> {
                        //直播间
                        openProgramRoom(this)
                    }
                    R.id.tvBtn -> {
                        // 预约 / 取消预约: the results land in appointmentLiveData / cancelAppointmentLiveData
                        viewModel!!.appointment(AppointmentRequest(lanraLiaId, id, AppInfo.username), isAppointed)
                    }
                    else -> {
                    }
                }
            }

        }

        binding.recyclerView.adapter = programAdapter

        binding.layoutHeaderBinding.headerLiveRoom.adapter = templateAdapter

        // Must run before any trade-date result is handled, because that observer indexes these
        // three lists.
        bindWeekHeaderViews()

        // With a valid selection, a refresh reloads that date's programs. Otherwise it restarts
        // the chain from the station info, which selects a date again.
        binding.smartRefreshLayout.setOnRefreshListener {
            //重新加载选中日期的节目单
            if (selectedIndex < 0 || selectedIndex > tradeDates.size - 1) {
                viewModel!!.getLanraLiaInfo()
                return@setOnRefreshListener
            }
            viewModel!!.queryProgramList(ProgramId(lanraLiaId, tradeDates[selectedIndex]))
        }

        templateAdapter.setOnItemClickListener { _, _, i ->
            val listItemBean = templateAdapter.data[i] as Template?
            listItemBean?.apply {
                // Template rooms open with an empty period number.
                LiveMainActivity.start(this@LanraLiaMainActivity, roomNo ?: "", "")
            }
        }
        // Inflated with no parent. It is attached only through the program adapter.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_big_live_footer,null,false)
    }


    /**
     * Starts the chain with the info request. The outer progress stays visible until the program
     * observer calls showContent.
     */
    override fun observeData() {
        viewModel?.run {
            //直播间信息
            getLanraLiaInfo()
        }
        binding.progressContent.showProgress()
    }

    /**
     * Each touch event is reported to gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the end mark follows it, so the setup done inside
     * super.onCreate falls between the two marks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(LanraLiaMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onRestart and onResume wrap their super calls with begin and end instrumentation calls.
     * onStart and onStop report to the application state monitor before calling super.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LanraLiaMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LanraLiaMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LanraLiaMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LanraLiaMainActivity::class.java.name)
        super.onStop()
    }

}
