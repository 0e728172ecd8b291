// Synthetic view accessors for layout fragment_plate_quote_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_plate_quote_detail.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_plate_quote_detail

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.view.QuoteTitleBar

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.bottom_shadow: View
    get() = requireView().findViewById(R.id.bottom_shadow)

val Fragment.layout_open_account: View
    get() = requireView().findViewById(R.id.layout_open_account)

val Fragment.tv_add_optional: TextView
    get() = requireView().findViewById(R.id.tv_add_optional)

val Fragment.tv_remove_optional: TextView
    get() = requireView().findViewById(R.id.tv_remove_optional)

val Fragment.fl_add_optional: FrameLayout
    get() = requireView().findViewById(R.id.fl_add_optional)

val Fragment.nested_scroll_view: NestedScrollView
    get() = requireView().findViewById(R.id.nested_scroll_view)

val Fragment.ll_sticky_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_sticky_container)

val Fragment.title_bar: QuoteTitleBar
    get() = requireView().findViewById(R.id.title_bar)

val Fragment.ll_bottom_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_bottom_container)

val Fragment.space: Space
    get() = requireView().findViewById(R.id.space)

val Fragment.lanrivan_container: FrameLayout
    get() = requireView().findViewById(R.id.lanrivan_container)

val Fragment.fl_chart_container: FrameLayout
    get() = requireView().findViewById(R.id.fl_chart_container)
