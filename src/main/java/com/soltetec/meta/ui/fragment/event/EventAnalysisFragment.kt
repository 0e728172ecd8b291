/*
 * Shows the first picture of an event as the card image, on top of the chart card base class.
 * createWithArgs stores the EventBean in the arguments bundle and the ZalriTiaChat through an
 * optional-argument delegate. initViews later reads the bean back from the same bundle key. The
 * picture is loaded with Glide at a size taken from the screen width and a fixed card height.
 * sendApiSuccess2 is called only once the image has actually been set.
 */
package com.soltetec.meta.ui.fragment.event

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import app.navigation.optionalArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentEventAnalysisBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import glide.headers.toGlideUrl

class EventAnalysisFragment : ChartCardTitleFragment<ChartCardTitleViewModel, MetaFragmentEventAnalysisBinding>() {

    private var eventBean: EventBean? = null
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()


    override fun initViews() {
        // The key must match the one used in createWithArgs, or eventBean stays null and nothing
        // loads.
        eventBean = arguments?.getParcelable("meta_event_bean")
        // Returning here keeps requireContext() and the binding from being used while the fragment
        // is detached.
        if (!isAdded) return
        val binding = viewBinding
        eventBean?.let { data ->
            val picsList = data.picsList
            // A null or empty list skips the load, so the image view keeps its current content and
            // sendApiSuccess2 is never called.
            if (!picsList.isNullOrEmpty()) {
                val gradeRequest = Glide.with(this@EventAnalysisFragment)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                val screenPaddingDp = 48
                val cardHeightDp = 226
                // With a 1080 px wide screen and a 3x density, the target size is 1080 − 144 = 936
                // px wide and 678 px high.
                val options: RequestOptions = RequestOptions()
                    .override(
                        requireContext().getScreenWidth() - dpToPx(screenPaddingDp),
                        dpToPx(cardHeightDp)
                    )
                    .skipMemoryCache(true)
                // Only the first URL is loaded, and any other pictures are ignored; the list was
                // checked as non-empty above.
                gradeRequest.load(toGlideUrl(data.picsList?.first()))
                    .apply(options)
                    .skipMemoryCache(true)
                    .into(object : CustomViewTarget<ImageView, Drawable>(binding.ivCardImage) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Clearing the background colour lets only the drawable show.
                            binding.ivCardImage.setBackgroundColor(Color.TRANSPARENT)
                            binding.ivCardImage.setImageDrawable(resource)
                            sendApiSuccess2()
                        }

                        // On failure the view is left unchanged and no success signal is sent.
                        override fun onLoadFailed(errorDrawable: Drawable?) {}

                        override fun onResourceCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }


    companion object {

        /**
         * Both arguments may be null; a null bean leaves initViews with nothing to load.
         */
        fun createWithArgs(eventBean: EventBean?, chat: ZalriTiaChat?): EventAnalysisFragment {
            return EventAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("meta_event_bean", eventBean)
                }
                mZalriTiaChat = chat
            }
        }


    }
}
