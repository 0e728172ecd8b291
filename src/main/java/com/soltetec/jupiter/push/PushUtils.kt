/*
 * Routes an intent that opened the app from a notification to the pages it points at. Intents
 * marked as notification navigation are tagged and resolved directly. Intents carrying raw push
 * JSON are parsed into a message and traced as received, clicked and app start. They are then
 * turned into a navigation intent unless they target the home page. Anything else falls through to
 * the optional callback. Any exception is printed and swallowed, so the caller never sees a
 * failure.
 */
package com.soltetec.jupiter.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.nugget.navigation.NuggetNavigationHandler
import route.IntentLauncher
import com.google.gson.Gson
import com.soltetec.base.navigation.NuggetNavigationMessage
import com.soltetec.base.navigation.PageRoute
import com.soltetec.jupiter.push.getui.PushIntentService

fun handlePush(context: Context, intent: Intent, callback: (() -> Unit)? = null) {
    try {
        if (intent.hasExtra("is_notification_navigation")) {
            // Removing the marker means that handling the same intent a second time no longer
            // takes this branch.
            intent.removeExtra("is_notification_navigation")
            // putExtra returns the same intent, so targetIntent and intent are one object and the
            // source tag reaches resolveIntents.
            val targetIntent = intent.putExtra("source", "push_outside")
            // 设置这行代码，使得 Intent 可以携带自定义对象
            targetIntent.setExtrasClassLoader(NuggetNavigationHandler::class.java.classLoader)
            val intents = NuggetNavigationHandler
                .getNavigatorInstance()
                .resolveIntents(context, intent)

            IntentLauncher.launch(context, intents)
        } else if (intent.hasExtra("transmission_content")) {
            val content = intent.getStringExtra("transmission_content")
            // Malformed JSON throws here and lands in the catch below, so no trace events or
            // navigation happen for it.
            val msg = Gson().fromJson(content, GetuiMessage::class.java)
            val nuggetMsg = PushIntentService.buildNuggetNotificationMessage(context, msg)

            //通知栏消息push埋点
            PushTrace.receivePushTrace(nuggetMsg, withinApp = false)
            //通知栏消息点击埋点 从系统直接启动app
            PushTrace.clickPushTrace(nuggetMsg, inApp = false)
            //app打开埋点
            PushTrace.appStartTrace(0, false)

            // 首页消息直接走埋点即可
            if (nuggetMsg.nuggetNavigationMessage.type == PageRoute.INDEX) {
                // Home-page messages stop after the three trace events and launch no further page.
                return
            }

            val actualIntents = NuggetNavigationHandler
                .getNavigatorInstance()
                .resolveIntents(
                    context,
                    Intent().apply {
                        putExtras(Bundle().apply {
                            putString("source", "push_outside")
                            // 设置这行代码，使得 Intent 可以携带自定义对象
                            classLoader = msg.javaClass.classLoader

                            // 序列化页面跳转消息
                            putParcelable(
                                NuggetNavigationMessage::class.java.simpleName,
                                nuggetMsg.nuggetNavigationMessage
                            )
                        })
                    }
                )

            IntentLauncher.launch(context, actualIntents)
        } else {
            callback?.invoke()
        }
    } catch (e: Exception) {
        println("exception======>${e.message}")
    }
}
