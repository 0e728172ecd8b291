/*
 * A discover card that shows factor tags, a rotating marquee of hint strings and a single question
 * line, and sends taps to a search screen or a chat question. initViews wires the views,
 * onUserVisible asks the view model for hints and factors, and the observers in initViewModel fill
 * the adapter and the tag list. The progress container moves between loading, content and error as
 * the factor data changes. The marquee and the question text are shown one at a time: whenever one
 * becomes visible the other is set gone. openSearch and the search button both read whichever hint
 * the marquee is currently displaying.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock

import android.graphics.Color
import android.widget.RelativeLayout
import resource.ui.withProgressCallbacks
import app.live.VirtualChatLauncher
import com.nortevio.marquee.MarqueeView
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaFragmentSelectStockBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualValneTroViewModel
import ui.drawable.GradientBuilder
import meta.hint.StockHintSpeakAdapter
import app.support.numbers.toIntOrZero
import likeaction.clickStockSelectingCard as trackClick
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

class SelectStockFragment : BaseDiscoverCardFragment<VirtualValneTroViewModel, MetaFragmentSelectStockBinding>() {

    //热搜
    private var hintView: MarqueeView<RelativeLayout, String>? = null
    /**
     * Built on first access because it needs requireContext(), so it must not be touched before
     * the fragment is attached; tapping any hint opens search without forcing the factor panel
     * open.
     */
    private val hintAdapter: StockHintSpeakAdapter
            by lazy {
                StockHintSpeakAdapter(requireContext()).apply {
                    onItemClick = { _, _ -> openSearch() }
                }
            }

    companion object {
        /**
         * The card data is set on the inherited mDiscoverCardData field of a fresh instance before
         * it is handed back.
         */
        fun newInstance(discoverCardData: DiscoverCardData): SelectStockFragment {
            val fragment = SelectStockFragment()
            fragment.mDiscoverCardData = discoverCardData
            return fragment
        }
    }

    override fun initViews() {
        // Returns before any view setup when detached, since requireContext() below would throw.
        if (!isAdded) {
            return
        }
        viewBinding.run {
            // The marquee factory is attached only once, on the first pass. The fragment's own
            // hintView is meant: inside run the binding's field of that name would be read.
            if (this@SelectStockFragment.hintView == null) {
                this@SelectStockFragment.hintView = mvHintView as MarqueeView<RelativeLayout, String>
                this@SelectStockFragment.hintView?.setMarqueeFactory(hintAdapter)
            }

            selectList.run {
                //一张卡片，两个因子
                expandOrCollapse(2, forceCollapse = true)
                // A tag with no questions falls back to the hint marquee; otherwise one random
                // question is shown in place of the marquee.
                onFlowItemClickListener = { bean, _ ->
                    val questions = bean.questions
                    if (questions.isNullOrEmpty()) {
                        //切换至hintView轮播
                        if (!mvHintView.isFlipping) {
                            // Checked first so an already running marquee is not restarted.
                            mvHintView.startFlipping()
                        }
                        mvHintView.setVisible()
                        tvContent.setGone()
                    } else {
                        // Example: questions ["A", "B"] may give a one-item list printed as "[B]",
                        // and stripping the brackets leaves "B".
                        mvHintView.setGone()
                        tvContent.setVisible()
                        //设置问题，问一句

                        tvContent.text = questions.shuffled().take(1).toString().replace("[", "").replace("]", "")
                    }
                }

                //点击展开按钮
                onExpandClickListener = {
                    openSearch(true)
                }

                //除了tag的列表区域
                recyclerView.setExceptItemClickListener {
                    // Taps on the list outside the tags still open search, and openSearch keeps
                    // the panel expanded if the list already is.
                    openSearch()
                }
            }

            // An 8dp rounded outline with a 0.5 stroke for the search box.
            val builder = GradientBuilder(requireContext())
            builder.setCornerRadiusDp(8)
            builder.setStrokeWidth(0.5f)
            builder.setStrokeColor(android.graphics.Color.parseColor("#FEC1AE"))

            searchContentLayout.background = builder.build()

            progressContent.setEmptyText("风平浪静 看看别的")

            lottieSearch.setClickListener {
                var hintText = ""
                hintView?.run {
                           // The index is checked against the item count first: with 3 hints and
                           // displayedChild 3, hintText stays empty.
                           if (this.isVisible() && this.displayedChild.toIntOrZero() < hintAdapter.getItems().size) {
                               hintText = hintAdapter.getItems()[this.displayedChild] ?: ""
                           }
                       }
                var inputText = ""
                tvContent.run {
                    if (this.isVisible()) {
                        inputText = this.text.toString()
                    }
                }

                // Typed question text wins, and the marquee hint is used only when the text view
                // is hidden or empty; the same string is sent to tracking.
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(VirtualStock(question = inputText.ifEmpty { hintText })))
                trackClick("搜索", question = inputText.ifEmpty { hintText })
            }


            llView.setClickListener {
                //如果有错误
                val errorView = progressContent.errorView
                // While the error view is showing, the tap becomes a retry that shows progress and
                // posts the discover event instead of opening search.
                if (errorView != null && errorView.isVisible()) {
                    viewBinding.progressContent.showProgress()
                    setProgressPadding(isLoading = true)
                    postDiscoverEvent()
                    return@setClickListener
                }
                openSearch()
            }
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        // The marquee stays stopped until a new hint list arrives or a tag with no questions is
        // tapped.
        super.onUserInvisible(isFirstHidden)

        //暂停轮播
        hintView?.stopFlipping()

    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)

        // Runs on every visible pass, so hints and factors are fetched again each time the card is
        // shown.
        bindViewModel {
            fetchHintList()
            fetchStockFactorsList(1)
        }
    }

    override fun initViewModel() {
        observeViewModelLiveData({ stockFactorsData }) {
            it.withProgressCallbacks {
                setSuccessCallback { list ->
                    viewBinding.progressContent.showContent()
                    viewBinding.selectList.setData(list, false)
                }
                setProgressCallback {
                    setProgressPadding(true)
                    viewBinding.progressContent.showLoading()
                }

                // A failed reload keeps an already filled list on screen; the error view appears
                // only when there is nothing to show.
                setErrorCallback {
                    if (viewBinding.selectList.dataList.isEmpty()) {
                        setProgressPadding(true)
                        viewBinding.progressContent.showError()
                    } else {
                        viewBinding.progressContent.showContent()
                    }
                }
            }
        }

        // Each new hint list replaces the adapter data and restarts the marquee if it was stopped;
        // the views are switched only while the fragment is attached.
        observeViewModelLiveData({ hitListData }) {
            hintAdapter.setDataList(it)
            if (!viewBinding.mvHintView.isFlipping) {
                viewBinding.mvHintView.startFlipping()
            }

            if (isAdded) {
                viewBinding.mvHintView.setVisible()
                viewBinding.tvContent.setGone()
            }
        }
    }

    override fun onViewModelReady() {

    }

    private fun setProgressPadding(isLoading: Boolean) {
        // While loading or showing an error, the content gets 57dp of top padding and 60dp of
        // bottom padding; otherwise both are zero.
        viewBinding.progressContent.setPadding(0, if (isLoading) 57.dpToPx() else 0, 0, if (isLoading) 60.dpToPx() else 0
        )
    }

    private fun openSearch(isOpenFactors: Boolean = false) {
        //先从热搜取
        val hitList = hintAdapter.getItems()
        // No hints gives "", and a displayed index past the end falls back to the last hint: with
        // 4 hints and index 5, the 4th hint is used.
        val hint = if (hitList.isNullOrEmpty() || hintView?.displayedChild.toIntOrZero() >= hitList.size.toIntOrZero()) {
            hitList?.lastOrNull() ?: ""
        } else {
            hitList[hintView!!.displayedChild] ?: ""
        }
        val search = viewBinding.tvContent.run {
            if (isVisible()) {
                text.toString()
            } else {
                ""
            }
        }

        // Uses the factor of the selected tag, or "" if none is selected; the search screen opens
        // expanded if the caller asked for it or the list is already expanded.
        val factors = viewBinding.selectList.selectedItem?.factor ?: ""
        SelectStockSearchActivity.start(
            context = requireContext(), searchInputStr = search, searchInputHintStr = hint, currentFactor = factors, isExpend = isOpenFactors || viewBinding.selectList.isExpanded
        )

        // Tracked after the search screen has been started.
        trackClick("卡片详情页")

    }

}
