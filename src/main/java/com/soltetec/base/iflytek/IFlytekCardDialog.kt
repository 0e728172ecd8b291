package com.soltetec.base.iflytek

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.soltetec.base.R

/**
 * Floating card of the voice wake-up assistant (layout iflytek_card_view). The close button
 * dismisses it; the base activities dismiss it when they pause.
 */
class IFlytekCardDialog(context: Context) : AppCompatDialog(context) {

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.iflytek_card_view)
        setCanceledOnTouchOutside(true)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
    }
}
