/*
 * A lazily loaded fragment that shows the image at url as the background of its aiv view. url
 * comes from newInstance or is assigned directly, and it is kept only as a plain field.
 * loadBackgroundImage fetches the image as a Drawable through GlideHelper. It then sets aiv's
 * height to the image's own height before showing it. The method calls requireContext, so it may
 * only run while the fragment is attached.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.glide.GlideHelper
import com.nortevio.arch.NBLazyFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.jupiter.R
import kotlinx.android.synthetic.main.fragment_column_introduction.*
import app.banner3.BasePresenter

class ColumnDetailIntroductionFragment : NBLazyFragment<BasePresenter<*, *>>() {

    var url = ""

    companion object Factory {
        fun newInstance(url: String): ColumnDetailIntroductionFragment {
            return ColumnDetailIntroductionFragment().apply {
                this.url = url
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_column_introduction, container, false)
    }

    fun loadBackgroundImage() {
        GlideHelper.with(requireContext()).asDrawable().load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }

                // This is left empty, so when Glide clears the request the drawable already set
                // stays as the background.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {

                    // Resize the image view to the loaded drawable's height before showing it
                    aiv.apply {
                        // The cast assumes aiv's parent is a FrameLayout; any other parent type
                        // throws ClassCastException.
                        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                            // Only the height changes and the width stays as laid out. A drawable
                            // with no intrinsic height returns -1, which equals MATCH_PARENT.
                            height = resource.intrinsicHeight
                        }
                    }


                    aiv.background = resource
                }

            })
    }


}
