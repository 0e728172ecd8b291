/*
 * Supplies a paging fetch source whose page requests all return the string list from the user API;
 * createSource builds a new StringListSource on each call.
 */
package app.me

import app.base.BaseFetchViewModel
import app.domain.ApiServices
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class StringListModel : BaseModel() {

    fun createSource(): BaseFetchViewModel<List<String>> {
        return StringListSource()
    }

    companion object {
    }

    class StringListSource : BaseFetchViewModel<List<String>>() {
        override fun createObservable(page: Int): Observable<Result<List<String>>> {
            // The page argument is not used, so every page number sends the same request.
            return ApiServices.userApi().getStringList()
        }
        override fun isEmptyResult(list: List<String>?): Boolean{
            return !(list == null || list.isEmpty())
        }
    }
}
