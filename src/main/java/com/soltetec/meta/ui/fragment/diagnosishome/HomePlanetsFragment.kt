/*
 * Shows a tag cloud whose tags open a chat screen, and pauses and resumes its animation as user
 * visibility changes. The host supplies clouds through updateCloudList, which needs the view
 * binding to exist. The tag view and the empty-list check share one lazily built adapter.
 */
package com.soltetec.meta.ui.fragment.diagnosishome

import app.meta.planets.PlanetAdapter
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.CloudInfo
import com.soltetec.meta.databinding.MetaFragmentHomePlanetsBinding
import com.soltetec.meta.model.HomeBannerViewModel
import com.soltetec.meta.ui.activity.VirtualActivity

class HomePlanetsFragment : BaseMVVMFragment<HomeBannerViewModel, MetaFragmentHomePlanetsBinding>() {

    /**
     * The adapter is lazy because requireContext only works once the fragment is attached, which
     * has not happened when properties are initialised.
     */
    private val adapterLazy = lazy { PlanetAdapter(requireContext()) }

    companion object {
        fun create() = HomePlanetsFragment()
    }

    override fun initViews() {
        if (!isAdded) return

        viewBinding.apply {
            closeImage.setClickListener {
                requireActivity().finish()
            }
            planetsView.setOnTagClickListener { _, _, _, tag ->
                if (getAdapter().isCloudListEmpty())  return@setOnTagClickListener
                VirtualActivity.startWithParams(requireContext(), "", "", "", fromType = 1, inputMessage = tag)
            }
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // The first visibility skips resume, so only a view that was paused earlier in
        // onUserInvisible gets resumed.
        if (!isFirstVisible) {
            viewBinding.planetsView.resume()
        }

    }

    override fun onUserInvisible(isFirstInVisible: Boolean) {
        super.onUserInvisible(isFirstInVisible)
        viewBinding.planetsView.pause()
    }

    private fun getAdapter(): PlanetAdapter {
        return adapterLazy.value
    }

    fun updateCloudList(cloudList: List<CloudInfo>) {
        // An empty list keeps the clouds set earlier, but the adapter is reattached to planetsView
        // either way.
        if (cloudList.isNotEmpty()) {
            getAdapter().setCloudList(cloudList)
        }
        viewBinding.planetsView.run {
            setAdapter(this@HomePlanetsFragment.getAdapter())
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
    }
}
