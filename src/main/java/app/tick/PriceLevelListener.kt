package app.tick

import com.lorneza.data.level2.PriceLevelTenInfo
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView

/**
 * The ten-level view (TenOrderView) as PriceLevelTenPresenter fills it: buy and sell levels and
 * the buy/sell percent bar.
 */
interface PriceLevelListener {
    fun setBuyLevels(buyPriceLevels: List<PriceLevelTenInfo.PriceLevelsBean>)

    fun setSellLevels(sellPriceLevels: List<PriceLevelTenInfo.PriceLevelsBean>)

    fun setPercentListener(percent: HorizontalPercentAnimatorView.LevelPercent)
}
