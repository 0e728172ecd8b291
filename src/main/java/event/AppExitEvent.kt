package event

/**
 * The app went to the background.
 */
class AppExitEvent
