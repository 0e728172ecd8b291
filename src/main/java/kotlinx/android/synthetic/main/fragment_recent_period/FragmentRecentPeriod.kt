// Synthetic view accessors for layout fragment_recent_period: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_recent_period.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_recent_period

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.widget.CommonTitleView
import com.soltetec.jupiter.R

val Fragment.rv_period_select: RecyclerView
    get() = requireView().findViewById(R.id.rv_period_select)

val Fragment.rv_pattern_header: RecyclerView
    get() = requireView().findViewById(R.id.rv_pattern_header)

val Fragment.con_detail: RelativeLayout
    get() = requireView().findViewById(R.id.con_detail)

val Fragment.con_lock: ConstraintLayout
    get() = requireView().findViewById(R.id.con_lock)

val Fragment.ll_open_lock: LinearLayout
    get() = requireView().findViewById(R.id.ll_open_lock)

val Fragment.tv_show: TextView
    get() = requireView().findViewById(R.id.tv_show)

val Fragment.rl_error_home: RelativeLayout
    get() = requireView().findViewById(R.id.rl_error_home)

val Fragment.progress_content: ProgressContent
    get() = requireView().findViewById(R.id.progress_content)

val Fragment.tv_period_ceiling: CommonTitleView
    get() = requireView().findViewById(R.id.tv_period_ceiling)

val Fragment.tv_select_time_ceiling: TextView
    get() = requireView().findViewById(R.id.tv_select_time_ceiling)

val Fragment.rl_one_year: RelativeLayout
    get() = requireView().findViewById(R.id.rl_one_year)

val Fragment.img_empty: ImageView
    get() = requireView().findViewById(R.id.img_empty)
