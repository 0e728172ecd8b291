/*
 * Fragment base that creates its view from a subclass-built ViewBinding and drops the binding when
 * the view is destroyed. The lifecycle callbacks are bracketed by NBSFragmentSession and
 * NBSTraceEngine calls, begin before super and end after it, with the class name as the key.
 */
package com.belromex.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.belromex.common.framework.LibNbLazyFragment
import presenter.BasePresenter2

@NBSInstrumented
abstract class LibBaseMVPViewBindingFragment<T : BasePresenter2<*,*>, VB : ViewBinding>
    : LibNbLazyFragment<T>(){

    /**
     * Holds the binding only between onCreateView and onDestroyView. At other times it is null.
     */
    private var _binding: VB? = null

    /**
     * Reading this outside the view's lifetime throws a NullPointerException through `!!`, so it
     * must not be used before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    abstract fun createBinding(): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment",container)
        // createBinding receives neither the inflater nor the container, so the subclass must
        // inflate without a parent. The field is assigned before binding.root is read on the next
        // line, because that getter would throw if the field were still null.
        _binding = createBinding()
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment")
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is cleared after super.onDestroyView, so code in the parent's teardown can
        // still use the binding.
        _binding = null
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the parent's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onPause() {
        // The pause is reported before super.onPause runs. Resume and start instead bracket super
        // with separate begin and end calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVPViewBindingFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is recorded before it is passed to the base Fragment.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
