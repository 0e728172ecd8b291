/*
 * Cuts text to maxLines and ends the last visible line with an ellipsis and a suffix, which is
 * either tappable text or text followed by an image. setText hands non-empty text to applyEllipsis
 * when the suffix is enabled. applyEllipsis lays the text out in a StaticLayout at viewWidth minus
 * padding, picks a case by line count, and trims the last line to make room for the suffix.
 * buildText then assembles the final spans, and the result goes back to super.setText. viewWidth
 * starts as an estimate from the screen width and is replaced by real widths in onMeasure and
 * onDraw. Text set before layout is therefore wrapped against that estimate.
 */
package com.soltetec.meta.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.soltetec.meta.R

import java.lang.reflect.Field

import app.support.numbers.ColorClickableSpan
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero

import common.ClickGuard

import text.span.CenteredImageSpan

class TailTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Width used for every layout and trimming calculation in applyEllipsis.
     */
    private var viewWidth = 0
    /**
     * Extra pixels reserved beside the suffix when deciding whether, and how far, to trim the last
     * line.
     */
    private var spacing = 0
    private var strokeWidth = 0f
    private var showSuffix = false
    private var isMedium = false
    private var suffixDrawable: Drawable? = null
    /**
     * Compared with the character just before the cut, so a trailing newline is dropped before
     * ellipsizing.
     */
    private var lineBreak = "\n"
    private val ellipsis = "…"
    private var suffixText = " 查看全部"
    /**
     * buildText puts the image span on this one-character gap, and places the other spans by
     * counting back from its length.
     */
    private var imageGap = " "
    private var drawableWidth = 0
    private var showSuffixImage = false
    var clickListener: (() -> Unit)? = null

    init {
        viewWidth = (getScreenWidth(context) * 0.675).toInt()
        spacing = dpToPx(20)
        strokeWidth = 0.9f //粗体时 描边宽度
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TailTextView, defStyleAttr, 0)
        showSuffix = arr.getBoolean(R.styleable.TailTextView_is_show_suffix, false)
        isMedium = arr.getBoolean(R.styleable.TailTextView_is_medium, false)
        suffixText =
            arr.getString(R.styleable.TailTextView_suffix_text) ?: " 查看全部"
        suffixDrawable =
            ContextCompat.getDrawable(context, arr.getResourceId(R.styleable.TailTextView_suffix_img, R.mipmap.meta_ic_tail_text_more))
        showSuffixImage = arr.getBoolean(R.styleable.TailTextView_is_show_suffix_img, false)
        // Must run after showSuffixImage is read: with the image off it sets suffixDrawable to
        // null, which also turns off the whole-view click below.
        updateSuffixDrawable()
        arr.recycle()

        // LinkMovementMethod lets the ClickableSpan on the suffix receive taps, and the
        // transparent highlight hides the pressed-span background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        // Whole-view taps are throttled to 800 ms and only forwarded when the image suffix is
        // active, because that branch of buildText adds no clickable span.
        setThrottleClickListener(duration = 800) {
            //展示后缀图标时，点击整个控件触发回调
            if (showSuffix && suffixDrawable != null && showSuffixImage) {
                clickListener?.invoke()
            }
        }

    }

    /**
     * Returns the tail whose width must be reserved: ellipsis plus suffixText, plus imageGap only
     * when the image will be drawn.
     */
    private fun getTailAll(): String {
        return if (showSuffix && showSuffixImage && suffixDrawable != null) "$ellipsis$suffixText$imageGap" else "$ellipsis$suffixText"
    }

    /**
     * Appends head, tail, an optional ellipsis and suffixText, plus imageGap when there is an
     * image. Spans are placed by offsets from the end, so they rely on suffixText and imageGap
     * being the last things appended.
     */
    fun buildText(headText: CharSequence, tailText: CharSequence, ellipsis: Boolean): SpannableStringBuilder {
        val textBuilder = SpannableStringBuilder(headText)
            .append(tailText)
            .append(if (ellipsis) this.ellipsis else "")
            .append(suffixText)
        //是否展现查看全部图标
        if (suffixDrawable != null && showSuffixImage) {
            textBuilder.append(imageGap)
            // The image span covers only the final character, the imageGap space.
            textBuilder.setSpan(CenteredImageSpan(suffixDrawable!!),
                textBuilder.length - 1,
                textBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            //图文字体颜色为【ff333333】
            val linkColor: Int = Color.parseColor("#333333")
            // Colours only the suffix text before the gap. For example, with a 5-char suffix, a
            // 1-char gap and a 20-char builder, the span covers 14 to 19.
            textBuilder.setSpan(
                ForegroundColorSpan(linkColor),
                textBuilder.length - imageGap.length - suffixText.length,
                textBuilder.length - imageGap.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            //查看全部

            val text = suffixText
            val linkColor: Int = Color.parseColor("#333333")
            // The clickable span covers exactly suffixText, and ClickGuard filters rapid repeat
            // taps before clickListener runs.
            val clickSpan = ColorClickableSpan(text, linkColor, clickEvent = { t ->
                if (!ClickGuard.isFastClick()) {
                    clickListener?.invoke()
                }
            })
            textBuilder.setSpan(
                clickSpan,
                textBuilder.length - suffixText.length,
                textBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return textBuilder
    }

    private fun applyEllipsis(text: CharSequence, type: BufferType?) {
        // Uses no extra line spacing and no include-padding, so the line breaks here are the ones
        // the cuts below are based on.
        val staticLayout = StaticLayout(
            text, paint, viewWidth - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        val linesCount: Int = staticLayout.getLineCount()
        // With maxLines 0 or no lines, the text already applied by super.setText is kept.
        if (maxLines == 0 || linesCount == 0) return
        if (linesCount < maxLines) {
            //小于最大行数
            super.setText(buildText(text.toString(), "", false), type)
            return
        } else if (linesCount == maxLines) {
            //处理第maxLines行代码替换
            val lineEnd: Int = staticLayout.getLineEnd(maxLines - 1)
            // If the last line ends before the text does, the text is left as already set.
            if (lineEnd < text.length) {
                return
            }
            val lineStart: Int = staticLayout.getLineStart(maxLines - 1)
            var lineText: CharSequence = text.subSequence(lineStart, lineEnd)
            var showLineSuffix = false
            var newLineText = lineText
            val tsmWidth = paint.measureText(suffixText)
            val tamWidth = paint.measureText(getTailAll())
            val lastLineWidth = paint.measureText(lineText.toString())
            val drawWidth = viewWidth - paddingLeft - paddingRight
            if (tsmWidth + lastLineWidth + spacing > drawWidth) {
                showLineSuffix = true
                val ellipsizedText =
                    TextUtils.ellipsize(lineText, paint, drawWidth - tamWidth - spacing, TextUtils.TruncateAt.END)
                // Keeps the line unchanged when ellipsize returned it unchanged or left 2
                // characters or fewer.
                if (ellipsizedText.length > 2 && ellipsizedText != lineText) {
                    // Drops the ellipsis character that TextUtils.ellipsize put at the end, since
                    // buildText appends its own when showLineSuffix is true.
                    newLineText = ellipsizedText.subSequence(0, ellipsizedText.length - 1)
                }
            }
            super.setText(
                buildText(text.subSequence(0, lineStart), newLineText, showLineSuffix), type
            )
        } else if (linesCount > maxLines) {
            //处理maxlines行代码消失
            val lineEnd: Int = staticLayout.getLineEnd(maxLines - 1)
            // If the first maxLines lines already reach the end of the text, the text is kept as
            // set.
            if (lineEnd >= text.length) {
                return
            }
            val lineStart: Int = staticLayout.getLineStart(maxLines - 1)
            val tamWidth = paint.measureText(getTailAll())
            //检查回车替换
            val headText: CharSequence = text.subSequence(0, lineStart)
            // A newline at the cut is removed, so the ellipsis and suffix stay on the last visible
            // line instead of wrapping below it.
            val tailText: CharSequence = if (lineBreak == text[lineEnd - 1].toString()) {
                text.subSequence(lineStart, lineEnd - 1)
            } else {
                text.subSequence(lineStart, lineEnd)
            }
            val drawWidth = viewWidth - paddingLeft - paddingRight
            val newLineText =
                TextUtils.ellipsize(tailText, paint, drawWidth - tamWidth - spacing, TextUtils.TruncateAt.END)
            super.setText(
                buildText(headText, newLineText.takeIf { it.length > 2 && it != tailText }?.subSequence(0, newLineText.length - 1) ?: tailText, true),
                type
            )

        }
    }

    /**
     * Sets bounds from the drawable's minimum size so CenteredImageSpan has a size to draw. When
     * the image is off, it clears the drawable so later checks treat it as absent.
     */
    private fun updateSuffixDrawable() {
        if (suffixDrawable != null && showSuffixImage) {
            suffixDrawable?.let {
                drawableWidth = it.minimumWidth.toIntOrZero()
                it.setBounds(
                    0, 0, drawableWidth, it.minimumHeight
                )
            }
        } else {
            drawableWidth = 0
            suffixDrawable = null
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (isMedium) {
            // Gives a bold look by switching the shared text paint to fill-and-stroke with
            // strokeWidth 0.9. The paint stays in that state afterwards.
            this.paint.apply {
                strokeWidth = this@TailTextView.strokeWidth
                style = Paint.Style.FILL_AND_STROKE
            }
        }
        if (width > 0) {
            // Records the laid-out width for later setText calls; text already set keeps its
            // earlier wrapping.
            viewWidth = width
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measuredWidth still holds the previous pass's value, so the first measure keeps the
        // screen-based estimate.
        if (measuredWidth > 0) {
            viewWidth = measuredWidth
        }
        var dynamicLayout: StaticLayout? = null
        try {
            // Uses reflection to read DynamicLayout's static StaticLayout and write maxLines into
            // its mMaximumVisibleLineCount before the superclass measures. If either field is
            // missing or blocked, the error is printed and measuring continues.
            val field: Field = DynamicLayout::class.java.getDeclaredField("sStaticLayout")
            field.setAccessible(true)
            dynamicLayout = field.get(DynamicLayout::class.java) as StaticLayout?
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        if (dynamicLayout != null) {
            try {
                val field: Field = StaticLayout::class.java.getDeclaredField("mMaximumVisibleLineCount")
                field.setAccessible(true)
                field.setInt(dynamicLayout, maxLines)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The text is applied unchanged first, and applyEllipsis replaces it only in the cases it
        // handles.
        super.setText(text, type)
        if (showSuffix && text != null && !TextUtils.isEmpty(text)) {
            //计算超出行数的部分，添加后缀
            applyEllipsis(text, type)
        }
    }

    /**
     * Only affects later setText calls; the current text is not reprocessed.
     */
    fun setShowSuffixText(is_show_suffix: Boolean) {
        showSuffix = is_show_suffix
    }

}
