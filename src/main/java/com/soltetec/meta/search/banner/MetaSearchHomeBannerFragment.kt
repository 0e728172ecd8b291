/*
 * Shows a swipeable banner strip on the search home page, filled from the view model's bannerData
 * LiveData. initViews must run first: it builds the adapter with one default banner and attaches
 * it to the view pager, and the observer only reaches the adapter through a nullable reference.
 * Each time the fragment becomes visible it requests fresh data and resumes auto-play. A
 * successful non-empty result replaces the banners, sets up the page indicator and shows the
 * strip. When the fragment is hidden, auto-play stops and exposure is reported.
 */
package com.soltetec.meta.search.banner

import app.banner.VasterBannerListener
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaSearchHomeBannerBinding
import likeaction.clickMainSearchPageBanner
import resource.ui.onCallbackV2

class MetaSearchHomeBannerFragment : BaseMVVMFragment<MetaSearchHomeBannerViewModel, FragmentMetaSearchHomeBannerBinding>() {

    /**
     * Stays null until initViews runs; every use goes through a safe call, so earlier calls do
     * nothing.
     */
    private var bannerAdapter : MetaBannerViewAdapter?= null

    companion object{
        fun createFragment() : MetaSearchHomeBannerFragment{
            return MetaSearchHomeBannerFragment()
        }
    }

    override fun initViews() {
        if (!isAdded) return
        // The pager starts with one default banner, so it has a page before real data arrives.
        bannerAdapter = MetaBannerViewAdapter(this.viewBinding.viewPager, true).apply {
            setData(listOf(VasterBannerData()))
        }

        bannerAdapter?.setOnMetaBannerClickListener(
            object : VasterBannerListener {
                override fun onBannerClick(position: Int, data: VasterBannerData) {
                    // A missing link or title is sent as an empty string, and the id is sent as
                    // text.
                    clickMainSearchPageBanner(
                        data.link ?: "",
                        data.id.toString(),
                        data.title ?: ""
                    )
                    // The whole banner is serialized with Gson and passed on with the
                    // "search_banner" source tag; if no secondary service is available, nothing
                    // opens.
                    val json: String = Gson().toJson(data)
                    val secondaryService = ServiceHolder.getSecondaryService()
                    secondaryService?.openStockPage(requireContext(), json, "search_banner")
                }
            })
        bannerAdapter?.setPlaceholder(R.drawable.placeholder_banner)
        this.viewBinding.viewPager.adapter = bannerAdapter
    }

    override fun initViewModel() {
        bindViewModel {
            bannerData.observe(viewLifecycleOwner){
                it.onCallbackV2 {
                    successCallback {
                        if(it.isNotEmpty()){
                            // at most five banners are shown
                            bannerAdapter?.setData(it.take(5))
                            viewBinding.pageIndicator.apply {
                                setIndicatorSpacing(dpToPx(6))
                                setIndicatorSize(
                                    dpToPx(4),
                                    dpToPx(2),
                                    dpToPx(8),
                                    dpToPx(2)
                                )
                                setIndicatorDrawable(
                                    R.drawable.meta_search_banner_normal_dot,
                                    R.drawable.meta_search_banner_checked_dot
                                )
                                setupWithViewPager(viewBinding.viewPager)
                            }

                            // This checks the full list, not the five shown: one banner hides the
                            // indicator, and two or more show it.
                            if (it.size > 1) {
                                viewBinding.pageIndicator.setVisible()
                            } else {
                                viewBinding.pageIndicator.setGone()
                            }

                            this@MetaSearchHomeBannerFragment.viewBinding.root.setVisible()

                            bannerAdapter?.startAutoPlay()
                        }else{
                            this@MetaSearchHomeBannerFragment.viewBinding.root.setGone()
                        }
                    }
                    error {
                        // Errors hide the strip only while the network is available; offline, the
                        // current banners stay on screen.
                        if(NetworkUtils2.isNetworkAvailable(requireContext()))
                            this@MetaSearchHomeBannerFragment.viewBinding.root.setGone()
                    }
                }
            }
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        bindViewModel {
            // Every time the fragment becomes visible it sends a new request, and the result
            // reaches the observer in initViewModel.
            getBannerDataList(requireContext())

            bannerAdapter?.startAutoPlay()
            bannerAdapter?.reportCurrentPage()
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        bannerAdapter?.stopAutoPlay()
        bannerAdapter?.reportExposure()
    }
}
