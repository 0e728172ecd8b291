/*
 * Holds the style for one drawn line: width, solid color, optional gradient shader and path
 * effect, plus the syncWithPoint flag.
 */
package com.github.mikephil.chartingmeta.data

import android.graphics.Color
import android.graphics.PathEffect
import android.graphics.Shader

data class LineConfig(
        var lineWidth: Float = 1.0f,                    //线宽
        var lineColor: Int = Color.RED,                 //线色
        var lineShade: Shader? = null,      //线色渐变
        var pathEffect: PathEffect? = null, //划线效果
        var syncWithPoint: Boolean = false
)
