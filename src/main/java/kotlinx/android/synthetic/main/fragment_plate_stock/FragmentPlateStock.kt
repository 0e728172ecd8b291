// Synthetic view accessors for layout fragment_plate_stock: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.fragment_plate_stock.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.fragment_plate_stock

import androidx.fragment.app.Fragment
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.view.StockListHeadWrap
import fc.recycleview.LoadMoreRecycleView

val Fragment.plate_head: StockListHeadWrap
    get() = requireView().findViewById(R.id.plate_head)

val Fragment.plate_rc: LoadMoreRecycleView
    get() = requireView().findViewById(R.id.plate_rc)

val Fragment.progress_widget: ProgressContent
    get() = requireView().findViewById(R.id.progress_widget)
