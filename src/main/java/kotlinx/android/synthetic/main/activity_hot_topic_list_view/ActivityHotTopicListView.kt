// Synthetic view accessors for layout activity_hot_topic_list_view: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_hot_topic_list_view.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_hot_topic_list_view

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.R

val Activity.refresh_layout: SmartRefreshLayout
    get() = findViewById(R.id.refresh_layout)

val Activity.recycler_view: RecyclerView
    get() = findViewById(R.id.recycler_view)

val Activity.progress_content: ProgressContent
    get() = findViewById(R.id.progress_content)
