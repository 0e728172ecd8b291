/*
 * Builds agreement sentences as spannable text in which each bracketed protocol name is coloured
 * and clickable. Each builder interpolates the names into a fixed sentence, then finds every
 * bracketed name with a literal pattern. For each match it calls setClickableSpan with that
 * pattern's string. The click handler compares that string against the same bracketed names to
 * choose what to open, so the text built, the pattern and the comparison must use identical
 * bracketing. Protocol names open a detail page through a web intent carrying a numeric code, and
 * a SIM name opens the SIM's url.
 */
package app.agreement

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.support.numbers.getColorCompat
import app.webbridge.WebViewActivityUtil
import com.soltetec.data.SimInfo
import com.soltetec.newstar.R
import java.util.regex.Matcher
import java.util.regex.Pattern

/** Agreement texts of the login and privacy pages and the protocol detail page they link to. */
object AgreementText {

/**
 * Starts the web activity with compliance data for the given protocol code and the fixed "detail"
 * mode.
 */
@JvmStatic
fun startProtocolDetail(context: Context, protocolCode: String) {
    context.startActivity(WebViewActivityUtil.createWebIntent(context,
        WebViewActivityUtil.buildPrivacyComplianceData(protocolCode, "detail")))
}

/**
 * Styles the current match of the matcher and makes it clickable. The start and end offsets are
 * read right away because the caller's loop moves the matcher on to the next match. The span keeps
 * only the matched text. On click, a protocol name goes to its code through the first equal branch
 * of the when. Independently, if simInfo is given and its bracketed name equals the text, its url
 * is opened.
 */
@JvmStatic
fun setClickableSpan(context: Context, matcher: Matcher, matchedText: String,
                     builder: SpannableStringBuilder, simInfo: SimInfo? = null) {

    val matchStart = matcher.start()
    val matchEnd = matcher.end()
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            when (matchedText) {
                "《${PrivacyProtocolManager.protocolNameType0}》" -> {
                    startProtocolDetail(context, "0")
                }
                "《${PrivacyProtocolManager.protocolNameType1}》" -> {
                    startProtocolDetail(context, "1")
                }
                "《${PrivacyProtocolManager.protocolNameType8}》" -> {
                    startProtocolDetail(context, "8")
                }
            }
            simInfo?.let {
                if (matchedText == "《${it.name}》") {
                    context.startActivity(WebViewActivityUtil.openWebUrl(context, it.url))
                }
            }
        }

        // Does not call super, so the default link colour and underline are not applied. The
        // ForegroundColorSpan below supplies the colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
    builder.setSpan(ForegroundColorSpan(context.getColorCompat(R.color.text_tab_selected)),
        matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the clickable range,
    // unlike the colour span.
    builder.setSpan(clickableSpan, matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
}

/**
 * Gives one clickable name at the end of the sentence, followed by no other text.
 */
@JvmStatic
fun buildReadAgreementText(context: Context): CharSequence {
    val text = "点击确认，即表示您已阅读并同意《${PrivacyProtocolManager.protocolNameType8}》"
    val builder = SpannableStringBuilder(text)
    // The name is matched as literal text. pattern() returns that same string for the click lookup.
    val pattern1 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType8}》", Pattern.LITERAL)
    val matcher1 = pattern1.matcher(builder)
    while (matcher1.find()) {
        setClickableSpan(context, matcher1, pattern1.pattern(), builder)
    }
    return builder
}


@JvmStatic
fun buildAgreementText(context: Context): CharSequence {
    // The name interpolated first starts at offset 2. A name "A" would give the match "《A》" at
    // 2..5. The trailing zero-width space ends the text after the last name's span.
    val text = "同意《${PrivacyProtocolManager.protocolNameType0}》 《${PrivacyProtocolManager.protocolNameType1}》\u200B"
    val builder = SpannableStringBuilder(text)
    val pattern1 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType0}》", Pattern.LITERAL)
    val pattern2 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType1}》", Pattern.LITERAL)
    val matcher1 = pattern1.matcher(builder)
    val matcher2 = pattern2.matcher(builder)
    while (matcher1.find()) {
        setClickableSpan(context, matcher1, pattern1.pattern(), builder)
    }
    while (matcher2.find()) {
        setClickableSpan(context, matcher2, pattern2.pattern(), builder)
    }
    return builder
}

/**
 * Only the SIM matches receive simInfo, so clicks on the two protocol names never open the SIM
 * url. The text has a line break and the app name after the names.
 */
@JvmStatic
fun buildSimAgreementText(context: Context, simInfo: SimInfo): CharSequence {
    val text = "同意《${simInfo.name}》和《${PrivacyProtocolManager.protocolNameType0}》、《${PrivacyProtocolManager.protocolNameType1}》\n并授权" +
            "${context.getString(R.string.app_name)}获得本机号码\u200B"
    val builder = SpannableStringBuilder(text)
    val pattern1 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType0}》", Pattern.LITERAL)
    val pattern2 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType1}》", Pattern.LITERAL)
    val patternSim = Pattern.compile("《${simInfo.name}》", Pattern.LITERAL)
    val matcher1 = pattern1.matcher(builder)
    val matcher2 = pattern2.matcher(builder)
    val matcherSim = patternSim.matcher(builder)
    while (matcher1.find()) {
        setClickableSpan(context, matcher1, pattern1.pattern(), builder)
    }
    while (matcher2.find()) {
        setClickableSpan(context, matcher2, pattern2.pattern(), builder)
    }
    while (matcherSim.find()) {
        setClickableSpan(context, matcherSim, patternSim.pattern(), builder, simInfo)
    }
    return builder
}

@JvmStatic
fun buildReadText(context: Context): CharSequence {
    return buildPrefixedText(context, "我已阅读并同意")
}

/**
 * The matchers scan the whole text, so a bracketed protocol name inside the prefix would also
 * become clickable.
 */
@JvmStatic
fun buildPrefixedText(context: Context, prefix: String): CharSequence {
    val text = "$prefix《${PrivacyProtocolManager.protocolNameType0}》 、 《${PrivacyProtocolManager.protocolNameType1}》\u200B"
    val builder = SpannableStringBuilder(text)
    val pattern1 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType0}》", Pattern.LITERAL)
    val pattern2 = Pattern.compile("《${PrivacyProtocolManager.protocolNameType1}》", Pattern.LITERAL)
    val matcher1 = pattern1.matcher(builder)
    val matcher2 = pattern2.matcher(builder)
    while (matcher1.find()) {
        setClickableSpan(context, matcher1, pattern1.pattern(), builder)
    }
    while (matcher2.find()) {
        setClickableSpan(context, matcher2, pattern2.pattern(), builder)
    }
    return builder
}
}
