// Synthetic view accessors for layout fragment_optional_news_notice_list_layout: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_optional_news_notice_list_layout.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_optional_news_notice_list_layout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R

val Fragment.optional_news_refresh: SmartRefreshLayout
    get() = requireView().findViewById(R.id.optional_news_refresh)

val Fragment.optional_news_progress: ProgressContent
    get() = requireView().findViewById(R.id.optional_news_progress)

val Fragment.recycler_view_optional_news: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view_optional_news)
