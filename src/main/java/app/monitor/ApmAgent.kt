package app.monitor

import android.content.Context
import com.nortevio.logutil.AppLog

/**
 * Entry point of the app's performance monitoring (APM). The monitoring SDK itself is not part of
 * the build, so starting it records the application context and the debug flag and logs the start;
 * a second start is ignored.
 */
object ApmAgent {

    val starter: Starter = Starter()

    class Starter {
        @Volatile
        var isStarted: Boolean = false
            private set

        var appContext: Context? = null
            private set

        var isDebug: Boolean = false
            private set

        @Synchronized
        fun start(context: Context, isDebug: Boolean) {
            if (isStarted) return
            appContext = context.applicationContext ?: context
            this.isDebug = isDebug
            isStarted = true
            AppLog.debug("ApmAgent", "apm started, debug=$isDebug")
        }
    }
}
