/*
 * Wires a progress resource callback for a pop banner request: success runs the context's
 * requestPopBannerSuccess extension with the model, and errors go to the model's
 * requestPopBannerError.
 */
package com.soltetec.meta.model

import android.content.Context
import com.soltetec.base.banner.data.vaster.VasterBannerData
import resource.ui.ProgressResourceCallback

class RequestPopBannerCallback(private val model: PromotionViewModel, private val context: Context) :
    (ProgressResourceCallback<VasterBannerData>) -> Unit {
    override fun invoke(it: ProgressResourceCallback<VasterBannerData>) {
        it.setSuccessCallback { context.requestPopBannerSuccess(model) }
        it.setErrorCallback { model.requestPopBannerError() }
    }
}
