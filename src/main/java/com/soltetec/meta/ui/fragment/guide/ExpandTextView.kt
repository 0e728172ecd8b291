/*
 * Shows a string either in full with a coloured collapse label or cut to a line limit with a
 * coloured expand label, after measuring it with a StaticLayout. Callers must call setContentWidth
 * before showExpanded or showCollapsed, because the measuring layout is built at that width.
 * setMaxLine changes the limit from its default of 2. Neither method switches between the two
 * states on its own, and text that fits the limit is shown unchanged with its click listener
 * cleared.
 */
package com.soltetec.meta.ui.fragment.guide

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.text.trimIndent

import android.text.style.ForegroundColorSpan

class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {

    /**
     * Hex colour string, parsed by Color.parseColor on every show call for the label span.
     */
    private var linkColor: String

    private var expandText: String

    private var collapseText: String

    // Width used to measure the text layout, set by the caller
    private var contentWidth: Int = 0

    init {
        linkColor = "#0186F2"
        expandText = "展开"
        collapseText = "收起"
    }

    private var maxLine = 2

    fun showExpanded(content: String) {
        text = content.trimIndent()
        val paint = paint
        val colorSpan = ForegroundColorSpan(Color.parseColor(linkColor))
        // Measures the untrimmed content, so line counts include any indentation that trimIndent
        // would remove.
        val staticLayout =
            StaticLayout(content, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
        if (staticLayout.lineCount > maxLine) {
            val expand = "$content\t\t$collapseText"
            val builder = SpannableString(expand)
            // The span covers the last two characters, which is the label's length; for content
            // "abc" the text is 7 characters long and the span runs from 5 to 7.
            builder.setSpan(colorSpan, expand.length - 2, expand.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        } else {
            text = content
            setOnClickListener(null)
        }
    }

    fun showCollapsed(content: String) {
        text = content.trimIndent()
        val paint = paint
        val colorSpan = ForegroundColorSpan(Color.parseColor(linkColor))
        val staticLayout =
            StaticLayout(content, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
        val lineCount = staticLayout.lineCount
        if (lineCount > maxLine) {
            // This is the offset where the first hidden line starts. If it is 40, the kept text is
            // characters 0 to 36 followed by "..." and expandText.
            val lineEnd = staticLayout.getLineStart(maxLine)
            val collapse = content.substring(
                0,
                lineEnd - 1 - 2
            ) + "..." + expandText
            val builder = SpannableString(collapse)
            builder.setSpan(colorSpan, collapse.length - 2, collapse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        } else {
            text = content
            setOnClickListener(null)
        }
    }

    fun setContentWidth(width: Int) {
        this.contentWidth = width
    }

    fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
    }
}
