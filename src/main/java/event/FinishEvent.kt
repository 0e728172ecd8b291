package event

/**
 * Asks the tourist-visit screen to close.
 */
class FinishEvent
