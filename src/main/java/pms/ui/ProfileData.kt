package pms.ui

import com.soltetec.newstar.module.quote.detail.individual.pms.StockTagType
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult

/**
 * 档案数据
 */
data class ProfileData(
    val type: StockTagType,
    val title: String?,
    val content: String?,
    val alarmNew: IndividualStockResult?
) {

}
