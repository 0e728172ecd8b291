/*
 * Recognises a specially marked first text message of a live feed and splits it into parts. A
 * case-stock title is wrapped as ¥*…*¥ at the very start, and a disclaimer as !*…*! at the very
 * end. parseCaseStockTitleIndex and parseCaseStockIndex locate these markers, isCaseStock uses
 * both to accept or reject the message, and parseCaseStock locates them again to fill a
 * CaseStockBean with label, stock, disclaimer, trailing sections and body. Every method swallows
 * exceptions and returns a default or partly filled result.
 */
package com.sina.ggt.httpprovidermeta.data.live

import com.sina.ggt.httpprovider.data.CaseStockBean
import com.sina.ggt.httpprovider.data.CaseStockBeanIndex
import com.sina.ggt.httpprovider.data.CaseStockBeanTitleIndex

import java.util.regex.Pattern

class NewLiveBeanUtil {

    companion object {

        /**
         * These three markers are matched as literal substrings through contains, indexOf and
         * replace, not as regular expressions.
         */
        private const val RISK_REGEX = "风险提示："

        private const val RESEARCH_REGEX = "研报参考来源:"

        private const val TEACH_REGEX = "教学区间："

        /**
         * 判断是否是含有案例股或免责声明的底色文本消息
         * 需满足下面条件：
         * 以¥*开头且包含*¥，或以*!结尾且包含!*
         * 两者同时存在时，*¥需在!*之前
         */
        @JvmStatic
        fun isCaseStock(msgType: String?, position: Int, content: String?): Boolean {
            try {
                // Only a "text" message at position 0 is considered; anything else, or an
                // exception, returns false.
                if (msgType == "text" && position == 0 && !content.isNullOrEmpty() && content.isNotEmpty()) {
                    val caseStock = parseCaseStockTitleIndex(content)
                    val caseStockBeanIndex = parseCaseStockIndex(content)
                    if ((caseStock.haveCase == true || caseStockBeanIndex.haveDisclaimer == true)) {
                        val rightIndex = caseStock.rightIndex
                        val leftIndex = caseStockBeanIndex.leftIndex
                        // With both markers present, the title must close before the disclaimer
                        // opens. For "¥*a!*b*¥c*!", rightIndex is 6 and leftIndex is 3, so the
                        // message is rejected. Because "*¥" and "!*" cannot overlap, rightIndex <
                        // leftIndex leaves them at least two apart, and substring(rightIndex + 2,
                        // leftIndex) in parseCaseStock relies on that.
                        if (caseStock.haveCase == true && rightIndex != null && caseStockBeanIndex.haveDisclaimer == true && leftIndex != null) {
                            return rightIndex < leftIndex
                        }
                        return true
                    }
                }
            } catch (e: Exception) {

            }
            return false
        }

        /**
         * 对案例股进行解析
         * 仅满足isCaseStock方法规则时才会进行解析
         */
        @JvmStatic
        fun parseCaseStock(msgType: String?, position: Int, content: String?): CaseStockBean {
            val caseStockBean = CaseStockBean()
            try {
                if (isCaseStock(msgType, position, content)) {
                    val strContent = content!!
                    var mainText = ""
                    val caseStockBeanTitleIndex = parseCaseStockTitleIndex(content)
                    val caseStockBeanIndex = parseCaseStockIndex(content)

                    val haveCase = caseStockBeanTitleIndex.haveCase == true
                    val rightIndex = caseStockBeanTitleIndex.rightIndex
                    val leftIndex = caseStockBeanIndex.leftIndex
                    val haveDisclaimer = caseStockBeanIndex.haveDisclaimer == true
                    if (haveCase && rightIndex != null) {
                        // rightIndex is where "*¥" starts in the full content, so caseText is the
                        // text between "¥*" and "*¥".
                        val caseText = strContent.substring(2, rightIndex)
                        // The '(' before the code is matched by [^$]+?, not by its own token. When
                        // '(' or ')' is missing, the market group and the closing '$' bound the code.
                        val pattern = Pattern.compile("\\$[^$]+?(sh|SH|sz|SZ|gn|hy|dy)[A-Z]?[A-Z]?[0-9]{6}\\)?\\$")
                        val matcher = pattern.matcher(caseText)
                        // Example: for caseText "关注$平安银行(SZ000001)$", the match starts at 2, so
                        // caseLabel is "关注". Inside the match, '(' is at 5 and ')' is at 14, which
                        // gives the name "平安银行" and the info "SZ000001". That info splits into
                        // market "SZ" and code "000001".
                        if (matcher.find()) {
                            val startIndex = matcher.start()
                            val stockString = matcher.group()
                            caseStockBean.caseLabel = caseText.substring(0, startIndex)
                            val stockName = stockString.substring(1, stockString.indexOf('(').takeIf { it >= 0 } ?: (matcher.start(1) - startIndex))
                            val stockInfo = stockString.substring(
                                stockString.indexOf('(').takeIf { it >= 0 }?.plus(1) ?: (matcher.start(1) - startIndex),
                                stockString.indexOf(')').takeIf { it >= 0 } ?: (stockString.length - 1)
                            )
                            // Only sh or sz info, in any letter case, fills name, market and code,
                            // and the market keeps its original case. A gn, hy or dy match sets
                            // only caseLabel.
                            if (stockInfo.lowercase().startsWith("sh") || stockInfo.lowercase().startsWith("sz")) {
                                caseStockBean.stockName = stockName
                                caseStockBean.stockMarket = stockInfo.substring(0, 2)
                                caseStockBean.stockCode = stockInfo.substring(2)
                            }
                        } else {
                            caseStockBean.caseLabel = caseText
                            val caseLabel = caseStockBean.caseLabel
                            // Without a stock match, a label such as "关注$某股$" is cut at its first
                            // '$' to "关注". A label that starts with '$', or whose only '$' is its
                            // last character, stays whole.
                            if (caseLabel != null && caseLabel.endsWith("$")
                                    && caseLabel.indexOf("$") < caseLabel.length - 1 && caseLabel.indexOf("$") > 0) {
                                caseStockBean.caseLabel = caseLabel.substring(0, caseLabel.indexOf("$"))
                            }
                        }
                    }

                    if (haveDisclaimer && leftIndex != null) {
                        // The disclaimer lies between "!*" at leftIndex and the "*!" that
                        // parseCaseStockIndex required at the end of the text.
                        val disclaimerText = strContent.substring(leftIndex + 2, strContent.length - 2)
                        caseStockBean.disclaimer = disclaimerText.trim()

                        // mainText starts as everything before the disclaimer, then drops the
                        // title block and its closing "*¥".
                        mainText = strContent.substring(0, leftIndex)
                        if (rightIndex != null && mainText.length > rightIndex + 2) {
                            mainText = mainText.substring(rightIndex + 2).trim()
                        }
                        // Sections are cut from the end in the order research, risk, teaching, and
                        // each runs from its marker to the end of what remains. For example,
                        // "正文教学区间：A风险提示：B研报参考来源:C.pdf" gives research "C", risk "B", teaching "A"
                        // and mainText "正文". If research comes before risk in the text, the risk
                        // part ends up inside researchText. The ".doc" and ".pdf" removals apply
                        // anywhere in the research text.
                        if (mainText.contains(RESEARCH_REGEX)) {
                            val researchIndex = mainText.indexOf(RESEARCH_REGEX)
                            val researchReference = mainText.substring(researchIndex)
                                    .replace(".doc", "")
                                    .replace(".pdf", "")
                                    .replace(RESEARCH_REGEX, "")
                                    .trim()
                            caseStockBean.researchText = researchReference
                            mainText = mainText.substring(0, researchIndex).trim()
                        }
                        if (mainText.contains(RISK_REGEX)) {
                            val riskIndex = mainText.indexOf(RISK_REGEX)
                            val riskTemp = mainText.substring(riskIndex)
                                    .replace(RISK_REGEX, "")
                                    .trim()
                            caseStockBean.riskText = riskTemp
                            mainText = mainText.substring(0, riskIndex).trim()
                        }
                        if (mainText.contains(TEACH_REGEX)) {
                            val teachIndex = mainText.indexOf(TEACH_REGEX)
                            val teachTemp = mainText.substring(teachIndex)
                                    .replace(TEACH_REGEX, "")
                                    .trim()
                            caseStockBean.teachText = teachTemp
                            mainText = mainText.substring(0, teachIndex).trim()
                        }
                    }

                    // content is the raw body between the two marker blocks. Unlike mainText, it
                    // keeps the research, risk and teaching sections and loses only one leading
                    // and one trailing newline.
                    var startIndex = 0
                    if (haveCase && rightIndex != null) {
                        startIndex = rightIndex + 2
                    }
                    var endIndex = strContent.length
                    if (haveDisclaimer && leftIndex != null) {
                        endIndex = leftIndex
                    }
                    caseStockBean.content = strContent.substring(startIndex, endIndex)
                    //判断首尾字符是否为\n
                    caseStockBean.content?.also {
                        if (it.startsWith("\n")) {
                            caseStockBean.content = it.substring(1)
                        }
                    }
                    caseStockBean.content?.also {
                        if (it.endsWith("\n")) {
                            caseStockBean.content = it.substring(0, it.length - 1)
                        }
                    }
                    // mainText is filled only when a disclaimer exists; otherwise it stays empty
                    // and content alone holds the body.
                    caseStockBean.mainText = mainText
                }

            } catch (e: Exception) {
            }
            return caseStockBean
        }

        @JvmStatic
        fun parseCaseStockIndex(childText: String?): CaseStockBeanIndex {
            val caseStockBeanIndex = CaseStockBeanIndex()
            try {
                if (!childText.isNullOrEmpty() && childText.isNotEmpty()) {
                    if (childText.endsWith("*!")) {
                        val tempStr = childText.substring(0, childText.length - 2)
                        if (tempStr.isNotEmpty() && tempStr.contains("!*")) {
                            // lastIndexOf picks the last "!*" before the closing "*!", so an
                            // earlier "!*" stays in the body. Since tempStr is a prefix of
                            // childText, the index is valid in childText too: "text!*disc*!" gives
                            // 4.
                            caseStockBeanIndex.leftIndex = tempStr.lastIndexOf("!*")
                            caseStockBeanIndex.haveDisclaimer = true
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return caseStockBeanIndex
        }

        @JvmStatic
        fun parseCaseStockTitleIndex(childText: String?): CaseStockBeanTitleIndex {
            val beanTitleIndex = CaseStockBeanTitleIndex()
            try {
                if (!childText.isNullOrEmpty() && childText.isNotEmpty()) {
                    if (childText.startsWith("¥*")) {
                        val tempStr = childText.substring(2)
                        if (tempStr.isNotEmpty() && tempStr.contains("*¥")) {
                            // Adding 2 maps the index in tempStr back to childText, so
                            // "¥*AB*¥rest" gives 4, where "*¥" starts. The first "*¥" after the
                            // opening marker closes the title.
                            beanTitleIndex.rightIndex = tempStr.indexOf("*¥") + 2
                            beanTitleIndex.haveCase = true
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return beanTitleIndex
        }

    }
}
