// Synthetic view accessors for layout fragment_wave_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_wave_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_wave_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

val Fragment.rc: RecyclerView
    get() = requireView().findViewById(R.id.rc)
