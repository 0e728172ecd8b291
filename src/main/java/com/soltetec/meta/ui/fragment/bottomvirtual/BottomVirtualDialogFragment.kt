/*
 * Shows a 300 dp panel with a close button and two tabs whose pages come from CusPageAdapter, all
 * driven by a required event argument. The binding is created in onCreateView and setupViews runs
 * from onViewCreated. Closing is left to closeCallback, which the host has to assign.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.databinding.DialogBottomVirtualBinding
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener

class BottomVirtualDialogFragment : Fragment() {

    companion object {}

    private var marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent by requiredArgument()
    /**
     * The default does nothing, so the close button has no effect until a host assigns this.
     */
    var closeCallback: () -> Unit = {

    }

    /**
     * setupViews uses a safe call, so it does nothing if called before onCreateView has created
     * the binding.
     */
    private var binding: DialogBottomVirtualBinding? = null

    fun setupViews() {
        binding?.apply {
            val params = clContent.layoutParams
            // The height is set in code and replaces whatever the layout file gives.
            params.height = 300.dpToPx()
            clContent.layoutParams = params

            ivClose.setClickListener {
                closeCallback()
            }
            viewPager.adapter = CusPageAdapter(childFragmentManager, marketAnalysisAnBigEvent)
            // The titles follow adapter order: the first one labels page 0 and the second labels
            // page 1.
            tabLayout.setViewPager(viewPager, arrayOf("往期内容", "更多功能"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, parent, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DialogBottomVirtualBinding.inflate(inflater, parent, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
