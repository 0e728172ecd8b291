// Synthetic view accessors for layout fragment_quote_list: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_quote_list.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_quote_list

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.widget.ImageViewTabLayout

val Fragment.quote_tab_layout: ImageViewTabLayout
    get() = requireView().findViewById(R.id.quote_tab_layout)

val Fragment.view_pager: ViewPager
    get() = requireView().findViewById(R.id.view_pager)

val Fragment.iv_search: ImageView
    get() = requireView().findViewById(R.id.iv_search)
