// Synthetic view accessors for layout adapter_message_center_layout: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.adapter_message_center_layout.*`; each property looks its view up by R.id on
// a LayoutContainer (view holder) whose containerView is this layout.

package kotlinx.android.synthetic.main.adapter_message_center_layout

import android.widget.TextView
import com.soltetec.jupiter.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.tv_title: TextView
    get() = containerView!!.findViewById(R.id.tv_title)

val LayoutContainer.tv_content: TextView
    get() = containerView!!.findViewById(R.id.tv_content)

val LayoutContainer.tv_month_day_time: TextView
    get() = containerView!!.findViewById(R.id.tv_month_day_time)
