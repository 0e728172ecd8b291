/*
 * TextView helpers cover color resources, relative compound drawables and composite styled text.
 * setSpans turns a list of SpanEntity into one SpannableStringBuilder and styles each segment
 * separately. It enables link handling only when some segment is clickable.
 */
package app.support.numbers

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.setTextColorRes(@ColorRes id: Int) = setTextColor(context.getColorCompat(id))

fun TextView.setCompoundDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    // The relative variant makes start and end follow layout direction, and each drawable keeps
    // its intrinsic bounds. Sides left at null clear any drawable already there.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setRightDrawable(drawable: Drawable) {
    setCompoundDrawables(end = drawable)
}

fun TextView.setLeftDrawable(drawable: Drawable) {
    setCompoundDrawables(top = drawable)
}


fun TextView.setSpans(spanList: List<SpanEntity>) {
    val spanString = SpannableStringBuilder()
    var hasClickableSpanEntity = false

    spanList.forEach { span ->
        val spannableStringItem = SpannableString(span.content)
        // A clickable segment gets a ColorClickableSpan, which both colors it and handles taps;
        // any other segment gets a plain ForegroundColorSpan. StyleSpan then applies the typeface
        // style over the whole segment in either case.
        if (span.clickable) {
            hasClickableSpanEntity = true
            spannableStringItem.setSpan(
                ColorClickableSpan(
                    content = span.content,
                    color = span.color,
                    clickEvent = span.clickEvent
                ),
                0, spannableStringItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringItem.setSpan(
                ForegroundColorSpan(span.color),
                0, spannableStringItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableStringItem.setSpan(
            StyleSpan(span.typeface),
            0, spannableStringItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.append(spannableStringItem)
    }

    text = spanString

    // LinkMovementMethod routes taps to ClickableSpan, and the transparent highlight hides the
    // pressed-text background. Both are set only when at least one segment was clickable.
    if (hasClickableSpanEntity) {
        // 使textView中的超链接可以点击
        highlightColor = Color.TRANSPARENT
        setHintTextColor(Color.TRANSPARENT)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
