/*
 * Declares what a sharing provider must supply: a login check, a share dialog for a uuid, the
 * user's share info, page opening with an optional source, content sharing with stock and question
 * fields, and initialisation with a Context.
 */
package app.share2

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * @description 分享Handler
 */
interface ShareHandler {

    fun isLoggedIn(): Boolean

    fun showShareDialog(activity: FragmentActivity, uuid: String)

    fun getShareInfo(): ShareInfo

    /**
     * source may be null.
     */
    fun openPage(context: Context, source: String?)

    fun shareContent(
        context: Context, title: String, teacherUrl: String,
        flowId: String, topicId: String, funcCode: String,
        question: String, stockName: String, stockSymbol: String, scene: String,
    )

    fun initialize(context: Context)
}
