package homeflow

/**
 * A news list finished loading, so the pull-to-refresh header can stop.
 */
class StopLoadingEvent
