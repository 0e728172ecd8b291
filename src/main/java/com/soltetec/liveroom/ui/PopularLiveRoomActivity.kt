/*
 * Hosts one live-room screen and keeps it in step with the view model through LiveData observers
 * registered in initViewModel. A room request comes from observeData, onReserveDone or onReport;
 * its success replaces liveRoomInfo, switches the player to the room and records an enter event.
 * When lanraLiaInfo is present, the success also starts a chain: big-live info, then its room
 * info, which supplies the online-user count. The room that was showing before an onReport switch
 * is kept in liveRoomInfo2, and the enter time from afterCreate gives the stay length reported
 * when the screen finishes.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.base.onCallbackV2
import app.base.onSuccess

import app.liveroom2.trackEnterBroadcast
import app.liveroom2.trackExitBroadcast
import app.player.listener.ErrorReportListener
import app.support.numbers.toLongOrZero

import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.fragment.live.LiveRoomEmptyFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityPopularLiveRoomBinding
import com.soltetec.utils.StatusBarUtil
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.SuperPlayerView

import fragments.FragmentUtils

@NBSInstrumented
@Route(path = "/live/room")
class PopularLiveRoomActivity : BasePlayerActivity<PopularLiveRoomViewModel, ActivityPopularLiveRoomBinding>(),
    ErrorReportListener {
    /**
     * Computed on first use, so the status bar height is read only after the activity has a
     * context.
     */
    private val statusBarHeight: Int by lazy {
        StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * Set in afterCreate and compared with the finish time in onFinishCleanup to get the stay
     * length.
     */
    private var enterTimeMillis = 0L
    private var liveRoomInfo2: LiveRoomInfo? = null

    override fun afterCreate() {
        super.afterCreate()
        enterTimeMillis = System.currentTimeMillis()
    }

    /**
     * Keeps the room now showing as the previous room for analytics before asking for the new one;
     * the enter event raised when the reply arrives reports both rooms.
     */
    override fun onReport(roomNo: String, periodNo: String) {
        source = "live_broadcast"
        liveRoomInfo2 = liveRoomInfo
        viewModel!!.getLiveRoomInfo(roomNo, periodNo)
    }

    /**
     * The duration is whole seconds, truncated by integer division: entering at 10000 ms and
     * leaving at 75500 ms reports 65.
     */
    override fun onFinishCleanup() {
        val exitTimeMillis = System.currentTimeMillis()
        trackExitBroadcast(
            liveRoomInfo,
            liveRoomInfo2,
            (exitTimeMillis - enterTimeMillis.toLongOrZero()) / 1000,
            source
        )
    }

    override fun setupPlayer() {
        // Shows the error page with a retry button that re-runs observeData and a close button
        // that ends the activity. The close button is moved down by the status bar height so it is
        // not covered.
        binding.progressContent.showError()
        binding.progressContent.errorView.apply {
            val btnRetry = findViewById<ShapeTextView>(R.id.error_view)
            val btnClose = findViewById<AppCompatImageView>(R.id.aiv_close)
            val closeLp = btnClose.layoutParams as ConstraintLayout.LayoutParams
            closeLp.topMargin = statusBarHeight
            btnClose.layoutParams = closeLp
            btnRetry.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                observeData()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            btnClose.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        SuperPlayerView.releaseCache()
    }

    /**
     * Reloads the current room so the screen reflects the finished reservation; a null room or
     * period number is sent as an empty string.
     */
    override fun onReserveDone() {
        liveRoomInfo?.apply {
            viewModel!!.getLiveRoomInfo(roomNo ?: "", periodNo ?: "")
        }
    }

    override fun onRoomInfoChanged(data: LiveRoomInfo) {
        viewModel?.connectChatRoom(data)
    }

    override fun initViewModel() {
        viewModel?.apply {
            getLiveRoomInfoLiveData().observe(this@PopularLiveRoomActivity) {
                it.onCallbackV2 {
                    valueSuccessCallback {
                        // The new object takes the cover image from the previous one before
                        // replacing it, so the cover shown so far carries over.
                        it.periodCoverImage = liveRoomInfo?.periodCoverImage
                        liveRoomInfo = it
                        binding.progressContent.showContent()
                        // A period number from periodBean, when not empty, overrides the top-level
                        // periodNo before the room is switched.
                        if (!liveRoomInfo?.periodBean?.periodNo.isNullOrEmpty()) {
                            liveRoomInfo?.apply {
                                periodNo = liveRoomInfo?.periodBean?.periodNo
                            }
                        }
                        liveRoomInfo?.apply { switchLiveRoom(this) }
                        // Only rooms opened with big-live info start the chain that fetches it and
                        // then its room's online count.
                        lanraLiaInfo?.let {
                            viewModel!!.getLanraLiaInfo()
                        }
                        trackEnterBroadcast(
                            liveRoomInfo,
                            this@PopularLiveRoomActivity.liveRoomInfo2,
                            source
                        )

                    }
                    // A failed request falls back to the error page with its retry button; a
                    // message result shows the empty-room fragment instead.
                    errorCallback {
                        setupPlayer()
                    }
                    messageCallback {
                        showEmptyFragment()
                    }
                }
            }
            getLanraLiaRoomInfoLiveData().observe(this@PopularLiveRoomActivity) {
                it.onSuccess {
                    binding.progressContent.showContent()
                    // The count is stored on liveRoomInfo so the observer below can copy it into
                    // later room info; a missing count is shown as 0.
                    liveRoomInfo?.let { info ->
                        info.onlineUser = it.data?.onlineUser
                    }
                    mainFragment?.showOnlineCount(it.data?.onlineUser.toLongOrZero())
                }
            }
            getLiveRoomInfoData().observe(this@PopularLiveRoomActivity) {
                // With big-live info, this copies the online count kept on liveRoomInfo into the
                // new data before the update.
                if (lanraLiaInfo != null) {
                    it.onlineUser = liveRoomInfo?.onlineUser
                }
                updateRoomInfo(it)
            }
            getLanraLiaInfoData().observe(this@PopularLiveRoomActivity) {
                lanraLiaInfo = it.data
                it.data?.apply {
                    mainFragment?.showMiniLive(this)
                    previousFragment?.setLanraLia(this)
                    reserveFragment?.setLanraLiaInfo(this)
                }
                // Second step of the chain: big-live info leads to this room request, whose result
                // reaches lanraLiaRoomInfoLiveData. Missing numbers are sent as empty strings.
                viewModel!!.requestLanraLiaRoomInfo(lanraLiaInfo?.roomNo ?: "",lanraLiaInfo?.periodNo ?: "")
            }
        }
    }

    /**
     * Clears the progress state so the empty fragment, which gets the entry source, is what the
     * user sees.
     */
    private fun showEmptyFragment() {
        binding.progressContent.showContent()
        emptyFragment = LiveRoomEmptyFragment.newInstance(source.orEmpty())
        FragmentUtils.show(supportFragmentManager, emptyFragment, false)
    }

    /**
     * Only switches the page to its progress state; loading itself is started elsewhere.
     */
    override fun refreshData() {
        binding.progressContent.showProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Requests the room passed in at launch once the base class has set up its observing, and runs
     * again from the retry button.
     */
    override fun observeData() {
        super.observeData()
        liveRoomInfo?.apply {
            viewModel!!.getLiveRoomInfo(roomNo ?: "", periodNo ?: "")
        }
    }

    /**
     * Returning true asks the base class to clear its state when the activity is saved.
     */
    override fun shouldClearStateOnSave(): Boolean {
        return true
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(PopularLiveRoomActivity::class.java.name);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(PopularLiveRoomActivity::class.java.name);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PopularLiveRoomActivity::class.java.name);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(PopularLiveRoomActivity::class.java.name);
        super.onStop();
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Puts the source, room and big-live info into the extras under the keys the screen reads.
         * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an activity.
         */
        fun start(
            context: Context,
            source: String,
            liveRoomInfo: LiveRoomInfo? = null,
            lanraLiaInfo: LanraLiaInfo? = null,
        ) {
            val intent = Intent(context, PopularLiveRoomActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("liveInfo", liveRoomInfo)
            intent.putExtra("lanraLiaInfo", lanraLiaInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
