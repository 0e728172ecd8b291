package stockstate

import com.lorneza.data.Stock

/**
 * Property form of the suspension check (display.isSuspended / app.stock.display.isSuspended),
 * e.g. `if (stock.isSuspended)`. A missing stock counts as not suspended, like the function.
 */
val Stock?.isSuspended: Boolean
    get() = app.stock.display.isSuspended(this)
