/*
 * Shows a recommended-video section: a header that opens a list activity and shows a subtitle from
 * the view model, above a nested video list fragment. initViews attaches the list, initData asks
 * for the subtitle, and initViewModel observes it to fill the header.
 */
package com.soltetec.jupiter.module.home.video

import app.navigation.requiredArgument
import fragments.addFragment as add
import app.support.numbers.dpToPx
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.pelnoro.ui.fragment.VideoListFragment
import com.soltetec.pelnoro.ui.viewmodel.PelnoRoViewModel
import com.soltetec.jupiter.databinding.FragmentHomeRecommendVideoBinding

class HomeRecommendVideoFragment :
    BaseMVVMFragment<PelnoRoViewModel, FragmentHomeRecommendVideoBinding>() {

    /**
     * Built lazily on first use in initViews and reads source at that point, so the required
     * argument must be set by then.
     */
    private val videoListFragment: VideoListFragment by lazy {
        VideoListFragment.newInstance(
            VideoRequestParams(
                isRecommendType = true,
                isVip = true,
                columnCode = "jfzg_tjvideo",
                type = 102,
                source = source
            )
        )
    }

    private val source: String by requiredArgument()

    override fun initViews() {
        binding.run {
            header.setRootClickAction {
                PelnoRoListActivity.start(requireContext(), pageSource = "main_page")
            }
            header.setVerticalPadding(3.dpToPx())
            childFragmentManager.add(container.id, videoListFragment)
        }
    }

    override fun initData() {
        super.initData()
        bindViewModel {
            fetchSubTitle()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Tied to viewLifecycleOwner, so updates stop with the view; a null subtitle passes
            // null to setDescription.
            subTitle.observe(viewLifecycleOwner){ subTitle->
                binding.header.setDescription(subTitle?.subTitle)
            }
        }
    }

    companion object
}
