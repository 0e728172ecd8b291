/*
 * Hosts a live room's replay screen. It reads source, LiveRoomInfo and LanraLiaInfo from its
 * arguments, embeds a NicePreviousFragment player in fl_live_container, and overlays a top bar, a
 * "more" entry and a floating banner. initViews must call readArguments before anything else.
 * initData then asks the view model for the period list and, for period rooms, the floating
 * banner, and the observers in initViewModel send "init" results to the entry button and other
 * results to the replay dialog helper. Orientation changes switch the full-screen status bar, the
 * theme and the overlays, and hasPreviousList and dragViewShown decide what comes back in
 * portrait.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentPreviousMainBinding
import com.soltetec.utils.StatusBarUtil
import app.common.checkVersion
import app.live.video.createLiveMoreDialog
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isLandscape
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import image.loadImageWithOptions
import app.player.listener.PlayerControlCallback
import app.base.onCallbackV2
import app.base.onSuccess
import app.theme.Theme
import app.liveroom2.trackClickFullScreen
import app.liveroom2.trackClickNoFullScreen
import app.liveroom2.trackCloseBroadcast
import extensions.isLandscape
import extensions.toLongOrZero

class PreviousMainFragment : BaseMVVMFragment<PreviousMainViewModel, FragmentPreviousMainBinding>() {

    companion object {

        /**
         * Held in the companion object, so it is shared by every instance in the process. Once the
         * float is dismissed, no instance reloads it on a return to portrait, and nothing in this
         * class sets it back to true.
         */
        private var dragViewShown = true

        //创建PreviousMainFragment 需要传入三个参数
        // source 埋点需要
        // liveRoomInfo 直播间数据
        fun newInstance(
            source: String,
            liveRoomInfo: LiveRoomInfo?,
            lanraLiaInfo: LanraLiaInfo?
        ): PreviousMainFragment {
            // The bundle keys must match the ones readArguments reads back.
            val previousMainFragment = PreviousMainFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putParcelable("PreviousMain", liveRoomInfo)
            args.putParcelable("lanraLiaInfo", lanraLiaInfo)
            previousMainFragment.arguments = args
            return previousMainFragment
        }
    }

    /**
     * Lazy, so it is built on first use with requireContext(); the first use must happen while the
     * fragment is attached.
     */
    private val helper by lazy { createLiveMoreDialog(requireContext()) }
    private var source: String? = null
    private var liveRoomInfo: LiveRoomInfo? = null
    private var lanraLiaInfo: LanraLiaInfo? = null
    private var nicePreviousFragment: NicePreviousFragment? = null
    private var hasPreviousList = false
    /**
     * Each successful template result is appended here, and the list is never cleared in this
     * class.
     */
    var templates = ArrayList<Template>()
    private val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(
            requireContext()
        )
    }
    /**
     * Starts as a default object and is replaced by each loadDrag result; the dragView click
     * navigates with whatever value is current.
     */
    private var bannerData = VasterBannerData()

    override fun initViews() {
        // Must run first, because every step below reads liveRoomInfo, lanraLiaInfo and source.
        readArguments()
        // Pushes the top buttons below the status bar. For example, a 63px status bar plus 10dp at
        // 3x density (30px) gives a 93px top margin.
        viewBinding.clTopBtn.layoutParams =
            (viewBinding.clTopBtn.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = statusBarHeight + 10.dpToPx()
            }
        // Requests the period list with false and then opens the replay dialog; the observer
        // passes results whose init flag is false to helper.
        viewBinding.llLiveMore.setClickListener {
            setRoomVisible(false)
            helper.showReplay()
        }
        viewBinding.ivClose.setClickListener {
            // In landscape the close button only leaves full screen; in portrait it tracks the
            // close and finishes the activity.
            if (requireActivity().isLandscape()) {
                nicePreviousFragment?.exitFullScreen()
            } else {
                trackCloseBroadcast(liveRoomInfo, source)
                activity?.finish()
            }
        }
        // An empty listener still makes the bar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        viewBinding.clTopBtn.setOnClickListener { }
        viewBinding.dragView.setOnClickListener {
            VasterBannerUtils.handlerNavigation(bannerData, requireContext(), "huifang")
        }
        viewBinding.ivFloatClose.setOnClickListener {
            // Clearing the shared flag stops onConfigurationChanged from showing the float again.
            dragViewShown = false
            viewBinding.clDragView.setGone()
        }

        liveRoomInfo?.let {
            // Teacher avatar and name apply only without lanraLiaInfo; otherwise setLanraLia fills
            // these views.
            if (lanraLiaInfo == null) {
                // getOrNull gives null when the teacher list is empty, so the avatar and name fall
                // back to their empty-string paths.
                val teacher = it.teacherInnerDTO.getOrNull(0)
                viewBinding.ivAvatar.loadImageWithOptions(
                    teacher?.photoUrl ?: "",
                    0,
                    placeholderResId = R.mipmap.meta_ic_header_default,
                    errorResId = R.mipmap.meta_ic_header_default
                )
                // Plain let, not ?.let, so the block also runs for a null name. It then hides the
                // name with setInvisible, which keeps its layout space, and removes the card
                // background by passing 0.
                teacher?.teacherName.let { name ->
                    viewBinding.tvName.text = name ?: ""
                    if (name.isNullOrEmpty()) {
                        viewBinding.tvName.setInvisible()
                    } else {
                        viewBinding.tvName.setVisible()
                    }
                    viewBinding.clTopBtn.setBackgroundResource(if (!name.isNullOrEmpty()) R.drawable.bg_living_top_card else 0)
                }
            }
        }

        // Must follow readArguments, because the player fragment is built from liveRoomInfo.
        initNiceFragment()
    }

    override fun initData() {
        val startTime = System.currentTimeMillis()
        // Does nothing without liveRoomInfo. Otherwise it loads the float only for period rooms
        // and always makes the first list request with true.
        liveRoomInfo?.let {
            if (it.isPeriod()) {
                bindViewModel {
                    loadDrag()
                }
            }
            setRoomVisible(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        bindViewModel {
            // Null or empty template lists are skipped, so templates only grows.
            getTemplateLiveData().observe(this@PreviousMainFragment) {
                it.onSuccess {
                    if (it.data != null && !it.data.isNullOrEmpty()) {
                        templates.addAll(it.data)
                    }
                }
            }
            observeLiveData(previousPeriodData) { resources ->
                val init = resources.data.init
                resources.onCallbackV2 {
                    setValueSuccessCallback {
                        // An init result only decides whether the "more" entry shows, and
                        // hasPreviousList keeps that answer so onConfigurationChanged can restore
                        // it. Any other result feeds the dialog.
                        if (it.init) {
                            val visibility = it.previousList.isNullOrEmpty()
                            viewBinding.llLiveMore.setVisibleOrGone(!visibility)
                            hasPreviousList = !visibility
                        } else {
                            helper.setData(it.previousList)
                        }
                    }

                    setErrorCallback {
                        // On failure an init request hides the entry, while a dialog request
                        // clears the dialog's data with null.
                        if (init) {
                            viewBinding.llLiveMore.setGone()
                            hasPreviousList = false
                        } else {
                            helper.setData(null)
                        }

                    }

                    setMessageCallback {
                        if (init) {
                            viewBinding.llLiveMore.setGone()
                            hasPreviousList = false
                        } else {
                            helper.setData(null)
                        }
                    }

                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? PlayerControlCallback)?.bindTo(object : PlayerControlCallback {
            override fun onFullScreenChanged(isFullScreen: Boolean) {
                if (isFullScreen) {
                    trackClickFullScreen(liveRoomInfo, source)
                } else {
                    trackClickNoFullScreen(liveRoomInfo, source)
                }
            }

            override fun onLockChanged(isLocked: Boolean) {
            }

            override fun bindTo(callback: PlayerControlCallback) {
            }

        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let { activity ->
            val theme: Theme.Mode
            // Landscape hides the "more" entry and the float and makes the status bar full screen.
            // Portrait restores the entry from hasPreviousList, reapplies the status-bar margin
            // and reloads the float only if it was not dismissed and the room is a period room.
            if (activity.isLandscape()) {
                viewBinding.llLiveMore.setGone()
                theme = Theme.Mode.NORMAL
                StatusBarUtil.setFullscreen(true, this.activity)

                viewBinding.clDragView.setGone()
            } else {
                viewBinding.llLiveMore.setVisibleOrGone(hasPreviousList)

                viewBinding.clTopBtn.layoutParams =
                    (viewBinding.clTopBtn.layoutParams as RelativeLayout.LayoutParams).apply {
                        topMargin = statusBarHeight + 10.dpToPx()
                    }
                theme = Theme.Mode.DARK
                StatusBarUtil.setFullscreen(false, this.activity)
                if (dragViewShown && liveRoomInfo?.isPeriod() == true) {
                    loadDrag()
                }
            }
            // The chosen theme is applied only when the host is a PopularLiveRoomActivity.
            if (activity is PopularLiveRoomActivity) {
                activity.applyTheme(theme)
            }
        }
    }

    override fun onHandleBack(): Boolean {
        activity?.let {
            // Back is consumed in landscape by leaving full screen; in portrait it falls through
            // to the base handling.
            if (it.isLandscape()) {
                nicePreviousFragment?.exitFullScreen()
                return true
            }
        }
        return super.onHandleBack()
    }

    private fun readArguments() {
        // getString with a default gives "" when the key is missing, but source stays null when
        // there are no arguments at all.
        source = arguments?.getString("source", "")
        liveRoomInfo = arguments?.getParcelable("PreviousMain")
        lanraLiaInfo = arguments?.getParcelable("lanraLiaInfo")
    }

    fun setLanraLia(lanraLiaInfo: LanraLiaInfo) {
        // Requests the template list for this id; the result lands in templates through the
        // observer in initViewModel.
        bindViewModel {
            getTemplateList(lanraLiaInfo.id.toLongOrZero())
        }
        viewBinding.ivAvatar.loadImageWithOptions(
            lanraLiaInfo.miniLiveCoverLink,
            0,
            placeholderResId = R.mipmap.live_head_image_placeholder,
            errorResId = R.mipmap.live_head_image_placeholder
        )
        viewBinding.tvName.text = lanraLiaInfo.programStation
        // Stored after the views are updated; initViews uses this field only to decide whether to
        // fill the teacher avatar and name.
        this.lanraLiaInfo = lanraLiaInfo
    }

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    private fun initNiceFragment() {
        // The player fragment is created only when liveRoomInfo exists. commitAllowingStateLoss
        // lets the replace go ahead even after state has been saved.
        liveRoomInfo?.let { info ->
            nicePreviousFragment = NicePreviousFragment.newInstance(info)
            nicePreviousFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_live_container, it).commitAllowingStateLoss()
            }
        }
        // The safe call skips the listener when no player fragment was created.
        nicePreviousFragment?.setPlayerListener(object : NicePreviousFragment.PlayerListener {
            override fun onPlaybackCompleted() {
                viewBinding.run {
                }
            }

            override fun onComplianceAccepted() {
            }

            override fun onLoadingStarted() {
            }
        })
    }

    private fun setRoomVisible(isVisible: Boolean) {
        // true comes from initData for the entry button and false from the "more" click for the
        // dialog; the flag is forwarded to the view model.
        viewModel.fetchHomeRoomPeriodList(isVisible, liveRoomInfo)
    }

    private fun loadDrag() {
        bindViewModel {
            jumpFloatMini { data ->
                bannerData = data
                request {
                    // checkVersion gets two callbacks: one always hides the float, and the other
                    // shows it only when the data has an image, loading imageUrl with
                    // live_float_icon as the error image.
                    checkVersion(requireContext(), {
                        viewBinding.clDragView.setGone()
                    }, {
                        if (data.hasImage()) {
                            viewBinding.clDragView.setVisible()
                            viewBinding.dragView.loadImageWithOptions(
                                data.imageUrl,
                                errorResId = R.mipmap.live_float_icon
                            )
                        } else {
                            viewBinding.clDragView.setGone()
                        }
                    })
                }
            }
        }
    }
}
