// Synthetic view accessors for layout layout_hot_topic_detail_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.layout_hot_topic_detail_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.layout_hot_topic_detail_list

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view)

val Fragment.progress_content: ProgressContent
    get() = requireView().findViewById(R.id.progress_content)

val Fragment.ll_stock_header: LinearLayout
    get() = requireView().findViewById(R.id.ll_stock_header)
