// Synthetic view accessors for layout item_plate_stock: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.item_plate_stock.*`; each property looks its view up by R.id on
// a LayoutContainer (view holder) whose containerView is this layout.

package kotlinx.android.synthetic.main.item_plate_stock

import android.widget.ImageView
import android.widget.TextView
import com.soltetec.jupiter.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.iv: ImageView
    get() = containerView!!.findViewById(R.id.iv)

val LayoutContainer.tv_stock_name: TextView
    get() = containerView!!.findViewById(R.id.tv_stock_name)

val LayoutContainer.tv_stock_id: TextView
    get() = containerView!!.findViewById(R.id.tv_stock_id)

val LayoutContainer.tv_lastest_quoted_price: TextView
    get() = containerView!!.findViewById(R.id.tv_lastest_quoted_price)

val LayoutContainer.tv_quoted_price_change: TextView
    get() = containerView!!.findViewById(R.id.tv_quoted_price_change)
