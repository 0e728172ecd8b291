// Synthetic view accessors for layout fragment_guzhi_quote_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_guzhi_quote_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_guzhi_quote_list

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R

val Fragment.refresh_layout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refresh_layout)

val Fragment.ll_rank_quote_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_rank_quote_container)
