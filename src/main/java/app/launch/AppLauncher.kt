/*
 * Offers a static start-up call that refreshes the current user's information.
 */
package app.launch

import app.share3.UserHelper

class AppLauncher {

    companion object {
        @JvmStatic
        fun init() {
            UserHelper.getInstance().refreshUserInfo()
        }
    }
}
