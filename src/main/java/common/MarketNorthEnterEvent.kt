package common

/**
 * The northbound market page was entered, for the page-view track.
 */
class MarketNorthEnterEvent
