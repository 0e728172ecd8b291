/*
 * Lists the contract names that isSupportedStock accepts for SSGE-market stocks.
 */
package quote.plate

/**
 * 延期合约名称
 */
object GoldContractNames {
    val NAMES = listOf("黄金延期", "迷你黄金延期", "白银延期", "黄金9999", "黄金9995")
}
