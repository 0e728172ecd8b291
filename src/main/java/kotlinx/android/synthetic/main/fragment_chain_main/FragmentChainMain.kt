// Synthetic view accessors for layout fragment_chain_main: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_chain_main.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_chain_main

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.soltetec.jupiter.R

val Fragment.fixedNestedScrollView: FixedNestedScrollView
    get() = requireView().findViewById(R.id.fixedNestedScrollView)

val Fragment.recycleView: RecyclerView
    get() = requireView().findViewById(R.id.recycleView)

val Fragment.ivBack: ImageView
    get() = requireView().findViewById(R.id.ivBack)

val Fragment.ivBack2: ImageView
    get() = requireView().findViewById(R.id.ivBack2)

val Fragment.ivSearch: ImageView
    get() = requireView().findViewById(R.id.ivSearch)

val Fragment.ivSearch2: ImageView
    get() = requireView().findViewById(R.id.ivSearch2)

val Fragment.ctSecondTitle: ConstraintLayout
    get() = requireView().findViewById(R.id.ctSecondTitle)

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.progressContent: ProgressContent
    get() = requireView().findViewById(R.id.progressContent)

val Fragment.tvTime: TextView
    get() = requireView().findViewById(R.id.tvTime)
