package util.flag

/**
 * EventBus event: the server answered that the login has expired.
 */
class LoginExpiredEvent
