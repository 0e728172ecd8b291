package status

import com.lorneza.data.Stock
import stockutil.isSuspended as isTradingSuspended

/** Whether the stock is suspended from trading; false for null (see stockutil.isSuspended). */
fun Stock?.isSuspended(): Boolean = isTradingSuspended()
