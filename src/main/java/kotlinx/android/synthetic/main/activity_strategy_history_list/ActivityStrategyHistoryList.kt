// Synthetic view accessors for layout activity_strategy_history_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_strategy_history_list.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_strategy_history_list

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.soltetec.jupiter.R

val Activity.history_list_button: RadioGroup
    get() = findViewById(R.id.history_list_button)

val Activity.Nearly_10_days: RadioButton
    get() = findViewById(R.id.Nearly_10_days)

val Activity.Nearly_30_days: RadioButton
    get() = findViewById(R.id.Nearly_30_days)

val Activity.Nearly_60_days: RadioButton
    get() = findViewById(R.id.Nearly_60_days)
