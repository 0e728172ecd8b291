package event

/**
 * The market-index preview switched to another index; indexType is the index chosen.
 */
class IndexSwitchEvent(val indexType: Int)
