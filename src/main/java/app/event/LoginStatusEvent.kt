package app.event

/**
 * Login state change. loginState is true once the user is logged in, false after logout.
 */
class LoginStatusEvent(val loginState: Boolean)
