// Synthetic view accessors for layout fragment_stock_lanrivan: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_stock_lanrivan.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_stock_lanrivan

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltetec.jupiter.R

val Fragment.tv_money_type: TextView
    get() = requireView().findViewById(R.id.tv_money_type)

val Fragment.tv_current_price: TextView
    get() = requireView().findViewById(R.id.tv_current_price)

val Fragment.tv_change: TextView
    get() = requireView().findViewById(R.id.tv_change)

val Fragment.tv_change_percent: TextView
    get() = requireView().findViewById(R.id.tv_change_percent)

val Fragment.tv_jk: TextView
    get() = requireView().findViewById(R.id.tv_jk)

val Fragment.tv_zuigao: TextView
    get() = requireView().findViewById(R.id.tv_zuigao)

val Fragment.tv_zuidi: TextView
    get() = requireView().findViewById(R.id.tv_zuidi)

val Fragment.tv_zs: TextView
    get() = requireView().findViewById(R.id.tv_zs)

val Fragment.tv_cje: TextView
    get() = requireView().findViewById(R.id.tv_cje)

val Fragment.tv_zsz: TextView
    get() = requireView().findViewById(R.id.tv_zsz)

val Fragment.tv_cjl: TextView
    get() = requireView().findViewById(R.id.tv_cjl)

val Fragment.tv_zhenfu: TextView
    get() = requireView().findViewById(R.id.tv_zhenfu)

val Fragment.tv_zjs: TextView
    get() = requireView().findViewById(R.id.tv_zjs)

val Fragment.tv_djs: TextView
    get() = requireView().findViewById(R.id.tv_djs)
