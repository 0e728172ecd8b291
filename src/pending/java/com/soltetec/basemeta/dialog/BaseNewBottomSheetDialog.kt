/*
 * A BottomSheetDialog base that makes its window full-screen and transparent, opens the sheet
 * expanded, and reacts to sheet state. onCreate configures the window, registers one state
 * callback, then calls initView and initData in that order. Each onStart looks up the sheet
 * container, applies getSheetHeight, and syncs hideability from isHideable. The callback reads the
 * same isHideable, so a hideable sheet is dismissed once it collapses, while a non-hideable one is
 * pushed back to expanded as soon as a drag starts.
 */
package com.soltetec.basemeta.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.meta.R

import app.support.numbers.dpToPx

/**
 * 继承BottomSheetDialog的底部弹窗基类，在dialog的window层级。
 * 默认为dialog的主题，可自定义主题
 */
open class BaseNewBottomSheetDialog(context: Context, style: Int = R.style.BaseBottomSheetDialogWithBackgroundColorStyle) :
    BottomSheetDialog(context, style) {

    private var bottomSheetView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT

            attributes = params
            setBackgroundDrawable(ColorDrawable())
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The callback is added once per onCreate and forwards every slide to onSheetSlide.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = onSheetSlide(bottomSheet, slideOffset)

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (isHideable()) {
                    // Dismissal only follows a collapse while the dialog is still showing.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) if (isShowing) dismiss()
                }else {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // Forcing the expanded state on the first drag event keeps a non-hideable
                        // sheet from being dragged down.
                        if (isShowing) behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
                // The subclass hook runs after the built-in handling, for every state, including
                // one that just caused a dismiss.
                onSheetStateChanged(bottomSheet, newState)
            }
        })
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ) {
            // A translucent status bar lets the full-screen window draw under the status bar.
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // design_bottom_sheet is Material's sheet container, looked up on each start; if it is
        // missing, height and behavior are left untouched.
        bottomSheetView = delegate.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        val peekHeight: Int = getSheetHeight()
        if (bottomSheetView == null) return

        // 设置弹窗高度
        if (peekHeight > 0) {
            bottomSheetView!!.layoutParams.height = peekHeight
        }

        val layoutParams = bottomSheetView!!.layoutParams
        // The cast throws if the container's parent is not a CoordinatorLayout; assigning the
        // params back requests a layout with the new height.
        bottomSheetView!!.layoutParams = (layoutParams as CoordinatorLayout.LayoutParams)

        val behavior = behavior
        behavior.isHideable = isHideable()
        // Every start opens the sheet fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    open fun getSheetHeight(): Int = 500.dpToPx()

    open fun isHideable(): Boolean = false

    open fun initView() {}
    open fun initData() {}
    open fun onSheetStateChanged(bottomSheet: View, newState: Int) {}
    open fun onSheetSlide(bottomSheet: View, slideOffset: Float) {}

}
