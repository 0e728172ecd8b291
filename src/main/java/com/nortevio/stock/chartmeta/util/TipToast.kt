/*
 * Shows a message in a centered, long-duration toast whose view is a custom TextView with white
 * 14sp text, the supplied background, and padding from DensityUtil.dp2px of 16 and 12. Each
 * instance remembers its last toast. Every show cancels that toast and creates a fresh one, so
 * repeated calls replace rather than queue.
 */
package com.nortevio.stock.chartmeta.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import util.log.DensityUtil

class TipToast(
    val context: Context,
    val text: String?,
    val background: Drawable?
    ) {
    val paddingVertical = DensityUtil.dp2px(context, 12f)
    val paddingHorizontal = DensityUtil.dp2px(context, 16f)
    var toast: Toast? = null

    @SuppressLint("ShowToast")
    private fun resetToast(): Toast? {
        return if (toast == null) {
            Toast.makeText(context, "", Toast.LENGTH_LONG)
        } else {
            if (toast!!.view?.parent != null && toast!!.view?.parent is ViewGroup) {
                (toast!!.view!!.parent as ViewGroup).removeView(toast?.view)
            }
            toast?.cancel()
            Toast.makeText(context, "", Toast.LENGTH_LONG)
        }.also {
            toast = it
        }
    }

    fun show() {
        // Any exception while building or showing the toast is printed, not thrown.
        try {
            val toast = resetToast()
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.view = TextView(context).also {
                it.background = background
                it.setTextColor(Color.WHITE)
                it.textSize = 14f
                it.text = text
                it.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            }
            toast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
