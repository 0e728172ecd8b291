/*
 * Builds a GridItemDecoration through its Builder from the given span count, spacing and
 * top-bottom spacing; includeEdge stays false unless the caller passes true.
 */
package app.decoration

import android.content.Context

import com.soltetec.widget.divider.GridItemDecoration

fun createGridDecoration(context: Context, spanCount: Int, spacing: Int, spacingTopBottom: Int, includeEdge: Boolean = false): GridItemDecoration {
    return GridItemDecoration.Builder(context)
        .setSpanCount(spanCount)
        .setSpacing(spacing)
        .setSpacingTopBottom(spacingTopBottom)
        .setIncludeEdge(includeEdge)
        .build()
}
