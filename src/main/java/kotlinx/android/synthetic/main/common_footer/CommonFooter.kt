// Synthetic view accessors for layout common_footer: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.common_footer.*`; each property looks its view up by R.id on
// a LayoutContainer (view holder) whose containerView is this layout.

package kotlinx.android.synthetic.main.common_footer

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.jupiter.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.cs_common_footer: ConstraintLayout
    get() = containerView!!.findViewById(R.id.cs_common_footer)

val LayoutContainer.tv_common_footer: TextView
    get() = containerView!!.findViewById(R.id.tv_common_footer)
