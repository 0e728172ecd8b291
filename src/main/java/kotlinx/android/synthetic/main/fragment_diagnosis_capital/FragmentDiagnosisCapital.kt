// Synthetic view accessors for layout fragment_diagnosis_capital: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_diagnosis_capital.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_diagnosis_capital

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R

val Fragment.rvCapital: RecyclerView
    get() = requireView().findViewById(R.id.rvCapital)

val Fragment.tvTitleValue: TextView
    get() = requireView().findViewById(R.id.tvTitleValue)

val Fragment.capitalProgressContent: ProgressContent
    get() = requireView().findViewById(R.id.capitalProgressContent)
