package event

/**
 * Asks for the watchlist analysis to open after the virtual assistant stops.
 */
class OptionalAnalysisEvent
