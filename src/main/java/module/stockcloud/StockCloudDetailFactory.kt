/*
 * Builds a StockCloudDetailFragment whose arguments bundle carries plateE, queryTime, lmt and
 * title under fixed string keys. Android keeps these arguments when it recreates the fragment.
 */
package module.stockcloud

import android.os.Bundle
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail.StockCloudDetailFragment

object StockCloudDetailFactory {
    fun newInstance(
        plateE: String,
        queryTime: Int,
        lmt: Int,
        title: String
    ) = StockCloudDetailFragment().also {
        it.arguments = Bundle().apply {
            putString("key_plat_ei", plateE)
            putInt("key_qry_tm", queryTime)
            putInt("key_lmt", lmt)
            putString("key_title", title)
        }
    }
}
