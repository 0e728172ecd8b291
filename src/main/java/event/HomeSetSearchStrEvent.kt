package event

/**
 * The home search text was set; lists that follow hot stocks reset their trigger.
 */
class HomeSetSearchStrEvent
