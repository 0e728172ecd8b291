package app.event

/**
 * Asks the short-video (micro) list pages to reload.
 */
class MicroFormRefreshEvent
