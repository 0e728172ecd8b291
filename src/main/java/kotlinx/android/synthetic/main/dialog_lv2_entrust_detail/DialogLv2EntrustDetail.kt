// Synthetic view accessors for layout dialog_lv2_entrust_detail: stand-in for what the kotlin-android-extensions
// plugin generated. Only the ids that the app's files read through
// `import kotlinx.android.synthetic.main.dialog_lv2_entrust_detail.*`; each property looks its view up by R.id on
// a Fragment whose view is this layout.

package kotlinx.android.synthetic.main.dialog_lv2_entrust_detail

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.MediumBoldTextView

/**
 * Works only while the fragment has a view: requireView() throws IllegalStateException before
 * onCreateView returns or after onDestroyView. Each read runs a new findViewById over the tree, so
 * code that reads it often can keep the result in a local.
 */
val Fragment.et_bill_high: EditText
    get() = requireView().findViewById(R.id.et_bill_high)

val Fragment.et_bill_low: EditText
    get() = requireView().findViewById(R.id.et_bill_low)

/**
 * The declared type is checked where the generic findViewById result is used. A view of another
 * class under this id makes the read throw ClassCastException, and an id missing from the layout
 * makes the non-null type throw NullPointerException.
 */
val Fragment.et_high_price: EditText
    get() = requireView().findViewById(R.id.et_high_price)

val Fragment.et_low_price: EditText
    get() = requireView().findViewById(R.id.et_low_price)

val Fragment.ll_bill: LinearLayout
    get() = requireView().findViewById(R.id.ll_bill)

/**
 * Typed as FrameLayout, so the view under this id has to be a FrameLayout or a subclass of it.
 */
val Fragment.ll_container: FrameLayout
    get() = requireView().findViewById(R.id.ll_container)

val Fragment.ll_content_container: LinearLayout
    get() = requireView().findViewById(R.id.ll_content_container)

val Fragment.ll_direction: LinearLayout
    get() = requireView().findViewById(R.id.ll_direction)

val Fragment.ll_price: LinearLayout
    get() = requireView().findViewById(R.id.ll_price)

val Fragment.ll_status: LinearLayout
    get() = requireView().findViewById(R.id.ll_status)

/**
 * The bill options are separate lookups; each read returns the same view object as long as the
 * fragment's view hierarchy stays in place.
 */
val Fragment.tv_bill_big: TextView
    get() = requireView().findViewById(R.id.tv_bill_big)

val Fragment.tv_bill_middle: TextView
    get() = requireView().findViewById(R.id.tv_bill_middle)

val Fragment.tv_bill_small: TextView
    get() = requireView().findViewById(R.id.tv_bill_small)

val Fragment.tv_bill_super: TextView
    get() = requireView().findViewById(R.id.tv_bill_super)

/**
 * Like tv_direction_buy and tv_reset, this id has to hold a MediumBoldTextView, while the other
 * text views here only need to be TextView.
 */
val Fragment.tv_confirm: MediumBoldTextView
    get() = requireView().findViewById(R.id.tv_confirm)

val Fragment.tv_direction_buy: MediumBoldTextView
    get() = requireView().findViewById(R.id.tv_direction_buy)

val Fragment.tv_direction_sell: TextView
    get() = requireView().findViewById(R.id.tv_direction_sell)

val Fragment.tv_price_buy1: TextView
    get() = requireView().findViewById(R.id.tv_price_buy1)

val Fragment.tv_price_buy2: TextView
    get() = requireView().findViewById(R.id.tv_price_buy2)

val Fragment.tv_price_down: TextView
    get() = requireView().findViewById(R.id.tv_price_down)

val Fragment.tv_price_sell1: TextView
    get() = requireView().findViewById(R.id.tv_price_sell1)

val Fragment.tv_price_sell2: TextView
    get() = requireView().findViewById(R.id.tv_price_sell2)

val Fragment.tv_price_top: TextView
    get() = requireView().findViewById(R.id.tv_price_top)

val Fragment.tv_reset: MediumBoldTextView
    get() = requireView().findViewById(R.id.tv_reset)

/**
 * The ids are taken from com.nortevio.stock.chartmeta.R, so they resolve against that module's
 * resources, as for every property here.
 */
val Fragment.tv_status_all_cancel: TextView
    get() = requireView().findViewById(R.id.tv_status_all_cancel)

val Fragment.tv_status_all_deal: TextView
    get() = requireView().findViewById(R.id.tv_status_all_deal)

val Fragment.tv_status_part_cancel: TextView
    get() = requireView().findViewById(R.id.tv_status_part_cancel)

val Fragment.tv_status_part_deal: TextView
    get() = requireView().findViewById(R.id.tv_status_part_deal)

val Fragment.tv_status_quene_deal: TextView
    get() = requireView().findViewById(R.id.tv_status_quene_deal)
