/*
 * Records a banner click as an analytics event and then hands the click to a shared handler.
 * startTracking must run first: it stores the event name and source values in sourceMap and
 * creates the event builder that onBannerClick fills and sends. onBannerClick then adds a login
 * source derived from the event name and passes the same map to the companion handler.
 */
package banner

import android.content.Context
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.SensorsElementAttr

class BannerTracker(private val context: Context):OnBannerClickListener {

    companion object{
        /**
         * Shared by every tracker instance; when null, clicks are still tracked but go no further.
         */
        var clickHandler:BannerClickHandler? = null
    }

    private var sensorsBuilder: SensorsDataNewHelper.SensorsDataBuilder? = null
    private var sourceMap: HashMap<String, String> = HashMap()

    init {
        // no-op action, not used further
        val noOpAction: () -> Unit = {}
    }

    override fun onBannerClick(position: Int, bannerData: BannerData) {
        sensorsBuilder?.let{ builder ->
            builder.withParam("title", bannerData.title)
            builder.withParam("url", bannerData.link)
            builder.withParam("position", sourceMap["source"])
            // Rank is one-based, so position 0 is sent as "1".
            builder.withParam("rank", (position + 1).toString())
            builder.withParam("banner_id", "" + bannerData.id)
            builder.track()
        }
        // Without a prior startTracking, eventName is absent and this stores "bannerUnknown".
        sourceMap.put("loginSource", when (sourceMap["eventName"]) {
            "click_floatingicon" ->
                SensorsElementAttr.appendFloatClickType(bannerData.title)
            "click_icon" ->
                SensorsElementAttr.appendIconClickType(bannerData.title)
            "click_banner" ->
                SensorsElementAttr.appendBannerClickType(bannerData.title)
            else -> "bannerUnknown"
        })
        clickHandler?.handleBannerClick(bannerData , context , sourceMap)
    }

    /**
     * 开始跟踪需要上报神策的点击事件
     * @param eventName 埋点名称
     * @param source 来源参数
     * @param secondSource 二级来源参数
     */
    fun startTracking(eventName: String, source: String?, secondSource: String?){
        sourceMap.put("eventName",eventName)
        sourceMap.put("source", source ?: "")
        sourceMap.put("secondSource", secondSource ?: "")
        sensorsBuilder = SensorsDataNewHelper.SensorsDataBuilder(eventName)
    }
}
