/*
 * Sets the success text on a SmartRefreshLayout's header, and does nothing unless that header is a
 * CommonRefreshHeader.
 */
package app.common3

import com.nortevio.arch.CommonRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun setRefreshSuccessText(layout: SmartRefreshLayout, successText: Int) {
    val header = layout.refreshHeader
    if (header != null && header is CommonRefreshHeader) {
        header.setRefreshSuccessfulText(successText)
    }
}
