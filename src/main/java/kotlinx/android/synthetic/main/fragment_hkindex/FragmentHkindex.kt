// Synthetic view accessors for layout fragment_hkindex: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_hkindex.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_hkindex

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.view.QuoteTitleBar

/**
 * Each accessor below calls requireView(), so reading it before the fragment's view exists or
 * after that view is destroyed throws IllegalStateException instead of handing back a view.
 */
val Fragment.tv_remove_optional: TextView
    get() = requireView().findViewById(R.id.tv_remove_optional)

/**
 * Nothing is cached: every read repeats the findViewById search from the fragment's root view, so
 * code that touches the same view many times in a row may hold it in a local.
 */
val Fragment.tv_add_optional: TextView
    get() = requireView().findViewById(R.id.tv_add_optional)

/**
 * The declared property type fixes the cast applied to the lookup result; if the inflated layout
 * gave title_bar a different view class, the read fails with ClassCastException where it is used.
 */
val Fragment.title_bar: QuoteTitleBar
    get() = requireView().findViewById(R.id.title_bar)

val Fragment.fl_add_or_remove: FrameLayout
    get() = requireView().findViewById(R.id.fl_add_or_remove)

val Fragment.tv_add_warning: TextView
    get() = requireView().findViewById(R.id.tv_add_warning)

val Fragment.nested_scroll_view: NestedScrollView
    get() = requireView().findViewById(R.id.nested_scroll_view)

val Fragment.ll_view_page_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_view_page_container)

val Fragment.view_page: ViewPager
    get() = requireView().findViewById(R.id.view_page)

/**
 * tab_layout, view_page, title_bar, top_shadow and several other names here are also declared as
 * Fragment extensions in other synthetic packages, so a file that star-imports two of them must
 * disambiguate.
 */
val Fragment.tab_layout: SlidingTabLayout
    get() = requireView().findViewById(R.id.tab_layout)

val Fragment.top_shadow: View
    get() = requireView().findViewById(R.id.top_shadow)

val Fragment.ll_quote_ad: LinearLayout
    get() = requireView().findViewById(R.id.ll_quote_ad)

val Fragment.ll_bottom_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_bottom_container)

val Fragment.space: Space
    get() = requireView().findViewById(R.id.space)

val Fragment.lanrivan_container: FrameLayout
    get() = requireView().findViewById(R.id.lanrivan_container)

val Fragment.fl_chart_container: FrameLayout
    get() = requireView().findViewById(R.id.fl_chart_container)

val Fragment.rl_dialog_bg: RelativeLayout
    get() = requireView().findViewById(R.id.rl_dialog_bg)
