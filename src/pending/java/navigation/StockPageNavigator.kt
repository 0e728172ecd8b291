package navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface StockPageNavigator : StockNavigatorBase {
    fun goStockTabActivityKt(context: Context, stockCode: String, source: String)

    fun isTabShowing(context: Context): Boolean

    /**
     * All three callbacks share one type, so swapped positional arguments still compile; named
     * arguments avoid mixing them up.
     */
    fun showConfirmDialog(
        confirmCallback: () -> Unit,
        cancelCallback: () -> Unit,
        dismissCallback: () -> Unit
    )

    fun showPermissionDialog(
        confirmCallback: () -> Unit,
        cancelCallback: () -> Unit,
        dismissCallback: () -> Unit
    )

    fun checkWithToDo(
        activity: FragmentActivity,
        subScene: String,
        callback: () -> Unit
    )

    fun goAlreadyLoginWeb(context: Context, url: String, from: String)

    fun getTitle(): String?
}
