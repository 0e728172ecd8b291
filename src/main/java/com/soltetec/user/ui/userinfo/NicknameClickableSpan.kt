/*
 * Styles the typed-length part of the nickname counter: a click does nothing, and drawing only
 * recolours the covered text with the activity's text_666 colour.
 */
package com.soltetec.user.ui.userinfo

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.support.numbers.getColorCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import extensions.getColorCompat

@NBSInstrumented
internal class NicknameClickableSpan(
        private val activity: UserInfoActivity
) : ClickableSpan() {

    override fun onClick(view: View) {}

    override fun updateDrawState(paint: TextPaint) {
        // Because super is not called, ClickableSpan's default link colour and underline are not
        // applied.
        paint.color = activity.getColorCompat(R.color.text_666)
    }
}
