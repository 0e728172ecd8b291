package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.soltetec.meta.databinding.FragmentMetaHotTopicBinding
import com.soltetec.newstarmeta.base.support.widget.RoundedImageView
import p4.d_2
import q4.b_2

/**
 * Shows the loaded topic image in the card and notifies the fragment once it is ready.
 */
internal class ImageTarget(
    private val binding: FragmentMetaHotTopicBinding,
    private val fragment: MetaHotTopicFragment,
    view: RoundedImageView
) : d_2<ImageView, Drawable>(view) {
    /**
     * The background is cleared so it does not show through transparent parts of the image.
     */
    override fun a(resource: Drawable, transition: b_2<in Drawable>?) {
        binding.ivCardImage.setBackgroundColor(Color.TRANSPARENT)
        binding.ivCardImage.setImageDrawable(resource)
        fragment.sendApiSuccess2()
    }

    /**
     * Failure is ignored, so `sendApiSuccess2` runs only after an image is set.
     */
    override fun h(errorDrawable: Drawable?) {
    }

    override fun l(placeholder: Drawable?) {
    }

}
