/*
 * Turns 龙虎榜 response data into display models. convertDragonList flattens the ordinary and special
 * response lists into DragonData records, sorts them by period length and highlights the last one.
 * The two build functions then expand one record into adapter rows: buildBuyAndSaleItems for
 * records with buy and sale lists, and buildSpUnitList for records with natural, institution and
 * sgt groups. getQuoteColor maps a signed value to a colour resource.
 */
package app.quote

import androidx.annotation.ColorRes
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList
import com.sina.ggt.httpprovider.data.quote.SpUnit
import app.support.numbers.toLongOrZero
import format.orDashDefault

/**
 * Each side gets a header row only when it has entries, followed by one data row per entry. For
 * example, 2 buys and 0 sells give header, data, data, with no sell header.
 */
fun buildBuyAndSaleItems(list: DragonData): List<BuyOrSellItem> {
    val buyOrSellItemList = mutableListOf<BuyOrSellItem>()
    // itemType 0 不带数据, 1 带数据; source 0 为买入, 1 为卖出
    // 构造买入的item
    if (!list.buyBoList.isNullOrEmpty()) {
        buyOrSellItemList.add(BuyOrSellItem(0, 0))
    }
    list.buyBoList?.forEach {
        val mulData = BuyOrSellMulData().apply {
            name = it.name
            code = it.code
            buySum = it.buySum
            netSum = it.netSum
            saleSum = it.saleSum
            // Tags are copied in order and null or empty names are skipped, so only non-empty
            // names reach orDashDefault.
            it.salesInfo?.forEach { salesInfo ->
                // 去除空的tag标签
                if (!salesInfo.tagName.isNullOrEmpty()) tags.add(salesInfo.tagName.orDashDefault())
            }
        }
        buyOrSellItemList.add(BuyOrSellItem(1, 0, mulData))
    }
    // 构造卖出的item
    if (!list.saleBoList.isNullOrEmpty()) {
        buyOrSellItemList.add(BuyOrSellItem(0, 1))
    }
    list.saleBoList?.forEach {
        val mulData = BuyOrSellMulData().apply {
            name = it.name
            code = it.code
            buySum = it.buySum
            netSum = it.netSum
            saleSum = it.saleSum
            it.salesInfo?.forEach { salesInfo ->
                // 去除空的tag标签
                if (!salesInfo.tagName.isNullOrEmpty()) tags.add(salesInfo.tagName.orDashDefault())
            }
        }
        buyOrSellItemList.add(BuyOrSellItem(1, 1, mulData))
    }
    return buyOrSellItemList
}


/**
 * Output order is fixed: natural summary, its child rows flagged nameInner, institution summary,
 * then sgt summary. Summary rows are added even when their group is null, in which case their
 * fields are null.
 */
fun buildSpUnitList(list: DragonData): List<SpUnit> {
    val spUnitList = ArrayList<SpUnit>()
    spUnitList.add(SpUnit(list.naturalList?.buySum, list.naturalList?.name,
        list.naturalList?.netSum, list.naturalList?.saleSum))
    list.naturalList?.list?.forEach {
        val spUnit = SpUnit()
        spUnit.apply {
            name = it.name
            buySum = it.buySum
            netSum = it.netSum
            saleSum = it.saleSum
            nameInner = true
        }
        spUnitList.add(spUnit)
    }
    spUnitList.add(SpUnit(list.institutionList?.buySum, list.institutionList?.name,
        list.institutionList?.netSum, list.institutionList?.saleSum))
    spUnitList.add(SpUnit(list.sgtList?.buySum, list.sgtList?.name,
        list.sgtList?.netSum, list.sgtList?.saleSum))
    return spUnitList
}


/**
 * A null input or null sublists give an empty list. Ordinary entries become kind 0 with amounts
 * and buy and sale lists. Special entries become kind 1 with the three group objects.
 */
fun convertDragonList(list: IndividualDragonDataList?): List<DragonData> {
    val resultList = ArrayList<DragonData>()
    // 构建个股龙虎榜
    list?.ordinaryList?.forEach {
        val dragonData = DragonData().apply {
            kind = 0
            marker = 0
            abnormalTags = it.abnormalTags
            onNum = it.onNum
            abnormalType = it.abnormalType
            abnormalTypeDes = it.abnormalTypeDes
            tradingDay = it.tradingDay
            tradingStartDate = it.tradingStartDate
            netAmount = it.netAmount
            buyAmount = it.buyAmount
            saleAmount = it.saleAmount
            dtAmount = it.dtAmount
            periodAmount = it.periodAmount
            netForAmount = it.netForAmount
            alineNum = it.alineNum
            famousNum = it.famousNum
            institutionsNum = it.institutionsNum
            buyBoList = it.buyBoList
            saleBoList = it.saleBoList
        }
        resultList.add(dragonData)
    }
    // 构建ETF/指数 龙虎榜
    list?.specialList?.forEach {
        val dragonData = DragonData().apply {
            kind = 1
            marker = 1
            abnormalTags = it.abnormalTags
            onNum = it.onNum
            abnormalType = it.abnormalType
            abnormalTypeDes = it.abnormalTypeDes
            tradingDay = it.tradingDay
            tradingStartDate = it.tradingStartDate
            naturalList = it.naturalList
            institutionList = it.institutionList
            sgtList = it.sgtList
        }
        resultList.add(dragonData)
    }
    // The sort key is tradingDay minus tradingStartDate, with toLongOrZero applied to each
    // endpoint, so spans of 300 and 100 sort 100 first. sortWith is stable, so equal spans keep
    // ordinary entries before special ones.
    if (resultList.size > 1) {
        // 按交易区间长度升序排序
        resultList.sortWith(Comparator { one, two ->
            val date1 = one.tradingDay.toLongOrZero() - one.tradingStartDate.toLongOrZero()
            val date2 = two.tradingDay.toLongOrZero() - two.tradingStartDate.toLongOrZero()
            compareValues(date1, date2)
        })
    }
    // 默认选中最后一个
    if (resultList.isNotEmpty()) resultList.last().highlighted = true
    return resultList
}


/**
 * Values above 0 give red and values below 0 give green. Zero, null and NaN stay grey; for
 * example, -0.5 returns the green resource.
 */
@ColorRes
fun getQuoteColor(quote: Double?): Int {
    var color = R.color.common_quote_grey
    quote?.let {
        if (it > 0) {
            color = R.color.common_quote_red
        } else if (it < 0) {
            color = R.color.common_quote_green
        }
    }
    return color
}
