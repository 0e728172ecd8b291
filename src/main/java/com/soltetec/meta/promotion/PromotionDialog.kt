/*
 * Shows a promotional banner image in a full-width, dimmed dialog, loaded with Glide. A tap on the
 * image opens the promotion, and closing the dialog reports the banner unless the user opened it.
 * bindBannerData should run before show, because show reads the image URL and position from the
 * bound data. While open, the dialog observes the host activity's lifecycle (when the context is a
 * FragmentActivity) and resumes or pauses exposure tracking with it. The observer is added in
 * onCreate and removed in dismiss. The jumped flag links openAd to dismiss and decides both the
 * final report and the callback argument.
 */
package com.soltetec.meta.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.base.banner.data.doPromotionGoMiniprogram
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.databinding.MetaPromotionDialogLayoutBinding
import ads.reportActivation
import activation.reportActivation
import binding.ViewBindingDelegate
import app.navigation.postEvent
import dialog.BaseDialog
import model.Toggle
import app.banner2.BannerItem
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.support.numbers.setVisible as show
import likeaction.reportBannerData
import track.reportBannerData
import likeaction.triggerAddWechat
import extensions.getScreenWidth

/**
 * useTouchMode picks region-based touch handling over a plain click, mIntent is handed to
 * triggerAddWechat after opening, and dismissCallback receives the final jumped value.
 */
class PromotionDialog(
  private val mContext: Context,
  private val useTouchMode: Boolean,
  private val mIntent: String,
  private val dismissCallback: ((Boolean) -> Unit)?
) : BaseDialog(mContext, 0), LifecycleEventObserver {

  private val viewBindingDelegate = ViewBindingDelegate(MetaPromotionDialogLayoutBinding::class.java)
  private val mViewBinding by viewBindingDelegate

  /**
   * Set to true only by openAd, and read by dismiss to choose between reporting and skipping the
   * banner report.
   */
  private var jumped = false
  private var exposureTracker: BannerItem? = null
  private var bannerData: VasterBannerData? = null

  fun bindBannerData(bannerData: VasterBannerData) {
    this.bannerData = bannerData
    // Replaces any earlier tracker. Exposure starts immediately instead of waiting for the next
    // ON_RESUME.
    exposureTracker = BannerItem(bannerData, bannerData.position, "1")

    resumeExposure()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mViewBinding.let { bind ->
      window?.let {
        setCanceledOnTouchOutside(true)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = it.attributes
        // Full screen width with wrapped height. The transparent background lets only the layout
        // and the 0.7 dim show.
        lp.width = it.context.getScreenWidth()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.dimAmount = 0.7f
        it.attributes = lp
      }

      if (useTouchMode) {
        bind.adImage.setOnTouchListener { _, event ->
          if (event.action == MotionEvent.ACTION_DOWN) {
            // For a 600x400 image, a touch at (250, 300) meets x <= 300 and y >= 280 and closes
            // the dialog, while a touch at (350, 300) opens the ad.
            val x = event.x
            val y = event.y

            val width = bind.adImage.width
            val height = bind.adImage.height
            // A touch in the lower-left part of the image closes the dialog
            if (x <= width / 2 && y >= height * 0.7) {
              // Clearing the flag makes dismiss report the banner data and pass false to the
              // callback.
              jumped = false
              dismiss()
            } else {
              openAd()
            }
          }
          // Every event is consumed, so no click listener fires in touch mode, and only
          // ACTION_DOWN does anything.
          true
        }
      } else {
        bind.adImage.setOnClickListener {
          openAd()
        }
      }

      bind.closeImage.setOnClickListener {
        dismiss()
      }
      // Taps on the root outside the image also close the dialog.
      bind.root.setClickListener { dismiss() }
      (mContext as? FragmentActivity)?.lifecycle?.addObserver(this@PromotionDialog)
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // Only resume and pause matter, and the observer exists only between onCreate and dismiss.
    when (event) {
      Lifecycle.Event.ON_RESUME -> resumeExposure()
      Lifecycle.Event.ON_PAUSE -> pauseExposure()
      else -> {}
    }
  }

  private fun resumeExposure() {
    exposureTracker?.prepareTrackId()
  }

  private fun pauseExposure() {
    exposureTracker?.flush()
  }

  override fun show() {
    super.show()
    val url = bannerData?.imageUrl

    val adImage = mViewBinding.adImage
    adImage.show()
    super.show()
    // When no banner is bound, the position falls back to an empty string.
    context.reportActivation(bannerData?.position ?: "")
    // Skipping the memory cache makes each show fetch the bitmap again, decoded as ARGB_8888.
    Glide.with(context)
      .asBitmap()
      .format(DecodeFormat.PREFER_ARGB_8888)
      .load(url)
      .skipMemoryCache(true)
      .into(object : CustomViewTarget<ImageView, Bitmap>(mViewBinding.adImage) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          val height = resource.height
          val width = resource.width

          val layoutpParams = mViewBinding.adImage.layoutParams as ConstraintLayout.LayoutParams
          mViewBinding.adImage.layoutParams = layoutpParams

          val imageViewLayout = mViewBinding.adImage.layoutParams as ConstraintLayout.LayoutParams
          // Width is fixed at 300dp and height keeps the bitmap's aspect ratio. A 600x900 bitmap
          // at a width of 900px gives 900 * 900 / 600 = 1350px, multiplied before the integer
          // division.
          imageViewLayout.width = 300.dpToPx()
          imageViewLayout.height = imageViewLayout.width * height / width
          mViewBinding.adImage.layoutParams = imageViewLayout

          // If the dialog closed during loading, the size is still applied but the bitmap is not
          // shown.
          if (!isShowing) {
            return
          }
          mViewBinding.adImage.setBackgroundColor(Color.TRANSPARENT)
          mViewBinding.adImage.setImageBitmap(resource)
        }

        // On failure the image view keeps whatever it already showed.
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {
          mViewBinding.adImage.setImageDrawable(placeholder)
        }
      })
  }

  private fun openAd() {
    // Must be set before dismiss so that dismiss skips the banner report and passes true to the
    // callback.
    jumped = true

    //弹框点击回传记录
    context.reportActivation(bannerData?.eventType)
    doPromotionGoMiniprogram(context, bannerData)
    dismiss()
    triggerAddWechat(mIntent)
  }

  /**
   * Each close path ends here: report unless opened, stop exposure, detach from the lifecycle,
   * post Toggle(false), then notify the caller.
   */
  override fun dismiss() {
    super.dismiss()
    if (!jumped) {
      bannerData?.reportBannerData()
    }
    pauseExposure()
    (mContext as? FragmentActivity)?.lifecycle?.removeObserver(this)
    postEvent(Toggle(false))
    dismissCallback?.invoke(jumped)
  }
}
