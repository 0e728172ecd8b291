/*
 * List item holding a stock and a report, with its view type passed to ItemTypeEntity.
 */
package app.news

import com.soltetec.meta.data.LannoTroStock
import com.soltetec.meta.data.ReportInfo
import entity.item.ItemTypeEntity

class NewsReportItem(var iType: Int = 0, var stock: LannoTroStock? = null, var reportInfo: ReportInfo? = null) : ItemTypeEntity(iType) {

}
