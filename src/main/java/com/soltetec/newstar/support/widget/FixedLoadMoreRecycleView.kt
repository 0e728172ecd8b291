package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import com.nortevio.stock.vachart.widget.FixedRecycleView

/**
 * Paged list inside a pull-to-refresh page: a [FixedRecycleView] (it keeps nested scrolls and
 * flings while it can still move) whose next page is requested by its owner from a scroll
 * listener.
 */
class FixedLoadMoreRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FixedRecycleView(context, attrs)
