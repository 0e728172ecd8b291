/*
 * Routes an icon tap: logged-out users tapping a login-required icon go to login; content starting
 * with "ytx" goes to tryNavigate as a route, with stock parameters added for the virtual diagnosis
 * route; any other content becomes a URL with a showPermission parameter, opened under the icon's
 * name.
 */
package iconnav

import android.content.Context
import app.config2.AppInfo
import app.news2.RouterServices
import app.nugget.navigation.NavigationRouter
import app.support.numbers.toIntOrZero
import app.util3.StockUtils
import app.webbridge.UrlBuilder
import com.lorneza.data.Stock
import com.soltetec.base.navigation.PageRoute
import com.sina.ggt.httpprovider.data.IconListInfo

/**
 * 处理图标点击跳转
 *
 * @param context 上下文
 * @param iconData 图标数据
 * @param stock 当前股票（可为 null）
 * @param loginSource 登录来源标识
 * @param navSource 跳转来源标识
 * @param virtualFromType 虚拟诊股来源类型
 */
fun openIcon(context: Context, iconData: IconListInfo, stock: Stock?, loginSource: String, navSource: String, virtualFromType: Int) {
    // 检查是否需要登录
    if (iconData.needsLogin() && !AppInfo.isLoggedIn()) {
        // Navigation stops once login is requested; if userService is null, nothing happens at
        // all.
        RouterServices.userService?.login(context, loginSource)
        return
    }

    // Null content counts as empty, so it fails this check and reaches the URL branch.
    if (iconData.content.orEmpty().startsWith("ytx")) {
        val builder: StringBuilder = StringBuilder(iconData.content!!)
        if (iconData.content != null) {
            // Parameters are added only for the virtual diagnosis route and only when a stock is
            // given, e.g. virtualFromType 2 yields
            // "?exchange=…&market=…&symbol=…&name=…&fromType=2".
            if (iconData.content?.contains(PageRoute.VIRTUAL_DIAGNOSIS.value) == true) {
                if (stock != null) {
                    builder.append("?")
                    builder.append("exchange=" + stock.exchange)
                    builder.append("&market=" + stock.market)
                    builder.append("&symbol=" + stock.symbol)
                    builder.append("&name=" + StockUtils.getDisplayName(stock))
                    builder.append("&fromType=" + virtualFromType)
                }
            }
        }
        NavigationRouter.tryNavigate(context, builder.toString(), iconData.name, navSource)
    } else {
        val builder = UrlBuilder(context, iconData.content)
            .putParam("showPermission", RouterServices.userService?.getUser()?.userType.toIntOrZero().toString())
        NavigationRouter.navigateWithTitle(context, builder.build(), iconData.name)
    }
}
