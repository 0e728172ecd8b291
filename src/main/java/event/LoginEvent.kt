package event

/**
 * The login state changed.
 */
class LoginEvent
