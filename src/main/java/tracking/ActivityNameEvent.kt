package tracking

/**
 * Posted on EventBus when a stock is picked on a search page, naming the activity (its
 * localClassName) the pick happened in.
 */
data class ActivityNameEvent(val activityName: String?)
