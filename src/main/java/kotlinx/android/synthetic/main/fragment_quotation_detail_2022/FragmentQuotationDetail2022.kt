// Synthetic view accessors for layout fragment_quotation_detail_2022: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_quotation_detail_2022.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_quotation_detail_2022

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.view.QuoteTitleBar

/**
 * These accessors resolve against whatever view the fragment currently has through requireView(),
 * so they work only between onCreateView returning and onDestroyView; outside that window they
 * throw IllegalStateException.
 */
val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.title_bar: QuoteTitleBar
    get() = requireView().findViewById(R.id.title_bar)

val Fragment.ll_view_page_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_view_page_container)

val Fragment.tab_layout: SlidingTabLayout
    get() = requireView().findViewById(R.id.tab_layout)

val Fragment.view_page: ViewPager
    get() = requireView().findViewById(R.id.view_page)

val Fragment.nested_scroll_view: NestedScrollView
    get() = requireView().findViewById(R.id.nested_scroll_view)

val Fragment.top_shadow: View
    get() = requireView().findViewById(R.id.top_shadow)

val Fragment.lanrivan_container: FrameLayout
    get() = requireView().findViewById(R.id.lanrivan_container)

/**
 * The _no_exam names are ids separate from fl_add_optional, ll_add_optional, tv_add_optional and
 * tv_remove_optional, so code reading one set never reaches the other set's views.
 */
val Fragment.fl_add_optional_no_exam: FrameLayout
    get() = requireView().findViewById(R.id.fl_add_optional_no_exam)

val Fragment.ll_add_optional: LinearLayout
    get() = requireView().findViewById(R.id.ll_add_optional)

/**
 * The same tv_add_optional and tv_remove_optional names are declared in the fragment_hkindex and
 * fragment_plate_quote_detail packages, so star-importing more than one of these packages makes a
 * read ambiguous.
 */
val Fragment.tv_add_optional: TextView
    get() = requireView().findViewById(R.id.tv_add_optional)

val Fragment.tv_remove_optional: TextView
    get() = requireView().findViewById(R.id.tv_remove_optional)

val Fragment.tv_add_optional_no_exam: TextView
    get() = requireView().findViewById(R.id.tv_add_optional_no_exam)

val Fragment.tv_remove_optional_no_exam: TextView
    get() = requireView().findViewById(R.id.tv_remove_optional_no_exam)

/**
 * layout_open_account is typed only as View, so callers get no subclass methods from it without
 * adding their own cast.
 */
val Fragment.layout_open_account: View
    get() = requireView().findViewById(R.id.layout_open_account)

val Fragment.fl_buy_sell_container: FrameLayout
    get() = requireView().findViewById(R.id.fl_buy_sell_container)

val Fragment.ll_bottom_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_bottom_container)

val Fragment.ll_quote_ad: LinearLayout
    get() = requireView().findViewById(R.id.ll_quote_ad)

val Fragment.fl_chart_container: FrameLayout
    get() = requireView().findViewById(R.id.fl_chart_container)

/**
 * The receiver is any Fragment, so the lookup runs in whatever view that fragment inflated; it
 * yields this layout's view only when the fragment really uses fragment_quotation_detail_2022.
 */
val Fragment.rl_lanrivan_dialog_bg: RelativeLayout
    get() = requireView().findViewById(R.id.rl_lanrivan_dialog_bg)
