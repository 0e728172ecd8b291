package com.soltetec.jupiter.module.stockportrait.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that folds to [maxLine] lines. When folded, the last line is cut and ends with "…" plus
 * the tail text (" 展开" by default); when the whole text is shown and the suffix is on, the tail
 * follows the text (e.g. " 收起").
 *
 * With the special toggle on, the tail is only added when the text really had to be cut, so a
 * short text shows no tail at all.
 */
class PortraitTailTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var maxLine: Int = 2
        set(value) {
            field = value
            render()
        }

    private var fullText: CharSequence? = null
    private var showSuffix = false
    private var specialToggle = false
    private var tailText: String = " 展开"
    private val tailColor = Color.parseColor("#3B7CEC")
    private val ellipsis = "…"

    fun setShowSuffixText(show: Boolean) {
        showSuffix = show
        render()
    }

    fun setSpecialToggle(toggle: Boolean) {
        specialToggle = toggle
        render()
    }

    fun setTailText(text: String) {
        tailText = text
        render()
    }

    fun setText(text: String?) {
        fullText = text
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { render() }
    }

    private fun render() {
        val text = fullText ?: ""
        val available = width - paddingLeft - paddingRight
        if (text.isEmpty() || available <= 0) {
            super.setText(text, BufferType.NORMAL)
            return
        }
        val layout = StaticLayout(text, paint, available, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        val cut = layout.lineCount > maxLine
        if (!showSuffix) {
            maxLines = maxLine
            super.setText(text, BufferType.NORMAL)
            return
        }
        maxLines = Int.MAX_VALUE
        if (!cut) {
            super.setText(if (specialToggle) text else withTail(text, ""), BufferType.SPANNABLE)
            return
        }
        // Keep the first maxLine lines and shorten the last one until "…" + tail fits on it.
        val lastStart = layout.getLineStart(maxLine - 1)
        var end = layout.getLineEnd(maxLine - 1)
        while (end > lastStart && text[end - 1] == '\n') end--
        val tailWidth = paint.measureText(ellipsis + tailText)
        while (end > lastStart && paint.measureText(text, lastStart, end) + tailWidth > available) {
            end--
        }
        super.setText(withTail(text.subSequence(0, end), ellipsis), BufferType.SPANNABLE)
    }

    private fun withTail(head: CharSequence, ellipsisText: String): CharSequence {
        val builder = SpannableStringBuilder(head).append(ellipsisText)
        val start = builder.length
        builder.append(tailText)
        builder.setSpan(ForegroundColorSpan(tailColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
