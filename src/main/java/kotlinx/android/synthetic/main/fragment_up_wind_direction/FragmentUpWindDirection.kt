// Synthetic view accessors for layout fragment_up_wind_direction: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_up_wind_direction.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_up_wind_direction

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R

val Fragment.progress_content: ProgressContent
    get() = requireView().findViewById(R.id.progress_content)

val Fragment.recycle_view_up_wind_condition: RecyclerView
    get() = requireView().findViewById(R.id.recycle_view_up_wind_condition)

val Fragment.recycle_view_up_secret: RecyclerView
    get() = requireView().findViewById(R.id.recycle_view_up_secret)

val Fragment.tv_time: TextView
    get() = requireView().findViewById(R.id.tv_time)

val Fragment.iv_daily_limit: ImageView
    get() = requireView().findViewById(R.id.iv_daily_limit)

val Fragment.tv_title1: TextView
    get() = requireView().findViewById(R.id.tv_title1)

val Fragment.tv_title2: TextView
    get() = requireView().findViewById(R.id.tv_title2)

val Fragment.tv_title3: TextView
    get() = requireView().findViewById(R.id.tv_title3)

val Fragment.tv_title4: TextView
    get() = requireView().findViewById(R.id.tv_title4)

val Fragment.ll_chart_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_chart_container)

val Fragment.scroll_view: NestedScrollView
    get() = requireView().findViewById(R.id.scroll_view)

val Fragment.ll_condition_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_condition_container)
