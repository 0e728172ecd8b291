/*
 * A DialogFragment base that, before its view is returned, turns its dialog into a full-width,
 * untitled window and styles it from overridable hooks. onCreateView reads showGravity, getHeight,
 * cancelOnTouchOutside, getDimAmount and windowAnimations, so subclasses change placement, size,
 * dimming and animation by overriding them rather than by editing the window. show swallows
 * IllegalStateException, so a failed show leaves the dialog unshown without an error.
 */
package com.soltetec.basemeta.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.soltetec.meta.R

/**
 * 底部弹出的对话框基类。
 */
open class BaseBottomDialogFragment : DialogFragment() {

    override fun getTheme(): Int = R.style.UIBaseDialog

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // dialog is null when the fragment is not shown as a dialog, and then no window setup
        // happens.
        dialog?.let {
            // A window feature must be requested before content is set on the dialog, which
            // DialogFragment does after onCreateView.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = it.window!!
            window.decorView.setPadding(0, 0, 0, 0)

            // The attributes are edited and then assigned back, because only the assignment
            // applies the new width, height and gravity.
            val params = window.attributes

            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = getHeight()
            params.gravity = showGravity()
            window.attributes = params

            // 点击外部是否取消
            it.setCanceledOnTouchOutside(cancelOnTouchOutside())

            // A ColorDrawable with no color set replaces the theme's window background, so only
            // the content view draws.
            window.setBackgroundDrawable(ColorDrawable())
            window.setDimAmount(getDimAmount())
            window.attributes?.windowAnimations = windowAnimations()
        }

        // Subclasses must call super, and they supply their own view when this returns none.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 显示时忽略状态异常（如状态已保存后调用）
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A show after the state is saved throws IllegalStateException, which is dropped here.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * 底部弹出
     */
    open fun showGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 弹窗外是否可以点击取消
     */
    open fun cancelOnTouchOutside(): Boolean {
        return true
    }

    /**
     * The dim ranges from 0 (no dimming) to 1 (fully dark).
     */
    open fun getDimAmount(): Float {
        return 0.55f
    }

    open fun getHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    open fun windowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }
}
