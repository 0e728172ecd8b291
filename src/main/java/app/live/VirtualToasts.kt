/*
 * Shows network-related toasts. One function checks connectivity first; the others show their
 * message unconditionally. The VirtualToasts object forwards to the top-level functions of the
 * same names.
 */
package app.live

import android.content.Context
import app.support.numbers.getStringById
import app.support.numbers.orDefault
import app.util5.ToastUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.soltetec.meta.R

private val LoadErrorMessage = "网络断开，请检查网络设置"
private val VirtualUnavailableMessage = "暂时无法提供此项服务，请重试"

/**
 * Returns true after showing the hint when no network is available, so callers stop on true and
 * continue on false.
 */
fun checkNetworkAndToast(context: Context): Boolean {
    if (!NetworkUtils2.isNetworkAvailable(context)) {
        ToastUtils.show(context.getStringById(R.string.virtual_dis_network_hint))
        return true
    }
    return false
}

fun showLoadErrorToast(context: Context?) {
    // With a null context, the safe call yields null and orDefault's lambda supplies the constant
    // text.
    ToastUtils.show(
        context?.getStringById(R.string.network_load_error_toast).orDefault { LoadErrorMessage }
    )
}

fun showVirtualDisconnectToast(context: Context?) {
    ToastUtils.show(
        context?.getStringById(R.string.virtual_dis_network_hint).orDefault { VirtualUnavailableMessage }
    )
}

/** The call form VirtualToasts.xxx(context) some screens use for the functions above. */
object VirtualToasts {
    /**
     * The package-qualified name reaches the top-level function; an unqualified call here would
     * resolve to this member and call itself.
     */
    fun checkNetworkAndToast(context: Context): Boolean = app.live.checkNetworkAndToast(context)

    fun showLoadErrorToast(context: Context?) = app.live.showLoadErrorToast(context)

    fun showVirtualDisconnectToast(context: Context?) = app.live.showVirtualDisconnectToast(context)
}
