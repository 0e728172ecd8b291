/*
 * Shows a discover guide screen whose dismissal is reported to the host activity. The OK button
 * starts disabled, and a Timer task enables it one second later on the main thread. Tapping OK and
 * the Lottie animation ending both set the status view to transparent and call the activity's
 * FragmentCallback. The pending task is cancelled with the view, and the timer with the fragment.
 */
package com.soltetec.meta.ui.activity.home.discover

import android.animation.Animator
import android.graphics.Color
import ui.fragmentcallback.FragmentCallback
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaHomeDiscoverGuideBinding
import ui.drawable.GradientBuilder
import app.support.numbers.runOnMainThread
import java.util.Timer
import java.util.TimerTask

class MetaHomeDiscoverGuideFragment : BaseMVVMFragment<LifecycleViewModel, FragmentMetaHomeDiscoverGuideBinding>() {
    override fun initViewModel() {
    }

    override fun initViews() {
        // Skips setup when the fragment is not attached, because requireContext and
        // requireActivity below would throw.
        if (!isAdded) return
        viewBinding.run {
            tvOk.background = GradientBuilder(requireContext()).apply {
                setCornerRadiusDp(20)
                setSolidColor(Color.parseColor("#00d8d8d8"))
                setStrokeColor(Color.parseColor("#ffffffff"))
                setStrokeWidth(0.5f)
            }.build()
            tvOk.isEnabled = false
            // TimerTask runs on the timer's own thread, so enabling the button is posted to the
            // main thread; the task is kept so onDestroyView can cancel it.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    runOnMainThread {
                        viewBinding.tvOk.isEnabled = true
                    }
                }
            }.also { enableTask = it }, 1000L)
            // Same hand-off as when the animation ends; if the activity does not implement
            // FragmentCallback, the safe cast yields null and nothing is reported.
            tvOk.setOnClickListener {
                statusView.setStatusColor(R.color.transparent)
                (requireActivity() as? FragmentCallback)?.onFragmentAttached(this@MetaHomeDiscoverGuideFragment)
            }

            lottieView.setOnClickListener {
                //这里点击没效果, 用来阻止点击事件穿透lottieView
            }
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    statusView.setStatusColor(R.color.transparent)
                    (requireActivity() as? FragmentCallback)?.onFragmentAttached(this@MetaHomeDiscoverGuideFragment)
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
        }
    }

    private val timer by lazy {
        Timer()
    }

    private var enableTask: TimerTask? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a still-pending enable from reaching the binding after the view is
        // gone.
        enableTask?.cancel()
        enableTask = null
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    companion object {
        fun newInstance() =
            MetaHomeDiscoverGuideFragment()
    }
}
