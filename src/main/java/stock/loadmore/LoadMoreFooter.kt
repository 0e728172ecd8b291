/*
 * Supplies the footer for a load-more list. convert shows the loading, failed or end view to match
 * loadMoreStatus, and hides all three in the default state. When loadEndTextColor is non-zero, the
 * end text is tinted whenever the end view is updated. The view ids returned below must exist in
 * the layout the footer inflates.
 */
package stock.loadmore

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.soltetec.common.data.R

class LoadMoreFooter : LoadMoreView() {

    /**
     * 需要显示的文案色值
     */
    @JvmField
    var loadEndTextColor: Int = 0

    override fun getLayoutId(): Int = R.layout.view_common_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view

    /**
     * A status that matches none of these branches leaves every view as it was.
     */
    override fun convert(holder: BaseViewHolder) {
        // Each branch sets all three views, so exactly one is visible, or none in the default
        // state.
        when (loadMoreStatus) {
            LoadMoreView.STATUS_LOADING -> {
                updateLoadingView(holder, true)
                updateLoadFailView(holder, false)
                updateLoadEndView(holder, false)
            }

            LoadMoreView.STATUS_END -> {
                updateLoadingView(holder, false)
                updateLoadFailView(holder, false)
                updateLoadEndView(holder, true)
            }

            LoadMoreView.STATUS_FAIL -> {
                updateLoadingView(holder, false)
                updateLoadFailView(holder, true)
                updateLoadEndView(holder, false)
            }

            LoadMoreView.STATUS_DEFAULT -> {
                updateLoadingView(holder, false)
                updateLoadFailView(holder, false)
                updateLoadEndView(holder, false)
            }
        }
    }

    fun updateLoadingView(holder: BaseViewHolder, visible: Boolean) {
        holder.setVisible(getLoadingViewId(), visible)
    }

    fun updateLoadFailView(holder: BaseViewHolder, visible: Boolean) {
        holder.setVisible(getLoadFailViewId(), visible)
    }

    fun updateLoadEndView(holder: BaseViewHolder, visible: Boolean) {
        val button = getLoadEndViewId()
        // An id of 0 means there is no end view, so neither its visibility nor its text colour is
        // changed.
        if (button != 0) {
            holder.setVisible(button, visible)

            // The colour is applied on every update, even when the end view is being hidden.
            if (loadEndTextColor != 0) {  //如果为0则默认采用item中设置的颜色
                holder.setTextColor(R.id.tv_no_more_text, loadEndTextColor)
            }
        }
    }

}
