package route

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts the intents a route resolved to (push and notification routes: PushUtils,
 * NuggetNotificationReceiver, MainActivity's pending push) as one back stack, the last intent on
 * top. From a non-activity context the first intent gets FLAG_ACTIVITY_NEW_TASK. An empty or null
 * list starts nothing.
 */
object IntentLauncher {

    @JvmStatic
    fun launch(context: Context, intents: Array<Intent>?) {
        if (intents == null || intents.isEmpty()) return
        if (context !is Activity) {
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intents.size == 1) {
            context.startActivity(intents[0])
        } else {
            context.startActivities(intents)
        }
    }

    @JvmStatic
    fun startActivities(context: Context, intents: Array<Intent>?) = launch(context, intents)

    @JvmStatic
    fun startActivities(context: Context, intents: List<Intent>?) = launch(context, intents?.toTypedArray())
}
