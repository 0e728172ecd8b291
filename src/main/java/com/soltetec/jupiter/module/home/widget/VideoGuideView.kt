/*
 * Shows an overlay that plays a video from a URL inside a content panel, which moves and scales to
 * the screen centre and back. show stores the start point, a storage key and analytics labels,
 * starts playback, then runs the enter animation. Tapping the close button or anywhere on the root
 * calls dismiss. dismiss logs a click and finishes playback. It then either animates the panel out
 * and fades the root before calling mDismissListener, or calls the listener at once, depending on
 * a stored flag for the key. That flag is set to false after the first animated exit, so later
 * dismisses for the same key skip the animation.
 */
package com.soltetec.jupiter.module.home.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsEvents
import com.soltetec.jupiter.databinding.ViewVideoGuideBinding
import com.tencent.liteav.demo.play.SuperPlayerModel
import delegate.ViewBindingProperty
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.news2.RouterServices
import app.cache2.KvStore
import extensions.getScreenHeight
import extensions.getScreenWidth

class VideoGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(ViewVideoGuideBinding::class.java)

    /**
     * Start point of the first enter animation, passed to show; every later show starts from
     * offsetWidth and -offsetHeight instead.
     */
    private var initialX = 0f
    private var initialY = 0f

    var mDismissListener: (() -> Unit)? = null

    // 获取屏幕中心点
    private var centerX = context.getScreenWidth() / 2f
    private var centerY = context.getScreenHeight() / 2f
    /**
     * Half the panel's 296 by 396 dp size, subtracted from the centre to get translation targets;
     * for example, a 1080 px wide screen at density 3 gives 540 - 444 = 96 px.
     */
    private val offsetWidth = 296.dpToPx() / 2f
    private val offsetHeight = 396.dpToPx() / 2f

    // 第一次显示
    private var isFirstShow = true

    // 需要判断首次动画
    private var needAnimatorKey = "video_guide_radar_close_is_need_animator"

    /**
     * Labels for the analytics click sent by dismiss; they stay empty until show sets them.
     */
    private var trackEventName = ""

    private var trackSource = ""

    init {
        // The close button and the root both lead to dismiss, so a tap anywhere on the overlay
        // closes it.
        mViewBinding.ivClose.setClickListener { dismiss() }
        mViewBinding.root.setClickListener { dismiss() }
    }

    private fun playEnterAnimation() {
        // Both animators here run with duration 0, so the root is opaque and the panel sits
        // centred at full size at once; the start values only matter for the first frame.
        ObjectAnimator.ofFloat(mViewBinding.root, "alpha", 0f, 1f).apply {
            duration = 0
        }.start()
        buildTranslationAnimator(
            if (isFirstShow) initialX else offsetWidth,
            centerX - offsetWidth,
            if (isFirstShow) initialY else -offsetHeight,
            centerY - offsetHeight,
            true
        ).apply {
            duration = 0
        }.start()
    }

    private fun dismiss() {
        AnalyticsEvents.trackButtonClick(trackEventName, trackSource, "close_video")
        completePlayerIfNeeded()
        // The flag defaults to true, so the first dismiss for a key animates; the false written
        // when the fade ends makes later dismisses call the listener straight away.
        if (KvStore.getBoolean("video_guide_file_name", needAnimatorKey, true)) {
            // Moves the panel from the centre towards offsetWidth and -offsetHeight while it
            // shrinks and fades, over 660 ms alongside the root fade.
            buildTranslationAnimator(
                centerX - offsetWidth,
                offsetWidth,
                centerY - offsetHeight,
                -offsetHeight,
                false
            ).start()
            ObjectAnimator.ofFloat(mViewBinding.root, "alpha", 1f, 0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {}
                    override fun onAnimationEnd(p0: Animator?) {
                        // The flag is written and the owner is told only once the 660 ms fade has
                        // finished.
                        KvStore.putBoolean("video_guide_file_name", needAnimatorKey, false)
                        mDismissListener?.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator?) {}
                    override fun onAnimationRepeat(p0: Animator?) {}
                })
                duration = 660
            }.start()
        } else {
            mDismissListener?.invoke()
        }
    }

    fun show(
        url: String,
        initialX: Float,
        initialY: Float,
        tag: String,
        eventName: String,
        source: String
    ) {
        this.initialX = initialX
        this.initialY = initialY
        // The tag replaces the default key, so each tag keeps its own first-dismiss flag.
        this.needAnimatorKey = tag
        this.trackEventName = eventName
        this.trackSource = source
        mViewBinding.playerView.apply {
            // 获取网络视频数据
            val playerModel = SuperPlayerModel()
            playerModel.videoURL = url
            // Asks the player to keep showing the last frame once playback completes.
            playerModel.saveCompletePlayLastFrame = true
            //设置视频信息
            setSuperPlayerModel(playerModel)
            //开始播放
            playWithMode()
        }
        playEnterAnimation()
        // Cleared after the enter animation has started, so only the first show uses the passed
        // start point.
        if (isFirstShow) {
            isFirstShow = false
        }
        // After the guide starts, the news router is asked to show login with this view's context,
        // if a router is set.
        RouterServices.newsRouter?.showLogin(context)
    }

    /**
     * Public so the owner can also stop playback; completePlay is called only while the player is
     * not yet complete.
     */
    fun completePlayerIfNeeded() {
        if (!mViewBinding.playerView.isComplete) {
            mViewBinding.playerView.completePlay()
        }
    }

    private fun buildTranslationAnimator(
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float,
        isEnter: Boolean
    ): AnimatorSet {
        // Puts the pivot at the panel centre so scaling happens about its middle; before layout
        // the width and height are 0, which puts the pivot at the corner.
        mViewBinding.contentLayout.pivotX = mViewBinding.contentLayout.width.toFloat() / 2
        mViewBinding.contentLayout.pivotY = mViewBinding.contentLayout.height.toFloat() / 2
        val animatorSet = AnimatorSet()
        val translationXAnimation =
            ObjectAnimator.ofFloat(mViewBinding.contentLayout, "translationX", startX, endX)
        val translationYAnimation =
            ObjectAnimator.ofFloat(mViewBinding.contentLayout, "translationY", startY, endY)
        // Scale and the panel's alpha share one range: 0 to 1 on enter, 1 to 0 on exit.
        val startScale = if (isEnter) 0f else 1f
        val endScale = if (isEnter) 1f else 0f
        val scalableXAnimation =
            ObjectAnimator.ofFloat(mViewBinding.contentLayout, "scaleX", startScale, endScale)
        val scalableYAnimation =
            ObjectAnimator.ofFloat(mViewBinding.contentLayout, "scaleY", startScale, endScale)
        val alphaAnimation =
            ObjectAnimator.ofFloat(mViewBinding.contentLayout, "alpha", startScale, endScale)
        animatorSet.apply {
            playTogether(
                translationXAnimation,
                translationYAnimation,
                scalableXAnimation,
                scalableYAnimation,
                alphaAnimation
            )
            // The set's 660 ms applies to every child animator; playEnterAnimation overrides it
            // with 0.
            duration = 660
        }
        return animatorSet
    }
}
