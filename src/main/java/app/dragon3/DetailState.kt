/*
 * Two load states: Loading, or Success with a DtDetailData list that may be null.
 */
package app.dragon3

import com.sina.ggt.httpprovider.data.dragon.DtDetailData

sealed class DetailState {
    object Loading : DetailState()
    data class Success(val data: List<DtDetailData>?) : DetailState()
}
