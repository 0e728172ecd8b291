/*
 * A toggle that collects or uncollects the current item by posting action 1 or 2 through
 * MetaRepository.postReport. setZalriTiaData seeds the local hasCollected flag and the icon's
 * selected state. A throttled click chooses the action from hasCollected, and commitCollect sends
 * it on a main-thread coroutine. On success both the local flag and the chat object's hasCollected
 * are updated, so rebinding the same object shows the same state. On failure only a toast is
 * shown. The latest job is cancelled on detach.
 */
package com.soltetec.meta.widget.question

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaCollectViewBinding
import delegate.ViewBindingProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import likeaction.clickCollectButton
import app.meta.repository.MetaRepository
import app.util5.ToastUtils
import ktx.gone
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import ktx.visible

class MetaCollectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val metaRepository by lazy { MetaRepository() }

    private val viewBinding by ViewBindingProperty<MetaCollectView, MetaCollectViewBinding>(MetaCollectViewBinding::class.java)


    /**
     * This may be null, in which case the request is sent with empty intent, name and topic id.
     */
    private var zalriTiaChat: ZalriTiaChat? = null

    // 1：收藏，2：取消收藏
    private var collectAction = 0

    // 是否已经收藏
    private var hasCollected = false

    /**
     * Only the most recently launched job is kept, and it is the one cancelled on detach.
     */
    private var collectJob: Job? = null

    init {
        // Taps within 400 ms are dropped, and the action is chosen at tap time from hasCollected.
        viewBinding.root.setThrottleClickListener(400L) {
            collectAction = if (hasCollected) {
                2
            } else {
                1
            }
            commitCollect()
        }
    }

    private fun commitCollect() {
        val currentIntent = zalriTiaChat?.intent ?: ""
        val currentName = zalriTiaChat?.standardQuestion ?: ""
        // The topic id is sent only for hot topics; every other item sends an empty string.
        val topicId = if (zalriTiaChat?.isHotTopic() == true) {
            zalriTiaChat?.extra?.topicId ?: ""
        } else {
            ""
        }

        // MainScope runs on the main dispatcher, so the view updates after the response happen on
        // the main thread.
        collectJob = MainScope().launch {
            // isSuccess and code are read from the returned result through the apply receiver.
            metaRepository.postReport(collectAction, currentIntent, currentName, topicId).apply {
                if (isSuccess) {
                    if (collectAction == 1) {
                        // 展示动画
                        hasCollected = true
                        showCollectAnimation()
                        ToastUtils.instance.show("已收藏，请到发现页查看")
                        clickCollectButton(currentIntent, currentName, "已收藏")
                        // The state is written back into the chat object so a later
                        // setZalriTiaData restores it as collected.
                        zalriTiaChat?.hasCollected = true
                    } else if (collectAction == 2) {
                        // Uncollecting has no animation: the icon is shown unselected at once and
                        // the lottie view is hidden.
                        hasCollected = false
                        viewBinding.ivCollect.visible()
                        viewBinding.ivCollect.isSelected = false
                        viewBinding.lottie.gone()
                        ToastUtils.instance.show("已取消收藏")
                        clickCollectButton(currentIntent, currentName, "未收藏")
                        zalriTiaChat?.hasCollected = false
                    }
                } else {
                    // Code -400008 gets its own toast whatever the action; other failures get a
                    // toast that depends on the action, and no state changes.
                    if (code == -400008) {
                        ToastUtils.instance.show("收藏列表已满")
                    } else {
                        if (collectAction == 1) {
                            ToastUtils.instance.show("收藏失败，请重试")
                        } else if (collectAction == 2) {
                            ToastUtils.instance.show("取消收藏失败，请重试")
                        }
                    }
                }
            }
        }
    }

    private fun showCollectAnimation() {
        viewBinding.lottie.visible()
        viewBinding.lottie.playAnimation()
        // Listeners are cleared before adding one, so repeated collects do not stack several end
        // handlers.
        viewBinding.lottie.removeAllAnimatorListeners()
        viewBinding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                viewBinding.ivCollect.visible()
                viewBinding.ivCollect.isSelected = true
                viewBinding.lottie.gone()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                // The icon is hidden while the animation plays and comes back selected when it
                // ends.
                viewBinding.ivCollect.gone()
            }

        })
    }

    fun setZalriTiaData(zalriTiaChat: ZalriTiaChat?) {
        this.zalriTiaChat = zalriTiaChat
        // A null chat leaves the previous hasCollected value and icon state untouched.
        zalriTiaChat?.let {
            hasCollected = it.hasCollected
            viewBinding.ivCollect.isSelected = it.hasCollected
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops a pending response from updating a detached view.
        collectJob?.cancel()
    }
}
