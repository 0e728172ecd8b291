/*
 * Lists the three placements a tag bitmap can stick to; TagEntry defaults to CUSTOM.
 */
package com.github.mikephil.chartingmeta.data.tag

enum class StickBitmapDirection {
    TOP, BOTTOM, CUSTOM
}
