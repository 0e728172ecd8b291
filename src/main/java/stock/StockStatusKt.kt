package stock

import com.lorneza.data.Stock
import stockutil.isSuspended as isTradingSuspended

/** Property form: whether the stock is suspended from trading; false for null. */
val Stock?.isSuspended: Boolean
    get() = isTradingSuspended()
