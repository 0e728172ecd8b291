package com.soltetec.widgetmeta.divider

import android.content.Context

/**
 * Grid spacing for the meta panels: a fixed column count, [spacing] between columns and
 * spacingTopBottom between rows, optionally around the outside too. No colour: the gaps show the
 * list's background.
 */
class GridItemDecoration private constructor(
    context: Context,
    spanCount: Int,
    spacing: Int,
    spacingTopBottom: Int,
    includeEdge: Boolean
) : com.soltetec.widget.divider.GridItemDecoration(
    context, spanCount, spacing.toFloat(), spacingTopBottom.toFloat(), 0, includeEdge
) {

    class Builder(private val context: Context) {
        private var spanCount = 0
        private var spacing = 0
        private var spacingTopBottom = 0
        private var includeEdge = false

        fun setSpanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        fun setSpacing(spacing: Int) = apply { this.spacing = spacing }

        fun setSpacingTopBottom(spacing: Int) = apply { spacingTopBottom = spacing }

        fun setIncludeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

        fun build(): GridItemDecoration =
            GridItemDecoration(context, spanCount, spacing, spacingTopBottom, includeEdge)
    }
}
