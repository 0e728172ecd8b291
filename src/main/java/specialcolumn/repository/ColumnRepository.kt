/*
 * Wraps the special-column Retrofit API in suspend calls. Each method builds its request
 * arguments, mostly from shared AppInfo session values such as the token, app source and app key.
 * It then hands the service call to the inherited request or requestFlow helpers. All methods
 * share one service, created on first use against the CNJH server domain.
 */
package specialcolumn.repository

import app.column.api.SpecialColumnApi
import app.config2.AppInfo
import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.FetchColumnByCodeRequestBody
import com.soltetec.jupiter.module.home.specialcolumn.data.SelectedColumnBean
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.getServerDomain
import w8.BaseRepository
import kotlinx.coroutines.flow.Flow

class ColumnRepository : BaseRepository() {
    /**
     * Lazy, so the domain lookup and Retrofit creation happen only when the first call needs them,
     * not when the repository is constructed.
     */
    private val service by lazy {
        RetrofitFactory.createRetrofitASync(getServerDomain(ServerType.CNJH)).create(
            SpecialColumnApi::class.java
        )
    }

    suspend fun getSelectedColumn(limit: Int? = null): Flow<Resource<List<SelectedColumnBean>>> {
        val jsonObject = JsonObject()
        // A null limit leaves the key out of the body entirely, rather than sending a null value.
        if (limit != null) {
            jsonObject.addProperty("limit", limit)
        }
        jsonObject.addProperty("subjectCode", "jfzg_jxlm")
        // Unlike the other methods, this one returns a Flow built by requestFlow instead of a
        // single result.
        return requestFlow {
            service.getSelectedColumnList(jsonObject)
        }
    }

    suspend fun getColumnDetailByToken(columnCode: String) = request {
        service.getColumnDetailByToken(columnCode, AppInfo.token, AppInfo.appSource)
    }

    /**
     * Sends the same session identifiers as doUserConcern. That call differs only in its endpoint
     * and one extra trailing argument.
     */
    suspend fun disUserConcern(columnCode: String) = request {
        service.disUserConcern(
            AppInfo.token,
            AppInfo.appSource,
            columnCode,
            AppInfo.appKey,
            "1"
        )
    }

    suspend fun doUserConcern(columnCode: String) = request {
        service.userConcern(
            AppInfo.token,
            AppInfo.appSource,
            columnCode,
            AppInfo.appKey,
            "1",
            "1"
        )
    }

    suspend fun getColumnNewsList(
        columnCode: String,
        sortTimestamp: Long?,
        limit: Int
    ): Resource<List<ColumnArticle>> {
        // Logged-out users are sent the fixed value "0", regardless of any userType left in
        // AppInfo.
        val showPermission = if(AppInfo.isLoggedIn) AppInfo.userType else "0"
        return request {
            // A null sortTimestamp is passed straight through to the service.
            service.getColumnNewsList(columnCode, sortTimestamp, limit,"DOWN",3,showPermission , 0, 0, AppInfo.appKey, AppInfo.appSource)
        }
    }

    /**
     * The user is identified here by username rather than by token.
     */
    suspend fun fetchColumnListBySubCode(requestBody: FetchColumnByCodeRequestBody) =
        request {
            service.getColumnListBySubCode(AppInfo.username,requestBody)
        }
}
