package event

/**
 * The app came to the foreground.
 */
class AppEnterEvent
