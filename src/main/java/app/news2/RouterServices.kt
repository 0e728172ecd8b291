/*
 * Holds process-wide handles to routed services. Each handle is looked up by path through
 * ArouterHelper on first access and then cached by its lazy delegate. A lookup that navigates to
 * nothing yields null, so callers must cope with a missing service. The news router is the
 * NewsRouter object itself, reached through several properties and functions that all read the
 * same lazy value.
 */
package app.news2

import com.soltetec.base.routerservice.AppRouterService
import com.soltetec.base.routerservice.LiveRouterService
import com.soltetec.base.routerservice.NuggetRouterService
import com.soltetec.base.routerservice.PreImageRouterService
import com.soltetec.base.routerservice.ShareRouterService
import com.soltetec.base.routerservice.UserRouterService
import com.sina.ggt.httpprovider.data.User
import router.ArouterHelper

class RouterServices {
    companion object RouterAccessor {

        @JvmStatic
        val userService: UserRouterService?
            get() = userServiceLazy.value

        /**
         * The path is navigated twice: once to test for null and again to get the instance that is
         * cast. Lazy caches the result, including null, so a service that is absent on first
         * access stays null.
         */
        private val userServiceLazy = lazy {
            if (ArouterHelper.build3("/userComponent/service/userService").navigation() != null) ArouterHelper.build3("/userComponent/service/userService").navigation() as UserRouterService else null
        }

        @JvmStatic
        val appService: AppRouterService?
            get() = appServiceLazy.value
        @JvmStatic
        val nuggetService: NuggetRouterService?
            get() = nuggetServiceLazy.value

        val preImageService: PreImageRouterService?
            get() = preImageServiceLazy.value
        @JvmStatic
        val shareService: ShareRouterService?
            get() = shareServiceLazy.value
        @JvmStatic
        val liveService: LiveRouterService?
            get() = liveServiceLazy.value

        @JvmStatic
        val provider: NewsRouter
            get() = providerLazy.value

        /**
         * The meta (AI diagnosis) module: the fragment of its tab and its refresh.
         */
        @JvmStatic
        fun getMetaService(): NewsRouter = providerLazy.value

        /**
         * The same NewsRouter under the names the callers use: the property `newsRouter` and the
         * calls `newsRouter()` / `getNewsRouter()`.
         */
        @get:JvmName("newsRouterValue")
        val newsRouter: NewsRouter
            get() = providerLazy.value

        @JvmStatic
        fun newsRouter(): NewsRouter = providerLazy.value

        /**
         * On the JVM the getter of the newsRouter property is renamed to newsRouterValue, because
         * its default name would clash with this function's getNewsRouter signature.
         */
        @JvmStatic
        fun getNewsRouter(): NewsRouter = providerLazy.value

        /**
         * Returns a default User when the user service is missing or its getUser returns null.
         */
        fun getUserOrDefault(): User {
            return userService?.getUser() ?: User()
        }

        /**
         * These delegates come after the getters that use them; this works because a getter reads
         * its lazy only when called, after the companion has been set up.
         */
        private val appServiceLazy = lazy {
            if (ArouterHelper.build3("/appModule/service/appServiceMeta").navigation() != null) ArouterHelper.build3("/appModule/service/appServiceMeta").navigation() as AppRouterService else null
        }
        private val nuggetServiceLazy = lazy {
            if (ArouterHelper.build3("/nuggetNavigation/service").navigation() != null) ArouterHelper.build3("/nuggetNavigation/service").navigation() as NuggetRouterService else null
        }
        private val preImageServiceLazy = lazy {
            if (ArouterHelper.build3("/appComponent/service/previewService").navigation() != null) ArouterHelper.build3("/appComponent/service/previewService").navigation() as PreImageRouterService else null
        }
        private val shareServiceLazy = lazy {
            if (ArouterHelper.build3("/userComponent/service/shareService").navigation() != null) ArouterHelper.build3("/userComponent/service/shareService").navigation() as ShareRouterService else null
        }
        private val liveServiceLazy = lazy {
            if (ArouterHelper.build3("/liveComponent/service/liveService").navigation() != null) ArouterHelper.build3("/liveComponent/service/liveService").navigation() as LiveRouterService else null
        }

        /**
         * A single lazy wraps the NewsRouter object, so every news-router accessor above returns
         * the same instance.
         */
        private val providerLazy = lazy { NewsRouter }
    }
}
