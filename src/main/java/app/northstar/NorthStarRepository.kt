/*
 * Wraps three NorthStarMap API calls in the base request helper. Before a result is returned,
 * scaleBubbleCoordinates multiplies every bubble's x and y by 100 in place on the response.
 */
package app.northstar

import w8.BaseRepository
import app.support.numbers.toFloatOrZero
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.northstar.NorthStarMap

class NorthStarRepository : BaseRepository() {

    /**
     * Runs only when isNewSuccess is set and info is non-null. Each coordinate goes through
     * toFloatOrZero and is then multiplied, so 0.5 becomes 50.
     */
    private fun scaleBubbleCoordinates(it: Resource<NorthStarMap>) {
        if (it.isNewSuccess) {
            it.data.info?.let { list ->
                for (info in list) {
                    info.x = info.x.toFloatOrZero() * 100f
                    info.y = info.y.toFloatOrZero() * 100f
                }
            }
        }
    }

    suspend fun getNorthStar(
        quadrant: Int?,
        limit: Int?,
        quadrantBubbleNum: Int?
    ): Resource<NorthStarMap> {
        return request {
            // also applies the scaling to the response object and then returns that same object to
            // request.
            HttpApiFactory.getHQNewApi2().getBubble(quadrant, limit, quadrantBubbleNum).also(::scaleBubbleCoordinates)
        }
    }

    suspend fun getNorthStarList(
        quadrant: Int?,
        page: Int?,
        limit: Int?,
        sortField: String?,
        isAsc: Boolean
    ): Resource<NorthStarMap> {
        return request {
            // The isAsc flag becomes the "asc" or "desc" string that the API expects.
            val sortType = if (isAsc) "asc" else "desc"
            HttpApiFactory.getHQNewApi2().getNorthStarList(quadrant, page, limit, sortField, sortType).also(::scaleBubbleCoordinates)
        }
    }

    suspend fun getSearchNorthStarList(
        quadrant: Int?,
        start: Int?,
        end: Int?
    ): Resource<NorthStarMap> {
        return request {
            HttpApiFactory.getHQNewApi2().getSearchNorthStarList(quadrant, start, end).also(::scaleBubbleCoordinates)
        }
    }
}
