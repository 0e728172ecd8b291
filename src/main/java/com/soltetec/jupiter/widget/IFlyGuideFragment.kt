/*
 * Shows a centered guide dialog over an 85% dim that a tap outside does not cancel, and tapping
 * its image view records a click and dismisses it. Once the view exists it sets the key-value flag
 * "ifly_guide" under "ifly_file_name". On destroy it sets "ifly_guide_finish" and then calls the
 * optional DismissListener. Each lifecycle override wraps its super call with NBS tracing session
 * hooks.
 */
package com.soltetec.jupiter.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.cache2.KvStore
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.jupiter.databinding.FragmentIflyGuideViewBinding
import app.support.numbers.setClickListener
import support.setClickListener
import tracker.ClickTracker

@NBSInstrumented
class IFlyGuideFragment : BaseBottomDialogFragment() {

    /**
     * Filled in onCreateView, and onViewCreated reads it only through safe calls.
     */
    var binding: FragmentIflyGuideViewBinding? = null
    /**
     * Set by the caller before showing. It is notified from onDestroy only after the finish flag
     * has been written.
     */
    var dismissListener: DismissListener? = null

    companion object {
        fun newInstance(): IFlyGuideFragment = IFlyGuideFragment()
    }

    override fun cancelOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float = 0.85f

    override fun showGravity(): Int = Gravity.CENTER

    override fun windowAnimations(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the end mark follows it, so the traced span
        // covers the base class's own work.
        NBSTraceEngine.startTracingInFragment(IFlyGuideFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(IFlyGuideFragment::class.java.getName())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment", container)
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentIflyGuideViewBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        val root: LinearLayoutCompat = binding?.root!!

        NBSFragmentSession.fragmentOnCreateViewEnd(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment")
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Written on every destroy, whether the dialog was closed by the image tap or by any other
        // route.
        KvStore.putBool("ifly_file_name", "ifly_guide_finish", true)
        dismissListener?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the guide as shown as soon as its view exists, before the user has dismissed it.
        KvStore.putBool("ifly_file_name", "ifly_guide", true)
        binding?.imageView?.setClickListener {
            // The click is recorded before dismiss, so the tap is tracked even though the dialog
            // then closes.
            ClickTracker.track()
            dismiss()
        }
    }

    /**
     * Callback with a single method, called once from onDestroy after the finish flag is stored.
     */
    interface DismissListener {
        fun onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, IFlyGuideFragment::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment")
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(IFlyGuideFragment::class.java.getName(), "com.soltetec.jupiter.widget.IFlyGuideFragment")
    }

    override fun onPause() {
        // The pause hook runs before super.onPause, unlike onStart and onResume, which also mark
        // an end after super.
        NBSFragmentSession.getInstance().fragmentSessionPause(IFlyGuideFragment::class.java.getName(), this)
        super.onPause()
    }
}
