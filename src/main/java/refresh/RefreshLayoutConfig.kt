/*
 * Registers global default header and footer factories on SmartRefreshLayout, so layouts that take
 * the defaults after initRefreshCreators runs get a DiagnosisRefreshHeader and a
 * CommonLoadMoreFooter. The companion factories build both parts.
 */
package refresh

import android.content.Context
import com.nortevio.arch.CommonLoadMoreFooter
import com.nortevio.arch.DiagnosisRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader

class RefreshLayoutConfig {

    fun initRefreshCreators() {
        // 设置头部创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout -> createRefreshHeader(context, layout) }
        // 设置尾部创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout -> createRefreshFooter(context, layout) }
    }
    companion object {

        /**
         * The layout argument is unused; only the context shapes the header.
         */
        fun createRefreshHeader(context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout): RefreshHeader {
            return DiagnosisRefreshHeader(context)
        }


        /**
         * Besides building the footer, this turns on nested scrolling for each layout that
         * receives a default footer.
         */
        fun createRefreshFooter(context: Context, layout: com.scwang.smartrefresh.layout.api.RefreshLayout): RefreshFooter {
            // 设置了加载刷新的区域可以滑动
            layout.setEnableNestedScroll(true)
            return CommonLoadMoreFooter(context, null, 0)
        }
    }
}
