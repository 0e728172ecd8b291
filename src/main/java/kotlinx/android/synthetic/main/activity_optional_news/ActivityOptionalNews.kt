// Synthetic view accessors for layout activity_optional_news: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_optional_news.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_optional_news

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.jupiter.R

val Activity.tab_layout: SlidingTabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.view_page: ViewPager
    get() = findViewById(R.id.view_page)
