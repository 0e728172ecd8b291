/*
 * Loads a banner ad and forwards permission-dialog requests to the secondary service. loadBanner
 * picks a position and ad type: "from" equal to 3 wins over login state, and a logged-in user wins
 * over the authority default. fetchBanner then asks VasterBannerRepository and delivers the result
 * on the main thread. When ServiceHolder.secondaryServiceInstance is null, the dialog helpers
 * invoke no callback and isBannerAvailable returns false.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import app.service.ServiceHolder
import com.soltetec.base.banner.data.vaster.VasterBannerData
import io.reactivex.android.schedulers.AndroidSchedulers

class BannerAdLoader {
    companion object {
        fun loadBanner(context: Context, from: Int, block: (VasterBannerData) -> Unit) {
            var position = AdPositionV2.SZR_GGYT_AUTHORITY.position
            var type = AdTypeV2.ACTIVITY_TYPE.type

            when {
                from == 3 -> {
                    position = AdPositionV2.SZR_GGYTGQ_AUTHORITY.position
                    type = AdTypeV2.POPUP_TYPE.type
                }
                isBannerAvailable(context) -> {
                    position = AdPositionV2.SZR_GGYT_LSYD.position
                    type = AdTypeV2.POPUP_TYPE.type
                }
            }

            // The callback always gets a value: a null result or an error becomes an empty
            // VasterBannerData.
            fetchBanner(position, type) {
                block(it ?: VasterBannerData())
            }
        }

        /**
         * All three outcomes are chosen by showActionDialog; this only forwards them.
         */
        fun checkPermission(noPermission: () -> Unit, havePermission: () -> Unit, expiredPermission: () -> Unit) {
            val navigator = ServiceHolder.secondaryServiceInstance
            navigator?.showActionDialog(
                    noPermission = { noPermission() },
                    havePermission = { havePermission() },
                    expiredPermission = { expiredPermission() }
            )
        }

        /**
         * Same as checkPermission but through showConfirmDialog.
         */
        fun checkPermissionStatus(noPermission: () -> Unit, havePermission: () -> Unit, expiredPermission: () -> Unit) {
            val navigator = ServiceHolder.secondaryServiceInstance
            navigator?.showConfirmDialog(
                    noPermission = { noPermission() },
                    havePermission = { havePermission() },
                    expiredPermission = { expiredPermission() }
            )
        }

        fun isBannerAvailable(context: Context): Boolean {
            val navigator = ServiceHolder.secondaryServiceInstance
            val isLogin = navigator?.isLoggedIn(context) == true
            return navigator != null && isLogin
        }

        @SuppressLint("CheckResult")
        fun fetchBanner(position: String, adType: String, block: (VasterBannerData?) -> Unit) {
            VasterBannerRepository().getBannerAdLiveData(adType, position)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        block(it?.data)
                    }, {
                        block(null)
                    }, {

                    })
        }
    }
}
