package com.soltetec.newstar.module.nordebex.main

import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult
import mvp.BaseView

/**
 * View of the NordeBex (天眼) home page, implemented by NordeBexActivity.
 */
interface NordeBexView : BaseView {

    /** Called only with a successful, non-empty banner list. */
    fun onBannerLoaded(data: List<@JvmSuppressWildcards BannerData>)

    fun showHomeData(data: NordeBexHomeResult)
}
