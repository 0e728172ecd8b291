package hotstock

/**
 * Asks the hot-stock recommendation to show its next page.
 */
class NextRecommendEvent
