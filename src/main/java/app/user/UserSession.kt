package app.user

import com.sina.ggt.httpprovider.data.User

class UserSession {
    /**
     * Null by default. It can be set only through the constructor.
     */
    var token: String? = null
        private set

    /**
     * The same first constructor argument read as text: status events (e.g. LoginStatus.SEND_SMS_*)
     * carry their message there, login events the token.
     */
    val message: String?
        get() = token

    constructor()

    constructor(token: String?, user: User?) : this() {
        this.token = token
    }
}
