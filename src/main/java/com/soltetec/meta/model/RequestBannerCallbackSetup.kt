/*
 * Wires success and error callbacks onto a ProgressResourceCallback, forwarding banner data to
 * onSuccess and dropping any error details before calling onError.
 */
package com.soltetec.meta.model

import resource.ui.ProgressResourceCallback
import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * [PromotionViewModel] banner请求回调。
 */
private class RequestBannerCallbackSetup(
  private val onSuccess: (VasterBannerData) -> Unit,
  private val onError: () -> Unit
) : Function1<ProgressResourceCallback<VasterBannerData>, Unit> {
  override fun invoke(callback: ProgressResourceCallback<VasterBannerData>) {
    callback.setSuccessCallback {
      onSuccess.invoke(it)
    }
    callback.setErrorCallback { onError.invoke() }
  }
}
