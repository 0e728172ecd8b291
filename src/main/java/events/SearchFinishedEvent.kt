package events

/**
 * A search finished.
 */
class SearchFinishedEvent
