/*
 * Rewrites the click target of an incoming push message into an in-app URL under the app's scheme.
 * The data type in the custom fields picks the target. It can be the home page, or a supplied URL
 * kept only if its path names a known page route. It can also be an article web page whose details
 * are URL-encoded into a query string. Unknown types fall back to home. Afterwards it asks the
 * shared view model for a refresh and returns the same message object, mutated in place.
 */
package com.soltetec.jupiter.push.getui

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import domain.ConfigKeys
import app.config2.AppInfo
import app.nugget.navigation.NavigationRouter
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.ShareViewModel
import com.soltetec.base.navigation.PageRoute
import com.soltetec.base.webview.data.RightAction
import com.soltetec.domainconfig.PageType
import com.soltetec.jupiter.push.GetuiMessage
import java.net.URLEncoder

/**
 *description 处理推送过来的数据
 **/
class PushMsgProcessor private constructor() {

    companion object {

        //app schema
        private var YTX_SCHEMA: String = "ytx://" + AppInfo.getAppKeyForSensors()
        private const val FONT_PAGE = 1
        private const val FORWARD_URL = 2
        private const val TYPE_NEWS = 3


        /**
         * 处理推送数据.
         */
        @JvmStatic
        fun process(context: Context, msg: GetuiMessage): GetuiMessage {
            // A message without custom fields keeps its target; only the refresh request below
            // still happens.
            msg.customFields?.let {
                when (it.dataType) {
                    // 前站页面 首页
                    FONT_PAGE -> {
                        it.url = YTX_SCHEMA + PageRoute.INDEX.value
                    }
                    // 跳转某个url
                    FORWARD_URL -> {
                        val params = HashMap<String, String>().apply {
                            put("url", msg.customFields!!.url)
                            put("title", msg.title)
                            put("content", msg.body)
                            put("shareTitle", msg.title)
                        }
                        msg.customFields!!.url = NavigationRouter.normalizeUrl(msg.customFields!!.url)
                        val uri = NavigationRouter.parseUri(msg.customFields!!.url)
                        // If the normalized URL cannot be parsed, the block ends here and the
                        // message keeps the normalized URL without the route check.
                        uri ?: return@let

                        // The URL is kept only when its path maps to one of the PageRoute values;
                        // any other path sends the click to the home page.
                        if (PageRoute.values().contains(PageRoute.fromValue(uri.path))
                        ) {
                            // 如果 url 已经合法了，就按原来的
                            msg.customFields!!.url = msg.customFields!!.url

                        } else {

                            // 否则，首页
                            msg.customFields!!.url = YTX_SCHEMA + PageRoute.INDEX.value
                        }
                    }
                    //点击通知去文章详情页
                    TYPE_NEWS -> {
                        // A news message without an id cannot form an article link, so it opens
                        // the home page instead.
                        if (it.id.isNullOrEmpty()) {
                            msg.customFields!!.url = YTX_SCHEMA + PageRoute.INDEX.value
                        } else {
                            val column = msg.customFields!!.code
                            // The page-domain entry is used as a format pattern filled with the
                            // id, a page kind, an empty value, "push" and the column code. The
                            // kind is "column_select" only when a column code is present.
                            val url = String.format(
                                ConfigKeys.getPageDomain(PageType.ARTICLE_URL),
                                msg.customFields!!.id,
                                if (column.isNullOrEmpty()) "article_detail" else "column_select",
                                "",
                                "push",
                                column
                            )
                            val params = HashMap<String, String>().apply {
                                put("url", url)
                                put("title", msg.title)
                                put("rightAction", RightAction.TEXT_RESIZE.value)
                                put("content", msg.body)
                                put("shareTitle", msg.title)
                                put("source", "push")
                            }
                            // The article link travels as an encoded url parameter of the web page
                            // route. Pair order follows HashMap iteration, not insertion order.
                            msg.customFields!!.url = YTX_SCHEMA + PageRoute.WEB.value + "?${encodeParams(params)}"
                        }
                    }
                    //首页
                    else -> {
                        it.url = YTX_SCHEMA + PageRoute.INDEX.value
                    }
                }
            }
            //通知HOME刷新消息
            val shareViewModel = ViewModelUtil.createViewModel(context.applicationContext, ShareViewModel::class.java)
            // Runs for every message, including ones without custom fields. It is skipped without
            // error when the view model cannot be created.
            shareViewModel?.requestRefresh()
            return msg
        }

        /**
         * 编码参数.
         */
        private fun encodeParams(params: Map<String, String>): String {
            val stringBuilder = StringBuilder()
            val it: Iterator<Map.Entry<String, String>> = params.entries.iterator()
            while (it.hasNext()) {
                val entry: Map.Entry<String, String> = it.next()
                // Null or empty values are dropped entirely, so an empty body leaves no content
                // pair. Values are UTF-8 encoded, so "A b" becomes "A+b".
                if (!TextUtils.isEmpty(entry.value)) {
                    val key = entry.key
                    val value = URLEncoder.encode(entry.value, "UTF-8")
                    stringBuilder.append("&$key=$value")
                }
            }
            if (stringBuilder.isNotEmpty()) {
                // Every pair was appended with a leading "&", so dropping the first character
                // yields output like "a=1&b=2". A map with only empty values returns "".
                stringBuilder.delete(0, 1)
            }
            return stringBuilder.toString()
        }
    }
}
