/*
 * Shows two ranked stock lists for an analysis indicator chosen from a two-level picker. initViews
 * builds the three indicator groups, selects the first one and wires the picker and sort
 * listeners. Each selection or sort change goes through requestSort to viewModel.fetchTopList, and
 * responses arriving on topListLiveData are pushed into both list views by bindTopListData.
 * selectedFirstIndex and selectedSecondIndex are shared by the picker callback, showPickerView and
 * refreshSelectedTitle.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import android.widget.TextView
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOptionalTopListBinding
import com.soltetec.newstar.module.quote.optional.fennero.data.TopListTitleBean
import com.soltetec.newstar.module.quote.optional.fennero.data.TopListTitleItemBean
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTopListBean
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.optional.track.OptionalAnalyticsTracker
import extensions.getColorCompat

/**
 * 自选-分析页面-榜单
 */
class OptionalTopListFragment : BaseMVVMFragment<FenneRoViewModel, FragmentOptionalTopListBinding>() {

    /**
     * First-level picker labels. Position i labels topListGroups[i], so this order must match the
     * order of the groups added in initTitleData.
     */
    private var titles: List<String> = listOf("技术面", "资金面", "基本面")

    /**
     * Second picker level: one list per group, and each TopListTitleBean carries the two variants
     * shown in the upper and lower lists.
     */
    private var topListGroups = ArrayList<List<TopListTitleBean>>()

    /**
     * Last confirmed picker position, used to restore the wheels and by refreshSelectedTitle. The
     * 0,0 default matches the initial selection made in initTitleData.
     */
    private var selectedFirstIndex = 0
    private var selectedSecondIndex = 0

    companion object {
        fun newInstance(): OptionalTopListFragment {
            return OptionalTopListFragment()
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment. The buttons refer to pvOptionView
     * inside its own builder, which works because their listeners only run after build has
     * returned.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            selectedFirstIndex = options1
            selectedSecondIndex = option2

            // The getOrNull chain yields null for an out-of-range position; updateSelectedTitle on
            // null clears tvSelect and binds nothing.
            topListGroups.getOrNull(options1)?.getOrNull(option2)
                    .updateSelectedTitle()

            val buttonTitle = topListGroups.getOrNull(options1)
                    ?.getOrNull(option2)
                    ?.buttonTitle ?: ""
            // An empty string is tracked when no entry exists at the chosen position.
            OptionalAnalyticsTracker.trackSelectButtonSwitch(buttonTitle)
        }.setContentTextSize(16)
                .setLineSpacingMultiplier(3.0f)
                .isRestoreItem(true)
                .setDividerColor(requireContext().getColorCompat(com.soltetec.common.data.R.color.color_EEEEEE))
                .setLayoutRes(R.layout.layout_stock_top_list_custom_picker_view_new) { view ->
                    view.findViewById<TextView>(R.id.btnClose).setOnClickListener {
                        pvOptionView.dismiss()
                    }

                    view.findViewById<TextView>(R.id.btnComplete).setOnClickListener {
                        // returnData fires the builder callback with the current wheel positions,
                        // so a selection only applies on complete; close dismisses without
                        // applying it.
                        pvOptionView.returnData()
                        pvOptionView.dismiss()
                    }
                }.build<Any>()
    }

    override fun initViews() {
        super.initViews()
        initTitleData()

        binding.tvSelect.setClickListener {
            showPickerView()
        }

        binding.topListFirst.onSortListener = {
            requestSort(it)
        }

        binding.topListSecond.onSortListener = {
            requestSort(it)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observe(topListLiveData) {
                it.onCallback {
                    // Responses are bound whether the request succeeded or failed.
                    setSuccessCallback {
                        bindTopListData(it)
                    }

                    setErrorCallback {
                        // On error the resource may carry no data, so both lists receive null
                        // fields.
                        bindTopListData(it)
                    }
                }
            }
        }
    }

    private fun requestSort(bean: TopListTitleItemBean) {
        viewModel?.fetchTopList(bean.type, bean.isCurrent, bean.isDesc)
    }

    /**
     * 创建标题
     */
    private fun createTitleBean(title: String, topTitle: String, downTitle: String, indicator: String,
                                buttonTitle: String? = null, isCurrent: Boolean = true): TopListTitleBean {
        // Each title yields exactly two items sharing indicator and isCurrent: the one built with
        // true goes first (upper list), the one with false goes second (lower list). For example,
        // "换手率" gives "今日换手率" and "5日换手率", both with "turnoverRatio".
        return TopListTitleBean(
                title,
                listOf(
                        TopListTitleItemBean(topTitle, indicator, true, isCurrent),
                        TopListTitleItemBean(downTitle, indicator, false, isCurrent)
                ),
                buttonTitle
        )
    }

    private fun initTitleData() {
        topListGroups.add(ArrayList<TopListTitleBean>().apply {
            add(createTitleBean("涨跌幅", "5日累计涨幅",
                    "近1月累计涨幅", "pxChangeRate", "quote_change"))
            add(createTitleBean("换手率", "今日换手率", "5日换手率",
                    "turnoverRatio", "turnover_rate"))
            add(createTitleBean("成交额", "今日成交额", "5日成交额",
                    "businessBalance", "turnover"))
        })

        topListGroups.add(ArrayList<TopListTitleBean>().apply {
            add(createTitleBean("主力净流入", "今日主力净流入", "5日主力净流入",
                    "mainNetIn", "main_inflow"))
            add(createTitleBean("北向净买入", "昨日北向净买入", "5日北向净买入",
                    "northNetIn", "north_bound"))
        })

        topListGroups.add(ArrayList<TopListTitleBean>().apply {
            // This group is the only one passing isCurrent = false.
            add(createTitleBean("市盈率TTM", "当前市盈率TTM", "近3年市盈率均值",
                    "pe", "P/E_TTM", false))
            add(createTitleBean("市净率", "当前市净率", "近3年市净率均值",
                    "pb", "P/B_ratio", false))
        })

        // Selects group 0 item 0 at startup, which issues one fetch per list before the picker is
        // ever opened.
        topListGroups[0][0].updateSelectedTitle()
    }

    /**
     * 按当前选中位置刷新标题
     */
    fun refreshSelectedTitle() {
        // Re-issues both fetches for the last confirmed selection without reopening the picker.
        topListGroups.getOrNull(selectedFirstIndex)?.getOrNull(selectedSecondIndex)
                .updateSelectedTitle()
    }

    private fun TopListTitleBean?.updateSelectedTitle() {
        val title = this?.norm
        val list = this?.listBean
        binding.apply {
            tvSelect.text = title ?: ""
            list?.firstOrNull()?.let {
                topListFirst.bindTitle(it.title, it)
                requestSort(it)
            }
            // With two-item groups, firstOrNull and lastOrNull differ; a one-item group would bind
            // the same item to both lists.
            list?.lastOrNull()?.let {
                topListSecond.bindTitle(it.title, it)
                requestSort(it)
            }
        }
    }

    private fun bindTopListData(resource: Resource<OptionalTopListBean>?) {
        val indicator = resource?.data?.indicator
        val isCurrent = resource?.data?.isCurrent
        binding.apply {
            // Both lists receive the same response; any split between them is up to updateList.
            topListFirst.updateList(indicator, isCurrent, resource?.data?.listBean)
            topListSecond.updateList(indicator, isCurrent, resource?.data?.listBean)
        }
    }

    private fun showPickerView() {
        // The wheels reopen at the last confirmed position, with titles and topListGroups as the
        // linked first and second levels.
        pvOptionView.setSelectOptions(selectedFirstIndex, selectedSecondIndex)
        pvOptionView.setPicker(titles, topListGroups)
        pvOptionView.show()
    }
}
