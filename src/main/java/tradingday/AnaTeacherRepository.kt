package tradingday

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource

/**
 * Trading day repository
 * Fetches trading day list data
 */
class AnaTeacherRepository : BaseRepository() {

    /**
     * Get trading day list
     * @param tradCount Number of trading days to retrieve
     * @return List of trading days
     */
    suspend fun getTradingDayList(tradCount: Int): Resource<List<Long>> {
        // tradCount is passed through as given; no range check happens here.
        return request {
            ServiceLocator.diagnosis.getTradingDayList(tradCount)
        }
    }
}
