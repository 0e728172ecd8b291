/*
 * Fragment on TorteTiaViewModel and FragmentTorteTiaDetailBinding whose view-model and view setup
 * hooks are empty, so it shows only the inflated layout.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentTorteTiaDetailBinding

/**
 *  游资明细
 */
class TorteTiaDetailFragment : BaseMVVMFragment<TorteTiaViewModel, FragmentTorteTiaDetailBinding>() {

    override fun initViewModel() {

    }


    override fun initViews() {
        getBinding().run {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
