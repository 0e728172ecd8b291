/*
 * Shows a small popup beside an anchor view with a message, a cancel action and a confirm action
 * that calls the OnConfirmListener. The layout is bound in onViewCreated, which also fixes the
 * gravity mode, sets the initial arrow and wires both buttons. setMessage and updateArrowDirection
 * go through viewBinding, so they must not run before that binding exists.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaPopDeleteCardBinding
import ui.drawable.GradientBuilder
import razerdp.basepopup.BasePopupWindow
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

class MetaDeleteCardPop(context: Context?, var listener: OnConfirmListener) : BasePopupWindow(context) {

    private var _binding: MetaPopDeleteCardBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns _binding.
     */
    private val viewBinding get() = _binding!!

    init {
        setContentView(R.layout.meta_pop_delete_card)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        _binding = MetaPopDeleteCardBinding.bind(contentView)
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        // Direction 0 places the popup above the anchor with the down arrow. This must come after
        // the bind above, since it touches the arrow views.
        updateArrowDirection(0)
        // The window background is transparent, so only the rounded clLayout drawable below is
        // visible.
        setBackgroundColor(0)

        viewBinding.clLayout.background = GradientBuilder(getContext()).apply {
            // A translucent black fill, given as ARGB with alpha b3.
            setSolidColor(Color.parseColor("#b3000000"))
            setCornerRadiusDp(6)
        }.build()


        viewBinding.tvCancel.setClickListener {
            dismiss()
        }

        viewBinding.tvConfirm.setClickListener {
            // The listener runs before dismiss() on confirm; cancel only calls dismiss().
            listener.onConfirm()
            dismiss()
        }
    }

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    fun setMessage(text: String) {
        viewBinding.tvDesc.text = text
    }

    /** Shifts the popup, with its arrow, by [offset] px sideways from the anchor's right edge. */
    fun setOffset(offset: Int) {
        setOffsetX(offset)
    }

    fun updateArrowDirection(direction: Int) {
        // Any nonzero direction places the popup below the anchor and shows the up arrow instead.
        if (direction == 0) {
            setPopupGravity(Gravity.TOP or Gravity.RIGHT)
            viewBinding.ivArrowUp.setGone()
            viewBinding.ivArrowDown.setVisible()
        } else {
            setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
            viewBinding.ivArrowUp.setVisible()
            viewBinding.ivArrowDown.setGone()
        }
    }
}
