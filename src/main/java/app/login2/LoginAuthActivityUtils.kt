/*
 * Tells whether an Activity is the one-click login SDK's authorization page by checking whether it
 * is a GenLoginAuthActivity.
 */
package app.login2

import android.app.Activity
import com.cmic.gen.sdk.view.GenLoginAuthActivity

/**
 * 判断当前Activity是否属于LoginAuthActivity类
 */
object LoginAuthActivityUtils {

    fun isLoginAuthActivity(activity: Activity): Boolean {
        return isGenLoginAuthActivity(activity)
    }

    fun isGenLoginAuthActivity(activity: Activity): Boolean {
        return activity is GenLoginAuthActivity
    }
}
