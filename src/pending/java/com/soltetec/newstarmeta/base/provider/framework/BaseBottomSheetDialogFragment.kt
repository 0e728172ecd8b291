/*
 * Bottom sheet fragment that allows dragging only while a touch on a subclass-chosen view is in
 * progress, and snaps every other drag back to expanded. onCreateView inflates the layout and
 * hooks the two subclass-supplied views so that their touches set or clear the touchActive flag.
 * onStart dims the window and posts setupBottomSheet, which sizes the sheet, stores its behavior
 * and registers sheetCallback; onStop removes that callback again. The callback reads touchActive
 * on each state change, which is how the touch listeners control the drag veto.
 */
package com.soltetec.newstarmeta.base.provider.framework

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
import extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.meta.R

/**
 * A touch on the first view allows the sheet to be dragged until it is released. Touching the
 * second view, or not touching the first, makes any drag snap back to expanded.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var contentView: View? = null

    protected open fun getDimAmount() = 0.6f

    /**
     * 距离底部的最小高度
     */
    protected open fun getPeekHeight() = dpToPx(400)

    /**
     * 触摸后允许拖动弹窗的view
     */
    private var firstTouchView: View? = null

    /**
     * 触摸后禁止拖动弹窗、保持展开的view
     */
    private var secondTouchView: View? = null

    /**
     * This is null until the posted setup has run, so onStop and the callback reach it only
     * through safe calls.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    abstract fun getLayoutRes(): Int

    /**
     * 创建第一个需要实现touch的view,触摸后允许拖动弹窗
     */
    protected abstract fun createFirstTouchView(contentView: View?): View?

    /**
     * 创建第二个需要实现touch的view,触摸后禁止拖动弹窗
     */
    protected abstract fun createSecondTouchView(contentView: View?): View?

    /**
     * 第一个需要实现touch的view是否已touch
     */
    private var touchActive = false

    fun isTouchActive() = touchActive

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(getLayoutRes(), container, false)
        firstTouchView = createFirstTouchView(contentView)
        firstTouchView?.setOnTouchListener { view, event ->
            markTouchStarted(this, view, event)
        }
        secondTouchView = createSecondTouchView(contentView)
        // Any event on this view clears the flag, so a drag that starts afterwards is vetoed even
        // after an earlier touch on the first view.
        secondTouchView?.setOnTouchListener { view, event ->
            markTouchEnded(this, view, event)
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(getDimAmount())
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? = bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
            // The setup is posted, so it runs on a later main-thread message. Each onStart adds
            // one callback this way, and the matching onStop removes it.
            bottomSheet?.post {
                setupBottomSheet(bottomSheet, this)
            }
        }
    }

    /**
     * 监听底部弹窗拖动事件
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Example: a drag on empty sheet space reports STATE_DRAGGING while touchActive is false,
        // and setting STATE_EXPANDED here ends the drag with the sheet open.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            //未触摸第一个touch的view时开始拖动，直接恢复为展开状态
            if (!isTouchActive() && newState == BottomSheetBehavior.STATE_DRAGGING) {
                getBehavior(this@BaseBottomSheetDialogFragment)?.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onStop() {
        super.onStop()
        behavior?.removeBottomSheetCallback(sheetCallback)
    }

    companion object {
        /**
         * Down and move events set the flag, while up and cancel events clear it. Returning false
         * leaves the event unconsumed, so the view's own touch handling still runs.
         */
        fun markTouchStarted(dialog: BaseBottomSheetDialogFragment, view: View, event: MotionEvent): Boolean {
            //标记已touch第一个view，允许拖动
            dialog.touchActive = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
            return false
        }

        fun markTouchEnded(dialog: BaseBottomSheetDialogFragment, view: View, event: MotionEvent): Boolean {
            //标记已touch第二个view，禁止拖动
            dialog.touchActive = false
            return false
        }

        fun setupBottomSheet(layout: FrameLayout, dialog: BaseBottomSheetDialogFragment) {
            layout.setBackgroundColor(Color.parseColor("#00000000"))
            // The height is forced only when the sheet sits in a CoordinatorLayout. Both the
            // height and the peek height come from getPeekHeight, which is 400dp unless
            // overridden.
            if (layout.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialog.getPeekHeight()
            }
            val layoutBehavior = BottomSheetBehavior.from<View>(layout)
            dialog.behavior = layoutBehavior
            layoutBehavior?.peekHeight = dialog.getPeekHeight()
            // The callback is added after behavior is stored, because the callback reads the
            // behavior back through getBehavior.
            dialog.behavior?.addBottomSheetCallback(dialog.sheetCallback)
        }

        fun getBehavior(dialog: BaseBottomSheetDialogFragment): BottomSheetBehavior<View>? {
            return dialog.behavior
        }
    }
}
