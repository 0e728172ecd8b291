/*
 * Collects the settings for a twinkling point: which guide lines to draw and their styles, the
 * circle radii and colors, and the mode.
 */
package com.github.mikephil.chartingmeta.data

import android.graphics.Color

class TwinkleConfig {
    companion object {
        /**
         * Default configs hold these same arrays, so changing an element affects every config
         * still using the defaults.
         */
        val defaultInnerCircleColors = intArrayOf(Color.parseColor("#ED3437"), Color.parseColor("#0B9452"))
        val defaultOuterCircleColors = intArrayOf(Color.parseColor("#33ED3437"), Color.parseColor("#330B9452"))
    }

    var drawHorizontalLine: Boolean = false
    var drawVerticalLine: Boolean = false

    var twinkleCircleColor: TwinkleCircleColor = TwinkleCircleColor(defaultInnerCircleColors, defaultOuterCircleColors)

    var twinkleModel = TwinkleMode.COMPARISON

    var innerRadius = 2f

    var outerRadius = 4f

    var drawTwinklePoint = true

    var verticalLineConfig = LineConfig()
    var horizontalLineConfig = LineConfig()
}
