/*
 * Opens a URL in another app through an ACTION_VIEW intent with the default category. openUrl only
 * delegates to startBrowser, which does the work.
 */
package app.webbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.ToastUtil

class BrowserLauncher {
    companion object {
        fun openUrl(context: Context, url: String) {
            startBrowser(context, url)
        }

        fun startBrowser(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(url)
            intent.data = content_url
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // resolveActivity returns null when no installed activity can handle the intent. In
            // that case a toast is shown instead of calling startActivity, so no
            // ActivityNotFoundException is thrown.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ToastUtil.showToast("没有找到可用的浏览器")
            }
        }
    }
}
