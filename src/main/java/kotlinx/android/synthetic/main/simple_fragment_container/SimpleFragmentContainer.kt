// Synthetic view accessors for layout simple_fragment_container: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.simple_fragment_container.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.simple_fragment_container

import android.app.Activity
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.jupiter.R

val Activity.title_bar: TitleBar
    get() = findViewById(R.id.title_bar)
