package common.flag

/**
 * The watchlist analysis was opened, so pages showing its state fetch it again.
 */
class AnalysisClickEvent
