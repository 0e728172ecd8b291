/*
 * A function object that returns the comexList held in an FdResult's data.
 */
package app.stock2

import com.lorneza.data.Stock
import com.lorneza.data.result.ComexListResult
import com.lorneza.data.result.FdResult

object ComexListExtractor : (FdResult<ComexListResult>) -> List<Stock> {
    override fun invoke(result: FdResult<ComexListResult>) = result.data.comexList
}
