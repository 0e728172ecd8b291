/*
 * Offers one static call that builds a QuoteAdDelegate from a market code and two nullable extras,
 * then binds it to the given fragment and view.
 */
package navigation2

import android.view.View
import androidx.fragment.app.Fragment
import app.lanrivan.QuoteAdDelegate

class MarketNavigator {

    companion object {

        fun launch(
            fragment: Fragment,
            view: View,
            marketCode: String,
            attach1: String?,
            attach2: String?
        ) {
            QuoteAdDelegate(marketCode, attach1, attach2).bindFragment(fragment, view)
        }

    }

}
