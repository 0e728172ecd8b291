/*
 * Bottom sheet dialog that opens at full window size with a transparent background, then on each
 * start sets the sheet's height and expands it. isHideable() decides the drag behaviour. When it
 * is true, reaching the collapsed state dismisses the dialog. When it is false, any drag is turned
 * back into expanded, so the sheet stays put. Subclasses get every state change and slide offset
 * through two empty hooks, which run after this handling.
 */
package com.soltetec.base.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.support.numbers.dpToPx
import extensions.dpToPx

/**
 * @ClassName BaseNewBottomSheetDialog
 * @Description 从底部弹出的dialog
 *
 */
open class BaseNewBottomSheetDialog(
    context: Context,
    themeResId: Int = com.soltetec.base.R.style.BaseBottomSheetDialogWithBackgroundColorStyle
) : BottomSheetDialog(context, themeResId) {

    /**
     * Sheet container looked up in onStart. It is null until the first onStart, and also if no
     * view with that id is found.
     */
    var bottomSheetView: FrameLayout? = null

    /**
     * Used in onStart as the sheet's layout height, not as the behavior's peek height. Returning
     * zero or less keeps the layout's own height.
     */
    open fun getPeekHeight(): Int {
        return dpToPx(500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            val decorView = it.decorView
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.setBackgroundDrawable(ColorDrawable())
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The callback is added once per onCreate but reads isHideable() on every event, so an
        // override's current answer is always used.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // collapsing the sheet closes the dialog
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && isShowing && isHideable()) {
                    dismiss()
                }
                // A sheet that is not hideable snaps back to expanded as soon as a drag starts, so
                // it cannot be dragged away.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && isShowing && !isHideable()) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // The subclass hook runs after the dismiss or re-expand above, for every state,
                // including those two.
                onBottomSheetStateChanged(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onBottomSheetSlide(bottomSheet, slideOffset)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The translucent status flag lets the window draw under the status bar. The SDK check
        // only excludes versions below KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Looked up on every start, so the height and expanded state are reapplied each time the
        // dialog is shown.
        bottomSheetView =
            delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val peekHeight = getPeekHeight()
        bottomSheetView?.let {
            if (peekHeight > 0) {
                it.layoutParams.height = peekHeight
            }
            val layoutParams = bottomSheetView!!.layoutParams
            it.layoutParams =
                layoutParams as CoordinatorLayout.LayoutParams

            // Hideable is set before expanding, so the callback's collapse and drag rules apply
            // from the first state change.
            behavior.run {
                isHideable = this@BaseNewBottomSheetDialog.isHideable()
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    open fun isHideable(): Boolean {
        return true
    }

    open fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {}

    open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}
}
