package navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Banner/promotion navigation the meta module asks the host app for. The banner payloads are
 * VasterBannerData serialized as json.
 */
interface StockPageNavigator : StockNavigatorBase {
    fun openStockPage(context: Context, vasterBannerData: String, source: String)

    fun isLoggedIn(context: Context): Boolean

    /**
     * All three callbacks share one type, so swapped positional arguments still compile; named
     * arguments avoid mixing them up.
     */
    fun showConfirmDialog(
        noPermission: () -> Unit,
        havePermission: () -> Unit,
        expiredPermission: () -> Unit
    )

    fun showActionDialog(
        noPermission: () -> Unit,
        havePermission: () -> Unit,
        expiredPermission: () -> Unit
    )

    fun showPermissionDialog(
        fragmentActivity: FragmentActivity,
        vasterBannerData: String,
        dismiss: () -> Unit
    )

    fun openNativePage(context: Context, vasterBannerData: String, source: String)

    fun getTitle(): String?
}
