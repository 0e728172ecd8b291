// Synthetic view accessors for layout activity_ambition_index_warning: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.activity_ambition_index_warning.*`; each property looks its view up by R.id on
// an Activity whose content view is this layout.

package kotlinx.android.synthetic.main.activity_ambition_index_warning

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

val Activity.rl_view_more: RelativeLayout
    get() = findViewById(R.id.rl_view_more)

val Activity.iv_back: ImageView
    get() = findViewById(com.soltetec.common.data.R.id.iv_back)

val Activity.recycler_view_index_warning_stock: RecyclerView
    get() = findViewById(R.id.recycler_view_index_warning_stock)

val Activity.recycler_view_practice_tech: RecyclerView
    get() = findViewById(R.id.recycler_view_practice_tech)

val Activity.rl_index_ambition_stock_empty: RelativeLayout
    get() = findViewById(R.id.rl_index_ambition_stock_empty)

val Activity.ll_ambition_title: LinearLayout
    get() = findViewById(R.id.ll_ambition_title)
