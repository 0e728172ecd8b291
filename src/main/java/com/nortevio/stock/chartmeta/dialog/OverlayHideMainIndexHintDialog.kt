/*
 * Shows a one-button hint dialog sized to 72 percent of the screen width, closed by a positive
 * button drawn with a rounded left-to-right red gradient. onCreate inflates the binding, sets the
 * width and installs the content before wiring the button, so setupViews relies on mViewBinding
 * already being assigned.
 */
package com.nortevio.stock.chartmeta.dialog

import numbers.dpToPx
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.databinding.DialogOverlayHideMainIndexHintBinding
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.dialog.BaseCustomViewDialog

@NBSInstrumented
open class OverlayHideMainIndexHintDialog(context: Context) : BaseCustomViewDialog(context) {

    private lateinit var mViewBinding: DialogOverlayHideMainIndexHintBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //NOTE: 借用FrameLayout作为父布局，使根布局的LayoutParams生效
        mViewBinding = DialogOverlayHideMainIndexHintBinding.inflate(layoutInflater, FrameLayout(context), false)
        val binderLayoutParams = mViewBinding.root.layoutParams
        // The width is truncated to whole pixels: a 1080px-wide screen gives 1080 * 0.72 = 777.6,
        // so 777. The params are then reassigned so the root picks up the change.
        binderLayoutParams.width = (ScreenUtils.getScreenWidth(context) * 0.72f).toInt()
        mViewBinding.root.layoutParams = binderLayoutParams
        setContentView(mViewBinding.root)
        setupViews()
        // Touches outside the dialog do not close it, so the positive button is the on-screen way
        // out.
        setCanceledOnTouchOutside(false)
    }

    private fun setupViews() {

        mViewBinding.tvPositive.setOnClickListener { dismiss() }

        mViewBinding.tvPositive.background = createBackground(
            intArrayOf(
                ContextCompat.getColor(context, R.color.color_CB2637),
                ContextCompat.getColor(context, R.color.color_ED3437)
            )
        )
    }

    /**
     * Colors run left to right in array order, and the corner radius is 5dp converted to pixels.
     */
    private fun createBackground(intArrayOf: IntArray): Drawable {
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf).apply {
            cornerRadius = 5f.dpToPx()
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}
