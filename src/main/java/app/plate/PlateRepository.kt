/*
 * Fetches plate data for a product code through the shared jupiter service, running each call
 * inside the base repository's request wrapper.
 */
package app.plate

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.fragment.plate.data.HotPlateResultBean
import com.soltetec.meta.ui.fragment.plate.data.NormalPlateResultBean

class PlateRepository : BaseRepository() {

    /**
     * 获取大盘板块涨跌数据
     * @param prodCode String
     * @param sectorType String
     */
    suspend fun getHotPlate(
        prodCode: String,
        sectorType: String,
    ): Resource<HotPlateResultBean> {
        // prodCode and sectorType are passed to the service unchanged, and the Resource built by
        // request is returned as it is.
        return request {
            ServiceLocator.jupiter.getPopularPlate(prodCode, sectorType)
        }
    }

    /**
     * 获取指数选股个股、板块数据
     * @param prodCode String
     */
    suspend fun getNormalPlate(
        prodCode: String
    ): Resource<NormalPlateResultBean> {
        // Same pattern, keyed only by prodCode.
        return request {
            ServiceLocator.jupiter.getNormalPlate(prodCode)
        }
    }
}
