/*
 * Sets up and tears down app-wide state when the user logs in or out. logout resets the user in
 * appService and UserHelper, then re-runs the banner checks, cancels notifications and clears
 * several caches. applyLogin saves the user, tracks the login, runs the banner checks and
 * refreshes app data. Each path posts a StringFlagEvent, with false on logout and true on login,
 * and pushes the matching login state into ShareViewModel. onLogin only forwards to applyLogin and
 * drops source.
 */
package app.share3

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import app.ads.legacy.BannerRepository
import app.cache2.DialogCache
import app.cache2.LoginChangeCache
import app.cache2.MonitoringStatusCache
import app.cache2.RegistrationDayCache
import app.cache2.WidgetCache
import app.common.RemoteConfig
import app.event.StringFlagEvent
import app.kvstore.PrefsStore
import app.login.LoginResultHolder
import app.login2.QuickLoginManager
import app.news2.RouterServices
import app.security.SensorsTracker
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.ShareViewModel
import com.soltetec.user.data.track.loginSuccessTrack
import com.sina.ggt.httpprovider.data.User
import org.greenrobot.eventbus.EventBus
import permission4.UserPermissionManager

class SessionManager {

    companion object {

        fun logout(context: Context) {
            LoginChangeCache.shouldShowOptionalRecommend()
            RouterServices.appService?.resetUser()
            // UserHelper is logged out before the banner checks below, so those checks run after
            // the user has been cleared there.
            UserHelper.getUserHelper().logout()

            BannerRepository().apply {
                checkPromotion()
                checkBlackList()
            }
            // The customer status and the saved uuid are overwritten with empty strings, not
            // removed.
            BannerRepository.setAddCustomerStatus("")
            PrefsStore("dd_mine_my_uuid").putString("dd_mine_my_uuid_value", "")

            SensorsTracker.logout()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancelAll removes every notification this app has posted, so none from the ended
            // session stay in the tray.
            notificationManager.cancelAll()
            UserPermissionManager.instance.reset()
    
            // An empty flag with false marks a logout, and applyLogin posts the same event type
            // with true.
            EventBus.getDefault().post(StringFlagEvent("", false))

            val shareViewModel =
                ViewModelUtil.createViewModel(context.applicationContext, ShareViewModel::class.java)
            // createViewModel may return null, and then the login state is simply not updated.
            shareViewModel?.setLoginState(false)

            WidgetCache.instance.clearState()
            DialogCache.instance.clearState()
            MonitoringStatusCache.instance.clearMonitoringStatus()
            RegistrationDayCache.instance.clearRegistrationDay()

            RouterServices.provider.registerListener(context)
        }

        /**
         * source is ignored; only user, flag and context reach applyLogin.
         */
        @SuppressLint("CheckResult")
        fun onLogin(user: User?, context: Context?, source: String?, flag: String?) {
            applyLogin(user, flag, context)
        }

        /**
         * Accepts null user and context. The user is saved as given, and a null context skips the
         * view-model update. flag travels unchanged into the StringFlagEvent.
         */
        fun applyLogin(user: User?, flag: String?, context: Context?) {
            LoginChangeCache.shouldShowOptionalRecommend()
            QuickLoginManager.instance.release()
            UserHelper.getUserHelper().saveUser(user, false)

            loginSuccessTrack(user)
            RouterServices.provider.closeAll(context)

            UserHelper.registerClientId()
            // When user is null, the tracker receives a null uid.
            SensorsTracker.login(user?.uid)

            BannerRepository()
                .apply {
                    checkPromotion()
                    checkCustomerStatus()
                    checkBlackList()
                }

            RouterServices.appService?.refreshData()
            // flag lets subscribers tell which login happened; logout posts an empty flag with
            // false instead.
            EventBus.getDefault().post(StringFlagEvent(flag, true))
            LoginResultHolder.onLoginSuccess()
    
            context?.let {
                ViewModelUtil.createViewModel(it.applicationContext, ShareViewModel::class.java)?.setLoginState(true)
            }
            RemoteConfig.clearConfig(context)
        }

    }

}
