/*
 * Shows one home banner image and opens a stock page when it is tapped. Each onStart asks the view
 * model to load banner data. The observer keeps the latest value in bannerData and loads its
 * imageUrl into imageView with Glide. The click listener set up in initViews sends that stored
 * value on to the secondary service as JSON.
 */
package com.soltetec.meta.ui.fragment.diagnosishome

import android.graphics.drawable.Drawable
import app.ads.AdPositionV2
import app.service.ServiceHolder
import app.support.numbers.setVisible as show
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaFragmentHomeBannerBinding
import com.soltetec.meta.model.HomeBannerViewModel

@NBSInstrumented
class HomeBannerFragment : BaseMVVMFragment<HomeBannerViewModel, MetaFragmentHomeBannerBinding>() {

    /**
     * Holds the latest banner from the observer; it stays null until the first emission, so taps
     * before then do nothing.
     */
    private var bannerData: VasterBannerData? = null

    override fun initViews() {
        if (!isAdded) return
        // A tap does nothing if no banner has arrived or secondaryService is null; otherwise the
        // whole banner object goes out as a Gson JSON string along with the META_HOME_BANNER
        // position.
        viewBinding.imageView.setOnClickListener {
            bannerData?.let {
                val bannerStr = Gson().toJson(bannerData)
                ServiceHolder.secondaryService?.openStockPage(requireContext(), bannerStr, AdPositionV2.META_HOME_BANNER.position)
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(bannerData) {
                // The qualified this makes sure the fragment's own field is written, since that is
                // the field the click listener reads.
                this@HomeBannerFragment.bannerData = it
                Glide.with(this@HomeBannerFragment)
                    .load(it?.imageUrl)
                    .placeholder(R.drawable.meta_home_banner)
                    .error(R.drawable.meta_home_banner)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Both callbacks reveal the view and return false, which lets Glide
                            // still set the drawable into the target. The error drawable is the
                            // same as the placeholder, so a failed load or a null imageUrl still
                            // shows the default banner.
                            viewBinding.imageView.show()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewBinding.imageView.show()
                            return false
                        }
                    })
                    .into(viewBinding.imageView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the banner is reloaded each time the
        // fragment starts again.
        viewModel.loadBannerData()
    }

    override fun initData() {
    }

}
