package fc.recycleview

import android.content.Context
import android.util.AttributeSet
import com.nortevio.stock.vachart.widget.FixedRecycleView

/**
 * The paged fund-flow list the fund-flow layouts inflate (basefund_fund_flow_layout): a
 * [FixedRecycleView] (keeps nested scrolls and flings while it can still move), like
 * com.soltetec.newstar.support.widget.FixedLoadMoreRecycleView; its owner requests the next page
 * from a scroll listener.
 */
class LoadMoreRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FixedRecycleView(context, attrs)
