// Synthetic view accessors for layout activity_stock_cloud: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_stock_cloud.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_stock_cloud

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.common.data.R

val Activity.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

val Activity.view_pager: ViewPager
    get() = findViewById(R.id.view_pager)

val Activity.tab_layout: SlidingTabLayout
    get() = findViewById(R.id.tab_layout)
