// Synthetic view accessors for layout activity_pattern_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_pattern_detail.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_pattern_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.jupiter.R

val Activity.tv_video_header: TextView
    get() = findViewById(R.id.tv_video_header)

val Activity.tv_detail_title: TextView
    get() = findViewById(R.id.tv_detail_title)

val Activity.tv_title_pattern: TextView
    get() = findViewById(R.id.tv_title_pattern)

val Activity.img_header: ImageView
    get() = findViewById(R.id.img_header)

val Activity.img_back: ImageView
    get() = findViewById(R.id.img_back)

val Activity.img_back_ceiling: ImageView
    get() = findViewById(R.id.img_back_ceiling)

val Activity.img_ai_logo_ceiling: ImageView
    get() = findViewById(R.id.img_ai_logo_ceiling)

val Activity.appbar_layout: AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.toolbar_pattern_detail_white: RelativeLayout
    get() = findViewById(R.id.toolbar_pattern_detail_white)

val Activity.toolbar_pattern_detail_black: RelativeLayout
    get() = findViewById(R.id.toolbar_pattern_detail_black)
