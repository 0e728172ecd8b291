// Synthetic view accessors for layout dialog_stock_relative: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.dialog_stock_relative.*`; each property looks its view up by R.id on
// a Dialog whose content view is this layout.

package kotlinx.android.synthetic.main.dialog_stock_relative

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.soltetec.jupiter.R

val Dialog.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

val Dialog.tv_title: TextView
    get() = findViewById(R.id.tv_title)

val Dialog.tv_content: TextView
    get() = findViewById(R.id.tv_content)
