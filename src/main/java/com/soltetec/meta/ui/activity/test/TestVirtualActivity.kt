/*
 * Hosts a single DtRankingStockCardFragment: when the base activity calls observeData, a new
 * instance of that fragment is placed into the binding's fragment container. The activity has no
 * view-model setup or listeners of its own.
 */
package com.soltetec.meta.ui.activity.test

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.databinding.ActivityTestVirtualBinding
import com.soltetec.meta.ui.fragment.dragon.topn.DtRankingStockCardFragment
import com.soltetec.meta.ui.fragment.stock.compare.data.IndustryStock

@NBSInstrumented
class TestVirtualActivity : BaseMVVMActivity<LifecycleViewModel, ActivityTestVirtualBinding>() {

    companion object {}

    override fun initViewModel() {

    }

    override fun initListeners() {
    }

    override fun observeData() {
        val groupCategoryInfo1 = CategoryInfo().apply {
            name = "贵州茅台"
            setMarketCode("sh", "600519")
        }
        val groupCategoryInfo2 = CategoryInfo().apply {
            name = "兆新股份"
            setMarketCode("sz", "002256")
        }
        val groupCategoryInfo3 = CategoryInfo().apply {
            name = "森马服饰"
            setMarketCode("sz", "002563")
        }
        val groupCategoryInfo4 = Stock().apply {
            symbol = "002562"
            market = "sz"
        }
        val groupCategoryInfo5 = CategoryInfo().apply {
            name = "天瑞仪器"
            setMarketCode("sz", "300165")
        }
        val groupCategoryInfo6 = CategoryInfo().apply {
            name = "冀东水泥"
            setMarketCode("sz", "000401")
        }
        val groupCategoryInfo7 = CategoryInfo().apply {
            name = "煤炭开采"
            setMarketCode("AHZSECTOR", "220200")
        }
        val industryStock = IndustryStock(groupCategoryInfo1.market, groupCategoryInfo1.code, groupCategoryInfo1.name)
        // A fresh fragment instance is created on every call, so calling observeData again swaps
        // in a new fragment with no carried-over state.
        val newInstance = DtRankingStockCardFragment.newInstance()
        // replace removes whatever fragment already sits in the container. commitAllowingStateLoss
        // lets the commit go through even after the activity state has been saved, but then the
        // transaction can be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.fragmentContainer.id, newInstance)
            .commitAllowingStateLoss()
    }

}
