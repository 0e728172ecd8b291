// Synthetic view accessors for layout activity_smart: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_smart.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_smart

import android.app.Activity
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.common.data.R

val Activity.title_bar: TitleBar
    get() = findViewById(R.id.title_bar)
