/*
 * Renders one editable moving-average row made of a colored swatch, a name, a selectable status
 * label and a day-count field, styled from the ma_setting attributes. setData stores a
 * MaSettingItemBean, copies its status and day into the views, and then attaches a text watcher.
 * That watcher keeps the status in step with the field: empty text or "0" deselects the row, and
 * any other text selects it. The data getter writes the current view state back into that same
 * bean. While the view is attached, a keyboard listener on the host Activity window clears the
 * field's focus once the keyboard height is zero or below.
 */
package com.soltetec.newstar.module.ma

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import stock.format.ClickThrottle
import com.nortevio.stock.chartmeta.util.KeyboardUtil
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.soltetec.common.data.R
import app.support.numbers.orDefault
import stock.format.orDefault
import kotlin.text.trim
import extensions.orDefault

/**
 * 均线自定义view
 */
@SuppressLint("CustomViewStyleable")
class MaSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rootView: View? = null
    private var backgroundView: View? = null
    private var statusView: TextView? = null
    private var nameView: TextView? = null
    private var dayEditText: EditText? = null
    /**
     * Mirrors statusView.isSelected, and every writer sets both values so that they stay equal.
     */
    private var selected = false
    private var item: MaSettingItemBean? = null
    private var lineColor = ContextCompat.getColor(context, R.color.color_9F46F5)
    /**
     * While this is true, the text watcher ignores edits.
     */
    private var dataLoading = false
    private var title = "均线"

    init {
        context.obtainStyledAttributes(attrs, com.soltetec.jupiter.R.styleable.ma_setting).apply {
            // Index 0 is the swatch color and index 1 is the row title; a missing attribute falls
            // back to the purple resource or to "均线".
            lineColor = getColor(0, ContextCompat.getColor(context, R.color.color_9F46F5))
            title = getString(1).orDefault { "均线" }
            recycle()
        }
        // Must run after the attributes are read, because initViews uses title for the name label
        // and lineColor for the swatch.
        initViews()
    }

    /** 获取均线id */
    private val int: Int
        get() = when (title) {
            "均线1" -> 1
            "均线2" -> 2
            "均线3" -> 3
            "均线4" -> 4
            "均线5" -> 5
            else -> 1
        }

    /** 设置均线状态选中状态 */
    private fun setTvStatus(statusSelected: Boolean) {
        selected = statusSelected
        statusView?.isSelected = statusSelected
    }

    /** 获取均线id和天数  */
    val data: MaSettingItemBean
        get() {
            // Mutates the bean given to setData in place; int maps the titles 均线1 to 均线5 to ids 1
            // to 5 and any other title to 1.
            item?.id = int
            item?.day = dayEditText?.text.toString()
            item?.status = if (statusView?.isSelected == true) "1" else "0"
            // If setData has not been called yet, this returns a new bean with the title's id, an
            // empty day and status "0", ignoring any typed text.
            return item ?: MaSettingItemBean(int, "", "0")
        }

    /** 获取输入框内容  */
    val edTextDay: String
        get() = dayEditText?.text.toString()


    private fun initBackground() {
        val bgShape = GradientDrawable()
        bgShape.cornerRadius = ScreenUtils.dpToPx(resources, 2f)
        bgShape.setColor(lineColor)
        backgroundView?.setBackgroundDrawable(bgShape)
    }

    private fun bindClick() {
        statusView?.setOnClickListener {
            //快速多次点击被忽略
            if (ClickThrottle.isFastClickWithin(100)) {
                // Clicks that ClickThrottle reports as within 100 of the previous click leave the
                // selection unchanged.
                return@setOnClickListener
            }
            selected = !selected
            it.isSelected = selected
        }
    }

    private fun bindTextWatcher() {
        dayEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (dataLoading) {
                    return
                }
                if (s.toString().isEmpty()) {
                    if (selected) {
                        toggle()
                    }
                } else {
                    // Input such as " 0 " is cleared and forced off. The empty-text callback that
                    // follows finds the row already deselected and does nothing.
                    if (s?.let { it.trim() }.toString() == "0") {
                        dayEditText?.apply {
                            setText("")
                        }
                        setTvStatus(false)
                        return
                    }
                    // Any other non-empty text, such as "20", turns the row on if it is off.
                    if (!selected) {
                        toggle()
                    }
                }
            }
        })
    }

    /** 根据数据填充选中状态和天数  */
    fun fillItem() {
        // Only status "1" counts as selected; a null item leaves the row off and the field empty.
        selected = item?.status == "1"
        statusView?.isSelected = selected
        dayEditText?.setText(item?.day ?: "")
    }

    private fun initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_mine_ma_setting, this)
        backgroundView = rootView?.findViewById(R.id.v_bg)
        statusView = rootView?.findViewById(R.id.tv_status)
        dayEditText = rootView?.findViewById(R.id.et_day)
        nameView = rootView?.findViewById(R.id.tv_name)
        statusView?.isSelected = selected
        nameView?.text = title
        initBackground()
        bindClick()
    }

    /** 切换 均线状态选中状态 */
    fun toggle() {
        selected = !selected
        statusView?.isSelected = selected
    }

    /** 输入为空且已选中时取消选中  */
    fun resetIfEmpty() {
        if ((dayEditText?.text == null || dayEditText?.text?.isEmpty() == true) && selected) {
            toggle()
        }
    }

    fun setData(item: MaSettingItemBean, isAdd: Boolean) {
        this.dataLoading = isAdd
        this.item = item
        // The fill runs before the watcher is attached, so the loaded day text does not trigger
        // the empty or "0" rules.
        fillItem()
        //变化监听
        bindTextWatcher()
        //数据填充完成后恢复输入变化处理
        if (isAdd) {
            // Always false here, because this branch runs only when isAdd is true.
            dataLoading = !isAdd
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context == null) {
            return
        }
        val window = (context as Activity).window ?: return
        KeyboardUtil.registerKeyboardListener(window) { height ->
            if (height <= 0) {
                dayEditText?.apply {
                    if (isFocusable) {
                        clearFocus()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (context == null) {
            return
        }
        val window = (context as Activity).window ?: return
        // Paired with the registration in onAttachedToWindow.
        KeyboardUtil.unregisterKeyboardListener(window)
    }
}
