package app.domain

import net.ellazo.DeviceTokenBindApi
import net.ellazo.LoginApi
import net.ellazo.LoginMessageApi
import net.ellazo.OptionalApi
import net.ellazo.PushApi
import net.ellazo.ResourceApi
import net.ellazo.StockInformationApi
import net.ellazo.UserAccountMergeApi
import net.ellazo.UserApi
import app.domain.ServerType.UserApiType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

class ApiServices {
    /**
     * Each service is built by its factory on first access and then reused; lazy's default mode
     * synchronizes that first build.
     */
    companion object ServiceAccessor {
        val diagnosisService: StockInformationApi by lazy(DiagnosisServiceFactory)
        val newUserService: UserAccountMergeApi by lazy(NewUserServiceFactory)
        val userCoreService: PushApi by lazy(UserCoreServiceFactory)
        val userDataService: DeviceTokenBindApi by lazy(UserDataServiceFactory)
        val userService: UserApi by lazy(UserServiceFactory)
        /**
         * Exposes a static getter for Java callers.
         */
        @JvmStatic
        val jupiterService: LoginMessageApi by lazy(JupiterServiceFactory)
        val optionalService: OptionalApi by lazy(OptionalServiceFactory)

        /** Resource groups service, built on the user API domain on first access like the services above. */
        @get:JvmName("resourceServiceInstance")
        private val resourceService: ResourceApi by lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.serverDomainOf(UserApiType)).create(ResourceApi::class.java)
        }

        @JvmStatic
        fun getResourceService(): ResourceApi = resourceService

        /** The user API under the name LoginModel and StringListModel call it by. */
        @JvmStatic
        fun userApi(): UserApi = userService

        /** Third-party (WeChat code) login service, built on the user API domain on first access. */
        private val loginService: LoginApi by lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.serverDomainOf(UserApiType)).create(LoginApi::class.java)
        }

        @JvmStatic
        fun loginApi(): LoginApi = loginService
    }
}
