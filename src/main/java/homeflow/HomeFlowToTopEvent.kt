package homeflow

/**
 * Asks the home news flow to scroll to the top.
 */
class HomeFlowToTopEvent
