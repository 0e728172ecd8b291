/*
 * Builds and shows a non-cancelable dialog whose message ends with the formatted protocol name.
 * That name is colored red and made clickable to open the protocol detail page. The caller's two
 * lambdas run from the negative and positive buttons. The protocol link responds to taps only
 * because LinkMovementMethod is set on the message view once the dialog is shown.
 */
package app.dialog3

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import app.agreement.AgreementText
import app.dialog7.AlertDialogBuilder
import app.login2.QuickLoginConfig
import app.protocol.ProtocolHelper

/**
 * 隐私协议弹框
 */
fun showPrivacyDialog(
    context: Activity?,
    onCancelClick: (() -> Unit),
    onConfirmClick: (() -> Unit)
) {
    // With no activity, or one that is finishing, nothing is shown and neither callback will ever
    // run.
    if (context == null || context.isFinishing) return

    val protocolText = ProtocolHelper.format(QuickLoginConfig.createConfig().protocolName)
    val messageText = "为了给您提供更好的服务体验是否同意$protocolText"
    val message = SpannableString(messageText)

    // 协议富文本
    val spanStartIndex = messageText.indexOf(protocolText)
    // Because the message is built by appending protocolText, indexOf finds it at the end; with
    // the 17-character prefix, a 6-character protocol name spans 17 to 23.
    val spanEndIndex = spanStartIndex + protocolText.length

    // 协议名称部分设置红色 span
    message.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFED3437")),
        spanStartIndex, spanEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    // 协议名称部分设置点击事件
    message.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the protocol detail page from the same activity that hosts the dialog.
                AgreementText.startProtocolDetail(context, "9")
            }

            // Drops the default link underline and shadow, so only the red color marks the
            // protocol name.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        },
        spanStartIndex, spanEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    val dialog = AlertDialogBuilder(context)
        .setCancelable(false)
        .setMessage(message)
        .setNegativeText("忽略")
        .setPositiveText("授权并登录")
        .setGravity(Gravity.START)
        .setOnNegative {
            onCancelClick()
        }
        .setOnPositive {
            onConfirmClick()
        }
    dialog.show()
    // Without LinkMovementMethod a TextView does not route taps to ClickableSpan, so the protocol
    // name would not respond.
    dialog.messageView.movementMethod = LinkMovementMethod.getInstance()
}
