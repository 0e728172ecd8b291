/*
 * Logs every Activity lifecycle event, and resets QuickLoginManager's login state when the
 * one-click authorization page is destroyed. QuickLoginManager extends this class and registers
 * itself with the Application, so these callbacks run for every activity in the app, not only for
 * login screens.
 */
package app.login2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.nortevio.logutil.AppLog

/**
 * 记录Activity生命周期，一键登录授权页销毁时重置登录状态
 * */
internal open class QuickLoginLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        val TAG: String = "QuickLoginActivityLifecycleCallbacks"
    }

    //1.创建
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.debug(TAG, "生命周期---onActivityCreated=$activity")
    }

    //2.开始
    override fun onActivityStarted(activity: Activity) {
        AppLog.debug(TAG, "生命周期---onActivityStarted=$activity")
    }

    //3.恢复
    override fun onActivityResumed(activity: Activity) {
        AppLog.debug(TAG, "生命周期---onActivityResumed=$activity")
    }

    //4.暂停
    override fun onActivityPaused(activity: Activity) {
        AppLog.debug(TAG, "生命周期---onActivityPaused=$activity")
    }

    //5.停止
    override fun onActivityStopped(activity: Activity) {
        AppLog.debug(TAG, "生命周期---onActivityStopped=$activity")
    }

    //6.销毁
    override fun onActivityDestroyed(activity: Activity) {
        AppLog.debug(TAG, "生命周期---onActivityDestroyed=$activity")
        // The reset clears the in-progress flag, so a new quickLogin call can start once the SDK
        // page is gone, however it was closed.
        if (LoginAuthActivityUtils.isLoginAuthActivity(activity)) {
            QuickLoginManager.instance.reset()
        }
    }

    //7.保存
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
