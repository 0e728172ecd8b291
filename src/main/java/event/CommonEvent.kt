package event

/**
 * A play or chat step finished; panels with two pages go back to the first one.
 */
class CommonEvent
