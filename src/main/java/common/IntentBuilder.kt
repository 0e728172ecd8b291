package common

import android.content.Context
import android.content.Intent

object IntentBuilder {

    /** An explicit intent for [target]; a non-activity context gets FLAG_ACTIVITY_NEW_TASK. */
    @JvmStatic
    fun create(context: Context, target: Class<*>): Intent = Intent(context, target).apply {
        if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
