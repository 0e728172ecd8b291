// Synthetic view accessors for layout fragment_market_index: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_market_index.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_market_index

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.R

val Fragment.view_pager_market_index: ViewPager
    get() = requireView().findViewById(R.id.view_pager_market_index)

val Fragment.viewShape: View
    get() = requireView().findViewById(R.id.viewShape)

val Fragment.market_index_view_hide: View
    get() = requireView().findViewById(R.id.market_index_view_hide)

val Fragment.rl_change_a_index: RelativeLayout
    get() = requireView().findViewById(R.id.rl_change_a_index)

val Fragment.market_move_time: TextView
    get() = requireView().findViewById(R.id.market_move_time)

val Fragment.market_move_describe: TextView
    get() = requireView().findViewById(R.id.market_move_describe)
