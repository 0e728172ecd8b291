/*
 * Shows the watchlist's technical-analysis items in two tabs, one for rise and one for fall. On
 * init the view model fetches the data. The observer stores a successful result in technicBean and
 * calls updateContent, which picks which tab's title and info list to show. Tab clicks set
 * currentTab, log the switch and call updateContent again with the stored bean. Tapping a list
 * item logs an event through the news router when the item has a market, a symbol and a question.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.core.text.HtmlCompat
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDiagnosisIndexBinding
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalDiagnosisListAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.CustomLinearLayoutManager
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTechnicBean
import app.common2.createSolidDrawable
import app.config2.AppInfo
import kotlinx.android.synthetic.main.fragment_diagnosis_index.*
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import ktx.gone
import ktx.visible
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import app.tabs.TabSelectionListener
import app.optional.track.OptionalAnalyticsTracker

/**
 * 自选技术面Fragment
 */
class OptionalTechnicalFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentDiagnosisIndexBinding>() {
    companion object {
        fun newInstance() = OptionalTechnicalFragment()
    }

    /**
     * Created lazily on first use in initRecyclerView. The click listener casts each item to Info
     * and skips logging unless symbol, market and question are all non-empty; for example, a null
     * market becomes "" and no event is sent.
     */
    private val adapter: OptionalDiagnosisListAdapter by lazy {
        OptionalDiagnosisListAdapter().apply {
            setOnItemClickListener { quickAdapter, _, position ->
                quickAdapter.getItem(position)?.let { item ->
                    val bean = item as Info
                    val market = bean.market ?: ""
                    val code = bean.symbol ?: ""
                    val name = bean.name ?: ""
                    if (code.isNotEmpty() && market.isNotEmpty() && !bean.question.isNullOrEmpty()) {
                        RouterServices.getNewsRouter()
                            .logEventWithExtra(
                                AppInfo.application,
                                code,
                                market,
                                name,
                                1,
                                "other",
                                bean.question.toString(),
                                extras = getDiagnosisWithSelviRelEventMap(code, name, "optional_analyze_page").toMutableMap() as MutableMap<String, Any>
                            )
                    }
                }
            }
        }
    }
    /**
     * Latest successful response, null until data arrives. updateContent returns early while it is
     * null, so tab clicks before loading change nothing.
     */
    private var technicBean: OptionalTechnicBean? = null
    private val tabTitles = arrayOf("看涨", "看跌")
    /**
     * Index of the shown tab: 0 for the first title (rise) and 1 for the second (fall). It is read
     * by the when in updateContent, so any other value would leave the content as it was.
     */
    private var currentTab = 0

    override fun initViews() {
        super.initViews()
        initRecyclerView()
        initTabLayout()
    }

    override fun initData() {
        viewModel.fetchTechnicalData()
    }

    override fun initViewModel() {
        bindViewModel {
            observe(optionalTechnicLiveData) {
                it.onCallbackV2 {
                    // On a message or error result the title is hidden and the empty state is
                    // shown, while technicBean keeps any earlier value.
                    setMessageCallback { _ ->
                        binding.tvUpDownTitle.gone()
                        progressContent.showEmpty()
                    }
                    setValueSuccessCallback { data ->
                        technicBean = data
                        // Passing false lets updateContent choose the default tab from the data
                        // instead of keeping the user's current choice.
                        updateContent(isTabClick = false)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        rvDiagnosis.layoutManager = CustomLinearLayoutManager(requireContext())
        rvDiagnosis.adapter = adapter
    }

    private fun initTabLayout() = with(binding) {
        val tabItemList = arrayListOf<TabEntity>()
        tabTitles.forEach {
            // Each title becomes a tab entry whose two numeric arguments are both 0.
            tabItemList.add(USHKFragment.TabItem2(it, 0, 0))
        }
        commonTab.background =
            createSolidDrawable(requireContext(), 5, requireContext().getColorCompat(com.soltetec.common.data.R.color.color_F4F4F4))
        commonTab.setTabData(tabItemList)
        commonTab.setOnTabSelectListener(TabSelectionListener().apply {
            onSelect {
                currentTab = it
                // Analytics receives "rise" for tab 0 and "fall" otherwise, before the content is
                // redrawn.
                OptionalAnalyticsTracker.trackAnalyzeTabSwitch(if (currentTab == 0) "rise" else "fall")
                updateContent(isTabClick = true)
            }
        })
    }

    private fun updateContent(isTabClick: Boolean) {
        val bean = technicBean ?: return
        //如果不是从tab点击进入，则为默认进入，那么默认选中有数据的tab
        if (!isTabClick) {
            if (bean.up?.info.isNullOrEmpty()) {
                if (!bean.down?.info.isNullOrEmpty()) {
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
        // Each branch sets the title from HTML even when its list is empty, but hides the title in
        // that case. setNewData hands the adapter that tab's whole info list.
        when (currentTab) {
            0 -> {
                binding.tvUpDownTitle.text =
                    HtmlCompat.fromHtml(bean.up?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                if (!bean.up?.info.isNullOrEmpty()) {
                    binding.tvUpDownTitle.visible()
                    progressContent.showContent()
                    adapter.setNewData(bean.up?.info)
                } else {
                    binding.tvUpDownTitle.gone()
                    progressContent.showEmpty()
                }
            }
            1 -> {
                binding.tvUpDownTitle.text =
                    HtmlCompat.fromHtml(bean.down?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                if (!bean.down?.info.isNullOrEmpty()) {
                    binding.tvUpDownTitle.visible()
                    progressContent.showContent()
                    adapter.setNewData(bean.down?.info)
                } else {
                    binding.tvUpDownTitle.gone()
                    progressContent.showEmpty()
                }
            }
        }
    }
}
