/*
 * Names the two sides a tag can face; each TagEntry starts facing TOP.
 */
package com.github.mikephil.chartingmeta.data.tag

enum class TagDirection {
    TOP, BOTTOM
}
