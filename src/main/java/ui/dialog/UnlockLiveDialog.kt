/*
 * Confirm dialog offering a paid unlock of a live room: init fills in fixed texts and wraps the
 * caller's listener so the dialog dismisses after it runs, and bindViews restyles the parent's
 * views.
 */
package ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.support.numbers.setInvisible
import dialog.ConfirmDialog
import ui.drawable.GradientBuilder

class UnlockLiveDialog(context: Context, onRightClickListener: View.OnClickListener) : ConfirmDialog(context) {
    init {
        setTitleText("大咖圆桌会")
        setContentText("支付0.1元解锁活动直播室")
        setRightText("0.1元解锁直播室")
        setRightColor(Color.WHITE)
        setLeftText("")
        // Calls the caller's listener, then dismisses, so callers need not close the dialog
        // themselves.
        setOnRightClickListener {
            onRightClickListener.onClick(it)
            dismiss()
        }
    }

    override fun bindViews() {
        // Called first so the parent's binding is done before these views are changed.
        super.bindViews()
        divider2.setInvisible()
        rightButton.let {
            val builder = GradientBuilder(it.context).apply {
                setGradientColors(135, Color.parseColor("#fffe4e12"), Color.parseColor("#ffff3a28"))
                setCornerRadiusDp(5)
            }
            it.background = builder.build()

            (it.layoutParams as LinearLayout.LayoutParams).let { params ->
                params.setMargins(40.dpToPx(), 0, 40.dpToPx(), 0)
                // Reassigning layoutParams applies the changed margins.
                it.layoutParams = params
            }
        }
        bottomContainer.run {
            (layoutParams as LinearLayout.LayoutParams).let { params ->
                params.setMargins(0, 0, 0, 20.dpToPx())
                // Height is fixed at 42dp with a 20dp bottom margin.
                params.height = 42.dpToPx()
                layoutParams = params
            }
        }
    }
}
