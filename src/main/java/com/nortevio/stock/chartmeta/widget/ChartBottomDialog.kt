package com.nortevio.stock.chartmeta.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.nortevio.stock.chartmeta.R

/**
 * Dialog form of [ChartBottomDialogFragment]: a full-width sheet at the bottom of the screen with
 * the background dimmed 0.55, using the same theme and animation.
 */
open class ChartBottomDialog(context: Context) : Dialog(context, R.style.ChartUIDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before the subclass sets its content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.ChartBottomDialogAnimation
            attributes = params
            setBackgroundDrawable(ColorDrawable())
            setDimAmount(0.55f)
        }
    }
}
