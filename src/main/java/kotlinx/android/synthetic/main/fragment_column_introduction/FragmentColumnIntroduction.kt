// Synthetic view accessors for layout fragment_column_introduction: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_column_introduction.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_column_introduction

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.soltetec.jupiter.R

val Fragment.aiv: ImageView
    get() = requireView().findViewById(R.id.aiv)
