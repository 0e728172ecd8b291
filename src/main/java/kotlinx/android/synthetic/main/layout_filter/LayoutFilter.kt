// Synthetic view accessors for layout layout_filter: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.layout_filter.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.layout_filter

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById(R.id.recyclerView)

val Fragment.tv_cancel: TextView
    get() = requireView().findViewById(R.id.tv_cancel)

val Fragment.tv_confirm: TextView
    get() = requireView().findViewById(R.id.tv_confirm)
