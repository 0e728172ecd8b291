/*
 * Receives a clicked banner with a context and the tracking source map.
 */
package banner

import android.content.Context
import com.sina.ggt.httpprovider.data.BannerData

interface BannerClickHandler {
    fun handleBannerClick(bannerData: BannerData, context: Context, sourceMap: HashMap<String, String>)
}
