/*
 * Builds a row or column of three text views (key, separator mark and value) from the
 * JfCommonKeyValueView styled attributes, then exposes setters that restyle the key and value
 * afterwards. Every constructor calls init, which reads all attributes, recycles the TypedArray,
 * creates the three AppCompatTextView children and adds them in key, mark, value order, or value,
 * mark, key when swapping is set. The setters reach the children through nullable fields that init
 * fills, so they take effect only once construction has finished. The optional Barlow typeface is
 * loaded lazily from assets and shared by key and value.
 */
package com.belromex.common.widget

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
import dimens.dpToPx
import app.support.numbers.pxToDp
import com.belromex.common.R

/**
 * ClassName ：CommonKeyValueView
 * Description ：键值对显示格式的view
 */
class CommonKeyValueView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Loaded from the asset Barlow-Medium.ttf on first read and cached in the backing field, so
     * later reads reuse the same Typeface; key and value both take it when ckv_use_digital_font is
     * true, but the mark never does.
     */
    var tfBarLow: Typeface? = null
        get() {
            if (field == null && context != null) {
                field = Typeface.createFromAsset(context!!.assets, "Barlow-Medium.ttf")
            }
            return field
        }
    /**
     * Filled by init during construction; the public setters use safe calls on them, so a call
     * that finds one null does nothing.
     */
    var keyView: TextView? = null
    var valueView: TextView? = null
    var markView: TextView? = null

    /**
     * Reads every attribute before touching the view tree and recycles the TypedArray before
     * building children. Sizes and margins arrive in pixels, while widths and heights keep the
     * LayoutParams constants, so an unset ckv_key_layout_width stays WRAP_CONTENT rather than 0.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.JfCommonKeyValueView)
        val orientationType = ta.getInteger(R.styleable.JfCommonKeyValueView_ckv_orientation, HORIZONTAL)
        val gravityType = ta.getInteger(R.styleable.JfCommonKeyValueView_ckv_gravity, Gravity.NO_GRAVITY)

        val keyTextCs = ta.getText(R.styleable.JfCommonKeyValueView_ckv_key_text)
        val keyColor = ta.getColor(R.styleable.JfCommonKeyValueView_ckv_key_color, Color.BLACK)
        // Unset sizes fall back to dpToPx(14), and the value size uses the same default.
        val keySizePx = ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_size, dpToPx(14))
        val keyWidthPx = ta.getLayoutDimension(R.styleable.JfCommonKeyValueView_ckv_key_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val keyHeightPx = ta.getLayoutDimension(R.styleable.JfCommonKeyValueView_ckv_key_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        val keyGravityType = ta.getInteger(R.styleable.JfCommonKeyValueView_ckv_key_gravity,
            Gravity.NO_GRAVITY)

        val valueTextCs = ta.getText(R.styleable.JfCommonKeyValueView_ckv_value_text)
        val valueColor = ta.getColor(R.styleable.JfCommonKeyValueView_ckv_value_color, Color.BLACK)
        val valueSizePx =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_size, dpToPx(14))
        val valueWidthPx = ta.getLayoutDimension(R.styleable.JfCommonKeyValueView_ckv_value_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val valueHeightPx = ta.getLayoutDimension(R.styleable.JfCommonKeyValueView_ckv_value_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        val valueGravityType =
            ta.getInteger(R.styleable.JfCommonKeyValueView_ckv_value_gravity, Gravity.NO_GRAVITY)

        val isMarkVisible = ta.getBoolean(R.styleable.JfCommonKeyValueView_ckv_mark_visible, true)
        val markCharacter = ta.getString(R.styleable.JfCommonKeyValueView_ckv_mark_character)
        val isSwapKeyValuePos = ta.getBoolean(R.styleable.JfCommonKeyValueView_ckv_swap_key_value_pos, false)
        val isUseDigitalFont = ta.getBoolean(R.styleable.JfCommonKeyValueView_ckv_use_digital_font, false)

        val keyLeftMargin = ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_left_margin, 0f)
        val keyTopMargin = ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_top_margin, 0f)
        val keyRightMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_right_margin, 0f)
        val keyBottomMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_bottom_margin, 0f)

        val valueLeftMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_left_margin, 0f)
        val valueTopMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_top_margin, 0f)
        val valueRightMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_right_margin, 0f)
        val valueBottomMargin =
            ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_bottom_margin, 0f)

        // Only AUTO_SIZE_TEXT_TYPE_UNIFORM changes anything below; NONE, the default, and any
        // other value leave the fixed text sizes in place.
        val autoSizeTextType = ta.getInteger(R.styleable.JfCommonKeyValueView_ckv_auto_size_text_type, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        // default minSize is 6dp
        val keyAutoSizeMinSizePx = ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_key_min_size, dpToPx(6))
        val valueAutoSizeMinSizePx = ta.getDimension(R.styleable.JfCommonKeyValueView_ckv_value_min_size, dpToPx(6))
        ta.recycle()

        // Orientation defaults to HORIZONTAL; this gravity applies to the whole group, while each
        // child gets its own gravity below.
        orientation = orientationType
        gravity = gravityType

        keyView = AppCompatTextView(context).apply {
            text = keyTextCs
            setTextSize(TypedValue.COMPLEX_UNIT_PX, keySizePx)
            setTextColor(keyColor)
            if (isUseDigitalFont) {
                this.typeface = tfBarLow
            }
            // Uniform auto-size is limited to a single line and shrinks in steps of 1 dp from the
            // configured size down to the minimum. Both bounds are converted back with pxToDp
            // because the call takes COMPLEX_UNIT_DIP. For example, a 14 dp key with the 6 dp
            // default minimum may render anywhere from 14 dp down to 6 dp.
            if (autoSizeTextType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                maxLines = 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, keyAutoSizeMinSizePx.pxToDp(),
                    keySizePx.pxToDp(),
                    1,
                    TypedValue.COMPLEX_UNIT_DIP
                )
            }
            gravity = keyGravityType
            // LayoutParams here resolves to LinearLayout.LayoutParams; toInt drops fractional
            // margin pixels, so 10.7 becomes 10.
            val lp = LayoutParams(keyWidthPx, keyHeightPx).apply {
                setMargins(
                    keyLeftMargin.toInt(),
                    keyTopMargin.toInt(),
                    keyRightMargin.toInt(),
                    keyBottomMargin.toInt()
                )
            }
            layoutParams = lp
        }

        valueView = AppCompatTextView(context).apply {
            text = valueTextCs
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSizePx)
            setTextColor(valueColor)
            if (isUseDigitalFont) {
                this.typeface = tfBarLow
            }
            if (autoSizeTextType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                maxLines = 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, valueAutoSizeMinSizePx.pxToDp(),
                        valueSizePx.pxToDp(),
                        1,
                        TypedValue.COMPLEX_UNIT_DIP
                )
            }
            gravity = valueGravityType
            val lp = LayoutParams(valueWidthPx, valueHeightPx).apply {
                setMargins(
                    valueLeftMargin.toInt(),
                    valueTopMargin.toInt(),
                    valueRightMargin.toInt(),
                    valueBottomMargin.toInt()
                )
            }
            layoutParams = lp
        }

        markView = AppCompatTextView(context).apply {
            // A custom mark is used only when the mark is visible and the string is non-empty;
            // otherwise the text is the full-width colon, which a later setMarkVisible(true) or
            // setKeyVisible(true) will show.
            text = if (isMarkVisible && !markCharacter.isNullOrEmpty()) {
                markCharacter
            } else {
                "："
            }
            // The mark follows the key's size and colour, not the value's.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, keySizePx)
            setTextColor(keyColor)
            visibility =
                if (isMarkVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // The mark stays in the middle either way; swapping only exchanges the two outer children.
        if (isSwapKeyValuePos) {
            addView(valueView)
            addView(markView)
            addView(keyView)
        } else {
            addView(keyView)
            addView(markView)
            addView(valueView)
        }
    }

    fun setKeyText(text: String) {
        keyView?.text = text
    }

    fun setKeyColor(@ColorInt color: Int) {
        keyView?.setTextColor(color)
    }

    /**
     * END forces a single line so the truncation can happen; any other mode resets maxLines to
     * Integer.MAX_VALUE, which undoes an earlier END call.
     */
    fun setKeyEllipsize(where: TextUtils.TruncateAt) {
        if (where == TextUtils.TruncateAt.END) {
            keyView?.maxLines = 1
        } else {
            keyView?.maxLines = Integer.MAX_VALUE
        }
        keyView?.ellipsize = where
    }

    fun setKeyTypeface(type: Typeface) {
        keyView?.typeface = type
    }

    /**
     * Key and mark are hidden or shown together, so showing the key also shows the mark even if
     * ckv_mark_visible was false.
     */
    fun setKeyVisible(visible: Boolean) {
        if (visible) {
            keyView?.visibility = View.VISIBLE
            markView?.visibility = View.VISIBLE
        } else {
            keyView?.visibility = View.GONE
            markView?.visibility = View.GONE
        }
    }

    fun setMarkVisible(visible: Boolean) {
        if (visible) {
            markView?.visibility = View.VISIBLE
        } else {
            markView?.visibility = View.GONE
        }
    }

    fun setValueText(text: String) {
        valueView?.text = text
    }

    fun setValueColor(@ColorInt color: Int) {
        valueView?.setTextColor(color)
    }

    /**
     * Same rule as setKeyEllipsize, applied to the value view.
     */
    fun setValueEllipsize(where: TextUtils.TruncateAt) {
        if (where == TextUtils.TruncateAt.END) {
            valueView?.maxLines = 1
        } else {
            valueView?.maxLines = Integer.MAX_VALUE
        }
        valueView?.ellipsize = where
    }

    fun setValueTypeface(type: Typeface) {
        valueView?.typeface = type
    }
}
