// Synthetic view accessors for layout fragment_option_group: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_option_group.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_option_group

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

val Fragment.rvOptionalGroupList: RecyclerView
    get() = requireView().findViewById(R.id.rvOptionalGroupList)

val Fragment.llAddGroup: LinearLayout
    get() = requireView().findViewById(R.id.llAddGroup)
