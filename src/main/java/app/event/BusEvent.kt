package app.event

/**
 * Plain notification posted through the router bridge; carries no data.
 */
class BusEvent
