/*
 * Shows a watchlist capital panel with two tabs over one RecyclerView. The view model's capital
 * data arrives through capitalLiveData, is cached in capitalBean, and updateContent renders either
 * the mainTrend or the dragonTiger section into the shared adapter. Each time data arrives, the
 * tab is chosen from the data: mainTrend wins unless it is empty and dragonTiger is not. A manual
 * tab switch keeps the chosen tab and re-renders from the cached bean, so currentTab is state
 * written by both paths. Tapping a row logs an event through the news router.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.core.text.HtmlCompat
import app.base.onCallbackV2
import app.common2.createSolidDrawable
import app.config2.AppInfo
import app.news2.RouterServices
import app.optional.track.OptionalAnalyticsTracker
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.tabs.TabSelectionListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.jupiter.databinding.FragmentDiagnosisCapitalBinding
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalCapitalListAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.CustomLinearLayoutManager
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import com.sina.ggt.httpprovider.data.optional.fennero.OptionCapitalBean
import kotlinx.android.synthetic.main.fragment_diagnosis_capital.*

/**
 * @desc：自选资金动向fragment
 */
class OptionalCapitalFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentDiagnosisCapitalBinding>() {

    companion object {
        fun newInstance(): OptionalCapitalFragment {
            return OptionalCapitalFragment()
        }
    }

    // Index 0 is the mainTrend section and index 1 the dragonTiger section, which is how
    // updateContent and the tab listener read currentTab.
    private var tabTitles = arrayOf("资金动向", "龙虎榜")

    // Null until the first successful callback. While it is null, updateContent does nothing, so a
    // tab switch before data arrives only changes currentTab.
    private var capitalBean: OptionCapitalBean? = null

    // Written by both the tab listener and the data-driven choice in updateContent. A value other
    // than 0 or 1 would make updateContent render nothing.
    private var currentTab = 0

    /**
     * 资金数据列表的适配器
     *
     */
    private val adapter: OptionalCapitalListAdapter by lazy {
        OptionalCapitalListAdapter().apply {
            // Logging is skipped for a null item or a blank market, symbol or question, because
            // missing fields become empty strings and fail the emptiness checks.
            setOnItemClickListener { adapter, view, position ->
                (adapter.getItem(position) as Info?)?.apply {
                    val marketCode = market ?: ""
                    val symbol = symbol ?: ""
                    val stockName = name ?: ""
                    if (symbol.isNotEmpty() && marketCode.isNotEmpty()) {
                        question?.let {
                            if (it.isNotEmpty()) {
                                // If newsRouter() returns null, the ?. call skips logging. The
                                // extras map is built from the symbol, the name and a fixed page
                                // key.
                                RouterServices.newsRouter()?.logEventWithExtra(
                                    AppInfo.getApplication(),
                                    symbol,
                                    marketCode,
                                    stockName,
                                    1,
                                    "other",
                                    question.toString(),
                                    extras = getDiagnosisWithSelviRelEventMap(
                                        symbol, stockName,
                                        "optional_analyze_page"
                                    ).toMutableMap() as MutableMap<String, Any>
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        initRecyclerView()
        initTabLayout()
    }

    override fun initData() {
        // This only starts the request. The result reaches updateContent through the observer
        // registered in initViewModel.
        viewModel.fetchCapitalData()
    }

    override fun initViewModel() {
        runWithViewModel {
            observeLiveData(capitalLiveData) {
                it.onCallbackV2 {
                    // Only the success branch is handled. The bean is cached so that later tab
                    // switches can re-render without fetching again.
                    setValueSuccessCallback { capitalBean ->
                        this@OptionalCapitalFragment.capitalBean = capitalBean
                        // Passing false lets updateContent pick the tab from the data instead of
                        // keeping the user's choice.
                        updateContent(false)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            rvCapital.layoutManager = CustomLinearLayoutManager(requireContext())
            rvCapital.adapter = adapter
        }
    }

    private fun initTabLayout() {
        val items = ArrayList<CustomTabEntity>()
        tabTitles.forEach {
            items.add(USHKFragment.TabItem2(it, 0, 0))
        }
        binding.commonTab.background = createSolidDrawable(
            requireContext(), 5, requireContext().getColorCompat(com.soltetec.common.data.R.color.color_F4F4F4)
        )
        binding.commonTab.setTabData(items)
        binding.commonTab.setOnTabSelectListener(TabSelectionListener().apply {
            onTabSelected { position ->
                currentTab = position
                // Any position other than 0 is reported with the second tab's title.
                OptionalAnalyticsTracker.trackAnalyzeTabSwitch(
                    if (currentTab == 0) {
                        "资金动向"
                    } else {
                        "龙虎榜"
                    }
                )
                // Passing true keeps the tab the user chose and re-renders from the cached bean.
                updateContent(true)
            }
        })
    }

    private fun updateContent(fromTabSelect: Boolean) {
        val beans = capitalBean
        beans?.let {
            // 先判断要展示哪个TabPosition，优先显示资金动向，当资金动向没数据再显示龙虎榜，都没数据则显示资金动向
            if (!fromTabSelect) {
                // Example: empty mainTrend.info with three dragonTiger rows selects tab 1. If both
                // are empty, or mainTrend is null and dragonTiger has no rows, tab 0 is selected
                // and shows the empty state.
                if (beans.mainTrend?.info.isNullOrEmpty()) {
                    if (!beans.dragonTiger?.info.isNullOrEmpty()) {
                        binding.commonTab.currentTab = 1
                        currentTab = 1
                    } else {
                        binding.commonTab.currentTab = 0
                        currentTab = 0
                    }
                } else {
                    binding.commonTab.currentTab = 0
                    currentTab = 0
                }
            }
            if (currentTab == 0) {
                // tvTitleValue and capitalProgressContent are reached through the synthetic view
                // import, not through the binding.
                tvTitleValue.text = "资金动向"
                // The section title is parsed as HTML, so markup in it is rendered; a null title
                // becomes empty text.
                binding.tvUpDownTitle.text = HtmlCompat.fromHtml(
                    beans.mainTrend?.title ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // The subtitle and the list are shown together. With no rows, the subtitle is
                // hidden and the container switches to its empty state.
                if (!beans.mainTrend?.info.isNullOrEmpty()) {
                    binding.tvUpDownTitle.setVisible()
                    capitalProgressContent.showContent()
                    adapter.setNewData(beans.mainTrend?.info)
                } else {
                    binding.tvUpDownTitle.setGone()
                    capitalProgressContent.showEmpty()
                }
            } else if (currentTab == 1) {

                tvTitleValue.text = "龙虎榜相关"
                binding.tvUpDownTitle.text = HtmlCompat.fromHtml(
                    beans.dragonTiger?.title ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                when {
                    beans.dragonTiger?.info.isNullOrEmpty() -> {
                        binding.tvUpDownTitle.setGone()
                        capitalProgressContent.showEmpty()
                    }
                    else -> {
                        binding.tvUpDownTitle.setVisible()
                        capitalProgressContent.showContent()
                        adapter.setNewData(beans.dragonTiger?.info)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
