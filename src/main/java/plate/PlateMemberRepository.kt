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
     * The params map is shared and changed in place, so a later call here also changes sortType
     * for pagers made earlier. Each page request overwrites pageNum just before the call. Call
     * updateIndustryCode first, because plateCode is read only here.
     */
    fun createMemberPager(sortType: Int): FetchViewModel<IndustryMemberInfo> {
        params["plateCode"] = industryCode
        params["pageSize"] = PAGE_SIZE
        params["sortType"] = sortType
        return object : FetchViewModel<IndustryMemberInfo>() {
            override fun createObservable(pageNum: Int): Observable<Result<IndustryMemberInfo>> {
                params["pageNum"] = pageNum
                return api.getIndustryMember(params)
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
