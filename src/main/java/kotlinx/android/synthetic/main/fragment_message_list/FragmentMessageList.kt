// Synthetic view accessors for layout fragment_message_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_message_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_message_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R

val Fragment.push_message_progress: ProgressContent
    get() = requireView().findViewById(R.id.push_message_progress)

val Fragment.push_message_refresh: SmartRefreshLayout
    get() = requireView().findViewById(R.id.push_message_refresh)

val Fragment.recycler_view_push_message: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view_push_message)
