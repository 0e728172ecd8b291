package app.tick

import com.lorneza.data.level2.PriceLevelTenInfo

/**
 * What L2TenModel reports to its presenter (PriceLevelTenPresenter): the ten price levels of an
 * update, the buy share of the volume (0..1) for the percent bar, and a reset on error.
 */
interface Level2Listener {
    fun setPriceLevels(response: PriceLevelTenInfo)

    fun onProgress(progress: Float)

    fun onReset()
}
