// Synthetic view accessors for layout dialog_more_period: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.dialog_more_period.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.dialog_more_period

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.widget.WheelPicker

val Fragment.tvCancel: AppCompatTextView
    get() = requireView().findViewById(R.id.tvCancel)

val Fragment.tvSure: AppCompatTextView
    get() = requireView().findViewById(R.id.tvSure)

val Fragment.wheelPicker: WheelPicker
    get() = requireView().findViewById(R.id.wheelPicker)
