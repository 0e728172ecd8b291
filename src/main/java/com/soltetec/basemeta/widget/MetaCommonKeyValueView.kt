/*
 * Builds a key, a mark and a value text view from styled XML attributes and places them in this
 * LinearLayout. Every constructor calls initAttributes, which reads all attributes and recycles
 * the TypedArray before creating the three children. It adds them in key-mark-value order, or
 * value-mark-key when swapped. The public setters later change text, color, typeface, visibility
 * and ellipsizing on the stored child views through safe calls. The mark copies the key's size and
 * color, and the Barlow font is read from assets once and cached for both key and value.
 */
package com.soltetec.basemeta.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.support.numbers.dpToPx
import app.support.numbers.pxToDp
import com.soltetec.meta.R

/**
 * 显示key-value的控件
 * key和value允许自定义大小、颜色、动态改变等
 */
class MetaCommonKeyValueView : LinearLayout {
    /**
     * Assigned in initAttributes to the child it adds; the setters act on whatever this field
     * currently holds.
     */
    var keyView: TextView? = null
    var valueView: TextView? = null
    var markView: TextView? = null
    /**
     * Cache filled by getTfBarLow on first use and reused afterwards.
     */
    private var barlowTypeface: Typeface? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Reads every attribute into locals first, then builds the children from those locals, so the
     * TypedArray can be recycled before any view is created.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MetaCommonKeyValueView)
        val mLayoutOrientation = ta.getInteger(
                R.styleable.MetaCommonKeyValueView_meta_ckv_orientation,
                HORIZONTAL
        )
        val mLayoutGravity = ta.getInteger(
                R.styleable.MetaCommonKeyValueView_meta_ckv_gravity,
                Gravity.NO_GRAVITY
        )
        //key相关参数
        val mKeyText = ta.getText(R.styleable.MetaCommonKeyValueView_meta_ckv_key_text)
        val mKeyTextColor = ta.getColor(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_color,
                Color.BLACK
        )
        // The default is 14dp converted to pixels, because getDimension returns pixels and the
        // size is later applied with COMPLEX_UNIT_PX.
        val mKeyTextSize = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_size,
                14.dpToPx().toFloat()
        )
        // getLayoutDimension accepts a dimension as well as match_parent or wrap_content, so the
        // child can use either kind of size.
        val mKeyWidth = ta.getLayoutDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_layout_width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mKeyHeight = ta.getLayoutDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_layout_height,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mKeyGravity = ta.getInteger(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_gravity,
                Gravity.NO_GRAVITY
        )
        //value相关参数
        val mValueText = ta.getText(R.styleable.MetaCommonKeyValueView_meta_ckv_value_text)
        val mValueTextColor = ta.getColor(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_color,
                Color.BLACK
        )
        val mValueTextSize = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_size,
                14.dpToPx().toFloat()
        )
        val mValueWidth = ta.getLayoutDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_layout_width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mValueHeight = ta.getLayoutDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_layout_height,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val mValueGravity = ta.getInteger(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_gravity,
                Gravity.NO_GRAVITY
        )
        // Defaults to true, so the mark shows unless the attribute turns it off.
        val mMarkVisible = ta.getBoolean(
                R.styleable.MetaCommonKeyValueView_meta_ckv_mark_visible,
                true
        )
        // Null when the attribute is unset; a null or empty value falls back to the full-width
        // colon below.
        val mMarkCharacter =
                ta.getString(R.styleable.MetaCommonKeyValueView_meta_ckv_mark_character)
        val mSwapKeyValuePos = ta.getBoolean(
                R.styleable.MetaCommonKeyValueView_meta_ckv_swap_key_value_pos,
                false
        )
        // Applies to the key and value only; the mark never gets this font.
        val mUseDigitalFont =
                ta.getBoolean(R.styleable.MetaCommonKeyValueView_meta_ckv_use_digital_font, false)

        //边距设置
        val mKeyLeftMargin = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_left_margin,
                0f
        )
        val mKeyTopMargin =
                ta.getDimension(R.styleable.MetaCommonKeyValueView_meta_ckv_key_top_margin, 0f)
        val mKeyRightMargin =
                ta.getDimension(R.styleable.MetaCommonKeyValueView_meta_ckv_key_right_margin, 0f)
        val mKeyBottemMargin =
                ta.getDimension(R.styleable.MetaCommonKeyValueView_meta_ckv_key_bottom_margin, 0f)
        val mValueLeftMargin = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_left_margin,
                0f
        )
        val mValueTopMargin =
                ta.getDimension(R.styleable.MetaCommonKeyValueView_meta_ckv_value_top_margin, 0f)
        val mValueRightMargin =
                ta.getDimension(R.styleable.MetaCommonKeyValueView_meta_ckv_value_right_margin, 0f)
        val mValueBottomMargin =
                ta.getDimension(
                        R.styleable.MetaCommonKeyValueView_meta_ckv_value_bottom_margin,
                        0f
                )

        // Any value other than the uniform type leaves both texts at their fixed size.
        val mAutoSizeTextType = ta.getInteger(
                R.styleable.MetaCommonKeyValueView_meta_ckv_auto_size_text_type,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )

        // The lower bound for auto-sizing, 6dp converted to pixels by default; it is used only
        // when auto-sizing is uniform.
        val mKeyMinSize = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_key_min_size,
                6.dpToPx().toFloat()
        )
        val mValueMinSize = ta.getDimension(
                R.styleable.MetaCommonKeyValueView_meta_ckv_value_min_size,
                6.dpToPx().toFloat()
        )

        // Must come after the last read; everything needed later is already held in locals.
        ta.recycle()

        // Orientation and gravity apply to the whole row, not to the children's own text
        // alignment.
        orientation = mLayoutOrientation
        gravity = mLayoutGravity

        //初始化key
        val mKeyView = AppCompatTextView(context).apply {
            text = mKeyText
            // The size is in pixels, matching the unit getDimension returned.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize)
            setTextColor(mKeyTextColor)
            if (mUseDigitalFont) {
                typeface = getTfBarLow()
            }
            // The px sizes go through pxToDp because the call's unit is COMPLEX_UNIT_DIP. maxLines
            // 1 keeps the text on one line, so it shrinks instead of wrapping, from the configured
            // size down to the min size in steps of 1.
            if (mAutoSizeTextType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                maxLines = 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        mKeyMinSize.pxToDp(), mKeyTextSize.pxToDp(), 1,
                        TypedValue.COMPLEX_UNIT_DIP
                )
            }
            gravity = mKeyGravity
            // Float pixel margins are truncated by toInt, so 7.8px becomes 7.
            layoutParams = LayoutParams(mKeyWidth, mKeyHeight).apply {
                setMargins(
                        mKeyLeftMargin.toInt(), mKeyTopMargin.toInt(),
                        mKeyRightMargin.toInt(), mKeyBottemMargin.toInt()
                )
            }
        }
        keyView = mKeyView

        //初始化value
        val mValueView = AppCompatTextView(context).apply {
            text = mValueText
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextSize)
            setTextColor(mValueTextColor)
            if (mUseDigitalFont) {
                typeface = getTfBarLow()
            }
            if (mAutoSizeTextType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                maxLines = 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        mValueMinSize.pxToDp(), mValueTextSize.pxToDp(), 1,
                        TypedValue.COMPLEX_UNIT_DIP
                )
            }
            gravity = mValueGravity
            layoutParams = LayoutParams(mValueWidth, mValueHeight).apply {
                setMargins(
                        mValueLeftMargin.toInt(), mValueTopMargin.toInt(),
                        mValueRightMargin.toInt(), mValueBottomMargin.toInt()
                )
            }
        }
        valueView = mValueView

        //初始化标记
        val mMarkView = AppCompatTextView(context).apply {
            // When the mark is hidden, its text is still set to the default colon; only the
            // visibility differs.
            text = if (mMarkVisible) {
                if (mMarkCharacter.isNullOrEmpty()) {
                    "："
                } else {
                    mMarkCharacter
                }
            } else {
                "："
            }
            // Uses the key's size and color, not the value's, and setKeyColor later changes only
            // the key, not the mark.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize)
            setTextColor(mKeyTextColor)
            visibility = if (mMarkVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        markView = mMarkView

        // The order of the addView calls sets the position along the orientation. Swapping moves
        // the value first and the key last, and the mark stays in the middle.
        if (mSwapKeyValuePos) {
            addView(valueView)
            addView(markView)
            addView(keyView)
        } else {
            addView(keyView)
            addView(markView)
            addView(valueView)
        }

    }

    /**
     * Creates the typeface only on the first call and returns the same instance afterwards. Inside
     * the apply blocks it still resolves to this view's method, so key and value share one
     * typeface.
     */
    fun getTfBarLow(): Typeface? {
        if (barlowTypeface == null && context != null) {
            barlowTypeface = Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
        }
        return barlowTypeface
    }

    /**
     * 设置key字段颜色
     * @param color color
     */
    fun setKeyColor(@ColorInt color: Int) {
        keyView?.setTextColor(color)
    }

    /**
     * 设置key字段省略号
     * @param ellipsize ellipsize
     */
    fun setKeyEllipsize(ellipsize: TextUtils.TruncateAt) {
        // END forces a single line so the ellipsis can show. Every other mode sets maxLines to
        // Int.MAX_VALUE, which also undoes the single-line limit set for auto-sizing.
        if (TextUtils.TruncateAt.END == ellipsize) {
            keyView?.maxLines = 1
        } else {
            keyView?.maxLines = Int.MAX_VALUE
        }
        keyView?.ellipsize = ellipsize
    }

    /**
     * 设置key字段内容文案
     * @param text key字段内容
     */
    fun setKeyText(text: String) {
        // Replaces the text given by the key_text attribute.
        keyView?.text = text
    }

    /**
     * 设置key字段文字字体
     * @param tf typeface
     */
    fun setKeyTypeface(tf: Typeface) {
        // Overrides the Barlow font if use_digital_font applied it.
        keyView?.typeface = tf
    }

    /**
     * 设置key字段及标记符是否可见
     * @param visible 可见
     */
    fun setKeyVisible(visible: Boolean) {
        // Uses GONE, so key and mark take no space and the value moves into their place; the
        // value's own visibility is not touched.
        if (visible) {
            keyView?.visibility = View.VISIBLE
            markView?.visibility = View.VISIBLE
        } else {
            keyView?.visibility = View.GONE
            markView?.visibility = View.GONE
        }
    }

    /**
     * 设置标记符是否可见
     * @param visible 可见
     */
    fun setMarkVisible(visible: Boolean) {
        // Independent of the key; a later setKeyVisible(true) shows the mark again even if it was
        // hidden here.
        if (visible) {
            markView?.visibility = View.VISIBLE
        } else {
            markView?.visibility = View.GONE
        }
    }

    /**
     * 设置value字段颜色
     * @param color color
     */
    fun setValueColor(@ColorInt color: Int) {
        valueView?.setTextColor(color)
    }

    /**
     * 设置value字段省略号
     * @param ellipsize ellipsize
     */
    fun setValueEllipsize(ellipsize: TextUtils.TruncateAt) {
        // Same rule as setKeyEllipsize: only END limits the value to one line.
        if (TextUtils.TruncateAt.END == ellipsize) {
            valueView?.maxLines = 1
        } else {
            valueView?.maxLines = Int.MAX_VALUE
        }
        valueView?.ellipsize = ellipsize
    }

    /**
     * 设置value字段内容文案
     * @param text value字段内容
     */
    fun setValueText(text: String) {
        // Replaces the text given by the value_text attribute.
        valueView?.text = text
    }

    /**
     * 设置value字段文字字体
     * @param tf typeface
     */
    fun setValueTypeface(tf: Typeface) {
        // Overrides the Barlow font if use_digital_font applied it.
        valueView?.typeface = tf
    }

}
