/*
 * Staggered load-more footer that only swaps in the home layout.
 */
package ui.loadmore

import com.nortevio.uiframework.R

class HomeStaggeredLoadMoreView : StaggeredLoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.home_staggered_load_more_view
    }
}
