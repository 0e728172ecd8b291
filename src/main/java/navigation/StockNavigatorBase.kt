package navigation

/**
 * Common base of the navigator services ([StockNavigator], [StockPageNavigator]): each
 * implementation is set up through [init] once it has been created.
 */
interface StockNavigatorBase {
    fun init()
}
