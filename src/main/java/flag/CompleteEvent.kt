package flag

/**
 * The virtual assistant finished its current answer.
 */
class CompleteEvent
