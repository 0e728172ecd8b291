package app.quote.state

/**
 * The default order of the chart sub-indicators changed; the chart reloads its sub-indicator data.
 */
class DefaultIndexOrderEvent
