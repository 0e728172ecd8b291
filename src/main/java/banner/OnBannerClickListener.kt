/*
 * Callback fired with a banner's zero-based position when it is clicked.
 */
package banner

import com.sina.ggt.httpprovider.data.BannerData

interface OnBannerClickListener {
    fun onBannerClick(position: Int, bannerData: BannerData)
}
