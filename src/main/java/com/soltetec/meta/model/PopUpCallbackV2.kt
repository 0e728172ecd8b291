/*
 * Configures the progress callback for a pop-up banner request by registering only a success
 * handler. That handler gets the same view model, position, context and chat, so it can cache the
 * loaded banner and show it.
 */
package com.soltetec.meta.model

import android.content.Context

import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat

import resource.ui.ProgressResourceCallback

internal class PopUpCallbackV2(private val viewModel: PromotionViewModel, private val position: String, private val context: Context, private val zalriTiaChat: ZalriTiaChat) : Function1<ProgressResourceCallback<VasterBannerData>, Unit> {
    override fun invoke(it: ProgressResourceCallback<VasterBannerData>) {
        it.setSuccessCallback(PopUpSuccessCallback(viewModel, position, context, zalriTiaChat))
    }
}
