/*
 * Shows the first report pivot photo of an optional ZalriTiaChat as a card image loaded with
 * Glide. initViews builds a fixed-size, memory-cache-skipping request and hands it to PhotoTarget.
 * The target puts the drawable into ivCardImage and then calls sendApiSuccess2 on the fragment, so
 * success is reported only after the image is shown. A missing chat, a null or empty photo list,
 * or a failed load leaves the card unchanged and reports nothing.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.navigation.optionalArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaInstitutionalReviewBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.widget.drawable.RoundedImageView
import headers.toGlideUrl

class InstitutionalReviewFragment :
    ChartCardTitleFragment<ChartCardTitleViewModel, FragmentMetaInstitutionalReviewBinding>() {

    /**
     * Holds the binding and fragment so the loaded drawable can be shown and success reported;
     * failure and clearing are left empty.
     */
    class PhotoTarget(
        private val binding: FragmentMetaInstitutionalReviewBinding,
        private val fragment: InstitutionalReviewFragment,
        view: RoundedImageView
    ) : CustomViewTarget<ImageView, Drawable>(view) {

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // The background is made transparent before the drawable is set, so no background
            // color shows behind the image.
            binding.ivCardImage.setBackgroundColor(Color.TRANSPARENT)
            binding.ivCardImage.setImageDrawable(resource)
            fragment.sendApiSuccess2()
        }
    }

    companion object {

        fun newInstance(model: ZalriTiaChat?) =
            InstitutionalReviewFragment().apply {
                this.zalriTiaChat = model
            }
    }

    /**
     * May be null, in which case initViews loads nothing.
     */
    var zalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        if (!isAdded) return
        getViewBinding().apply {
            zalriTiaChat?.reportPivotPhotos?.let { photos ->
                if (photos.isEmpty()) {
                    return
                }
                // The decode size is the screen width minus 48 dp by 172 dp; on a 1080 px wide
                // screen at density 3 that is 936 by 516 pixels.
                val options = RequestOptions().override(
                    requireContext().getScreenWidth() - 48.dpToPx(),
                    172.dpToPx()
                ).skipMemoryCache(true)
                // Only the first photo is loaded, decoded as ARGB_8888, and the memory cache is
                // skipped both in the options and on the request.
                Glide.with(this@InstitutionalReviewFragment).asDrawable()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .load(photos.first().toGlideUrl())
                    .apply(options)
                    .skipMemoryCache(true)
                    .into(
                        PhotoTarget(
                            binding = this,
                            fragment = this@InstitutionalReviewFragment,
                            view = ivCardImage
                        )
                    )
            }
        }
    }
}
