/*
 * Shows a bottom sheet dialog that takes its sheet height and peek height from getPeekHeight and
 * its dim level from getDimAmount. onCreateView inflates the subclass layout and attaches touch
 * listeners to the top and bottom views that the subclass supplies. onStart waits for the sheet to
 * be laid out, then sets up its behavior and registers a state callback, which onStop removes. A
 * shared touching flag is set by the top view's listener and cleared by the bottom view's, so the
 * callback can snap back to expanded any drag that does not start on the top view.
 */
package com.soltetec.newstar.base.provider.framework

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.support.numbers.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.base.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var contentView: View? = null
    private var topView: View? = null
    private var bottomView: View? = null
    private var behavior: BottomSheetBehavior<View>? = null
    private var touching = false

    private val bottomSheetCallback = BottomSheetStateCallback()

    /**
     * Used as both the sheet layout height and the behavior's peek height, so the sheet opens at
     * this full size, 400 dp by default.
     */
    open fun getPeekHeight(): Int = 400.dpToPx()

    private inner class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A drag that starts while the top view is not being touched is cancelled by forcing
            // the expanded state, so only the top view can drag the sheet down.
            if (!isTouching() && newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    abstract fun getLayoutId(): Int

    abstract fun createBottomView(fragmentRoot: View?): View?

    open fun getDimAmount() = 0.6F

    abstract fun createTopView(fragmentRoot: View?): View?

    fun isTouching(): Boolean = touching

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(getLayoutId(), container, false)
        // Both listeners return false, so the views still handle their own touches after the flag
        // is updated.
        topView = createTopView(contentView).apply { this?.setOnTouchListener(::onContentTouchDown) }
        bottomView = createBottomView(contentView).apply { this?.setOnTouchListener(::onContentTouchUp) }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply { setDimAmount(getDimAmount()) }
        val thisDialog = dialog
        if (thisDialog is BottomSheetDialog) {
            // The sheet container is found by the Material component id; if it is null, nothing
            // below is configured.
            val bottomSheetLayout = thisDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Posting defers setup until after layout, so the container's layout params are in
            // place when the height is set.
            bottomSheetLayout?.post {
                setupBottomSheet(bottomSheetLayout, this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The behavior reference is kept after stop; the next onStart registers the callback
        // again.
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun onContentTouchDown(view: View, event: MotionEvent): Boolean {
        // Down and move events set touching to true; up or cancel sets it back to false.
        touching = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        return false
    }

    private fun onContentTouchUp(view: View, event: MotionEvent): Boolean {
        touching = false
        return false
    }

    companion object {

        private fun BaseBottomSheetDialogFragment.setupBottomSheet(layout: FrameLayout, dialogFragment: BaseBottomSheetDialogFragment) {
            layout.setBackgroundColor(Color.parseColor("#00000000"))
            layout.apply {
                // The height is only overridden when the sheet sits in a CoordinatorLayout; other
                // layout params keep their own height.
                layoutParams?.apply {
                    if (this is CoordinatorLayout.LayoutParams) {
                        height = dialogFragment.getPeekHeight()
                    }
                }
            }
            dialogFragment.behavior = BottomSheetBehavior.from(layout)
            dialogFragment.behavior?.peekHeight = dialogFragment.getPeekHeight()
            dialogFragment.behavior?.addBottomSheetCallback(dialogFragment.bottomSheetCallback)
        }
    }
}
