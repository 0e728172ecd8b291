// Synthetic view accessors for layout fragment_north_fund_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_north_fund_detail.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_north_fund_detail

import com.nortevio.arch.widget.PlayIconView
import androidx.fragment.app.Fragment
import com.soltetec.jupiter.R

val Fragment.ivUnscramble: PlayIconView
    get() = requireView().findViewById(R.id.ivUnscramble)
