/*
 * Lists the question texts (metrics) of one discover tab. Tapping an entry asks the virtual main
 * fragment to open a question dialog with the tab name and the tapped text. initViews loads the
 * metrics after the base setup. showFeatureMenu replaces the stored chat result and loads the
 * metrics again from the same tab bean.
 */
package com.soltetec.meta.panel.diagnosis.second

import app.guide3.GuideQuestionAdapter
import app.navigation.requiredArgument
import com.soltetec.meta.data.DiscoverTabBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import com.soltetec.meta.panel.base.BaseListPanelFragment

/**
 * 发现界面
 */
class DiagnosisDiscoverTabFragment :
    BaseListPanelFragment<VirtualStockModel, FragmentBaseListPanelLayoutBinding>() {

    companion object {

        fun newInstance(
            discoverTabBean: DiscoverTabBean,
            zalriTiaChat: ZalriTiaChat
        ): DiagnosisDiscoverTabFragment {
            val fragment = DiagnosisDiscoverTabFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                this.mDiscoverTabBean = discoverTabBean
            }

            return fragment
        }
    }

    private var mZalriTiaChat by requiredArgument<ZalriTiaChat>()

    private var mDiscoverTabBean by requiredArgument<DiscoverTabBean>()

    override fun initViews() {
        super.initViews()
        loadMetrics()
    }

    override fun setupViews() {
        // The tab name is read once, when setupViews runs, and a null name becomes an empty
        // string. The same value serves as the adapter's label and as the dialog's first argument.
        val discoverMetrics = mDiscoverTabBean.name ?: ""
        val container =
            object : Function2<Int, String, Unit> {
                // The Int argument is ignored, and only the tapped text reaches the dialog.
                override fun invoke(p1: Int, data: String) {
                    val virtualMainFragment = findVirtualMainFragment()
                    virtualMainFragment?.showQuestionDialog(discoverMetrics, data)
                }
            }
        adapter.register(
            String::class.java, GuideQuestionAdapter(
                discoverMetrics,
                mZalriTiaChat.intent,
                container
            )
        )
    }

    override fun onViewModelReady() {
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        list: List<MetaFeatureMenuItem>?
    ) {
        super.showFeatureMenu(zalriTiaChat, list)
        this.mZalriTiaChat = zalriTiaChat
        // The metrics come from the unchanged mDiscoverTabBean, so the list is refilled with the
        // same texts.
        loadMetrics()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the adapter and layout manager from the recycler view, but only while the
        // fragment is still added.
        if (isAdded) {
            viewBinding.recyclerView.apply {
                adapter = null
                layoutManager = null
            }
        }
    }

    private fun loadMetrics() {
        val discoverMetrics = mDiscoverTabBean.metrics
        // When the metrics are null, the list keeps whatever it showed before.
        if (discoverMetrics != null) {
            updateTextList(discoverMetrics)
        }

    }

    override fun initViewModel() {
    }
}
