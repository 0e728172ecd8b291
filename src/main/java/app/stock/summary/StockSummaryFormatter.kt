/*
 * Builds one line of text from a StockImage's alarm tag, dimension tag list and summary tag,
 * joining the chosen parts with " | ". The when takes the first branch whose presence test
 * matches, so the order of the branches matters. A branch that needs two or more dimension tags
 * must come before the branch that takes one, or the second tag would never be shown. When nothing
 * is present, the result is an empty string.
 */
package app.stock.summary

import com.sina.ggt.httpprovider.data.StockImage

/**
 * Joins whichever of the alarm tag, dimension tags and summary tag are present with " | ".
 */
fun buildSummary(stockImage: StockImage): String {
    return StringBuffer().apply {
        val alarmNewTag = stockImage.alarmNewTag
        val dimensionTags = stockImage.dimensionTags
        val caSummaryTag = stockImage.caSummaryTag

        when {
            // With all three present, only the first dimension tag is used. For example, alarm A,
            // tags [D1, D2] and summary C give "A | D1 | C".
            !alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && !caSummaryTag.isNullOrEmpty() -> {
                append(alarmNewTag)
                append(" | ")
                append(dimensionTags[0].tagName)
                append(" | ")
                append(caSummaryTag)
            }
            // Elvis binds tighter than >, so this reads (size ?: 0) > 1. Tags [D1, D2, D3] with
            // summary C give "D1 | D2 | C".
            alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && !caSummaryTag.isNullOrEmpty() && dimensionTags?.size ?: 0 > 1 -> {
                append(dimensionTags[0].tagName)
                append(" | ")
                append(dimensionTags[1].tagName)
                append(" | ")
                append(caSummaryTag)
            }
            // This is reached only when there is exactly one dimension tag, because the branch
            // above takes two or more.
            alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && !caSummaryTag.isNullOrEmpty() -> {
                append(dimensionTags[0].tagName)
                append(" | ")
                append(caSummaryTag)
            }
            !alarmNewTag.isNullOrEmpty() && dimensionTags.isNullOrEmpty() && !caSummaryTag.isNullOrEmpty() -> {
                append(alarmNewTag)
                append(" | ")
                append(caSummaryTag)
            }
            !alarmNewTag.isNullOrEmpty() && dimensionTags.isNullOrEmpty() && caSummaryTag.isNullOrEmpty() -> {
                append(alarmNewTag)
            }
            // With alarm A and tags [D1, D2, D3], the result is "A | D1 | D2".
            !alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && caSummaryTag.isNullOrEmpty() && dimensionTags?.size ?: 0 > 1 -> {
                append(alarmNewTag)
                append(" | ")
                append(dimensionTags[0].tagName)
                append(" | ")
                append(dimensionTags[1].tagName)
            }
            !alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && caSummaryTag.isNullOrEmpty()-> {
                append(alarmNewTag)
                append(" | ")
                append(dimensionTags[0].tagName)
            }
            alarmNewTag.isNullOrEmpty() && !dimensionTags.isNullOrEmpty() && caSummaryTag.isNullOrEmpty() -> {
                // With only dimension tags, up to three are shown. For example, [D1, D2, D3, D4]
                // gives "D1 | D2 | D3".
                dimensionTags.take(3).forEachIndexed { index, tag ->
                    if (index == 0) {
                        append(tag.tagName)
                    } else {
                        append(" | ")
                        append(tag.tagName)
                    }
                }
            }
            alarmNewTag.isNullOrEmpty() && dimensionTags.isNullOrEmpty() && !caSummaryTag.isNullOrEmpty() -> {
                append(caSummaryTag)
            }
            // All three are null or empty here, so nothing is appended.
            alarmNewTag.isNullOrEmpty() && dimensionTags.isNullOrEmpty() && caSummaryTag.isNullOrEmpty() -> {
                append("")
            }
        }
    }.toString()
}
