/*
 * Glide view target that puts a loaded topic drawable into the hot-topic card's image view and
 * then calls sendApiSuccess2 on the owning fragment. Load failures and clears do nothing, so the
 * view keeps whatever it showed before.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.soltetec.meta.databinding.FragmentMetaHotTopicBinding
import com.soltetec.widget.drawable.RoundedImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded topic image in the card and notifies the fragment once it is ready.
 */
internal class ImageTarget(
    private val binding: FragmentMetaHotTopicBinding,
    private val fragment: MetaHotTopicFragment,
    view: RoundedImageView
) : CustomViewTarget<ImageView, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The background is made transparent first, so any colour set on the view does not show
        // through transparent parts of the drawable.
        binding.ivCardImage.setBackgroundColor(Color.TRANSPARENT)
        binding.ivCardImage.setImageDrawable(resource)
        fragment.sendApiSuccess2()
    }

    /**
     * The fragment is not notified here, so sendApiSuccess2 runs only after a successful load.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }

}
