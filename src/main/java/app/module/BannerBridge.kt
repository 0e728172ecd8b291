/*
 * Adapts the banner module's navigator interface to app services: it shows an ad dialog from
 * banner JSON, gates two banner actions behind user permissions, routes banner taps, and reports
 * login state. Banner data arrives as a JSON string and is parsed into VasterBannerData inside
 * each method that needs it. Both permission methods go straight to havePermission when
 * BannerRepository.isSameJob() is true. Otherwise they pass all three callbacks to
 * UserPermissionManager, and the two methods differ only in the permission name.
 */
package app.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ads.legacy.BannerRepository
import app.config2.AppInfo
import app.cache2.XinstallCache
import app.common2.JsonUtils
import app.news2.RouterServices
import permission4.UserPermissionManager
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.newstar.module.home.AdvertisementObserver
import com.soltetec.user.data.UserPermissionName
import navigation.StockPageNavigator

class BannerBridge : StockPageNavigator {
    override fun getTitle(): String? {
        return XinstallCache.instance.getUnionId()
    }

    override fun showPermissionDialog(
        fragmentActivity: FragmentActivity,
        vasterBannerData: String,
        dismiss: () -> Unit
    ) {
        // If the JSON does not yield a VasterBannerData, the method returns at once. No ad is
        // shown and dismiss is never invoked, so the caller gets no callback.
        val adData =
            JsonUtils.fromJson(vasterBannerData, VasterBannerData::class.java) as? VasterBannerData ?: return
        val advertisementObserver = AdvertisementObserver()
        // The observer is attached to the activity lifecycle before the ad is shown; the lambda
        // given to showAdvertisement is the only path that reaches dismiss.
        fragmentActivity.lifecycle.addObserver(advertisementObserver)
        advertisementObserver.showAdvertisement(fragmentActivity, adData) {
            dismiss.invoke()
        }
    }

    override fun showConfirmDialog(
        noPermission: () -> Unit,
        havePermission: () -> Unit,
        expiredPermission: () -> Unit
    ) {
        // When this is true, no permission lookup happens and neither noPermission nor
        // expiredPermission can run.
        if (BannerRepository.isSameJob()) {
            havePermission.invoke()
            return
        }
        UserPermissionManager.instance.checkPermission(
            UserPermissionName.SZR_GGYT_AUTHORITY,
            noPermission, havePermission, expiredPermission
        )
    }

    override fun openStockPage(
        context: Context,
        vasterBannerData: String,
        source: String
    ) {
        // A fresh Gson instance parses the string, and the result goes straight to
        // handlerNavigation together with source.
        val data = Gson().fromJson(vasterBannerData, VasterBannerData::class.java)
        VasterBannerUtils.handlerNavigation(data, context, source)
    }

    override fun isLoggedIn(context: Context): Boolean {
        return AppInfo.isLoggedIn()
    }

    override fun openNativePage(context: Context, vasterBannerData: String, source: String) {
        // The raw JSON string is forwarded unparsed. Nothing happens when no app service is
        // registered.
        RouterServices.appService?.openVasterBanner(context, vasterBannerData, source)
    }

    override fun showActionDialog(
        noPermission: () -> Unit,
        havePermission: () -> Unit,
        expiredPermission: () -> Unit
    ) {
        if (BannerRepository.isSameJob()) {
            havePermission.invoke()
            return
        }
        // Same flow as showConfirmDialog, but with the SZR_CLYT_AUTHORITY permission instead of
        // SZR_GGYT_AUTHORITY.
        UserPermissionManager.instance.checkPermission(
            UserPermissionName.SZR_CLYT_AUTHORITY,
            noPermission, havePermission, expiredPermission
        )
    }

    /**
     * Has no body, so calling it has no effect.
     */
    override fun init() {
    }
}
