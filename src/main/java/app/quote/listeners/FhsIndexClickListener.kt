/*
 * Sends an index click to one of the adapter's three callbacks, chosen by the market string of the
 * index data.
 */
package app.quote.listeners

import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter.FHSQuoteListAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.FhsIndexData
import kotlin.jvm.internal.Ref

//行情指数点击回调
internal class FhsIndexClickListener(
    private val fhsIndexRef: Ref.ObjectRef<FhsIndexData>,
    private val adapter: FHSQuoteListAdapter
) : View.OnClickListener {

    /**
     * The element is read at click time, so a value reassigned after construction is used; a null
     * element throws at the first !!.
     */
    override fun onClick(it: View) {
        when {
            "SH".equals(fhsIndexRef.element!!.market, true) || "SZ".equals(
                fhsIndexRef.element!!.market,
                true
            ) -> {
                //沪深指数
                fhsIndexRef.element!!.exchange = null
                // Clearing exchange changes the shared element itself before the stock is built.
                adapter.stockClickListener?.invoke(fhsIndexRef.element!!.toStock())
            }

            "HKINDEX" == fhsIndexRef.element!!.market -> {
                //港美指数
                adapter.hkIndexClickListener?.invoke(fhsIndexRef.element!!.toHkIndex())
            }

            "USINDEX" == fhsIndexRef.element!!.market -> {
                //港美指数
                adapter.usIndexClickListener?.invoke(fhsIndexRef.element!!.toUsIndex())
            }
        }
    }

}
