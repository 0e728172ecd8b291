/*
 * Shows a full-screen live room preview card that grows in from near the top-right corner and
 * shrinks back there before closing. Callers pass the room through showWithRoom, which stores it
 * before the fragment is shown so that onViewCreated can size the card by orientation, load the
 * cover image and start a muted player on the first stream URL. The close button, a tap on the
 * root layout and the back key all go through dismiss, which runs the exit animation first.
 * Opening the room dismisses at once without that animation, and the animating flag drops exit
 * requests made while one is running.
 */
package com.soltetec.liveroom.ui.dialog

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.cache2.LiveCache
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.DialogHomeLiveGuideBinding
import com.tencent.liteav.demo.play.SuperPlayerModel
import app.common.RemoteConfig
import image.loadImageWithOptions
import immersive.setGrayscale
import app.util3.StatusBarHelper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.support.numbers.setClickListener
import support.setClickListener
import binding.FragmentViewBindingDelegate
import kotlin.math.abs

class HomeLiveGuideDialog(
    private val dismissListener: DialogInterface.OnDismissListener? = null
) : JupiterBaseDialog() {

    private val mViewBinding: DialogHomeLiveGuideBinding by FragmentViewBindingDelegate(
        DialogHomeLiveGuideBinding::class.java,
        this
    )

    /**
     * Set by showWithRoom before show. When it is null, the layout stays vertical, the player URL
     * is empty and the room buttons do nothing.
     */
    private var roomInfo: LiveRoomInfo? = null

    private val screenHeight by lazy { requireContext().getScreenHeight() }
    private val screenWidth by lazy { requireContext().getScreenWidth() }
    /**
     * Distance from the screen centre to the corner target, computed in onViewCreated and shared
     * by the enter and exit animations so that they mirror each other.
     */
    private var startOffsetX = 0F
    private var startOffsetY = 0F

    /**
     * True from the exit animation's start until it ends or is cancelled; animateOut returns early
     * while it is set.
     */
    private var animating = false

    /**
     * The target is 16dp in from the right edge at status bar height. For example, with width
     * 1080, 16dp as 48 px, status bar 72 and height 2340, X is 1032 minus 540, giving 492, and Y
     * is minus the distance from 72 to 1170, giving -1098, so the card starts up and to the right.
     */
    private fun computeStartOffsets() {
        // 右上角动画
        val targetX = screenWidth.toFloat() - 16.dpToPx()
        val targetY = StatusBarHelper.getStatusBarHeight(requireContext()).toFloat()
        val baseX = screenWidth / 2
        val baseY = screenHeight / 2
        startOffsetX = abs(targetX - baseX)
        startOffsetY = -abs(targetY - baseY)
    }

    private fun applyLayout() {
        // A null room or a null isLand counts as vertical.
        val vertical = roomInfo?.isLand != true
        val bgLayoutParams = mViewBinding.viewBg.layoutParams as ConstraintLayout.LayoutParams
        val bgWidth = bgLayoutParams.width
        // The height follows a 375-wide reference. A width of 300 gives 533 in portrait (667/375)
        // and 261 in landscape (327/375), because integer division drops the fraction.
        bgLayoutParams.height = if (vertical) bgWidth * 667 / 375 else bgWidth * 327 / 375
        mViewBinding.viewBg.layoutParams = bgLayoutParams
        val ratio = if (vertical) 0.474F else 0.736F
        val cvPlayParams = mViewBinding.cvPlay.layoutParams as ConstraintLayout.LayoutParams
        cvPlayParams.bottomMargin = (if (vertical) 20 else 16).dpToPx()
        // With a screen width of 1080, portrait gives 511 px wide and 908 px tall (upright 16:9).
        // Landscape uses 0.736 and gives 794 px wide and 446 px tall.
        val cvPlayWidth = (screenWidth * ratio).toInt()
        cvPlayParams.width = cvPlayWidth
        cvPlayParams.height = if (vertical) {
            cvPlayWidth * 16 / 9
        } else {
            cvPlayWidth * 9 / 16
        }
        mViewBinding.cvPlay.layoutParams = cvPlayParams
        // Orientation picks both the local placeholder and which remote pop image is loaded, and
        // the placeholder fills two slots of the load call.
        val placeHolder = if (vertical) {
            R.mipmap.bg_home_live_guide_vertical
        } else {
            R.mipmap.bg_home_live_guide
        }
        val popImg = if (vertical) {
            roomInfo?.popVerticalImg
        } else {
            roomInfo?.popImg
        }
        mViewBinding.viewBg.loadImageWithOptions(popImg, 0, placeHolder, placeHolder)
    }

    private fun playEnterAnimation() {
        // The card starts invisible, collapsed and shifted by the corner offsets, then grows back
        // to its laid-out place over 660 ms, the reverse of animateOut.
        with(mViewBinding.clAnimator) {
            alpha = 0F
            scaleX = 0F
            scaleY = 0F
            translationY = startOffsetY
            translationX = startOffsetX
            animate()
                .alpha(1F)
                .translationY(0F)
                .translationX(0F)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(660)
                .start()
        }
    }

    fun showWithRoom(
        fragmentManager: FragmentManager,
        liveRoomInfo: LiveRoomInfo?,
        source: String?
    ) {
        // This must be set before show, since onViewCreated builds the layout and player from it.
        roomInfo = liveRoomInfo
        show(fragmentManager, HomeLiveGuideDialog::class.java.simpleName)
    }

    /**
     * Starts the room with a fresh LiveRoomInfo carrying only roomNo and periodNo. It then calls
     * the base dismiss directly, so the exit animation is skipped. Nothing happens when roomInfo
     * is null.
     */
    private fun openLiveRoom() {
        roomInfo?.let {
            requireContext().apply {
                PopularLiveRoomActivity.start(
                    this,
                    "other",
                    LiveRoomInfo(roomNo = it.roomNo, periodNo = it.periodNo),
                    null
                )
                super.dismiss()
            }
        }
    }

    private fun animateOut(action: () -> Unit) {
        // A request made while the exit animation runs is dropped, so repeated taps or back
        // presses do not restart it.
        if (isDetached || animating) return
        with(mViewBinding.clAnimator) {
            // 渐变 + 缩小 + 移到右上角
            animate()
                .alpha(0F)
                .translationX(startOffsetX)
                .translationY(startOffsetY)
                .scaleX(0F)
                .scaleY(0F)
                .setDuration(660)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        animating = false
                        action.invoke()
                    }

                    // A cancelled animation clears the flag without running the action, so the
                    // dialog stays open.
                    override fun onAnimationCancel(animation: Animator?) {
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
                .start()
        }
    }


    override fun dismiss() {
        animateOut {
            // The fragment may have been removed during the 660 ms, so the dismissal is only
            // forwarded while it is still added.
            if (isAdded) {
                super.dismiss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        animateOut {
            if (isAdded) {
                super.dismissAllowingStateLoss()
            }
        }
    }

    override fun windowAnimations(): Int = 0

    /**
     * Width and height both report the full display size in pixels.
     */
    override fun getWidth(): Int = resources.displayMetrics.widthPixels

    override fun getHeight(): Int = resources.displayMetrics.heightPixels

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_home_live_guide, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The player is released before the caller's listener hears of the dismissal.
        mViewBinding.playerView.release()
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offsets must exist before the show listener plays the enter animation.
        computeStartOffsets()
        isCancelable = true
        dialog?.setOnShowListener {
            LiveCache.instance.hideHomeLiveVideo()
            playEnterAnimation()
        }
        // The card stays hidden until the show listener starts the enter animation, so it does not
        // flash at its final place first.
        mViewBinding.clAnimator.alpha = 0F
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.rootLayout.setOnClickListener { dismiss() }
        mViewBinding.tvEnter.setClickListener { openLiveRoom() }
        mViewBinding.viewBg.setClickListener { openLiveRoom() }
        applyLayout()
        mViewBinding.playerView.apply {
            // The URL list is rebuilt from the room's video config, and poll takes the head of
            // that list. A null or empty list leaves the URL as an empty string, and the player is
            // set to mute once playback is started.
            roomInfo?.livingList = roomInfo?.roomVideoBean?.config?.findUsableUrlList()
            setEnableOnlyWifiPlay(false)
            val superPlayerModel = SuperPlayerModel()
            superPlayerModel.videoURL = roomInfo?.livingList?.poll() ?: ""
            setSuperPlayerModel(superPlayerModel)
            playWithMode()
            setMute(true)
        }
        mViewBinding.root.setGrayscale(RemoteConfig.getShowAppGray(context))
    }

    override fun onStart() {
        super.onStart()
        // The back key goes through the animated dismiss and is consumed by returning true; other
        // keys keep their default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dismiss()
                    true
                }

                else -> false
            }
        }
    }
}
