// Synthetic view accessors for layout fragment_buy_sell: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_buy_sell.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_buy_sell

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.widget.HorizontalPercentView
import com.soltetec.jupiter.R

val Fragment.tv_buy: TextView
    get() = requireView().findViewById(R.id.tv_buy)

val Fragment.tv_sell: TextView
    get() = requireView().findViewById(R.id.tv_sell)

val Fragment.tv_buy_per: TextView
    get() = requireView().findViewById(R.id.tv_buy_per)

val Fragment.tv_sell_per: TextView
    get() = requireView().findViewById(R.id.tv_sell_per)

val Fragment.iv_buy_switch_sell: ImageView
    get() = requireView().findViewById(R.id.iv_buy_switch_sell)

val Fragment.iv_buy_sell_switch_economics: ImageView
    get() = requireView().findViewById(R.id.iv_buy_sell_switch_economics)

val Fragment.rc_buy: RecyclerView
    get() = requireView().findViewById(R.id.rc_buy)

val Fragment.rc_sell: RecyclerView
    get() = requireView().findViewById(R.id.rc_sell)

val Fragment.rc_buy_economics: RecyclerView
    get() = requireView().findViewById(R.id.rc_buy_economics)

val Fragment.rc_sell_economics: RecyclerView
    get() = requireView().findViewById(R.id.rc_sell_economics)

val Fragment.cl_economics_container: ConstraintLayout
    get() = requireView().findViewById(R.id.cl_economics_container)

val Fragment.percent_view: HorizontalPercentView
    get() = requireView().findViewById(R.id.percent_view)
