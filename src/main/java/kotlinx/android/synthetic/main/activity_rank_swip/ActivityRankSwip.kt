// Synthetic view accessors for layout activity_rank_swip: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_rank_swip.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_rank_swip

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.view.CopyQuoteTitleBar

val Activity.vp2: ViewPager2
    get() = findViewById(R.id.vp2)

val Activity.title_bar: CopyQuoteTitleBar
    get() = findViewById(R.id.title_bar)
