package plate

import app.fetch.FetchViewModel
import com.sina.ggt.httpprovider.PlateFundsNewApi
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.trendtrack.IndustryMemberInfo
import io.reactivex.Observable

class PlateMemberRepository constructor(val api: PlateFundsNewApi) {
    val params = mutableMapOf<String, Any>()
    private var industryCode: String = ""

    /**
     * Each pager keeps its own copy of params, so a later call here does not change sortType for
     * pagers made earlier. Each page request overwrites pageNum in that copy just before the call.
     * Call updateIndustryCode first, because plateCode is read only here.
     */
    fun createMemberPager(sortType: Int): FetchViewModel<IndustryMemberInfo> {
        params["plateCode"] = industryCode
        params["pageSize"] = PAGE_SIZE
        params["sortType"] = sortType
        val pagerParams = params.toMutableMap()
        return object : FetchViewModel<IndustryMemberInfo>() {
            override fun createObservable(pageNum: Int): Observable<Result<IndustryMemberInfo>> {
                pagerParams["pageNum"] = pageNum
                return api.getIndustryMember(pagerParams)
            }
        }
    }

    fun updateIndustryCode(industryCode: String) {
        this.industryCode = industryCode
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
