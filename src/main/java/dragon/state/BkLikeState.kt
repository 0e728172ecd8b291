/*
 * Sealed state for related-sector data: loading, or success with nullable data.
 */
package dragon.state

import com.sina.ggt.httpprovider.data.dragon.DtBklikeData

/**
 * Desc: <关联板块信息>
 */
sealed class BkLikeState {
    object BkLikeLoading : BkLikeState()
    data class Success(val data: DtBklikeData?) : BkLikeState()
}
