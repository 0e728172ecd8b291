/*
 * Recognises a specially marked chat text and splits it into the fields of a CaseStockBean.
 * parseCaseStockTitleIndex finds a title wrapped as ¥*...*¥ at the very start of the message.
 * parseCaseStockIndex finds a disclaimer wrapped as !*...*! at the very end. isCaseStock uses both
 * results to decide whether a message qualifies. parseCaseStock reruns all three, then slices out
 * the label, stock, disclaimer, body and trailing labelled sections. Every method swallows
 * exceptions and returns whatever it has built so far, so callers get default values instead of a
 * throw.
 */
package com.sina.ggt.httpprovider.data.live

import com.sina.ggt.httpprovider.data.CaseStockBean
import com.sina.ggt.httpprovider.data.CaseStockBeanIndex
import com.sina.ggt.httpprovider.data.CaseStockBeanTitleIndex
import java.util.regex.Pattern

class NewLiveBeanUtil {

    companion object {

        /**
         * These labels open the trailing sections of the body. Each is searched as plain text with
         * contains and indexOf, not as a regular expression.
         */
        private const val RESEARCH_REGEX = "研报参考来源:"
        private const val RISK_REGEX = "风险提示："
        private const val TEACH_REGEX = "教学区间："

        /**
         * 判断消息是否为案例股
         */
        @JvmStatic
        fun isCaseStock(type: String?, id: Int, message: String?): Boolean {
            try {
                // Only plain text messages with id 0 can be case stocks. Any other type or id, or
                // a null or empty message, falls through to false.
                if (type == "text" && id == 0) {
                    if (message != null && message.isNotEmpty()) {
                        val caseStockTitleIndex = parseCaseStockTitleIndex(message)
                        val caseStockIndex = parseCaseStockIndex(message)
                        if (caseStockTitleIndex.haveCase == true || caseStockIndex.haveDisclaimer == true) {
                            //要么有顶部标题要么有底部免责内容
                            if (caseStockTitleIndex.haveCase == true && caseStockTitleIndex.rightIndex != null && caseStockIndex.haveDisclaimer == true &&
                                caseStockIndex.leftIndex != null
                            ) {
                                // When both markers are present, the title must close before the
                                // disclaimer opens, so overlapping or reversed markers are
                                // rejected. For example, a title end of 6 and a disclaimer start
                                // of 20 gives true.
                                return caseStockTitleIndex.rightIndex!! < caseStockIndex.leftIndex!!
                            } else {
                                // A single marker on its own is enough.
                                return true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Also reached when parsing throws, because the empty catch turns that into false.
            return false
        }


        /**
         * 根据规则进行转换
         */
        @JvmStatic
        fun parseCaseStock(type: String?, id: Int, message: String?): CaseStockBean {
            // Returned with its defaults when the message does not qualify, or partly filled when
            // parsing throws part way.
            val caseStockBean = CaseStockBean()
            try {
                if (isCaseStock(type, id, message)) {
                    val caseStockTitleIndex = parseCaseStockTitleIndex(message)
                    val caseStockIndex = parseCaseStockIndex(message)
                    if (caseStockTitleIndex.haveCase == true && caseStockTitleIndex.rightIndex != null) {
                        // The title lies between the two-character opener and rightIndex, which
                        // points at the closing *¥ in message coordinates. For ¥*Case*¥body this
                        // is substring(2, 6), which gives Case.
                        val titleSection = message!!.substring(2, caseStockTitleIndex.rightIndex!!)
                        // Finds a $-wrapped stock reference such as $Name(SH600000)$ or
                        // $Namesz000001$: a market prefix, up to two capitals and six digits, with
                        // an optional closing parenthesis.
                        val pattern = Pattern.compile("\\$[^$]+?(sh|SH|sz|SZ|gn|hy|dy)[A-Z]?[A-Z]?[0-9]{6}\\)?\\$")
                        val matcher = pattern.matcher(titleSection)
                        if (matcher.find()) {
                            val start = matcher.start()
                            val content = matcher.group()
                            caseStockBean.caseLabel = titleSection.substring(0, start)
                            // The name runs from after the opening $ to the first '(' or, if there
                            // is none, to where the market prefix starts. Both $Foo(SH600000)$ and
                            // $Foosh600000$ give Foo.
                            val stockName = content.substring(1, content.indexOf('(').takeIf { it >= 0 } ?: (matcher.start(1) - start))
                            // The code runs from after '(' (or from the market prefix) to ')' (or
                            // to just before the closing $). The examples above give SH600000 and
                            // sh600000.
                            val stockCode = content.substring(
                                content.indexOf('(').takeIf { it >= 0 }?.plus(1) ?: (matcher.start(1) - start),
                                content.indexOf(')').takeIf { it >= 0 } ?: (content.length - 1)
                            )
                            // Only sh or sz prefixes, in any case, fill the stock fields, split
                            // into a two-letter market and the digits. A gn, hy or dy match sets
                            // only caseLabel.
                            if ((stockCode.lowercase()).startsWith("sh") || (stockCode.lowercase()).startsWith("sz")) {
                                caseStockBean.stockName = stockName
                                caseStockBean.stockMarket = stockCode.substring(0, 2)
                                caseStockBean.stockCode = stockCode.substring(2)
                            }
                        } else {
                            caseStockBean.caseLabel = titleSection
                            // Without a stock match, a label such as Label$xyz$ that ends in $ and
                            // has an earlier $ past index 0 is cut at its first $, which leaves
                            // Label.
                            if (caseStockBean.caseLabel != null && (caseStockBean.caseLabel!!).endsWith("$")
                                && (caseStockBean.caseLabel!!).indexOf("$") < (caseStockBean.caseLabel!!).length - 1
                                && (caseStockBean.caseLabel!!).indexOf("$") > 0
                            ) {
                                caseStockBean.caseLabel = (caseStockBean.caseLabel!!).substring(0, (caseStockBean.caseLabel!!).indexOf("$"))
                            }
                        }
                    }
                    // This stays empty, and so does mainText, unless a disclaimer was found.
                    var mainSection = ""
                    if (caseStockIndex.haveDisclaimer == true && caseStockIndex.leftIndex != null) {
                        // Skips the !* opener and drops the *! closer. For body!*note*! with
                        // leftIndex 4, this is substring(6, 10), which gives note.
                        val disclaimerSection = message!!.substring(caseStockIndex.leftIndex!! + 2, message.length - 2)
                        caseStockBean.disclaimer = disclaimerSection.trim()
                        //取主要内容
                        mainSection = message.substring(0, caseStockIndex.leftIndex!!)
                        // Drops the title and its two-character closer from the body, but only
                        // when text remains after them.
                        if (caseStockTitleIndex.rightIndex != null && mainSection.length > caseStockTitleIndex.rightIndex!! + 2) {
                            mainSection = mainSection.substring(caseStockTitleIndex.rightIndex!! + 2).trim()
                        }
                        //取研报参考
                        if (mainSection.contains(RESEARCH_REGEX)) {
                            // Each label takes everything from itself to the end of the remaining
                            // body, so the research, risk and teach sections are peeled off in
                            // that order. A risk label placed after the research label would end
                            // up inside researchText.
                            val researchStart = mainSection.indexOf(RESEARCH_REGEX)
                            val researchSection = mainSection.substring(researchStart)
                            // Removes .doc and .pdf wherever they occur, not only at the end of
                            // file names.
                            caseStockBean.researchText = researchSection.replace(".doc", "")
                                .replace(".pdf", "")
                                .replace(RESEARCH_REGEX, "")
                                .trim()
                            //去除研报参考，剩余内容
                            mainSection = mainSection.substring(0, researchStart).trim()
                        }
                        //取风险提示
                        if (mainSection.contains(RISK_REGEX)) {
                            // Runs on the body after the research tail has been removed.
                            val riskStart = mainSection.indexOf(RISK_REGEX)
                            val riskSection = mainSection.substring(riskStart)
                            caseStockBean.riskText = riskSection.replace(RISK_REGEX, "").trim()
                            //去除风险提示，剩余内容
                            mainSection = mainSection.substring(0, riskStart).trim()
                        }
                        //取教学区间
                        if (mainSection.contains(TEACH_REGEX)) {
                            // Whatever comes before the teach label becomes mainText.
                            val teachStart = mainSection.indexOf(TEACH_REGEX)
                            val teachSection = mainSection.substring(teachStart)
                            caseStockBean.teachText = teachSection.replace(TEACH_REGEX, "").trim()
                            //去除教学区间，剩余内容
                            mainSection = mainSection.substring(0, teachStart).trim()
                        }
                    }
                    //格式化内容
                    val start = if (caseStockTitleIndex.haveCase == true && caseStockTitleIndex.rightIndex != null) {
                        // Skips past the closing *¥. With no title, the content starts at 0.
                        caseStockTitleIndex.rightIndex!! + 2
                    } else {
                        0
                    }
                    // Ends where !* begins, or at the end of the message when there is no
                    // disclaimer. Content therefore still includes the teach, risk and research
                    // sections that mainText leaves out.
                    val end = if (caseStockIndex.haveDisclaimer == true && caseStockIndex.leftIndex != null) {
                        caseStockIndex.leftIndex!!
                    } else {
                        message!!.length
                    }
                    caseStockBean.content = message!!.substring(start, end)

                    // Only one leading and one trailing newline are removed; other whitespace is
                    // kept.
                    if (caseStockBean.content != null && (caseStockBean.content!!).startsWith("\n")) {
                        caseStockBean.content = (caseStockBean.content!!).substring(1)
                    }
                    if (caseStockBean.content != null && (caseStockBean.content!!).endsWith("\n")) {
                        caseStockBean.content = (caseStockBean.content!!).substring(0, (caseStockBean.content!!).length - 1)
                    }
                    caseStockBean.mainText = mainSection
                }
            } catch (e: Exception) {
            }
            return caseStockBean
        }


        /**
         * 整条信息内底部免责内容的位置
         */
        @JvmStatic
        fun parseCaseStockIndex(message: String?): CaseStockBeanIndex {
            val caseStockBeanIndex = CaseStockBeanIndex()
            try {
                if (message == null || message.isEmpty()) {
                    return caseStockBeanIndex
                }
                // The disclaimer must close the message exactly. Any space or newline after *!
                // means no disclaimer is found.
                if (!message.endsWith("*!")) {
                    return caseStockBeanIndex
                }
                // Dropping only the closer keeps positions aligned with message, so leftIndex can
                // be used on the full string.
                val content = message.substring(0, message.length - 2)
                if (content.isEmpty()) {
                    return caseStockBeanIndex
                }
                if (content.contains("!*")) {
                    // lastIndexOf picks the opener nearest the end, so any earlier !* in the body
                    // stays in the main text.
                    caseStockBeanIndex.leftIndex = content.lastIndexOf("!*")
                    caseStockBeanIndex.haveDisclaimer = true
                }
            } catch (e: Exception) {
            }
            return caseStockBeanIndex
        }


        /**
         * 整条信息内顶部标题结束的位置
         */
        @JvmStatic
        fun parseCaseStockTitleIndex(message: String?): CaseStockBeanTitleIndex {
            val caseStockBeanTitleIndex = CaseStockBeanTitleIndex()
            try {
                if (message == null || message.isEmpty()) {
                    return caseStockBeanTitleIndex
                }
                // The title must open the message exactly.
                if (!message.startsWith("¥*")) {
                    return caseStockBeanTitleIndex
                }
                //去除开头 ¥* 两个字符
                val content = message.substring(2)
                if (content.isEmpty()) {
                    return caseStockBeanTitleIndex
                }
                if (!content.contains("*¥")) {
                    return caseStockBeanTitleIndex
                }
                // indexOf runs on the text after the opener, so adding 2 converts it back to a
                // position in message that points at the closing *¥ itself. For ¥*Case*¥body this
                // gives 6. If there are several, the first *¥ is used.
                caseStockBeanTitleIndex.rightIndex = content.indexOf("*¥") + 2
                caseStockBeanTitleIndex.haveCase = true
            } catch (e: Exception) {
            }
            return caseStockBeanTitleIndex
        }
    }
}
