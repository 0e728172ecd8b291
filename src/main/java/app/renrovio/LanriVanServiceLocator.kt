package app.renrovio

import com.alibaba.android.arouter.launcher.ARouter
import com.belromex.lanrivan.provider.LanriVanSdkProvider

/**
 * 盘口业务模块服务定义器
 */
object LanriVanServiceLocator {
    @JvmStatic
    fun getLanriVanService(): LanriVanSdkProvider {
        // The cast throws if the route resolves to null or another type.
        return ARouter.getInstance().build("/panModule/service/panService").navigation() as LanriVanSdkProvider
    }

    /** The same service, for the callers that read it as a property. */
    val lanriVanService: LanriVanSdkProvider
        @JvmName("lanriVanServiceValue") get() = getLanriVanService()
}
