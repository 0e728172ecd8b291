/*
 * Shows a dialog-style screen with two buttons: the left one just closes it, while the right one
 * starts the login flow with "other" and then closes. Sizing runs from initListeners, which fixes
 * the window at 80% of the screen width and wraps its height; the view model observes nothing.
 */
package com.soltetec.jupiter.kick

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityDialogSimpleBinding
import app.common.getScreenWidthPx
import app.login.LoginHelper
import app.support.numbers.resetOrientationForApi26
import support.resetOrientationForApi26
import app.support.numbers.setClickListener
import support.setClickListener

/**
 * Desc: 踢出弹框
 */
@Route(path = "/kick/dialog")
class KickDialogActivity : BaseMVVMActivity<KickModel, ActivityDialogSimpleBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of the base class's setup.
        resetOrientationForApi26(this)
        super.onCreate(savedInstanceState)
    }

    override fun initListeners() {
        val viewBinding = binding
        applyDialogSize()
        viewBinding.left.setClickListener {
            finish()
        }
        viewBinding.right.setClickListener {
            // Hands over to the user module's login flow before closing the dialog
            LoginHelper.login(this, "other")
            finish()
        }
    }

    fun applyDialogSize() {
        val lp = window.attributes
        // The width is truncated toward zero, so a 1080 px screen gives 864.
        lp.width = (getScreenWidthPx() * 0.80).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back to the window is what applies the new size.
        window.attributes = lp
    }

    override fun observeData() {
    }

    override fun initViewModel() {
    }

}
