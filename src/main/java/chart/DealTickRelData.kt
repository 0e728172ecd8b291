package chart

/**
 * One buy or sell range of the deal-tick relation list: rows in a row that belong to the same order,
 * as DealTickRelLayout measures them and DealTickRelBuySellView draws them. top and bottom are in
 * the list's pixels; text is the range's entrust volume.
 */
class DealTickRelData {
    var top: Float = 0f
    var bottom: Float = 0f
    var text: String = ""
    var color: Int = 0
    var isBuy: Boolean = false
    var showText: Boolean = false
    var showLines: Boolean = false
    var topDashed: Boolean = false
    var bottomDashed: Boolean = false
    var hasLeftTriangle: Boolean = false
    var hasRightTriangle: Boolean = false
    var isSelected: Boolean = false
    var segments: List<DealTickRelSegment>? = null
}

/**
 * One visible row of a range; highlighted rows get the range's background fill.
 */
class DealTickRelSegment {
    var top: Float = 0f
    var bottom: Float = 0f
    var highlighted: Boolean = false
}
