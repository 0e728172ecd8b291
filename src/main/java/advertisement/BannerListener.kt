/*
 * Callback for a banner click, given its position and banner data.
 */
package advertisement

import com.soltetec.base.banner.data.vaster.VasterBannerData

interface BannerListener {
    fun onBannerClicked(position: Int, vasterBannerData: VasterBannerData)
}
