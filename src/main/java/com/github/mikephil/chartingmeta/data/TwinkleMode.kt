/*
 * Enumerates the twinkle modes a TwinkleConfig can select, which defaults to COMPARISON.
 */
package com.github.mikephil.chartingmeta.data

enum class TwinkleMode {
    ALTERNATELY,

    COMPARISON,

    BREATHING
}
