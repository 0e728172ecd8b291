/*
 * Shows one text promotion banner and tracks its exposure. bindBanner fills the description from
 * the first idea's title. A row click reports activation and opens the mini program, and the close
 * icon reports, notifies the caller and hides the view. Each bind replaces the BannerItem exposure
 * helper. After that, visibility changes drive the helper: becoming visible calls prepareTrackId
 * and any other visibility calls flush. visibleFlag is only set or cleared by its two methods and
 * is not read in this class.
 */
package com.soltetec.meta.promotion.view

import ads.reportActivation
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.banner2.BannerItem
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import binding.ViewBindingProperty
import com.soltetec.base.banner.data.doPromotionGoMiniprogram
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.databinding.MetaPromotionTextLayoutBinding
import likeaction.reportBannerData

class MetaPromotionTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: MetaPromotionTextLayoutBinding by ViewBindingProperty(MetaPromotionTextLayoutBinding::class.java)

    private var exposureHelper: BannerItem? = null

    private var bannerData: VasterBannerData? = null

    var visibleFlag = false
        private set

    fun bindBanner(
        data: VasterBannerData?,
        onClick: (VasterBannerData) -> Unit,
        onClose: (VasterBannerData) -> Unit
    ) {
        if (data == null) {
            visibility = View.GONE
            this.bannerData = null
            return
        }
        // The helper is created before the view turns visible, so the onVisibilityChanged call
        // that setting VISIBLE can trigger already finds it.
        startExposure(data, data.position)
        visibility = View.VISIBLE
        this.bannerData = data
        mViewBinding.descriptionText.text = data.ideasList.firstOrNull()?.title.orEmpty()
        mViewBinding.root.setClickListener {
            reportActivation(context, data.eventType)
            // This reads the bannerData field at click time, not the captured data, and onClick is
            // handed on as the completion lambda.
            doPromotionGoMiniprogram(context, bannerData) { onClick.invoke(data) }
        }
        mViewBinding.closeImage.setClickListener {
            reportBannerData(data)
            onClose(data)
            // Hiding the view goes through onVisibilityChanged, which flushes the exposure helper.
            setGone()
        }

    }

    fun startExposure(data: VasterBannerData?, position: String?) {
        exposureHelper = BannerItem(data!!, position!!, "1")
    }

    fun resumeExposure() {
        exposureHelper?.let {
            // changedView may be an ancestor, so this checks the view's own visibility before
            // preparing a track id.
            if (visibility == View.VISIBLE) {
                it.prepareTrackId()
            }
        }
    }

    fun pauseExposure() {
        exposureHelper?.flush()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            resumeExposure()
        } else {
            pauseExposure()
        }
    }

    fun setVisibleFlag() {
        this.visibleFlag = true
    }

    fun clearVisibleFlag() {
        this.visibleFlag = false
    }
}
