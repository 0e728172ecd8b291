/*
 * Base activity for live room screens. onCreate restores the source, room data and room numbers
 * from saved state or the intent. When only a room number is given, it builds a bare LiveRoomInfo.
 * showFragment then adds a reserve, live, replay or complete fragment according to roomType.
 * Full-screen and lock changes are forwarded to one bound PlayerControlCallback.
 * onSaveInstanceState writes the same keys that onCreate reads. Subclasses provide refreshData,
 * which observeData runs, and setupPlayer.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import app.theme3.AppTheme
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.fragment.live.LiveRoomCompleteFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomEmptyFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomMainFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomReserveFragment
import com.soltetec.liveroom.ui.fragment.previous.PreviousMainFragment
import com.soltetec.utils.StatusBarUtil
import com.tencent.liteav.demo.play.SuperPlayerView
import app.liveroom.norlalio.NorlaLioManager
import fragments.FragmentUtils
import app.player.listener.PlayerControlCallback
import app.support.numbers.isLandscape
import screen.isLandscape
import app.support.numbers.lockPortrait
import screen.lockPortrait
import app.theme.Theme
import util.NetworkUtils

/**
 * 视频主页面
 */
abstract class BasePlayerActivity<VM : LifecycleViewModel, VB : ViewBinding> :
    BaseMVVMActivity<VM, VB>(), PlayerControlCallback {

    /**
     * 来源标识
     */
    var source: String? = null
        /**
         * Besides subclasses, setSupportName also writes this.
         */
        protected set

    /**
     * 视屏数据
     */
    var liveRoomInfo: LiveRoomInfo? = null

    /**
     * 大直播数据
     */
    var lanraLiaInfo: LanraLiaInfo? = null

    /**
     * 直播视频
     */
    var mainFragment: LiveRoomMainFragment? = null
        private set

    /**
     * 回放视频
     */
    var previousFragment: PreviousMainFragment? = null
        private set

    /**
     * 预约视频
     */
    var reserveFragment: LiveRoomReserveFragment? = null
        private set

    /**
     * Empty
     */
    var emptyFragment: LiveRoomEmptyFragment? = null

    /**
     * Set by bindTo. Until then, the full-screen and lock forwards do nothing.
     */
    private var callback: PlayerControlCallback? = null

    //大直播类型：1 大直播
    private var liveType: String? = ""
    private var roomNo: String? = ""
    private var periodNo: String? = ""

    companion object {
        /**
         * Set to true on every onCreate. Nothing in this class reads it.
         */
        var enabled = true

        fun onEvent(keyCode: Int) {
        }
    }

    /**
     * 直播页面主题
     * @param mode Theme.Mode
     */
    fun applyTheme(mode: Theme.Mode) {
        AppTheme.getInstance().applyTheme(mode)
    }

    override fun initListeners() {

    }

    override fun observeData() {
        // Every observeData pass calls the subclass's refreshData.
        refreshData()
    }

    /**
     * 页面刷新数据
     */
    abstract fun refreshData()

    /**
     * 播放器信息回调接口
     */
    interface PlayerViewCallback {
        fun onPlayerView(playerView: SuperPlayerView?)
    }

    override fun onFinishCleanup() {

    }

    override fun bindTo(callback: PlayerControlCallback) {
        // Only one callback is kept, so a second bindTo replaces the first.
        this.callback = callback
    }

    override fun onFullScreenChanged(full: Boolean) {
        callback?.onFullScreenChanged(full)
    }

    override fun onLockChanged(lock: Boolean) {
        callback?.onLockChanged(lock)
    }

    open fun onReserveDone() {}

    /**
     * 设置统计标识
     *
     * @param adId 统计标识
     */
    fun setSupportName(adId: String?) {
        this.source = adId
    }

    /**
     * 切换直播间
     */
    open fun switchLiveRoom(liveRoomInfo: LiveRoomInfo) {
        // The order is: the subclass hook, then the theme (DARK when isLand, otherwise NORMAL),
        // then the fragment for the new room.
        onRoomInfoChanged(liveRoomInfo)
        applyTheme(if (liveRoomInfo.isLand) Theme.Mode.DARK else Theme.Mode.NORMAL)
        showFragment(liveRoomInfo)
    }

    open fun onRoomInfoChanged(liveRoomInfo: LiveRoomInfo) {}

    /**
     * 根据直播间状态显示对应的Fragment
     */
    fun showFragment(info: LiveRoomInfo) {
        // roomType 0 gives the reserve fragment, 1 the live fragment and 2 the replay fragment.
        // Any other value, for example 3, gives the complete fragment. Types 0 and "other" also
        // force portrait if the screen is landscape. Each call adds a new fragment and overwrites
        // the matching field.
        when (info.roomType) {
            0 -> {
                if (isLandscape(this)) {
                    lockPortrait(this)
                }
                reserveFragment = LiveRoomReserveFragment.newInstance(source.orEmpty(), info, lanraLiaInfo)
                // When the reserve countdown ends, it calls the onReserveDone hook, which
                // subclasses may override.
                reserveFragment?.countdownEndCallback = { onReserveDone() }
                FragmentUtils.add(supportFragmentManager, reserveFragment, false)
            }
            1 -> {
                mainFragment = LiveRoomMainFragment.newInstance(source.orEmpty(), info, lanraLiaInfo)
                FragmentUtils.add(supportFragmentManager, mainFragment, false)
            }
            2 -> {
                previousFragment = PreviousMainFragment.newInstance(source.orEmpty(), info, lanraLiaInfo)
                FragmentUtils.add(supportFragmentManager, previousFragment, false)
            }
            else -> {
                if (isLandscape(this)) {
                    lockPortrait(this)
                }
                // The complete screen takes the info argument.
                FragmentUtils.add(
                    supportFragmentManager,
                    LiveRoomCompleteFragment.newInstance(info, source.orEmpty()),
                    false
                )
            }
        }
    }


    /**
     * 更新页面信息
     */
    fun updateRoomInfo(course: LiveRoomInfo) {
        // Updates for another room are ignored. If no room is stored yet and course has a room
        // number, the update is dropped too.
        if (course.roomNo != liveRoomInfo?.roomNo) {
            return
        }
        // The fragment is rebuilt only when isUpDate reports a change, but the new info is stored
        // either way.
        if (course.isUpDate(liveRoomInfo)) {
            showFragment(course)
        }
        liveRoomInfo = course
    }

    /**
     * 点击事件分发
     * @param ev 点击事件
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On finger-up, if the live fragment reports it handled a touch outside, the event is not
        // dispatched and false is returned. This applies only once mainFragment has been created,
        // that is for roomType 1.
        if (ev.action == MotionEvent.ACTION_UP) {
            if (mainFragment?.handleTouchOutside(ev.rawY) == true) {
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keys here match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source", "")
            liveRoomInfo = savedInstanceState.getParcelable("liveInfo")
            lanraLiaInfo = savedInstanceState.getParcelable("lanraLiaInfo")
            liveType = savedInstanceState.getString("liveType", "")
            roomNo = savedInstanceState.getString("roomNo", "")
            periodNo = savedInstanceState.getString("periodNo", "")

            supportFragmentManager.fragments.clear()
        } else {
            intent.apply {
                source = getStringExtra("source")
                liveRoomInfo = getParcelableExtra("liveInfo")
                lanraLiaInfo = getParcelableExtra("lanraLiaInfo")
                liveType = getStringExtra("liveType")
                roomNo = getStringExtra("roomNo")
                periodNo = getStringExtra("periodNo")
            }
        }
        enabled = true

        // A non-empty periodNo inside periodBean is copied onto liveRoomInfo itself.
        if (!liveRoomInfo?.periodBean?.periodNo.isNullOrEmpty()) {
            liveRoomInfo?.periodNo = liveRoomInfo?.periodBean?.periodNo
        }
        // With no parcelled info, a bare room is built from roomNo and periodNo. liveType "1"
        // marks a big live, which gets an empty LanraLiaInfo.
        if (liveRoomInfo == null && !roomNo.isNullOrEmpty()) {
            liveRoomInfo = LiveRoomInfo(roomNo = roomNo, periodNo = periodNo)
            if (liveType == "1") {
                lanraLiaInfo = LanraLiaInfo()
            }
        }


        // All fields are filled before super.onCreate, so any callback the base makes during it
        // sees the restored values.
        super.onCreate(savedInstanceState)
        System.currentTimeMillis()
        // onCreate calls setupPlayer itself only when no network is available.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            setupPlayer()
        }
    }

    /**
     * 初始化播放器
     */
    abstract fun setupPlayer()

    override fun onDestroy() {
        super.onDestroy()
        // Both onDestroy and onResume send onNetworkChanged(true). If obtain returns null, the
        // call is skipped.
        NorlaLioManager.obtain()?.onNetworkChanged(true)

    }

    override fun onPause() {
        super.onPause()
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isScreenOn
    }

    override fun onResume() {
        super.onResume()

        NorlaLioManager.obtain()?.onNetworkChanged(true)
        // On every resume, the status bar is made transparent and light status bar mode is turned
        // off.
        StatusBarUtil.makeStatusBarTransparent(this)
        StatusBarUtil.setLightStatusBarMode(this, false, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves liveRoomInfo, source, lanraLiaInfo, periodNo, roomNo and liveType so onCreate can
        // restore them after the activity is recreated.
        outState.putParcelable("liveInfo", liveRoomInfo)
        outState.putString("source", source)
        outState.putParcelable("lanraLiaInfo", lanraLiaInfo)
        outState.putString("periodNo", periodNo)
        outState.putString("roomNo", roomNo)
        outState.putString("liveType", liveType)
    }
}
