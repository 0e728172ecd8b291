// Synthetic view accessors for layout fragment_common_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_common_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_common_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap

val Fragment.refreshLayout: TwinklingRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.oshw: OpticalStockListHeadWrap
    get() = requireView().findViewById(R.id.oshw)

val Fragment.rc: RecyclerView
    get() = requireView().findViewById(R.id.rc)

val Fragment.progress_widget: ProgressContent
    get() = requireView().findViewById(R.id.progress_widget)
