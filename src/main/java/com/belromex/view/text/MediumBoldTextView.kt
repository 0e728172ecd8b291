package com.belromex.view.text

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.android.widget.R

/**
 * @Description 可设置字重（描边宽度）的字体
 */
class MediumBoldTextView : AppCompatTextView {

    var mStrokeWidth: Float = 0.9f //字体加粗

    var mMaxLendth: Int = 0   //指定显示的最大文本长度，默认为0（不限制）

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mMaxLendth = array.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        if (mMaxLendth != 0) setText(text)
        mStrokeWidth = array.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        paint.also {
            it.strokeWidth = mStrokeWidth
            // FILL_AND_STROKE makes strokeWidth thicken the glyphs; with plain FILL the stroke
            // width would have no visible effect.
            it.style = Paint.Style.FILL_AND_STROKE
        }
        // Values are read before recycling; the TypedArray must not be touched afterwards.
        array.recycle()
    }

    fun setStrockWidth(strockWidth: Float) {
        paint.also {
            it.strokeWidth = strockWidth
            it.style = Paint.Style.FILL_AND_STROKE
        }
        invalidate()
    }


    /*底层是直接调用setText(text, type) 起到类似于重载setText(CharSequence text)的作用*/
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text over the limit is cut and "..." appended, so up to mMaxLendth + 3 chars show: limit
        // 5, "abcdefgh" shows "abcde...". Text set by the super constructor from XML is cut
        // again once the constructor has read mMaxLendth.
        if (mMaxLendth != 0 && !text.isNullOrEmpty() && text.length > mMaxLendth) {
            super.setText(
                SpannableStringBuilder(text.subSequence(0, mMaxLendth)).append("..."), type
            )
        } else
            super.setText(text, type)
    }

}
