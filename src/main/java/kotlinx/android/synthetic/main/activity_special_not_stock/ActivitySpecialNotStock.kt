// Synthetic view accessors for layout activity_special_not_stock: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_special_not_stock.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_special_not_stock

import android.app.Activity
import android.widget.ImageView
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.common.data.R

val Activity.titleBar: TitleBar
    get() = findViewById(R.id.titleBar)

val Activity.iv_special_not_bg: ImageView
    get() = findViewById(com.soltetec.jupiter.R.id.iv_special_not_bg)
