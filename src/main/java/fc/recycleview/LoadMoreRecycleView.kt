package fc.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.vachart.widget.FixedRecycleView

/**
 * The paged fund-flow list the fund-flow layouts inflate (basefund_fund_flow_layout): a
 * [FixedRecycleView] (keeps nested scrolls and flings while it can still move), like
 * com.soltetec.newstar.support.widget.FixedLoadMoreRecycleView; its owner requests the next page
 * from a scroll listener.
 */
open class LoadMoreRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FixedRecycleView(context, attrs) {

    private var onLoadMore: (() -> Unit)? = null
    private var loading = false
    private var loadEnded = false

    init {
        // Asks for the next page once the last item comes into view, one request at a time,
        // until loadMoreEnd says there is none.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || loading || loadEnded) return
                val count = adapter?.itemCount ?: return
                val manager = layoutManager as? LinearLayoutManager ?: return
                if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
                    loading = true
                    onLoadMore?.invoke()
                }
            }
        })
    }

    fun setOnLoadMoreListener(listener: (() -> Unit)?) {
        onLoadMore = listener
    }

    /** The page has arrived and more may follow. */
    fun loadMoreComplete() {
        loading = false
        loadEnded = false
    }

    /** The last page has arrived: the listener is not called again until loadMoreComplete. */
    fun loadMoreEnd() {
        loading = false
        loadEnded = true
    }
}
