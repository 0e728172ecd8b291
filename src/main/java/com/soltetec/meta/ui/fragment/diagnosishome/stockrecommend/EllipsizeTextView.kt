package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Multi-line text that ends with "…" when it needs more than maxLines lines. Unlike the framework
 * ellipsize, it keeps the spans (colours, clickable stock names) of the part that stays visible.
 */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val ellipsis = "…"
    private var fullText: CharSequence? = null
    private var applying = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!applying) fullText = text
        super.setText(text, type)
        if (!applying) post { applyEllipsis() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { applyEllipsis() }
    }

    private fun applyEllipsis() {
        val text = fullText ?: return
        val lines = maxLines
        val available = width - paddingLeft - paddingRight
        if (available <= 0 || lines <= 0 || lines == Int.MAX_VALUE || text.isEmpty()) return
        val layout = StaticLayout(text, paint, available, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        val shown: CharSequence = if (layout.lineCount <= lines) {
            text
        } else {
            // Keep whole lines up to the last one, then shorten that one until "…" fits.
            val lastStart = layout.getLineStart(lines - 1)
            var end = layout.getLineEnd(lines - 1)
            while (end > lastStart && text[end - 1] == '\n') end--
            val ellipsisWidth = paint.measureText(ellipsis)
            while (end > lastStart && paint.measureText(text, lastStart, end) + ellipsisWidth > available) end--
            SpannableStringBuilder(text.subSequence(0, end)).append(ellipsis)
        }
        applying = true
        super.setText(shown, BufferType.SPANNABLE)
        applying = false
    }
}
