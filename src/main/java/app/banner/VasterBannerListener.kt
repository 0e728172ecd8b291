/*
 * Callback contract carrying a tapped banner's position and its data to the implementer.
 */
package app.banner

import com.soltetec.base.banner.data.vaster.VasterBannerData

interface VasterBannerListener {

    fun onBannerClick(position: Int, banner: VasterBannerData)

}
