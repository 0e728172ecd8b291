/*
 * Builds analytics events for ad banners from VasterBannerData and sends them through
 * SensorsDataHelper, either as single events or as a timed exposure. Most reporters derive the
 * same material fields. The material id comes from the first idea's ideasCode, or else the
 * banner's own. The title and comma-joined labels come from the first idea, and the type codes
 * come from getBusinessType and getIdeasType. For a timed exposure, trackAdExposureAndGetName
 * reports exposure_ad and starts the exposure_ad_end timer, returning its name. The caller keeps
 * that name and later passes it to trackEventEnd, which closes the timer with matching properties.
 */
package app.sensors2

import android.text.TextUtils
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import app.wechat.WechatHelper
import org.json.JSONObject
import app.config2.AppInfo
import app.ads.legacy.BannerRepository
import app.cache2.AppLaunchInfo
import app.cache2.XinstallCache

object AdSensorsTracker {

    /**
     * Starts an exposure_ad_end timer and returns the name SensorsDataHelper gives back, which a
     * caller later hands to trackEventEnd.
     */
    @JvmStatic
    fun getExposureEventName(): String {
        return SensorsDataHelper.trackTimerStart("exposure_ad_end")
    }

    /**
     * Sends close_ad through SensorsBaseEvent rather than the builder. source is clickSource when
     * non-empty, else the banner position or an empty string, and type is the id parameter read
     * from the link.
     */
    @JvmStatic
    fun trackCloseAd(
        bannerData: VasterBannerData,
        clickSource: String? = null,
        rank: String = "1",
    ) {
        val firstDay =
            AppLaunchInfo.getFirstDayFlag(AppInfo.getApplication())
        val currentIdeas = bannerData.ideasList?.firstOrNull()
        val materialId = currentIdeas?.ideasCode ?: bannerData.ideasCode

        // Only when the link has no bid, null or empty, does the mini-program bid from
        // BannerRepository, passed through WechatHelper.toSecureParam, take its place.
        var securityId = bannerData.getParamsFromLink("bid")
        if (TextUtils.isEmpty(securityId)) {
            securityId = WechatHelper.toSecureParam(BannerRepository.getMiniProgramBid())
        }

        SensorsBaseEvent.onEvent(
            "close_ad", mapOf(
                "source" to if (TextUtils.isEmpty(clickSource)) bannerData.position
                    ?: "" else clickSource,
                "new_arrive" to firstDay,
                "type" to bannerData.getParamsFromLink("id"),
                "bid" to securityId,
                "xinstall_channel" to AppLaunchInfo.getEduFinderChannel(),
                "username" to (AppInfo.getUser().username ?: ""),
                "from_material_id" to materialId,
                "xinstall_union_id" to XinstallCache.getUnionId(),
            )
        )
    }

    /**
     * 曝光 上报
     *
     * @param bannerData
     * @param position
     * @param rank
     */
    @JvmStatic
    fun trackAdExposure(
        bannerData: VasterBannerData,
        position: String,
        rank: String?,
    ) {
        val currentIdeas = bannerData.ideasList?.firstOrNull()
        // Prefers the first idea's code; with no ideas or a null code there, the banner-level
        // ideasCode is used, and the builder turns a null result into an empty string.
        val materialId = currentIdeas?.ideasCode ?: bannerData.ideasCode
        // rank falls back to "1" when null or empty, so "" gives "1" while "3" stays "3".
        // position_type falls back to the banner position when the position argument is empty.
        SensorsDataHelper.SensorsDataBuilder("exposure_ad")
            .withParam("material_id", materialId ?: "")
            .withParam("material_url", bannerData.link)
            .withParam("material_title", currentIdeas?.title ?: "")
            .withParam("material_lable", currentIdeas?.ideasLabels?.joinToString(",") ?: "")
            .withParam("material_business", getBusinessType(bannerData))
            .withParam("material_type", getIdeasType(bannerData))
            .withParam("position", bannerData.position ?: "")
            .withParam(
                "position_type",
                if (TextUtils.isEmpty(position)) bannerData.position ?: "" else position
            )
            .withParam("rank", if (rank.isNullOrEmpty()) "1" else rank)
            .withParam("go_wechatminiprogram", bannerData.linkType)
            .track()
    }

    /**
     * 曝光结束上报
     *
     * @param event     eventName
     * @param bannerData   bannerData
     * @param position 曝光位置
     * @param rank     位置的排序
     */
    @JvmStatic
    fun trackEventEnd(
        event: String = "",
        bannerData: VasterBannerData?,
        position: String = "",
        rank: String? = "1",
    ) {
        // Without an event name or a banner, no trackTimerEnd call is made for that name.
        if (event.isEmpty() || bannerData == null) {
            return
        }
        val currentIdeas = bannerData.ideasList?.firstOrNull()
        val materialId = currentIdeas?.ideasCode ?: bannerData.ideasCode
        // The properties mirror trackAdExposure key for key, including the rank and position_type
        // fallbacks, so the end event matches the exposure it closes.
        val properties = JSONObject()

        properties.put("material_id", materialId ?: "")
        properties.put("material_url", bannerData.link)
        properties.put("material_title", currentIdeas?.title ?: "")
        properties.put("material_lable", currentIdeas?.ideasLabels?.joinToString(",") ?: "")
        properties.put("material_business", getBusinessType(bannerData))
        properties.put("material_type", getIdeasType(bannerData))
        properties.put("position", bannerData.position ?: "")
        properties.put(
            "position_type",
            if (TextUtils.isEmpty(position)) bannerData.position ?: "" else position
        )
        properties.put("rank", if (rank.isNullOrEmpty()) "1" else rank)
        properties.put("go_wechatminiprogram", bannerData.linkType)

        SensorsDataHelper.trackTimerEnd(
            event,
            properties
        )
    }

    @JvmStatic
    fun trackAdExposureAndGetName(
        bannerData: VasterBannerData?,
        position: String = "",
        rank: String? = "1",
    ): String {
        // A null banner skips exposure_ad, but the exposure_ad_end timer still starts and its name
        // is returned.
        bannerData?.let {
            trackAdExposure(
                it,
                position,
                rank
            )
        }
        return getExposureEventName()
    }

    /**
     * 点击广告上报
     *
     * @param bannerData
     * @param position
     * @param rank
     */
    @JvmStatic
    fun trackAdClick(
        bannerData: VasterBannerData,
        position: String = "",
        rank: String = "1",
    ) {
        val currentIdeas = bannerData.ideasList?.firstOrNull()
        val materialId = currentIdeas?.ideasCode ?: bannerData.ideasCode
        // Unlike exposure, rank is sent as given with no empty fallback, and ad_id is the banner
        // id turned into a string.
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_ad")
            .withParam("position", bannerData.position ?: "")
            .withParam("title", bannerData.title)
            .withParam("url", bannerData.link)
            .withParam("rank", rank)
            .withParam("ad_id", bannerData.id.toString())
            .withParam(
                "position_type",
                if (TextUtils.isEmpty(position)) bannerData.position ?: "" else position
            )
            .withParam("material_id", materialId ?: "")
            .withParam("material_url", bannerData.link)
            .withParam("material_title", currentIdeas?.title ?: "")
            .withParam("material_lable", currentIdeas?.ideasLabels?.joinToString(",") ?: "")
            .withParam("material_business", getBusinessType(bannerData))
            .withParam("material_type", getIdeasType(bannerData))
            .withParam("go_wechatminiprogram", bannerData.linkType)
            .track()
    }

    @JvmStatic
    fun getBusinessType(data: VasterBannerData?): String {
        data?.let { banner ->
            if (null != banner.businessLabels && banner.businessLabels.isNotEmpty()) {
                // Only the first business label is mapped, so labels [hyc, education] give "2".
                // Unknown labels give "0", as do a null banner and a null or empty label list.
                return when (banner.businessLabels.firstOrNull()) {
                    "education" -> "1"
                    "hyc" -> "2"
                    "gmg" -> "3"
                    else -> "0"
                }
            }
        }
        return "0"
    }

    @JvmStatic
    fun getIdeasType(data: VasterBannerData?): String {
        data?.let { banner ->
            if (null != banner.ideasList && banner.ideasList.isNotEmpty()) {
                val currentIdeas = banner.ideasList.first()
                // Shifts the first idea's ideasType up by one, "0" to "1", "1" to "2" and "2" to
                // "3". Any other type, a null banner or no ideas give an empty string.
                return when (currentIdeas.ideasType) {
                    "0" -> "1"
                    "1" -> "2"
                    "2" -> "3"
                    else -> ""
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun trackFloatingClick(source: String, bannerData: VasterBannerData) {
        val currentIdeas = bannerData.ideasList?.firstOrNull()
        val materialId = currentIdeas?.ideasCode ?: bannerData.ideasCode

        // Floating-window clicks carry the caller's source in place of position, position_type and
        // rank.
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_floating_window")
            .withParam("source", source)
            .withParam("material_id", materialId ?: "")
            .withParam("material_url", bannerData.link)
            .withParam("material_title", currentIdeas?.title ?: "")
            .withParam("material_lable", currentIdeas?.ideasLabels?.joinToString(",") ?: "")
            .withParam("material_type", getIdeasType(bannerData))
            .withParam("material_business", getBusinessType(bannerData))
            .withParam("go_wechatminiprogram", bannerData.linkType)
            .track()
    }
}
