/*
 * A title bar view that inflates a layout into itself, keeps references to its left icon and text,
 * center title and small title, and right icon and text, and styles them through public setters.
 * The XML constructor first inflates through initView, then reads the TitleBar attributes and
 * passes each value to the same setters that callers use at runtime. Every child reference is
 * nullable and every setter except setTitleTextStyle reaches it with a safe call, so a view absent
 * from the layout makes its setters do nothing. Several setters treat DEFAULT_INT or DEFAULT_FLOAT
 * as "not given" and skip the update.
 */
package com.soltetec.newstar.base.titlebar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.soltetec.base.R

/**
 * 通用标题栏
 */
open class WebTitleBar : LinearLayout {

    /**
     * Outer container found by fl_title_bar_container; every background setter paints this view
     * rather than the LinearLayout itself.
     */
    private var titleBarContainer: View? = null
    var ivLeft: ImageView? = null
        private set
    var tvLeft: TextView? = null
        private set
    var tvTitle: TextView? = null
        private set
    private var tvSmallTitle: TextView? = null
    var ivRight: ImageView? = null
        private set
    private var tvRight: TextView? = null

    /**
     * Only inflates the layout; no attributes are read, so the children keep whatever the layout
     * file gives them.
     */
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)

        // The TypedArray is read completely before recycle() below; nothing may read from ta after
        // that call.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val title = ta.getString(R.styleable.TitleBar_bar_title)

        // hasValue is checked separately because the DEFAULT_INT fallback of -1 is itself a valid
        // color, opaque white (0xFFFFFFFF), so the returned value alone cannot show whether the
        // attribute was set.
        val customBarBgColor = ta.getColor(R.styleable.TitleBar_bar_background_color, DEFAULT_INT)
        val hasBarBgColor = ta.hasValue(R.styleable.TitleBar_bar_background_color)
        // The round trip through toInt drops any fraction of the pixel size, so 17.6px becomes
        // 17.0; an absent attribute stays -1.0 and is later skipped by the WithUnit setter.
        val customTitleTextSize = ta.getDimension(R.styleable.TitleBar_bar_title_text_size, DEFAULT_FLOAT).toInt().toFloat()
        val customTitleTextColor = ta.getColor(R.styleable.TitleBar_bar_title_text_color, DEFAULT_INT)
        val smallTitle: String? = ta.getString(R.styleable.TitleBar_bar_small_title)
        val customSmallTitleTextSize = ta.getDimension(R.styleable.TitleBar_bar_small_title_text_size, DEFAULT_FLOAT).toInt().toFloat()
        val customSmallTitleTextColor = ta.getColor(R.styleable.TitleBar_bar_small_title_text_color, DEFAULT_INT)
        val hasSmallTitleTextColor = ta.hasValue(R.styleable.TitleBar_bar_small_title_text_color)
        val isShowSmallTitle = ta.getBoolean(R.styleable.TitleBar_bar_is_show_small_title, false)
        val isBoldTitle = ta.getBoolean(R.styleable.TitleBar_bar_is_center_title_bold, false)

        val leftText = ta.getString(R.styleable.TitleBar_left_text)
        // Unlike the title and right text sizes, this value is not truncated to whole pixels.
        val leftTextSize = ta.getDimension(R.styleable.TitleBar_left_text_size, DEFAULT_FLOAT)
        val leftTextColor = ta.getColor(R.styleable.TitleBar_left_text_color, DEFAULT_INT)
        val hasLeftTextColor = ta.hasValue(R.styleable.TitleBar_left_text_color)
        val leftIcon = ta.getResourceId(R.styleable.TitleBar_left_icon, DEFAULT_INT)

        val rightText = ta.getString(R.styleable.TitleBar_right_text)
        val rightTextSize = ta.getDimension(R.styleable.TitleBar_right_text_size, DEFAULT_FLOAT).toInt().toFloat()
        val rightTextColor = ta.getColor(R.styleable.TitleBar_right_text_color, DEFAULT_INT)
        val hasRightTextColor = ta.hasValue(R.styleable.TitleBar_right_text_color)
        val rightIcon = ta.getResourceId(R.styleable.TitleBar_right_icon, DEFAULT_INT)

        // The left side defaults to 1 (icon only) and the right side to 0 (hidden); see
        // setLeftVisibility for the bit meanings.
        val isShowLeft = ta.getInt(R.styleable.TitleBar_left_show, 1)
        val isShowRight = ta.getInt(R.styleable.TitleBar_right_show, 0)

        ta.recycle()

        setTitle(title)
        // No hasValue check is made here, so with no title color attribute this passes -1 and the
        // title text turns opaque white.
        setTitleColor(customTitleTextColor)
        setTitleBarBgColor(customBarBgColor)
        // Sizes from getDimension are already in pixels, which is why the PX unit is used instead
        // of the SP setters.
        setTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, customTitleTextSize)
        setTitleTextStyle(isBoldTitle)
        setSmallTitle(smallTitle)
        if (hasSmallTitleTextColor) setSmallTitleColor(customSmallTitleTextColor)
        setSmallTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, customSmallTitleTextSize)
        setSmallTitleShow(isShowSmallTitle)
        setLeftText(leftText)
        if (hasLeftTextColor) setLeftTextColor(leftTextColor)
        setLeftTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        setLeftIcon(leftIcon)
        setRightText(rightText)
        if (hasRightTextColor) setRightTextColor(rightTextColor)
        setRightTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        setRightIcon(rightIcon)
        setLeftVisibility(isShowLeft)
        setRightVisibility(isShowRight)
        // This runs last, so when no background color attribute is given its drawable replaces the
        // color set by setTitleBarBgColor above.
        if (!hasBarBgColor) setBg(R.drawable.shape_titlebar_red_bg)
    }

    //标题栏样式布局
    open fun getTitleBarLayout(): Int {
        // The same child ids are looked up in any layout returned here, and a missing id leaves
        // its field null.
        return R.layout.widget_web_title_bar
    }

    private fun setTitleTextStyle(isBold: Boolean) {
        if (isBold) {
            // Only turns fake bold on; passing false leaves the paint as it is. tvTitle is
            // dereferenced with !!, so a layout without tv_title_center throws here when bold is
            // requested.
            tvTitle!!.paint.isFakeBoldText = isBold
        }
    }

    /**
     * Runs from both constructors before any setter, because every setter depends on the fields
     * assigned here.
     */
    fun initView(context: Context?) {
        val resourceId = getTitleBarLayout()
        // A layout id of 0 skips inflation and leaves all child fields null, which makes the
        // safe-call setters no-ops.
        if (resourceId != 0) {
            // With attachToRoot true, inflate returns this view, so the findViewById calls inside
            // apply search the whole title bar.
            LayoutInflater.from(context).inflate(resourceId, this, true).apply {
                titleBarContainer = findViewById(R.id.fl_title_bar_container)
                // These three container lookups are kept only as locals and are not used
                // afterwards.
                val titleBarLeftContainer: ViewGroup? = findViewById(R.id.title_bar_left_container)
                val titleBarCenterContainer: ViewGroup? = findViewById(R.id.title_bar_center_container)
                val titleBarRightContainer: ViewGroup? = findViewById(R.id.title_bar_right_container)
                ivLeft = findViewById(R.id.iv_title_left)
                tvLeft = findViewById(R.id.tv_title_left)
                tvTitle = findViewById(R.id.tv_title_center)
                tvSmallTitle = findViewById(R.id.tv_small_title_center)
                ivRight = findViewById(R.id.iv_title_right)
                tvRight = findViewById(R.id.tv_title_right)
            }
        }
    }


    /*内容***************************************************************************************************************************************************************************************************************/

    fun setTitle(@StringRes resId: Int) {
        // Resolves the string resource and passes it to the String overload; an unknown id throws
        // from getString.
        setTitle(context.getString(resId))
    }

    fun setTitle(text: String?) {
        tvTitle?.text = text
    }

    fun setTitleAction(action: OnClickListener?) {
        tvTitle?.setOnClickListener(action)
    }

    fun setLeftText(@StringRes resId: Int) {
        setLeftText(context.getString(resId))
    }

    fun setLeftText(text: String?) {
        tvLeft?.text = text
    }

    fun setLeftTextAction(action: OnClickListener?) {
        tvLeft?.setOnClickListener(action)
    }

    fun setLeftIconAction(action: OnClickListener?) {
        ivLeft?.setOnClickListener(action)
    }

    fun setRightText(@StringRes resId: Int) {
        setRightText(context.getString(resId))
    }

    fun setRightText(text: String?) {
        tvRight?.text = text
    }

    fun setRightTextAction(action: OnClickListener?) {
        tvRight?.setOnClickListener(action)
    }

    fun setRightIconAction(action: OnClickListener?) {
        ivRight?.setOnClickListener(action)
    }

    fun setSmallTitle(@StringRes resId: Int) {
        setSmallTitle(context.getString(resId))
    }

    fun setSmallTitle(text: String?) {
        tvSmallTitle?.text = text
    }

    /**
     * 是否隐藏左侧
     *
     * @param isVisibility 0 隐藏，1 图标显示 2 文字显示
     */
    fun setLeftVisibility(isVisibility: Int) {
        // isVisibility works as a bit mask: bit 1 shows the icon and bit 2 shows the text, so 3
        // shows both and 0 hides both; each view is set to GONE when its bit is clear.
        ivLeft?.visibility = if ((isVisibility and 1) == 1) View.VISIBLE else View.GONE
        tvLeft?.visibility = if ((isVisibility and 2) == 2) View.VISIBLE else View.GONE
    }

    /**
     * 是否隐藏右侧
     *
     * @param isVisibility 0 隐藏，1 图标显示 2 文字显示
     */
    fun setRightVisibility(isVisibility: Int) {
        // Same mask as the left side: 1 shows ivRight, 2 shows tvRight, 3 shows both.
        ivRight?.visibility = if ((isVisibility and 1) == 1) View.VISIBLE else View.GONE
        tvRight?.visibility = if ((isVisibility and 2) == 2) View.VISIBLE else View.GONE
    }


    /*内容***************************************************************************************************************************************************************************************************************/


    /*Drawable***************************************************************************************************************************************************************************************************************/

    fun setLeftIcon(@DrawableRes resId: Int) {
        // The check lets the constructor pass an absent left_icon (getResourceId returning -1)
        // without clearing the layout's own image.
        if (resId != DEFAULT_INT) {
            ivLeft?.setImageResource(resId)
        }
    }

    fun setLeftIcon(drawable: Drawable?) {
        // Unlike the resource overload there is no sentinel check, so null clears the image.
        ivLeft?.setImageDrawable(drawable)
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        if (resId != DEFAULT_INT) {
            ivRight?.setImageResource(resId)
        }
    }

    fun setRightIcon(drawable: Drawable?) {
        ivRight?.setImageDrawable(drawable)
    }

    fun setBgColor(@ColorInt color: Int) {
        // Because DEFAULT_INT is -1, an opaque white color (0xFFFFFFFF) is ignored here;
        // setTitleBarBgColor applies any color without this check.
        if (color != DEFAULT_INT) {
            titleBarContainer?.setBackgroundColor(color)
        }
    }

    fun setLeftBgColor(@ColorInt color: Int) {
        if (color != DEFAULT_INT) {
            tvLeft?.setBackgroundColor(color)
        }
    }

    fun setRightBgColor(@ColorInt color: Int) {
        if (color != DEFAULT_INT) {
            tvRight?.setBackgroundColor(color)
        }
    }

    fun setBg(@DrawableRes resId: Int) {
        // The constructor calls this last with the red shape drawable when no background color
        // attribute is present.
        if (resId != DEFAULT_INT) {
            titleBarContainer?.setBackgroundResource(resId)
        }
    }

    /*Drawable***************************************************************************************************************************************************************************************************************/


    /*文字颜色***************************************************************************************************************************************************************************************************************/

    fun setLeftTextColor(@ColorInt color: Int) {
        // Applied with no sentinel check; the constructor calls it only when left_text_color was
        // given.
        tvLeft?.setTextColor(color)
    }

    fun setRightTextColor(@ColorInt color: Int) {
        tvRight?.setTextColor(color)
    }

    fun setTitleColor(@ColorInt color: Int) {
        tvTitle?.setTextColor(color)
    }

    fun setSmallTitleColor(@ColorInt color: Int) {
        tvSmallTitle?.setTextColor(color)
    }

    fun setTitleBarBgColor(@ColorInt color: Int) {
        // Applies the color unconditionally, including -1 (white); the constructor relies on setBg
        // afterwards to replace it when no color attribute was set.
        titleBarContainer?.setBackgroundColor(color)
    }

    fun setSmallTitleShow(isShow: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden small title takes no space in the layout.
        tvSmallTitle?.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /*文字颜色***************************************************************************************************************************************************************************************************************/


    /*文字大小***************************************************************************************************************************************************************************************************************/

    fun setLeftTextSize(size: Float) {
        // Takes a size in sp, unlike the WithUnit variant used by the constructor with pixel
        // values.
        tvLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setLeftTextSizeWithUnit(unit: Int, size: Float) {
        // A size of -1f means "not given" and leaves the layout's text size unchanged; a real size
        // that happens to equal -1 is also skipped.
        if (size != DEFAULT_FLOAT) {
            tvLeft?.setTextSize(unit, size)
        }
    }

    fun setRightTextSize(size: Float) {
        tvRight?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setRightTextSizeWithUnit(unit: Int, size: Float) {
        if (size != DEFAULT_FLOAT) {
            tvRight?.setTextSize(unit, size)
        }
    }

    fun setTitleTextSize(size: Float) {
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setTitleTextSizeWithUnit(unit: Int, size: Float) {
        if (size != DEFAULT_FLOAT) {
            tvTitle?.setTextSize(unit, size)
        }
    }

    fun setSmallTitleTextSizeWithUnit(unit: Int, size: Float) {
        if (size != DEFAULT_FLOAT) {
            tvSmallTitle?.setTextSize(unit, size)
        }
    }

    fun setSmallTitleTextSize(size: Float) {
        tvSmallTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }


    /**
     * 默认值
     */
    companion object {
        /**
         * -1 is the fallback passed to getColor and getResourceId, and the setters compare against
         * it to detect an absent attribute.
         */
        const val DEFAULT_INT = -1
        /**
         * Float fallback for getDimension; the WithUnit size setters skip it.
         */
        const val DEFAULT_FLOAT = -1f
    }

}
