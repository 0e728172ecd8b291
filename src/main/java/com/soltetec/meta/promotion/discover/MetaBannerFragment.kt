/*
 * Shows an auto-playing banner carousel that is filled from fragment arguments or from the view
 * model's LiveData. initViews wires up three things: the adapter, banner clicks (which open a page
 * with the banner serialized as JSON), and a close button whose popup reports the current banner.
 * Autoplay stops on window detach or user-invisible and resumes on attach or user-visible, but
 * only when the pager is at least half on screen. An empty list and a confirmed close both post
 * the same EventBus event for the banner position.
 */
package com.soltetec.meta.promotion.discover

import android.os.Bundle
import android.view.View
import app.ads.AdPositionV2
import app.ads.VasterBannerRepository
import app.banner.VasterBannerListener
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.sensor.TrackScrollListener
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaDiscoverBannnerFragmentLayoutBinding
import com.soltetec.meta.search.banner.MetaBannerViewAdapter
import com.soltetec.meta.ui.activity.home.discover.scene.MetaDeleteCardPop
import ads.ActivationUtils
import likeaction.reportBannerData
import model.CodeHolder
import org.greenrobot.eventbus.EventBus

class MetaBannerFragment : BaseMVVMFragment<MetaBannerViewModel, MetaDiscoverBannnerFragmentLayoutBinding>() {

    /**
     * The adapter lives on the fragment, not the view, so a later initViews reuses it rather than
     * building a new one.
     */
    private var adapter: MetaBannerViewAdapter? = null

    companion object {
        /**
         * With a null list no arguments are set, so initViews shows nothing until the view model
         * supplies a list.
         */
        fun newInstance(list: List<VasterBannerData>?): MetaBannerFragment {
            val fragment = MetaBannerFragment()
            if (list != null) {
                val bundle = Bundle()
                bundle.putParcelableArray("banner", list.toTypedArray())
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun initViews() {
        if (!isAdded) {
            return
        }

        viewBinding.apply {
            if (adapter == null) {
                adapter = MetaBannerViewAdapter(viewPager, 12)
            }
            viewPager.adapter = adapter
            val list =
                arguments?.getParcelableArray("banner")?.toList() as? List<VasterBannerData>?
            if (list != null && list.isNotEmpty() == true) {
                // Autoplay is stopped around setData and started again afterwards, so the data is
                // swapped while not playing.
                adapter?.stopAutoPlay()
                adapter?.setData(list)
                adapter?.startAutoPlay()
            }

            adapter?.setOnMetaBannerClickListener(
                object : VasterBannerListener {
                    override fun onBannerClick(index: Int, bannerData: VasterBannerData) {
                        val bannerJson = Gson().toJson(bannerData)
                        // Activation is reported only for mini-program links at the FAXIAN_BANNER
                        // position, but every click still opens the page.
                        if (AdPositionV2.FAXIAN_BANNER.position == bannerData.position && bannerData.isMiniprogramLink()) {
                            ActivationUtils.reportActivation(
                                requireContext(),
                                bannerData.eventType
                            )
                        }
                        ServiceHolder.secondaryService?.openStockPage(
                            requireContext(),
                            bannerJson,
                            bannerData.position
                        )
                    }
                }
            )

            closeImage.setClickListener {
                deleteCardPop.setMessage("确定移除，今日不展示")
                val location = IntArray(2)
                it.getLocationInWindow(location)
                // The direction depends on the button's window y: with density 3, 120 dp is 360
                // px, so y=400 gives 0 and y=200 gives 1.
                deleteCardPop.updateArrowDirection(if (location[1] > dpToPx(120)) 0 else 1)
                deleteCardPop.setOffset(dpToPx(8))
                deleteCardPop.showPopupWindow(it)
                adapter?.let {
                    // The range check keeps getBannerData from getting an index outside the
                    // adapter's pages, for example when the list is empty.
                    if (it.count > 0 && viewPager.currentItem in 0 until it.count) {
                        val data = it.getBannerData(viewPager.currentItem)
                        reportBannerData(data)
                    }
                }
            }
            updateIndicator()

            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    //当view添加到Window上时再开启轮播
                    resumeBanner()
                }

                // Each stop also reports exposure, so a detach counts as the end of a viewing.
                override fun onViewDetachedFromWindow(v: View?) {
                    stopBanner()
                }

            })
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        stopBanner()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        resumeBanner()
    }

    override fun initViewModel() {
        viewModel.bannerList.observe(viewLifecycleOwner) {
            // Rather than showing an empty carousel, a null or empty list hands off through the
            // same event a confirmed close uses.
            if (it.isNullOrEmpty()) {
                postBannerEvent()
            } else {
                // Only the first five banners are kept; a list of eight shows items 0 to 4.
                adapter?.setData(it.take(5))
                adapter?.startAutoPlay()
                updateIndicator()
            }
        }
    }

    private fun postBannerEvent() {
        EventBus.getDefault().post(CodeHolder(AdPositionV2.FAXIAN_BANNER.position, "500"))
    }

    /**
     * The popup is created lazily on the first close tap, because requireActivity throws if the
     * fragment is not attached.
     */
    private val deleteCardPop by lazy {
        MetaDeleteCardPop(
            requireActivity(),
            object : MetaDeleteCardPop.OnConfirmListener {
                override fun onConfirm() {
                    VasterBannerRepository.markFaxianBannerShown()
                    postBannerEvent()
                }
            }
        )
    }

    private fun stopBanner() {
        adapter?.stopAutoPlay()
        adapter?.reportExposure()
    }

    private fun updateIndicator() {
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            // Posting runs setupIndicator after work already queued on the indicator, while
            // visibility below is set at once.
            pageIndicator.post {
                setupIndicator(this)
            }

            // A null adapter counts as 0, so the indicator shows only with two or more pages.
            pageIndicator.setVisibleOrGone((adapter?.count.toIntOrZero()) > 1)
        }
    }

    private fun setupIndicator(viewBinding: MetaDiscoverBannnerFragmentLayoutBinding) {
        val indicator = viewBinding.pageIndicator
        val indicatorSize = dpToPx(6)
        val indicatorPaddingLeft = dpToPx(6)
        val indicatorPaddingTop = dpToPx(3)
        val indicatorPaddingRight = dpToPx(10)
        val indicatorPaddingBottom = dpToPx(3)
        val normalDrawableResId = R.drawable.meta_banner_indicator_normal
        val selectDrawableResId = R.drawable.meta_banner_indicator_selected
        indicator.setIndicatorSize(indicatorSize)
        indicator.setIndicatorPadding(
            indicatorPaddingLeft,
            indicatorPaddingTop,
            indicatorPaddingRight,
            indicatorPaddingBottom
        )
        indicator.setIndicatorDrawables(normalDrawableResId, selectDrawableResId)
        indicator.setupWithViewPager(viewBinding.viewPager)
    }

    private fun resumeBanner() {
        // Autoplay restarts and the current page is reported only if the fragment is added and
        // visible and TrackScrollListener finds the pager half visible.
        if (this@MetaBannerFragment.isVisible == true && isAdded) {
            viewBinding.apply {
                val isVisible = TrackScrollListener.isHalfVisible(viewPager)
                if (isVisible) {
                    adapter?.startAutoPlay()
                    adapter?.reportCurrentPage()
                }
            }
        }
    }
}
