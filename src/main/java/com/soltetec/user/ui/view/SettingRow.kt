/*
 * Inflates a settings row layout into itself and configures its left icon, title and new-tag from
 * XML attributes. Missing attributes fall back to dimension resources loaded in the constructor.
 * Those fallbacks must be read before init runs, because every attribute lookup uses them as
 * defaults. After inflation only the new-tag can be changed, through setNewTag.
 */
package com.soltetec.user.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.user.R
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class SettingRow : ConstraintLayout {
    //标题的起始边距
    private val textMargin: Float
    //图标的起始边距
    private val iconMargin: Float
    //图标的尺寸
    private val iconSize: Float

    private val textSize: Float

    /**
     * Kept after inflation so setNewTag can toggle it later.
     */
    private var newTag: AppCompatImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors chain here, so every path loads the defaults before init reads
     * them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        iconSize = context.resources.getDimension(R.dimen.dp_36)
        textSize = context.resources.getDimension(R.dimen.sp_16)
        textMargin = context.resources.getDimension(R.dimen.dp_12)
        iconMargin = context.resources.getDimension(R.dimen.dp_20)
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_setting_row, this, true)
        val icon = view.findViewById<AppCompatImageView>(R.id.iv_left)
        val titleText = view.findViewById<MediumBoldTextView>(R.id.title)
        newTag = view.findViewById(R.id.ivNew)
        //获取xml资源
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingRow)
        // -1 marks a missing left_icon. In that case the whole icon block is skipped, so the
        // layout's own icon size and margin stay.
        val leftIcon = attributes.getResourceId(R.styleable.SettingRow_left_icon, -1)
        val leftIconSize = attributes.getDimension(R.styleable.SettingRow_left_icon_size, iconSize)
        val mTextMargin = attributes.getDimension(R.styleable.SettingRow_text_margin, textMargin)
        val mIconMargin = attributes.getDimension(R.styleable.SettingRow_icon_margin, iconMargin)
        val title = attributes.getString(R.styleable.SettingRow_title_text)
        val isNew = attributes.getBoolean(R.styleable.SettingRow_is_new, false)
        val mTextSize = attributes.getDimension(R.styleable.SettingRow_text_size, textSize)
        // Recycled right after the last read; every value needed later has already been copied
        // into a local.
        attributes.recycle()

        //图标设置
        if (leftIcon != -1) {
            icon.setImageResource(leftIcon)
            val layoutParams = (icon.layoutParams as LayoutParams).apply {
                width = leftIconSize.toInt()
                height = leftIconSize.toInt()
                marginStart = mIconMargin.toInt()
            }
            icon.layoutParams = layoutParams
        }

        newTag?.setVisibleOrGone(isNew)

         //标题设置
        titleText?.text = title
        // getDimension already returns pixels for dp and sp resources, so the size is set in px to
        // avoid scaling it a second time.
        titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)

        // Unlike the icon block, the title margin is always applied, using dp_12 when text_margin
        // is absent. mTextSize is applied to the title in pixels.
        val layoutParams = (titleText.layoutParams as LayoutParams).apply {
            marginStart = mTextMargin.toInt()
        }
        titleText.layoutParams = layoutParams
    }

    /**
     * Can be called any time after construction to show or hide the tag, regardless of the is_new
     * attribute.
     */
    fun setNewTag(isNew: Boolean) {
       newTag?.setVisibleOrGone(isNew)
    }



}
