/*
 * A bottom-sheet dialog fragment base that applies the style from getDialogStyle in onCreate and
 * keeps the dialog cancelable, including by touches outside it. In onStart it finds the Material
 * sheet container, applies getDefaultHeight to it and opens it expanded, with hiding allowed per
 * isHideable. Subclasses change style, size and hiding by overriding these three open hooks.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.support.numbers.dpToPx

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    private var bottomSheet: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, getDialogStyle())
        isCancelable = true

    }

    open fun getDefaultHeight(): Int {
        return 500.dpToPx()
    }

    open fun getDialogStyle(): Int {
        return com.soltetec.newstar.liveroom.R.style.BaseBottomSheetDialogStytle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        bottomSheet = dialog!!.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // A height of zero or less leaves the sheet's inflated layout height untouched.
            if (getDefaultHeight() > 0) {
                bottomSheet!!.layoutParams.height = getDefaultHeight()
            }
            val layoutParams = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
            bottomSheet!!.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.isHideable = isHideable()
            // This runs each time onStart runs, so the sheet is resized and expanded again on
            // every call.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    open fun isHideable(): Boolean {
        return true
    }
}
