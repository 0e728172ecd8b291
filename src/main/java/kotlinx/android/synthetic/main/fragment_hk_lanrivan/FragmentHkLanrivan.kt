// Synthetic view accessors for layout fragment_hk_lanrivan: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_hk_lanrivan.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_hk_lanrivan

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltetec.jupiter.R

val Fragment.tv_current_price: TextView
    get() = requireView().findViewById(R.id.tv_current_price)

val Fragment.tv_change: TextView
    get() = requireView().findViewById(R.id.tv_change)

val Fragment.tv_change_percent: TextView
    get() = requireView().findViewById(R.id.tv_change_percent)

val Fragment.tv_jk: TextView
    get() = requireView().findViewById(R.id.tv_jk)

val Fragment.tv_zs: TextView
    get() = requireView().findViewById(R.id.tv_zs)

val Fragment.tv_cjl: TextView
    get() = requireView().findViewById(R.id.tv_cjl)

val Fragment.tv_zuigao: TextView
    get() = requireView().findViewById(R.id.tv_zuigao)

val Fragment.tv_zuidi: TextView
    get() = requireView().findViewById(R.id.tv_zuidi)

val Fragment.tv_contract_unit: TextView
    get() = requireView().findViewById(R.id.tv_contract_unit)

val Fragment.tv_cur_price_unit: TextView
    get() = requireView().findViewById(R.id.tv_cur_price_unit)

val Fragment.tv_perhand: TextView
    get() = requireView().findViewById(R.id.tv_perhand)
