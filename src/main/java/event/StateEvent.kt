package event

/**
 * The watch state of a stock changed; an open notice dialog closes.
 */
class StateEvent
