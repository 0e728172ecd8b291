/*
 * Publishes a successful pop banner and, only while the model is visible, offers a permission
 * dialog.
 */
package com.soltetec.meta.model

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.soltetec.base.banner.data.vaster.VasterBannerData
import app.service.ServiceHolder

/**
 * [PromotionViewModel] pop请求banner成功回调。
 */
private class PopBannerSuccessHandler(
  private val model: PromotionViewModel,
  private val context: Context
) : Function1<VasterBannerData, Unit> {
  override fun invoke(it: VasterBannerData) {
    model.bannerData.value = it
    if (model.isVisible) {
      // The context must be a FragmentActivity or the cast throws; a missing secondary service
      // skips the dialog.
      ServiceHolder.getSecondaryService()?.showPermissionDialog(context as FragmentActivity, model.gson.toJson(it)) {}
    }
  }
}
