/*
 * Row data for one buy or sell entry: name, code, buy, net and sale sums, plus its non-empty tag
 * names.
 */
package app.quote

data class BuyOrSellMulData constructor(
    var name: String? = "",
    var code: String? = "",
    var buySum: Double? = 0.0,
    var netSum: Double? = 0.0,
    var saleSum: Double? = 0.0,
    val tags: MutableList<String> = mutableListOf()
)
