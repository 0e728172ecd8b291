/*
 * Shows the user's optional list inside a discover card and, once the list loads with items, hosts
 * three child fragments in their own containers. Each time the card becomes visible, onUserVisible
 * asks the view model to fetch the list. The observer in initViewModel then switches the progress
 * container between empty, retry-error and content states and sets its padding. A successful
 * non-empty result calls attachChildFragments, which keeps each child in a field so later loads
 * reuse it.
 */
package com.soltetec.meta.ui.activity.home.discover.optional

import app.support.numbers.dpToPx
import extensions.dpToPx
import app.ui.helper.showRetryError
import com.soltetec.meta.databinding.MetaFragmentMyOptionalBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import resource.ui.onCallbackV2

class MyOptionalFragment :
    BaseDiscoverCardFragment<VirtualDiscoverViewModel, MetaFragmentMyOptionalBinding>() {
    /**
     * Null means the child has not been created yet or was removed by its own callback; a non-null
     * field is reused on the next successful load.
     */
    private var analysisFragment: MyFenneRoFragment? = null
    private var newsFragment: MyLannoTroFragment? = null
    private var abnormalFragment: MyOptionalAbnormalFragment? = null

    override fun initViews() {
        if (!isAdded) return
        viewBinding.progressContent.run {
            setProgressEmptyClickListener { openSearchPage() }
            setProgressItemClickListener { retryLoad() }
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // This runs on every visibility change, not just the first, so the list is fetched again
        // each time.
        bindViewModel { fetchMyOptionalList() }
    }

    override fun initViewModel() {
        obs({
            myOptionalData
        }) { listResource ->
            listResource.onCallbackV2 {
                setSuccessCallback {
                    // An empty result only switches the container state; children added on an
                    // earlier load are not removed here.
                    if (it.isEmpty()) {
                        viewBinding.progressContent.showEmpty()
                        updateContentPadding(true)
                    } else {
                        updateContentPadding(false)
                        viewBinding.progressContent.showContent()
                        attachChildFragments()
                    }
                }
                setProgressCallback {
                    viewBinding.progressContent.showEmpty()
                    updateContentPadding(true)
                }
                setErrorCallback {
                    viewBinding.progressContent.showRetryError()
                    updateContentPadding(true)
                }
            }
        }
    }

    /**
     * Each child goes through three cases: create and add it when its field is null, add the held
     * instance again with replace when it is not attached, or call onViewModelReady on an attached
     * one.
     */
    private fun attachChildFragments() {
        if (!isAdded) return
        viewBinding.run {
            if (analysisFragment == null) {
                // The callback removes this child and clears the field, so the next non-empty load
                // builds a fresh instance; it does nothing if the child is no longer added.
                analysisFragment = MyFenneRoFragment.newInstance {
                    if (!it.isAdded) return@newInstance
                    // commitAllowingStateLoss lets the transaction go through even after state has
                    // been saved, where commit would throw.
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    analysisFragment = null
                }.also {
                    childFragmentManager.beginTransaction()
                        .replace(containerFenneRo.id, it)
                        .commitAllowingStateLoss()
                }
            } else if (analysisFragment?.isAdded != true) {
                childFragmentManager.beginTransaction()
                    .replace(containerFenneRo.id, analysisFragment!!)
                    .commitAllowingStateLoss()
            } else {
                analysisFragment?.onViewModelReady()
            }
            if (newsFragment == null) {
                newsFragment = MyLannoTroFragment.newInstance {
                    if (!it.isAdded) return@newInstance
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    newsFragment = null
                }.also {
                    childFragmentManager.beginTransaction()
                        .replace(containerLannoTro.id, it)
                        .commitAllowingStateLoss()
                }
            } else if (newsFragment?.isAdded != true) {
                childFragmentManager.beginTransaction()
                    .replace(containerLannoTro.id, newsFragment!!)
                    .commitAllowingStateLoss()
            } else {
                newsFragment?.onViewModelReady()
            }
            // This child is created without a removal callback, so nothing in this class clears
            // its field once it is set.
            if (abnormalFragment == null) {
                abnormalFragment = MyOptionalAbnormalFragment.createInstance()
                    .also {
                        childFragmentManager.beginTransaction()
                            .replace(containerOptionalAbnormal.id, it)
                            .commitAllowingStateLoss()
                    }
            } else if (abnormalFragment?.isAdded != true) {
                childFragmentManager.beginTransaction()
                    .replace(containerOptionalAbnormal.id, abnormalFragment!!)
                    .commitAllowingStateLoss()
            } else {
                abnormalFragment?.onViewModelReady()
            }
        }

    }

    private fun updateContentPadding(addBottom: Boolean) {
        // For example, true gives 45dp top and 75dp bottom padding converted to pixels, while
        // false sets both to zero.
        val topPadding = if (addBottom) dpToPx(45) else 0
        val bottomPadding = if (addBottom) dpToPx(75) else 0
        viewBinding.progressContent.setPadding(0, topPadding, 0, bottomPadding)
    }

    private fun openSearchPage() {
        MyOptionalSearchActivity.start(requireContext())
    }

    private fun retryLoad() {
        // Progress is shown first so the tap has a visible effect until the observer applies the
        // next state.
        viewBinding.progressContent.showProgress()
        bindViewModel { fetchMyOptionalList() }
    }

    companion object {
        fun newInstance(discoverCardData: DiscoverCardData): MyOptionalFragment =
            MyOptionalFragment().also {
                // The card data is set right after construction, before any transaction adds the
                // fragment.
                it.mDiscoverCardData = discoverCardData
            }
    }
}
