package event

/**
 * The account was signed in elsewhere; the main screen shows the kick-out dialog.
 */
class KickEvent
