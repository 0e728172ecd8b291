/*
 * Implements ShareHandler for the user module: it opens the profile screen, exposes the current
 * user's fields, fetches login info by uuid and opens a share sheet. showShareDialog requests
 * login info from jupiterService, moves the result to the main thread and binds the subscription
 * to the activity lifecycle through AutoDispose. LoginObserver then clears a stored uuid value and
 * hands successful results to SessionManager. shareContent asks for storage permission first, and
 * only inside that callback does it build a MetaShareView with a share URL and show it in
 * MetaShareFragment.
 */
package app.module

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.base.DefaultResourceObserver
import app.common2.PermissionHelper
import app.domain.ApiServices
import app.kvstore.PrefsStore
import app.share2.ShareHandler
import app.share2.ShareInfo
import app.share3.SessionManager
import app.share3.UserHelper
import app.share3.openLogin
import app.webbridge.WebViewActivityUtil
import com.soltetec.base.webview.data.Share
import com.soltetec.user.ui.me.MeActivity
import com.soltetec.user.ui.share.MetaShareFragment
import com.soltetec.user.ui.share.MetaShareView
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import util.ToastUtils
import voicehelper.VoiceHelperSettings
import java.util.HashMap

class UserServiceImpl : ShareHandler {
    override fun initialize(context: Context) {
        MeActivity.Companion.launch(context)
    }

    /**
     * Each call returns a new provider whose getters read UserHelper at the moment they are
     * called, not when the provider is created.
     */
    override fun getShareInfo(): ShareInfo = UserInfoProvider()

    override fun showShareDialog(activity: FragmentActivity, uuid: String) {
        // The AutoDispose scope taken from the activity disposes the request along with the
        // activity's lifecycle, so LoginObserver is not called after that point.
        ApiServices.jupiterService.getLoginInfo(uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe(LoginObserver(activity))
    }

    override fun shareContent(
        context: Context,
        title: String,
        teacherUrl: String,
        flowId: String,
        topicId: String,
        funcCode: String,
        question: String,
        stockName: String,
        stockSymbol: String,
        scene: String
    ) {
        // A context that is not a FragmentActivity returns without sharing, because the dialog
        // needs a support FragmentManager.
        if (context !is FragmentActivity) {
            return
        }
        // Everything below runs inside the permission callback, so nothing is shown until
        // PermissionHelper invokes it.
        PermissionHelper.showStoragePermissionDialog(context) {
            val shareView = MetaShareView(context)
            // The title prologue_jz is replaced by the share view's default title, and that same
            // title is also put into the built share URL.
            val shareTitle = if ("prologue_jz" == title) shareView.defaultTitle else title
            shareView.bind(
                shareTitle, teacherUrl, WebViewActivityUtil.buildMetaShareUrl(
                    shareTitle,
                    flowId,
                    topicId,
                    funcCode,
                    question,
                    stockName,
                    stockSymbol,
                    scene
                )
            )
            // The Share object carries empty strings with isMeta set to true; the visible content
            // comes from shareView, and an empty HashMap and null fill the remaining arguments.
            val share = Share("", "")
            share.isMeta = true
            MetaShareFragment.Companion.showShareDialog(
                (context as FragmentActivity).getSupportFragmentManager(),
                share,
                HashMap<String, Any>(),
                shareView,
                null
            )
        }
    }

    override fun openPage(context: Context, source: String?) {
        // A null source is sent as other.
        openLogin(context, source ?: "other")
    }

    override fun isLoggedIn(): Boolean {
        return VoiceHelperSettings().isBackgroundMediaOpen
    }

    private class UserInfoProvider : ShareInfo {
        override fun getToken(): String? {
            return UserHelper.Companion.getInstance().getUser().token
        }

        override fun getUnionId(): String? {
            return UserHelper.Companion.getInstance().getUser().unionid
        }

        override fun getMd5Phone(): String? {
            return UserHelper.Companion.getInstance().getUser().getMd5Phone()
        }

        override fun getUsername(): String? {
            return UserHelper.Companion.getInstance().getUser().username
        }

        override fun getHeadImage(): String? {
            return UserHelper.Companion.getInstance().getUser().headImage
        }

        override fun getPhone(): String? {
            return UserHelper.Companion.getInstance().getUser().getPhone()
        }

        override fun getShareType(): Int {
            return UserHelper.Companion.getInstance().getUser().userType
        }
    }

    private class LoginObserver(private val activity: FragmentActivity) :
        DefaultResourceObserver<GGTLoginResult>() {


        /**
         * The base handler runs first, then a failure toast is shown.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.showToast(activity, "登录失败，请稍后重试")
        }

        override fun onNext(t: GGTLoginResult) {
            super.onNext(t)
            // The stored uuid value is cleared on every response before success is checked, so a
            // failed login also discards it.
            PrefsStore("dd_mine_my_uuid").putString("dd_mine_my_uuid_value", "")
            // Login goes ahead only when isNewSuccess is true and data is non-null; data is
            // checked here before the !! on the next line reads it again.
            if (t.isNewSuccess && t.data != null) {
                //登录成功
                SessionManager.onLogin(t.data!!, activity, "", "")
            } else {
                ToastUtils.showToast(activity, "登录失败，请稍后重试")
            }
        }
    }
}
