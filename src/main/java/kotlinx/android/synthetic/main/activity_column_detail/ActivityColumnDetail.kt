// Synthetic view accessors for layout activity_column_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_column_detail.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_column_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.flyco.tablayout.SlidingTabLayout
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.ProhibitViewPager

val Activity.fl: FrameLayout
    get() = findViewById(R.id.fl)

val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_back_white: ImageView
    get() = findViewById(R.id.iv_back_white)

val Activity.iv_back_image: ImageView
    get() = findViewById(R.id.iv_back_image)

val Activity.viw_status_bar: View
    get() = findViewById(R.id.viw_status_bar)

val Activity.scroll_view: NestedScrollView
    get() = findViewById(R.id.scroll_view)

val Activity.ll_title: LinearLayout
    get() = findViewById(R.id.ll_title)

val Activity.vp: ProhibitViewPager
    get() = findViewById(R.id.vp)

val Activity.tab_layout: SlidingTabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.tv_name_top: TextView
    get() = findViewById(R.id.tv_name_top)

val Activity.rl_container: RelativeLayout
    get() = findViewById(R.id.rl_container)

val Activity.progress_content: ProgressContent
    get() = findViewById(R.id.progress_content)
