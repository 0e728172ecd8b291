/*
 * Sealed state for related-stock data: loading, or success with a nullable list.
 */
package dragon.state

import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData

/**
 * Desc: 关联股信息
 */
sealed class StockLikeState {
    object StockLikeLoading : StockLikeState()
    data class Success(val data: List<DtStocklikeData>?) : StockLikeState()
}
