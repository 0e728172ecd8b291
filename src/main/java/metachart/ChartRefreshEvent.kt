package metachart

/** EventBus event posted when a chart card has reloaded its data and should redraw. */
class ChartRefreshEvent
