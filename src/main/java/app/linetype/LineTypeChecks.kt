/*
 * isWinLine is true only when the line type is k1d and the index name is exactly the uppercase
 * string WIN.
 */
package app.linetype

import com.nortevio.stock.chartmeta.model.LineType

class LineTypeChecks {

    companion object LineTypeMatcher {

        @JvmStatic
        fun isWinLine(currentLineType: LineType, currentIndex: String): Boolean {
            return if (LineType.k1d == currentLineType && "WIN" == currentIndex) {
                true
            } else false
        }
    }
}
