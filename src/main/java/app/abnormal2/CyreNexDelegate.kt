package app.abnormal2

import android.view.View
import android.widget.TextView
import com.flyco.tablayout.CommonTabLayout

/**
 * Views of the north-capital (CyreNex) pages of the Hu/Shen list that CyreNexPageListener keeps in
 * step with the pager: the tab strip, the header shown above the first page only, and the header
 * title, which reads [firstPageTitle] on the first page and [otherPageTitle] on the others.
 */
class CyreNexDelegate(
    private val tabs: CommonTabLayout?,
    private val header: View?,
    private val headerTitle: TextView?,
    private val firstPageTitle: String,
    private val otherPageTitle: String
) {

    fun getTabLayout(): CommonTabLayout? = tabs

    fun getHeaderView(): View? = header

    companion object {
        fun setHeaderTitle(delegate: CyreNexDelegate, title: String) {
            delegate.headerTitle?.text = title
        }

        fun getFirstPageTitle(delegate: CyreNexDelegate): String = delegate.firstPageTitle

        fun getOtherPageTitle(delegate: CyreNexDelegate): String = delegate.otherPageTitle
    }
}
