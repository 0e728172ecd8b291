/*
 * Wraps user, message, diagnosis and resource service calls for the profile screens. Suspend
 * methods run their call inside the inherited request helper and return its Resource, which may be
 * null. Paging methods return anonymous BaseFetchViewModel subclasses, and the base class calls
 * their createObservable once per page. The remaining methods hand back raw Rx Observables for the
 * caller to subscribe to.
 */
package app.me

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.config2.AppInfo
import app.domain.ApiServices
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessageListResult
import com.soltetec.user.data.PushMessageResult
import com.soltetec.user.data.RecordDetailData
import com.soltetec.user.data.RegionWrapper
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import w8.BaseRepository

class MeRepository:BaseRepository(){

    /**
     * Requests diagnosis records of the given type at 20 per page. pageIndex is passed to the
     * service unchanged.
     */
    suspend fun fetchDiagnosisRecordDetail(type: String, pageIndex: Int): Resource<List<RecordDetailData>>? {
        return request{
            ApiServices.diagnosisService.getInformationRecords(type, pageIndex, 20)
        }
    }

    /**
     * Builds a pager over messages of one code. Each page request asks for 20 items for the
     * current app source.
     */
    fun getMessageList(messageCode: String): BaseFetchViewModel<MessageListResult> {
        return object : BaseFetchViewModel<MessageListResult>() {
            override fun createObservable(page: Int): Observable<Result<MessageListResult>> {
                return ApiServices.userService.getMessageListByType(messageCode, page, 20, AppInfo.getAppSource())
            }
            // True only when the page has data and the total reaches the page size of 20
            override fun isEmptyResult(result: MessageListResult?): Boolean {
                return result?.data?.isNotEmpty() == true && (result?.total ?: 0) >= 20
            }
        }
    }

    fun getIconList(): Observable<Result<List<IconListInfo>>> {
        return ApiServices.userService.getIconList("ddzg_app_grzx",  AppInfo.getAppKey())
    }

    suspend fun getAreaList(): Resource<RegionWrapper>?{
        return request{
            ApiServices.userService.getAreaList()
        }
    }

    fun getPushMessages(): Observable<Result<List<PushMessageResult.PushMessageBean>>>{
        return ApiServices.userService.getIpoUnreadCount(1,AppInfo.getToken(), AppInfo.getAppSource())
    }

    /**
     * The page number is ignored. Every page call marks the same message read, and a null
     * messageId becomes the same "0" id that setReadAll sends.
     */
    fun getStringPager(messageId: String?): BaseFetchViewModel<String> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return ApiServices.userService.markIpoMessageRead(messageId?: "0", 1,AppInfo.getToken(), AppInfo.getAppSource())
            }
        }
    }

    /**
     * Suspending counterpart of getStringPager that always sends id "0" with the same 1, token and
     * source arguments.
     */
    suspend fun setReadAll(): Resource<String>? {
        return request{
            ApiServices.userService.markIpoMessageReadSuspend("0", 1,AppInfo.getToken(), AppInfo.getAppSource())
        }
    }

    suspend fun readDiagnosisInformation(tradingDay: String, symbol: String, type: String): Resource<Any>? {
        return request{
            ApiServices.diagnosisService.readInformation(tradingDay, symbol, type)
        }
    }

    /**
     * Only the LiveData from observeData is returned, and the anonymous fetcher is not kept. Its
     * createObservable ignores the page number and always asks for the same groups.
     */
    fun getResourceLiveData(): MutableLiveData<Resource<List<Any>>> {
        return object : BaseFetchViewModel<List<Any>>() {
            override fun createObservable(page: Int): Observable<Result<List<Any>>> {
                return ApiServices.getResourceService().groupsGroupId
            }
        }.observeData()
    }

}
