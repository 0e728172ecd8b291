package events

/**
 * Asks the dragon-tiger search screen to close.
 */
class CloseSearchEvent
