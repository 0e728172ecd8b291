/*
 * Shows a one-time, full-height guide overlay as a dialog on the hot-spot page. The dialog cannot
 * be cancelled, so tapping the guide image is its only exit. That tap records the guide state in
 * HotGuideCache and then dismisses. The whole view can be rendered in grayscale according to a
 * launch argument.
 */
package com.soltetec.jupiter.module.home.hotspot

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.cache2.HotGuideCache

import app.support.numbers.setClickListener

import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHotGuideBinding

import immersive.setGrayscale

import app.navigation.requiredArgument

import binding.FragmentViewBindingDelegate

class HotGuideFragment : JupiterBaseDialog() {

    companion object {}

    /**
     * Delegated to requiredArgument, so the caller must supply it in the fragment's arguments; it
     * only decides whether the root view is grayscaled.
     */
    private var mShowGray: Boolean by requiredArgument()

    private val mViewBinding: FragmentHotGuideBinding by FragmentViewBindingDelegate(
        FragmentHotGuideBinding::class.java,
        this
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is discarded; this class inflates its own layout below, after adjusting
        // the dialog window.
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background lets the layout's own shapes show, while a 0.7 dim
        // darkens the page underneath the guide.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.7f)
        }
        return inflater.inflate(R.layout.fragment_hot_guide, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also dismisses the dialog window when the fragment is destroyed, so the overlay cannot
        // outlive the fragment.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the guide; only the ivGuide click below can.
        isCancelable = false
        mViewBinding.apply {
            // The legacy HTML mode renders the two font tags as colored spans inside the sentence.
            boldText.text = HtmlCompat.fromHtml(
                "精选财经动态<font color='#ED3437'>要闻</font>，挖掘<font color='#ED3437'>热点</font>投资机会",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            ivGuide.setClickListener {
                HotGuideCache.instance.setHotGuideShown(false)
                // Dismissing with state loss allowed avoids failing when the click arrives after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
        mViewBinding.root.setGrayscale(mShowGray)
    }

    /**
     * Anchors the window at the top-left. It is as wide as its content and as tall as the screen
     * area.
     */
    override fun getGravity(): Int = Gravity.START or Gravity.TOP
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun windowAnimations(): Int {
        return 0
    }
}
