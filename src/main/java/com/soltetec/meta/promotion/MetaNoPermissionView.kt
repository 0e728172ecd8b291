/*
 * Shows a permission prompt that hides itself after a countdown. show() makes it visible, restores
 * the BannerTitleCache tracker, starts the countdown job and then calls popUpBetterStock and
 * reportActivation. dismiss(), or a tap on the button wired by setTextAndAction, cancels that job
 * and hides the view. Visibility changes restore the tracker or save it.
 */
package com.soltetec.meta.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ads.reportActivation
import app.ads.AdPositionV2
import app.banner2.BannerTitleCache
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util5.launchIoJob
import com.soltetec.meta.databinding.MetaNoPermissionLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import likeaction.popUpBetterStock
import binding.ViewBindingProperty

class MetaNoPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: MetaNoPermissionLayoutBinding by ViewBindingProperty(MetaNoPermissionLayoutBinding::class.java)
    /**
     * This guards show() against re-entry, and only dismiss() clears it. After the countdown or a
     * button tap hides the view, show() does nothing until dismiss() runs.
     */
    private var showing = false
    private var job: Job? = null
    private var exposureTracker = BannerTitleCache("szr_ggytwzl_authority")
    private fun stopExposure() {
        exposureTracker.save()
    }

    fun isButtonSelected(): Boolean = mViewBinding.permissionButton.isSelected

    fun dismiss() {
        showing = false
        job?.cancel()
        mViewBinding.root.setGone()
        stopExposure()
    }

    fun setTextAndAction(text: String, block: () -> Unit) {
        mViewBinding.permissionText.text = text
        mViewBinding.permissionButton.setClickListener {
            block()
            // Marking the button selected lets isButtonSelected() report the tap to callers.
            it.isSelected = true
            mViewBinding.root.setGone()
            job?.cancel()
        }
    }

    fun show(intent: String) {
        if (showing) return
        showing = true
        mViewBinding.root.setVisible()
        // This clears any selection left by an earlier tap, so isButtonSelected() starts out false
        // for this showing.
        mViewBinding.permissionButton.isSelected = false
        startExposureIfVisible()
        // Counts 0..10 one second apart and hides the view once the count reaches 10
        job = launchIoJob {
            (0..10).asFlow()
                .onEach { delay(1000L) }
                .catch {
                }.collect {
                    // The delay runs before every element, so 10 arrives after eleven one-second
                    // waits, about 11 s after show().
                    if (it == 10) {
                        // The view is changed only on the main thread, even though the flow runs
                        // inside the job from launchIoJob.
                        withContext(Dispatchers.Main) {
                            mViewBinding.root.setGone()
                            stopExposure()
                        }
                    }
                }
        }
        popUpBetterStock(intent, false)
        reportActivation(context, AdPositionV2.SZR_GGYT_AUTHORITY.position)
    }

    private fun startExposureIfVisible() {
        // If the root is not visible, this call does nothing.
        if (mViewBinding.root.visibility == View.VISIBLE) {
            exposureTracker.restore()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The platform calls this when this view or one of its ancestors changes visibility. Both
        // INVISIBLE and GONE save the tracker.
        when (visibility) {
            View.VISIBLE -> {
                startExposureIfVisible()
            }

            else -> {
                stopExposure()
            }
        }
    }
}
