// Synthetic view accessors for layout fragment_hs_quote_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_hs_quote_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_hs_quote_list

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.widget.CommonTitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R

val Fragment.ll_close_market_note: LinearLayout
    get() = requireView().findViewById(R.id.ll_close_market_note)

val Fragment.llBigVirtualEntrance: LinearLayout
    get() = requireView().findViewById(R.id.llBigVirtualEntrance)

val Fragment.ll_top_quote_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_top_quote_container)

val Fragment.ll_hot_bk_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_hot_bk_container)

val Fragment.ll_index_abnormal_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_index_abnormal_container)

val Fragment.ll_individual_stocks_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_individual_stocks_container)

val Fragment.dragonContainer: FrameLayout
    get() = requireView().findViewById(R.id.dragonContainer)

val Fragment.refresh_layout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refresh_layout)

val Fragment.tv_hot_list: CommonTitleView
    get() = requireView().findViewById(R.id.tv_hot_list)

val Fragment.tv_percent_tip: TextView
    get() = requireView().findViewById(R.id.tv_percent_tip)

val Fragment.scroll_view: NestedScrollView
    get() = requireView().findViewById(R.id.scroll_view)

val Fragment.title_recycler: RecyclerView
    get() = requireView().findViewById(R.id.title_recycler)
