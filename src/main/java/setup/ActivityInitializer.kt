package setup

import androidx.fragment.app.FragmentActivity
import app.share3.UserHelper
import obsaren.ObsaRenHelper

/**
 * Per-activity start-up work of the main screen (written from its caller, MainActivity.onCreate,
 * which does the install attribution, push, update check and launcher setup itself). [attach]
 * does the two remaining steps the meta main screen's VirtualActivityLifecycleObserver does on
 * create: fetch the user type for the password-free login state, and check for a hot-fix patch.
 */
class ActivityInitializer {

    fun attach(activity: FragmentActivity) {
        // 免登录状态获取用户类型
        UserHelper.getInstance().fetchUserType()
        ObsaRenHelper().loadPatchIfNeeded(activity)
    }
}
