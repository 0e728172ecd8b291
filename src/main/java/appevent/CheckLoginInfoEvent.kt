package appevent

/**
 * Asks the host page to check the login state; info is passed on to the login service.
 */
class CheckLoginInfoEvent(val info: String?)
