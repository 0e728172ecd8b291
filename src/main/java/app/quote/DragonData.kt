/*
 * Holds one 龙虎榜 record for display, in one of two shapes filled by convertDragonList. Kind 0
 * records use the amount fields and the buy and sale lists. Kind 1 records use the natural,
 * institution and sgt groups. Fields that are not filled keep their zero, empty or default-object
 * values, and highlighted marks the record that starts selected.
 */
package app.quote

import com.sina.ggt.httpprovider.data.quote.BuyBo
import com.sina.ggt.httpprovider.data.quote.InstitutionList
import com.sina.ggt.httpprovider.data.quote.NaturalList
import com.sina.ggt.httpprovider.data.quote.SaleBo
import com.sina.ggt.httpprovider.data.quote.SgtList

/**
 * @Description 龙虎榜数据
 */
class DragonData constructor(
    var marker: Int = 1,
    reserved: Int = 0,
    var kind: Int = 0,
    var abnormalTags: String? = "",
    var onNum: Int? = 0,
    var abnormalType: Int? = 0,
    var abnormalTypeDes: String? = "",
    var tradingDay: Long? = 0,
    var tradingStartDate: Long? = 0,
    var netAmount: Double? = 0.0,
    var buyAmount: Double? = 0.0,
    var saleAmount: Double? = 0.0,
    var dtAmount: Double? = 0.0,
    var periodAmount: Double? = 0.0,
    var netForAmount: Double? = 0.0,
    var buyBoList: List<BuyBo>? = listOf(),
    var saleBoList: List<SaleBo>? = listOf(),
    var alineNum: Int? = 0,
    var famousNum: Int? = 0,
    var institutionsNum: Int? = 0,
    var naturalList: NaturalList? = NaturalList(),
    var institutionList: InstitutionList? = InstitutionList(),
    var sgtList: SgtList? = SgtList(),
    var highlighted: Boolean? = false
) {
    /**
     * Scales netForAmount by 100, so 0.125 becomes 12.5. It is null when netForAmount is null.
     */
    val netForPercent: Double?
        get() = netForAmount?.let { it * 100 }
}
