package fennero.repository

import app.api2.ApiProvider
import app.api2.StockDataApi
import app.config2.AppInfo
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.optional.data.OptionalRisk
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.InvestStyle
import com.sina.ggt.httpprovider.data.optional.fennero.OptionCapitalBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionStData
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalIsEffectiveBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalShareBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTechnicBean
import com.sina.ggt.httpprovider.data.optional.fennero.TechnicBean
import com.sina.ggt.httpprovider.data.optional.fennero.TopListBean
import w8.BaseRepository

/**
 * Each suspend method runs one remote call inside the request block inherited from BaseRepository
 * and hands back that call's result as a Resource; the methods share no state apart from the
 * service below.
 */
class FenneRoRepository : BaseRepository() {

    /**
     * Resolved from ApiProvider.hqBkApi on first use and then reused by every method here except
     * fetchOptionalRisk, which goes through a different API.
     */
    private val service: StockDataApi by lazy { ApiProvider.hqBkApi }

    suspend fun fetchOptionAnalysisOverViewData(): Resource<AnalysisBean> {
        return request {
            service.fetchOptionalOverview()
        }
    }

    suspend fun fetchOptionAnalysisShareData(): Resource<OptionalShareBean> {
        return request {
            service.fetchOptionalShare()
        }
    }

    /**
     * @param type 属性 value
     * @param isCurrent 时间current当天   历史history
     * @param isDesc desc降序  asc升序
     */
    suspend fun fetchOptionAnalysisTopListData(type: String, isCurrent: Boolean, isDesc: Boolean): Resource<List<TopListBean>> {
        return request {
            // The two flags become the literal strings the endpoint takes; for example isCurrent =
            // false and isDesc = true send "history" and "desc", while the caller's type passes
            // through unchanged.
            val times = if (isCurrent) "current" else "history"
            val sorts = if (isDesc) "desc" else "asc"
            // The fourth argument is fixed at 3L, so callers cannot vary it.
            service.fetchTopRank(type, times, sorts, 3L)
        }
    }

    suspend fun fetchOptionBasicData(): Resource<TechnicBean> {
        return request {
            service.fetchTechnicBasic()
        }
    }

    suspend fun fetchOptionRankPlateData(): Resource<List<BKPlate2>> {
        return request {
            // The argument is fixed at 3 on every call.
            service.fetchSectorTop(3)
        }
    }

    suspend fun fetchOptionTechnicalData(): Resource<OptionalTechnicBean> {
        return request {
            service.fetchOptionalTechnic()
        }
    }

    suspend fun fetchOptionCapitalData(): Resource<OptionCapitalBean> {
        return request {
            service.fetchOptionCapital()
        }
    }

    suspend fun fetchOptionAnalysisIsEffective(): Resource<OptionalIsEffectiveBean> {
        return request {
            service.fetchEffectiveStatus()
        }
    }

    suspend fun fetchOptionAllStData(): Resource<OptionStData> {
        return request {
            service.fetchStockStatus()
        }
    }

    suspend fun fetchOptionalRisk(): Resource<List<OptionalRisk>> {
        return request {
            // Unlike the other methods, this uses ApiProvider.cnjhApi and reads the token and app
            // source from AppInfo inside the request block, so each call sends the values current
            // at that moment rather than values captured earlier.
            ApiProvider.cnjhApi.fetchOptionalRisk(AppInfo.getToken(), AppInfo.getAppSource())
        }
    }

    suspend fun investment(): Resource<InvestStyle> {
        return request {
            service.investment()
        }
    }

}
