/*
 * Helpers for the icon grid: reading the cached item list from key-value storage, mapping a
 * position type to its display title, and opening an item, with a login step first when the item
 * needs it.
 */
package app.home.kingkong

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import app.cache2.KvStore
import app.config2.AppInfo
import app.json2.parseJsonArray
import app.login.LoginCallback
import app.login.LoginHelper
import app.nugget.navigation.NavigationRouter
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.soltetec.jupiter.module.home.kingkong.AlneLorIconType

fun getCachedItems(needLogin:Boolean = true): MutableList<AlneLorDataItem> {
    // A logged-in user with needLogin true reads the login cache key; any other case, including
    // needLogin false, reads the plain cache key.
    val json = KvStore.getString3(
        "kong_kim_file",
        if (AppInfo.isLoggedIn() && needLogin) "kong_kim_cache_login" else "kong_kim_cache"
    )
    return parseJsonArray(json, AlneLorDataItem::class.java)
}

/**
 * Unknown types give an empty string, not null.
 */
fun getTitleByType(type:String):String {
    return when(type) {
        AlneLorIconType.MARKET_ICON.type -> {
            AlneLorIconType.MARKET_ICON.title
        }

        AlneLorIconType.XUANGU_ICON.type -> {
            AlneLorIconType.XUANGU_ICON.title
        }

        AlneLorIconType.FOCUS_ICON.type -> {
            AlneLorIconType.FOCUS_ICON.title
        }
        else -> {
            ""
        }
    }
}

fun openItem(context: Context, item: AlneLorDataItem, source:String) {
    // A non-Activity context skips the login step and navigates at once, even for items that need
    // login; a failed login does nothing.
    if (item.needLogin() && context is Activity) {
        LoginHelper.loginForResult(context, source, object : LoginCallback() {
            override fun onSuccess(result: Instrumentation.ActivityResult) {
                // Null content is passed on as an empty string.
                NavigationRouter.tryNavigate(context, item.content ?: "", item.name, source)
            }

            override fun onFailed() {
            }
        })
    } else {
        NavigationRouter.tryNavigate(context, item.content ?: "", item.name, source)
    }
}
