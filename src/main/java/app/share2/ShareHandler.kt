package app.share2

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * @description 分享Handler
 */
interface ShareHandler {

    fun isLoggedIn(): Boolean

    fun showShareDialog(activity: FragmentActivity, shareUrl: String)

    fun getShareInfo(): ShareInfo

    /**
     * url may be null.
     */
    fun openPage(context: Context, url: String?)

    /**
     * shareType is a String here, while ShareInfo exposes it as an Int, so callers have to convert
     * it.
     */
    fun shareContent(
        context: Context, channel: String, title: String,
        textContent: String, imageUrl: String, shareLocalImage: String,
        shareUrl: String, shareType: String, extraText: String, extraData: String,
    )

    fun initialize(context: Context)
}
