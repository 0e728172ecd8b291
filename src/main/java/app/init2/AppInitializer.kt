/*
 * Sets up app modules through two entry points. initialize takes the Application and starts APM,
 * feedback, network parameters, online config, screen dimensions and the Glide image engine.
 * initWithConfig turns logging on, then runs storage, routing, app info, core modules, the build
 * environment, context services and domain registration in sequence. Because the build-environment
 * callback reads PrefsStore, PrefsStore.init runs earlier in that sequence. BuildEnv.isNewUatEnv
 * decides both which interceptors are created and which domains are registered.
 */
package app.init2

import android.app.Application
import android.content.Context
import api.ApiClient
import app.config2.AppConfig
import app.config2.AppInfo
import app.config5.OnlineConfigInitializer
import app.domain2.BuildEnv
import app.domain2.DefaultDomainProvider
import app.domain2.DomainConfigRegistry
import app.domain2.DomainTypeProvider
import app.feedback.FeedbackHelper
import app.glide.GlideImageLoader
import app.image2.ImageLoader
import app.kvstore.PrefsStore
import app.monitor.ApmAgent
import app.security.DimenUtils
import app.security.EmptyInitializer
import app.security.NetworkConfig
import com.nortevio.logutil.AppLog
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import com.sina.ggt.httpprovider.utils.BuildConfigUtil
import okhttp3.Interceptor
import router.ArouterHelper
import domain.ConfigKeys

/**
 * 应用初始化器
 *
 * 负责统一初始化应用各模块
 */
class AppInitializer {

    companion object {
        private val interceptors = mutableListOf<Interceptor>()

        /**
         * 初始化应用
         */
        fun initialize(context: Application, isDebug: Boolean) {
            // 初始化安全模块
            EmptyInitializer().init()

            // 初始化APM
            ApmAgent.starter.start(context, isDebug)
            
            // 初始化反馈链模块
            FeedbackHelper.init(context)

            // 初始化网络模块
            NetworkConfig().applyParameterGetter()

            // 初始化配置管理
            OnlineConfigInitializer().init()

            DimenUtils.init(context)
            ImageLoader.setLoadEngine(GlideImageLoader())
        }

        /**
         * 创建应用拦截器
         */
        fun createInterceptors(): List<Interceptor> {
            // A new list is built on each call. DomainSwitchInterceptor2 is always first, and
            // UatUrlInterceptor is added second only in the new UAT environment, so the list holds
            // one or two entries.
            val ret = mutableListOf<Interceptor>()
            ret.add(DomainSwitchInterceptor2())

            // 仅在 UAT 环境启用通用测试环境拦截器
            if (BuildEnv.isNewUatEnv()) {
                ret.add(UatUrlInterceptor())
            }
            return ret
        }

        /**
         * 从配置初始化应用
         *
         * @param config 应用配置
         * @param isDebug 是否调试模式
         */
        @JvmStatic
        fun initWithConfig(config: AppConfig, isDebug: Boolean) {
            // 启用日志
            AppLog.setEnabled(isDebug)

            // This one Application is passed to storage, routing and context services, so all of
            // them share the same context.
            val application = config.application

            // 初始化存储
            PrefsStore.init(application, isDebug)

            // 初始化路由
            ArouterHelper.init(application, isDebug)

            // 设置应用配置
            AppInfo.setConfig(config, isDebug)

            // 初始化核心模块
            CoreModulesInitializer.initCoreModules()

            // 初始化构建环境
            initBuildEnv()

            // 初始化上下文服务
            initContextServices(application, isDebug)

            // 初始化配置
            DomainConfigRegistry.instance.registerDomains(BuildEnv.isNewUatEnv())
            // Domains are registered with the UAT flag before the online config updates its
            // domain.
            OnlineConfigInitializer().updateDomain()
        }

        fun initBuildEnv() {
            // The callback lets BuildConfigUtil read and write the environment string in
            // PrefsStore, under file FILE_BUILD_ENV and key KEY_BUILD_ENV.
            BuildConfigUtil.setSpCallBack(object : BuildConfigUtil.SpCallBack {
                override fun getSp(): String {
                    return PrefsStore("FILE_BUILD_ENV").getString("KEY_BUILD_ENV", "")
                }

                override fun setSp(env: String) {
                    PrefsStore("FILE_BUILD_ENV").putString("KEY_BUILD_ENV", env)
                }
            })
            // This runs only after the callback has been set, so environment setup can reach the
            // stored value.
            BuildConfigUtil.setInitENV()
        }

        fun initContextServices(context: Context, isDebug: Boolean) {
            // The application context is passed on rather than the given context.
            ConfigKeys.init(context.applicationContext, DomainTypeProvider(), DefaultDomainProvider())
            // Secure mode is on when either the debug env or the new UAT env is active. For
            // example, a production build outside UAT gets false.
            ApiClient.setSecure(BuildConfigUtil.isDebugEnv() || BuildEnv.isNewUatEnv())
        }
    }
}
