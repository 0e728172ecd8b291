package app.user

import com.sina.ggt.httpprovider.data.User

class UserSession {
    /**
     * Null by default. It can be set only through the constructor.
     */
    var token: String? = null
        private set

    constructor()

    constructor(token: String?, user: User?) : this() {
        this.token = token
    }
}
