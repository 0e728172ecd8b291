/*
 * Shows a short list of hot diagnosis topics on the home page. initViews attaches diagnosisAdapter
 * to the recycler, and onVisibleLazy asks the view model for list type 2 until one load has
 * succeeded. The secondArticles observer then shows or hides the parent container and passes at
 * most two items to the adapter. diagnosisLoaded is the state shared between the observer and
 * onVisibleLazy. Item clicks check the network, record an analytics event and open the virtual
 * chat.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import app.base.onCallback
import app.live.VirtualChatLauncher
import app.support.numbers.getStringById
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeHotArticleBinding
import com.soltetec.utils.NetworkUtils
import util.ToastUtils

class HomeHotArticleFragment: BaseMVVMFragment<HotTopicViewModel, FragmentHomeHotArticleBinding>(){
    companion object {
        fun newInstance() = HomeHotArticleFragment()
    }

   /**
    * Only the secondArticles observer writes this flag. While it is false, every lazy show fetches
    * again, so a failed load is retried the next time the fragment is shown.
    */
   private var diagnosisLoaded = false

    private val articleAdapter = HomeHotArticleAdapter { item, _ ->
        val context = requireContext()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getStringById(R.string.network_busy))
            return@HomeHotArticleAdapter
        }

        if (item.newsId.isNullOrEmpty()) {
            return@HomeHotArticleAdapter
        }
        AnalyticsEvents.trackHotTopicClick(
            "main_page",
            item.topicId.toString(),
            item.title.orEmpty(),
            item.topicType?.toString().orEmpty(),
            "Image_and_text"
        )
        startActivity(
            WebViewActivityUtil.openHotTopic(
                requireContext(),
                item.newsId.orEmpty(),
                item.topicId.toString(),
                item.title.orEmpty(),
                "main_page"
            )
        )
    }

    /**
     * Both guards run before tracking, so an offline click or an item with topicId -1 is neither
     * counted nor launched.
     */
    private val diagnosisAdapter = HomeHotDiagnosisAdapter { item, _ ->
        val context = requireContext()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getStringById(R.string.network_busy))
            return@HomeHotDiagnosisAdapter
        }
        if (item.topicId == -1) {
            return@HomeHotDiagnosisAdapter
        }
        AnalyticsEvents.trackStockWaveClick(
            "main_page",
            item.topicId.toString(),
            item.title.orEmpty(),
            item.topicType?.toString().orEmpty(),
        )
        VirtualChatLauncher.openFunctionWelcome(
            context = context,
            funcId = item.topicId.toIntOrZero(),
            funcCode = item.funcCode.orEmpty(),
            gratulationsServiceType = item.topicType.toIntOrZero(),
            source = "main_page"
        )
    }

    override fun initViews() {
        with(viewBinding) {
            // The header action opens the list screen with type 2, the same value this fragment
            // passes to fetchHotArticleData.
            diagnosisHeadView.setTimeWithAction {
                HomeHotArticleListActivity.Companion.start(requireContext(), 2, "main_page")
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = diagnosisAdapter
                this.setHasFixedSize(true)
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // A successful load stops later shows from fetching; refresh and loadData still fetch
        // without checking this flag.
        if (!diagnosisLoaded) {
            getViewModel().fetchHotArticleData(2)
        }
    }

    override fun initViewModel() = bindViewModel {
        secondArticles.observe(viewLifecycleOwner) { resource ->
            viewBinding.diagnosisMask.setGone()
            resource.onCallback {
                onSuccess {
                    // The container that holds this fragment is hidden or shown, not just the
                    // fragment's own root, so an empty result removes the whole section.
                    val view: View = viewBinding.root.parent as View
                    if (resource.data.isNullOrEmpty())
                        view.setGone()
                    else
                        view.setVisible()

                    // This is set even when the list is empty, so an empty success also stops lazy
                    // refetching.
                    diagnosisLoaded = true
                    viewBinding.diagnosisHeadView.setTitleTextSize(16f)
                    // For example, five items bind only the first two, and null data binds an
                    // empty list.
                    diagnosisAdapter.setData(resource.data?.take(2).orEmpty())
                }
                onError {
                    // Clearing the flag lets the next onVisibleLazy call try the fetch again.
                    diagnosisLoaded = false
                }
            }
        }
    }

    fun refresh(){
        loadData()
    }

    /**
     * This fetches unconditionally and does not touch diagnosisLoaded; the observer updates the
     * flag when the result arrives.
     */
    fun loadData() {
        getViewModel().fetchHotArticleData(2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
