/*
 * Load-more footer for a staggered list that shows exactly one of its loading, failed or end child
 * views for the adapter's current status. convert reads loadMoreStatus and drives the three update
 * methods, which toggle visibility by view id on the holder.
 */
package ui.loadmore

import com.nortevio.uiframework.R
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView

open class StaggeredLoadMoreView : LoadMoreView() {

    /**
     * Zero means no override; any other color is applied to the no-more text when the end view is
     * updated.
     */
    var noMoreTextColor = 0

    public override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    public override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    public override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }

    public override fun getLayoutId(): Int {
        return R.layout.staggered_load_more_view
    }

    fun updateLoadEnd(holder: BaseViewHolder, visible: Boolean) {
        val emptyViewId = loadEndViewId
        // A zero id means there is no end view, so neither visibility nor color is touched.
        if (emptyViewId != 0) {
            holder.setVisible(emptyViewId, visible)
            noMoreTextColor.takeIf { it != 0 }?.let {
                holder.setTextColor(R.id.tv_no_more_text, it)
            }
        }
    }

    fun updateLoadFail(holder: BaseViewHolder, visible: Boolean) {
        holder.setVisible(loadFailViewId, visible)
    }

    fun updateLoading(holder: BaseViewHolder, visible: Boolean) {
        holder.setVisible(loadingViewId, visible)
    }

    override fun convert(holder: BaseViewHolder) {
        // Statuses other than 1 to 4 change no visibility.
        when(loadMoreStatus){
            1 -> {//STATUS_DEFAULT
                updateLoading(holder, false)
                updateLoadFail(holder, false)
                updateLoadEnd(holder, false)
            }
            2 -> {//STATUS_LOADING
                updateLoading(holder, true)
                updateLoadFail(holder, false)
                updateLoadEnd(holder, false)
            }
            3 -> {//STATUS_FAIL
                updateLoading(holder, false)
                updateLoadFail(holder, true)
                updateLoadEnd(holder, false)
            }
            4 -> {//STATUS_END
                updateLoading(holder, false)
                updateLoadFail(holder, false)
                updateLoadEnd(holder, true)
            }

        }
    }
}
