/*
 * Shows a live room's home page: a header with the room's name, avatar, blurred background and
 * teacher strip, a horizontal list of hot and booked lives, and a paged list of the room's periods
 * inside a bottom sheet. observeData reads roomNo and periodNo from the intent and starts four
 * view-model queries, and the observers set up in initViewModel fill the views as each LiveData
 * succeeds. The period list pages through model.periodPageNo, which decides whether a result
 * replaces or appends; pull-to-refresh asks for it with false and load-more with true. The
 * horizontal live list sits in a header view built in initListeners, so cardHeaderBinding is null
 * until then and observers reach it only through safe calls. Clicking an item in either list opens
 * PopularLiveRoomActivity with that item's roomNo and periodNo, and the lifecycle overrides wrap
 * their super calls in NBS instrumentation.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallback
import app.base.onSuccess
import image.loadImageWithOptions
import app.liveroom.norlalio.BlurTransformation
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.liveroom.data.LiveNewList
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.liveroom.model.LiveModel
import com.soltetec.liveroom.ui.adapter.LiveNewListAdapter
import com.soltetec.liveroom.ui.adapter.LiveRoomTeacherListAdapter
import com.soltetec.liveroom.ui.adapter.PeriodListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityLiveHomePageBinding
import com.soltetec.newstar.liveroom.databinding.IncLiveHomeCardHeaderBinding
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.utils.ellipsize
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import loadmore.CommonLoadMoreView as CustomLoadMoreView

@NBSInstrumented
class LiveMainActivity : BaseMVVMActivity<LiveModel, ActivityLiveHomePageBinding>() {
    /**
     * Each adapter is created on first use and kept for the activity's life, so initListeners and
     * the observers work on the same instances.
     */
    private val teacherListAdapter by lazy { LiveRoomTeacherListAdapter() }
    private val periodListAdapter by lazy { PeriodListAdapter() }
    private val liveNewListAdapter by lazy { LiveNewListAdapter() }
    /**
     * Set by createHeaderView and null before it runs, which is why every use below goes through a
     * safe call.
     */
    private var cardHeaderBinding: IncLiveHomeCardHeaderBinding? = null

    /**
     * Overwritten in observeData by getStringExtra, which can give null; every query call falls
     * back to an empty string with ?: "".
     */
    private var roomNo: String? = ""
    private var periodNo: String? = ""


    companion object {
        /**
         * The extra keys must match the ones observeData reads back.
         */
        fun start(context: Context, roomNo: String, periodNo: String) {
            val intent = Intent()
            intent.putExtra("roomNo", roomNo)
            intent.putExtra("periodNo", periodNo)
            intent.setClass(context, LiveMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated with no parent so the period adapter can attach it as its header; the binding is
     * kept so the living-list observer can show or hide its views later.
     */
    private fun createHeaderView(): View {
        cardHeaderBinding = IncLiveHomeCardHeaderBinding.inflate(LayoutInflater.from(this), null, false).apply {
            val layoutManager = LinearLayoutManager(this@LiveMainActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerLiveList.layoutManager = layoutManager
            recyclerLiveList.adapter = liveNewListAdapter
        }
        // The position indexes the merged hot-plus-appointment list that the living-list observer
        // passes to this adapter.
        liveNewListAdapter.setOnItemClickListener { _, _, position ->
            val liveNewList = liveNewListAdapter.data[position] as LiveNewList
            PopularLiveRoomActivity.start(
                this, "zhiboshi_zy",
                liveRoomInfo = LiveRoomInfo(
                    roomNo = liveNewList.roomNo,
                    periodNo = liveNewList.periodNo,
                )
            )
        }
        return cardHeaderBinding!!.root
    }

    override fun initViewModel() {
        // Fills both the expanded header and the collapsed toolbar with the same name and avatar,
        // so the sheet can switch between them without another load.
        viewModel?.liveRoomInfoLiveData?.observe(this) { resource ->
            resource.onSuccess {
                resource.data.apply {
                    binding.headerTitle.text = ellipsize(roomName, 12)
                    binding.headerAvatar.loadImageWithOptions(headImage, 0, R.mipmap.live_head_image_placeholder, R.mipmap.live_head_image_placeholder)
                    binding.toolbarTitle.text = ellipsize(roomName, 12)
                    binding.toolbarAvatar.loadImageWithOptions(headImage, 0, R.mipmap.live_head_image_placeholder, R.mipmap.live_head_image_placeholder)
                    binding.headerDescription.text = introduction
                    // PREFER_RGB_565 decodes at 2 bytes per pixel instead of ARGB_8888's 4, which
                    // is enough for a blurred backdrop.
                    Glide.with(this@LiveMainActivity)
                            .load(headImage)
                            .placeholder(R.mipmap.live_head_image_placeholder)
                            .error(R.mipmap.live_head_image_placeholder)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .transform(BlurTransformation(1F, 100, 2))
                            .into(binding.headerBackground)
                }
            }
            // Only this observer turns the whole page into the error state; failures of the other
            // queries leave the page as it is.
            resource.onCallback {
                setErrorCallback {
                    binding.progressContent.showError()
                }
            }
        }
        viewModel?.teacherListLiveData?.observe(this) {
            it.onSuccess {
                // A null result returns before setNewData and keeps the old teachers, while an
                // empty list clears the adapter and hides the live text, brackets and teacher row
                // together.
                if (it.data == null) {
                    return@onSuccess
                }
                teacherListAdapter.setNewData(it.data)

                if (it.data.isNullOrEmpty()) {
                    binding.headerLiveText.setGone()
                    binding.headerLiveBrackets.setGone()
                    binding.headerTeacherList.setGone()
                } else {
                    binding.headerLiveText.setVisible()
                    binding.headerLiveBrackets.setVisible()
                    binding.headerTeacherList.setVisible()
                }
            }
        }
        viewModel?.livingListLiveData?.observe(this) {
            it.onSuccess {
                // Hot lives come first, then appointments; either list may be null and is skipped.
                // If both give nothing, the section's list, title and icon are hidden and the
                // adapter keeps its previous data.
                val liveNewList = arrayListOf<LiveNewList>()
                it.data.hotLiveList?.let {
                    liveNewList.addAll(it)
                }
                it.data.liveAppointmentList?.let {
                    liveNewList.addAll(it)
                }
                if (liveNewList.isNotEmpty()) {
                    cardHeaderBinding?.recyclerLiveList?.setVisible()
                    cardHeaderBinding?.tvLiveTitle?.setVisible()
                    cardHeaderBinding?.ivLiveTitle?.setVisible()
                    liveNewListAdapter.setNewData(liveNewList)
                } else {
                    cardHeaderBinding?.recyclerLiveList?.setGone()
                    cardHeaderBinding?.tvLiveTitle?.setGone()
                    cardHeaderBinding?.ivLiveTitle?.setGone()
                }
            }
        }
        viewModel?.let { model ->
            model.periodListLiveData.observe(this) {
                it.onSuccess {
                    // The progress shown in observeData is replaced here once the period list
                    // succeeds, even when it comes back empty.
                    binding.progressContent.showContent()
                    if (it.data.isNullOrEmpty()) {
                        // A periodPageNo above 1 means this was a load-more page, so an empty
                        // result ends paging; on the first page it clears the list and hides the
                        // section title instead.
                        if (model.periodPageNo > 1) {
                            periodListAdapter.loadMoreComplete()
                            periodListAdapter.loadMoreEnd()
                        } else {
                            cardHeaderBinding?.ivPreTitle?.setGone()
                            cardHeaderBinding?.tvPreTitle?.setGone()
                            periodListAdapter.setNewData(null)
                            binding.smartRefreshLayout.finishRefresh()
                        }
                    } else {
                        // Only period entries are listed
                        val list = arrayListOf<PeriodListInfoItem>()
                        it.data!!.forEach { item ->
                            if (item.isPeriod()) {
                                list.add(item)
                            }
                        }
                        // Example: if page 2 returns 10 items of which 3 are periods, only those 3
                        // are appended and loadMoreComplete lets the footer request again; the
                        // first page replaces the data and stops the refresh spinner.
                        if (model.periodPageNo > 1) {
                            periodListAdapter.addData(list)
                            periodListAdapter.loadMoreComplete()
                        } else {
                            // A first page whose items are all filtered out still reaches
                            // setNewData with an empty list, which clears stale periods, and here
                            // only tvPreTitle is hidden.
                            if (list.isEmpty()) {
                                cardHeaderBinding?.tvPreTitle?.setGone()
                                periodListAdapter.setNewData(list)
                            } else {
                                periodListAdapter.setNewData(list)
                            }
                            binding.smartRefreshLayout.finishRefresh()
                        }
                    }
                }
                it.onCallback {
                    setErrorCallback {
                        // A failed load-more marks the footer as failed, while a failed first page
                        // only stops the refresh spinner and leaves existing items in place.
                        if (model.periodPageNo > 1) {
                            periodListAdapter.loadMoreFail()
                        } else {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                    }
                }
            }
        }
    }

    override fun initOther() {
        // With a transparent status bar the header draws beneath it; statusBarView is sized to the
        // bar's height in initListeners to keep content clear of it.
        StatusBarUtil.makeStatusBarTransparent(this)
        StatusBarUtil.setStatusBarDarkMode(false, this)
    }

    override fun initListeners() {
        binding.statusBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this@LiveMainActivity)

        binding.toolbarBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        BottomSheetBehavior.from(binding.bottomSheetLayout).let {
            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens collapsed; 3 in the
            // callback is STATE_EXPANDED.
            it.state = 4
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Toolbar title and avatar show only while the sheet is fully open; pull-to-refresh is off then
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every other state, including dragging and settling, counts as not fully
                    // open.
                    if (newState == 3) {
                        binding.toolbarTitle.setVisible()
                        binding.toolbarAvatar.setVisible()
                        binding.smartRefreshLayout.setEnableRefresh(false)
                    } else {
                        binding.toolbarTitle.setInvisible()
                        binding.toolbarAvatar.setInvisible()
                        binding.smartRefreshLayout.setEnableRefresh(true)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        binding.headerTeacherList.adapter = teacherListAdapter

        // Load-more is enabled before the header and listener are attached, and the header makes
        // the live list scroll together with the periods.
        periodListAdapter.setEnableLoadMore(true)
        binding.recyclerPreList.adapter = periodListAdapter
        periodListAdapter.setOnItemClickListener { _, _, position ->
            val item = periodListAdapter.data[position] as PeriodListInfoItem
            PopularLiveRoomActivity.start(this, "zhiboshi_zy",
                    liveRoomInfo = LiveRoomInfo(
                            roomNo = item.roomNo,
                            periodNo = item.periodNo,
                    ))

        }
        periodListAdapter.addHeaderView(createHeaderView())
        periodListAdapter.setLoadMoreView(CustomLoadMoreView())
        // The true argument asks the view model for the next page, unlike the refresh below, which
        // passes false.
        periodListAdapter.setOnLoadMoreListener({
            viewModel!!.queryPeriodListLiveData(roomNo ?: "", true)
        }, binding.recyclerPreList)

        binding.smartRefreshLayout.setEnableRefresh(true)
        // A refresh reloads only the living list and the first period page; room info and teachers
        // are fetched once in observeData.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel!!.queryLivingList(roomNo ?: "")
            viewModel!!.queryPeriodListLiveData(roomNo ?: "", false)
        }
    }

    override fun observeData() {
        // Missing extras come back as null here.
        roomNo = intent.getStringExtra("roomNo")
        periodNo = intent.getStringExtra("periodNo")

        viewModel?.getLiveRoomInfo(roomNo ?: "", periodNo ?: "")
        viewModel?.getTeacherList(roomNo ?: "")
        viewModel?.queryLivingList(roomNo ?: "")
        viewModel?.queryPeriodListLiveData(roomNo ?: "", false)

        // Shown after the queries start, and replaced by showContent when periods succeed or by
        // showError when room info fails.
        binding.progressContent.showProgress()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture instrument sees every touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup is counted, and the end
        // mark follows it.
        NBSTraceEngine.startTracing(LiveMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates to the base class.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LiveMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LiveMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The monitor is told about the stop before super.onStop, and unlike the other hooks there
        // is no end call after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(LiveMainActivity::class.java.name)
        super.onStop()
    }
}
