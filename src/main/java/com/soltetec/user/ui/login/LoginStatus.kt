/*
 * Lists login outcomes and screen states; each constant carries a mutable UserSession that starts
 * as a fresh, empty-constructed one.
 */
package com.soltetec.user.ui.login

import app.user.UserSession

enum class LoginStatus(var data: UserSession) {
    SHOW_LOADING(UserSession()),
    SEND_SMS_SUCCESS(UserSession()),
    SEND_SMS_FAIL(UserSession()),
    LOGIN_SUCCESS(UserSession()),
    FAIL(UserSession()),
    WX_LOGIN_SUCCESS_UNBIND(UserSession()),
    BLACK_LIST(UserSession());
}
