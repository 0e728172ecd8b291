/*
 * A text view that works as a two-state button: overriding setSelected swaps both its text colour
 * and its rounded background between a selected style and a normal style. Both backgrounds are
 * built once in init and reused on every state change.
 */
package com.soltetec.newstar.module.north.northstar.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.common.data.R
import app.support.numbers.getColorCompat
import shape.createShapeBuilder
import extensions.getColorCompat

/**
 * @Description: 北极星地图概览
 * 按钮
 */
class NorthStarMapOverviewCheckButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {


    // 被选中背景样式
    private val selectedBackground: Drawable


    // 未选中背景样式
    private val normalBackground: Drawable

    init {
        // 粗体
        this.paint.strokeWidth = 0.9f
        // Filling and also stroking each glyph at the 0.9 stroke width set above draws the text
        // thicker than a plain fill would.
        this.paint.style = Paint.Style.FILL_AND_STROKE
        this.includeFontPadding = false
        selectedBackground = context.createShapeBuilder()
            .solidColor(R.color.color_FFF2EF)
            .setStrokeWidth(1f)
            .setStrokeColorRes(R.color.color_FFF2EF)
            .cornerRadius(4f)
            .build()

        // Both drawables must exist before isSelected is first assigned at the end of init,
        // because the overridden setSelected reads them.
        normalBackground = context.createShapeBuilder()
            .solidColor(R.color.color_f5f5f5)
            .setStrokeWidth(1f)
            .setStrokeColorRes(R.color.color_f5f5f5)
            .cornerRadius(4f)
            .build()
        // 初始值
        isSelected = false
    }


    /**
     * 重写设置选中属性，修改文字颜色和背景颜色
     * @param selected 是否选中
     */
    override fun setSelected(selected: Boolean) {
        // The super call runs first so the selected state is stored before styling, and the two
        // branches cover both values, so the text colour and background always match the state.
        super.setSelected(selected)
        if (selected) {
            // 文字颜色
            setTextColor(context.getColorCompat(com.soltetec.jupiter.R.color.color_F70305))
            // 背景
            background = selectedBackground
        } else {
            // 文字颜色
            setTextColor(context.getColorCompat(R.color.color_333333))
            // 背景
            background = normalBackground
        }
    }
}
