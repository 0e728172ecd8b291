/*
 * Shows a two-button confirmation dialog sized to 72 percent of the screen width, with a tappable
 * tvSelect toggle. The left button only dismisses. The right button saves a flag through
 * OverlayKlineSettings when the toggle is selected, then calls onConfirm and dismisses. onCreate
 * assigns the binding before calling setupViews, which reads it.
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
import com.nortevio.stock.chartmeta.databinding.DialogOverlayShowMainIndexHintBinding
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.dialog.BaseCustomViewDialog
import app.util3.ShapeBuilder as ShapeDrawableBuilder

@NBSInstrumented
open class OverlayShowMainIndexHintDialog(context: Context, val onConfirm: (() -> Unit)?) : BaseCustomViewDialog(context) {

    private lateinit var mViewBinding: DialogOverlayShowMainIndexHintBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //NOTE: 借用FrameLayout作为父布局，使根布局的LayoutParams生效
        mViewBinding = DialogOverlayShowMainIndexHintBinding.inflate(layoutInflater, FrameLayout(context), false)
        // The width goes on clDialogContainer rather than the root. For example, a 720px screen
        // yields (720 * 0.72).toInt() = 518.
        val binderLayoutParams = mViewBinding.clDialogContainer.layoutParams
        binderLayoutParams.width = (ScreenUtils.getScreenWidth(context) * 0.72f).toInt()
        mViewBinding.clDialogContainer.layoutParams = binderLayoutParams
        setContentView(mViewBinding.root)
        setupViews()
    }

    private fun setupViews() {

        mViewBinding.run {
            // Cancel path: closes without calling onConfirm or writing the saved setting.
            tvDialogLeftBtn.background = createSolidDrawable(R.color.color_A8A8A8)
            tvDialogLeftBtn.setOnClickListener {
                dismiss()
            }

            tvDialogRightBtn.background = createGradientDrawable(
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_CB2637),
                    ContextCompat.getColor(context, R.color.color_ED3437)
                )
            )
            tvDialogRightBtn.setOnClickListener {
                // The flag is written before onConfirm is invoked. An unselected toggle writes
                // nothing.
                if (tvSelect.isSelected) {
                    //NOTE: 勾选后保存设置
                    OverlayKlineSettings.setShowMainIndexHintDialog(true)
                }
                onConfirm?.invoke()
                dismiss()
            }

            // Acts as a checkbox: each tap flips the view's selected state, which the right button
            // reads at confirm time.
            tvSelect.setOnClickListener {
                it.isSelected = !it.isSelected
            }
        }
    }

    private fun createSolidDrawable(
        color: Int,
    ): Drawable = ShapeDrawableBuilder.from(context).solidColor(color).cornerRadius(5f).build()

    private fun createGradientDrawable(intArrayOf: IntArray): Drawable {
        // Uses the same gradient setup as the positive button in the hide dialog: colors in array
        // order from left to right, with 5dp corners converted to pixels.
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf).apply {
            cornerRadius = 5f.dpToPx()
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}
