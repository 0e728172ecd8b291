/*
 * Loads ST data for a watch-list stock through the shared view model, then shows either an HTML
 * risk hint or a child diagnosis fragment. initData starts the fetch. The observer set up in
 * initViewModel passes the outcome to the hideFragment callback given to newInstance. Only a
 * successful value reaches updateContent.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.core.text.HtmlCompat
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalDiagnosisBinding
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.sina.ggt.httpprovider.data.optional.fennero.OptionStData
import fragments.FragmentUtils
import app.base.onCallbackV2
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 *
 * description: 自选股诊断
 * ST 模式展示风险提示，否则展示特色诊股
 */
class OptionalDiagnosisFragment : BaseMVVMFragment<FenneRoViewModel, FragmentOptionalDiagnosisBinding>() {

    companion object {
        /**
         * Callers that need the result callback must use this factory, because the field that
         * holds it is private.
         */
        fun newInstance(hideFragment: (Boolean) -> Unit): OptionalDiagnosisFragment {
            val fragment = OptionalDiagnosisFragment()
            fragment.hideFragment = hideFragment
            return fragment
        }
    }

    /**
     * Until newInstance sets it this does nothing, and an instance built by the no-arg
     * constructor keeps that no-op.
     */
    private var hideFragment: (Boolean) -> Unit = {}

    override fun initData() {
        bindViewModel {
            fetchAllSt()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Message and error results both pass false to hideFragment. A successful value passes
            // true before the content is drawn.
            observe(stLiveData) { res ->
                res.onCallbackV2 {
                    messageCallback {
                        hideFragment(false)
                    }
                    errorCallback {
                        hideFragment(false)
                    }
                    valueSuccessCallback { optionData ->
                        hideFragment(true)
                        updateContent(optionData)
                    }
                }
            }
        }
    }

    private fun updateContent(data: OptionStData) {
        binding.apply {
            // In ST mode the title is rendered as legacy-mode HTML. A null title gives an empty
            // but visible hint; it does not hide the hint.
            if (data.isStMode()) {
                titleText.text = "风险提示"
                tvTopHint.setVisible()
                tvTopHint.text = HtmlCompat.fromHtml(
                    data.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                titleText.text = "特色诊股"
                binding.tvTopHint.setGone()
                // Each successful non-ST result replaces the container's fragment with a fresh
                // child instance, so repeated emissions do not stack children.
                FragmentUtils.replaceFragment(
                    childFragmentManager,
                    fragmentContainer.id,
                    OptionalDiagnosisChildFragment.newInstance()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
