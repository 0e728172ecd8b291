/*
 * Extends Stock with check state, a question text and display flags.
 */
package com.soltetec.meta.panel.pk.data

import com.lorneza.data.Stock

data class WrapperStock(
    var stockChecked: Boolean? = false,
    var showCheckLabel: Boolean? = false,
    var question: String? = "",
    var showOptional: Boolean = false
) : Stock() {
    /**
     * Compares only the four fields declared here and never calls super.equals, so different
     * stocks with equal flags count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperStock) return false

        if (stockChecked != other.stockChecked) return false
        if (showCheckLabel != other.showCheckLabel) return false
        if (question != other.question) return false
        if (showOptional != other.showOptional) return false

        return true
    }

    /**
     * Combines the same four fields with a multiplier of 31, consistent with equals; a null hashes
     * to 0, and showOptional to 1 or 0.
     */
    override fun hashCode(): Int {
        var result = stockChecked?.hashCode() ?: 0
        result = 31 * result + (showCheckLabel?.hashCode() ?: 0)
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (if (showOptional) 1 else 0)
        return result
    }
}
