/*
 * Bare fragment for the introduction content: newInstance gives it an empty arguments Bundle, and
 * initViewModel and onDestroyView add no behavior of their own.
 */
package com.soltetec.newstar.module.quote.dragon

import android.os.Bundle
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDragonTigerIntroduceBinding

class DtIntroduceFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDragonTigerIntroduceBinding>() {


    companion object {
        fun newInstance(): DtIntroduceFragment {
            return DtIntroduceFragment().apply {
                // Gives the fragment a non-null arguments Bundle with no entries.
                arguments = Bundle()
            }
        }
    }

    override fun initViewModel() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
