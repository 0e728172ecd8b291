/*
 * Shows a pair of toggle containers, llZan and llCai, each with an icon whose selected state and
 * image are driven from outside. The click setters only report each icon's current selected state;
 * the caller decides the new state and passes it back through setZanSelected or setCaiSelected.
 * When ivZan becomes selected with animation requested, the lottie view temporarily replaces
 * ivZan, and ZanAnimatorListener swaps them back when the animation ends.
 */
package com.soltetec.meta.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaCardZanViewBinding
import delegate.ViewBindingProperty
import ui.drawable.GradientBuilder
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import extensions.getColorCompat

class MetaCardZanView : ConstraintLayout {

    private val mViewBind by ViewBindingProperty(MetaCardZanViewBinding::class.java)

    /**
     * Lazy so that every playAnimation call uses one listener instance, which lets the
     * remove-then-add step find and drop the earlier registration.
     */
    private val zanListener by lazy { ZanAnimatorListener(mViewBind) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // Both containers get the same rounded outline: a 0.5 stroke in color_CCC with 10dp
        // corners.
        mViewBind.llZan.background = GradientBuilder(context).apply {
            setStrokeWidth(0.5f)
            setCornerRadiusDp(10)
            setStrokeColor(context.getColorCompat(R.color.color_CCC))
        }.build()
        mViewBind.llCai.background = GradientBuilder(context).apply {
            setStrokeWidth(0.5f)
            setCornerRadiusDp(10)
            setStrokeColor(context.getColorCompat(R.color.color_CCC))
        }.build()
    }

    fun setSupportClick(action: (Boolean) -> Unit) {
        mViewBind.apply {
            // Passes the state before the click; the view does not toggle itself, so nothing
            // changes on screen until the caller calls setZanSelected.
            llZan.setOnClickListener { action(ivZan.isSelected) }
        }
    }

    fun setCaiClick(action: (Boolean) -> Unit) {
        mViewBind.apply {
            llCai.setOnClickListener {
                action(ivCai.isSelected)
            }
        }
    }

    /**
     * The second flag only gates the animation: setZanSelected(true, false) switches to the
     * selected icon silently, while (true, true) also plays it, and deselecting never animates.
     */
    fun setZanSelected(selected: Boolean, boolean: Boolean) {
        mViewBind.ivZan.run {
            setSelected(selected)
            this.setImageResource(if (selected) R.mipmap.meta_card_zan_select else R.mipmap.meta_card_zan)
        }
        if (selected && boolean) {
            playAnimation()
        }
    }

    fun playAnimation() {
        mViewBind.ivZan.setGone()
        mViewBind.lottie.setVisible()
        mViewBind.lottie.playAnimation()
        // Removing before adding keeps one registration however often this runs, so each end of
        // the animation restores ivZan only once.
        mViewBind.lottie.removeAnimatorListener(zanListener)
        mViewBind.lottie.addAnimatorListener(zanListener)
    }

    fun setCaiSelected(selected: Boolean) {
        mViewBind.ivCai.run {
            setSelected(selected)
            this.setImageResource(if (selected) R.mipmap.meta_card_cai_select else R.mipmap.meta_card_cai)
        }
    }

    fun setIntent(intent: String?) {
    }

    class ZanAnimatorListener(private val binding: MetaCardZanViewBinding) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator?) {
        }

        /**
         * Undoes the swap made in playAnimation: the static icon returns and the animation view is
         * hidden.
         */
        override fun onAnimationEnd(animation: Animator?) {
            binding.ivZan.setVisible()
            binding.lottie.setGone()
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }
}
