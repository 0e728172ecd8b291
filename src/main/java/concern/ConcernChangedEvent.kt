package concern

/**
 * The user followed or unfollowed a column.
 */
class ConcernChangedEvent
