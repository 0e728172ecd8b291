package app.config2

import android.app.Application
import com.sina.ggt.httpprovider.data.User

/**
 * What the host app hands to [AppInfo] at start-up: the application, the current user, the push
 * device token and the app key.
 */
interface AppConfig {
    val application: Application
    val user: User
    val deviceToken: String
    val appKey: String
}
