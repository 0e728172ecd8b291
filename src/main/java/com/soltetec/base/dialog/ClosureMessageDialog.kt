/*
 * Message dialog fragment with an optional title, a body that is either rich (Spanned) or plain
 * text, and a close button. newInstance sets the three values on a fresh instance. onCreateView
 * sizes the window to a fraction of the screen width and inflates the binding, and onViewCreated
 * fills the views from those values. The other lifecycle overrides wrap the framework calls with
 * tracing and analytics calls. show drops an IllegalStateException instead of passing it on.
 */
package com.soltetec.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.navigation.optionalArgument
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.databinding.DialogClosureMessageBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * 封闭文字消息弹窗
 */
@NBSInstrumented
class ClosureMessageDialog : DialogFragment() {

    /**
     * Holds the layout inflated in onCreateView and is null before that. Every use goes through
     * ?., so a call made before inflation does nothing.
     */
    var binding: DialogClosureMessageBinding? = null
    /**
     * These are backed by optionalArgument delegates, and each one is null when newInstance got no
     * value for it.
     */
    private var mTitle: String? by optionalArgument()
    private var mHtmlContent: Spanned? by optionalArgument()
    private var mContent: String? by optionalArgument()

    companion object {
        // All parameters default to null. Passing both content and htmlContent is allowed, and a
        // non-empty htmlContent wins when the dialog is shown.
        fun newInstance(
            title: String? = null,
            content: String? = null,
            htmlContent: Spanned? = null,

        ): ClosureMessageDialog {
            return ClosureMessageDialog().apply {
                this.mTitle = title
                this.mContent = content
                this.mHtmlContent = htmlContent
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            ClosureMessageDialog::class.java.name,
            "com.soltetec.base.dialog.ClosureMessageDialog",
            container
        )
        // requestWindowFeature has to run before the dialog gets its content view, which
        // DialogFragment sets from the view returned here.
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                // 0x00000000 is fully transparent, so only the layout's own background is visible.
                setBackgroundDrawable(ColorDrawable(0x00000000))
                attributes = attributes.apply {
                    // Width is 72% of what getScreenWidth returns, truncated: 1080 gives (1080 *
                    // 0.72f).toInt() = 777. Height wraps the content, and the 0.55 dim matches the
                    // bottom dialog base's default.
                    width = (context.getScreenWidth() * 0.72f).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    dimAmount = 0.55f
                }
            }
        }
        // The binding's root is returned directly instead of calling super.onCreateView.
        // attachToParent is false because the dialog attaches the view itself.
        binding = DialogClosureMessageBinding.inflate(inflater, container, false)
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            ClosureMessageDialog::class.java.name,
            "com.soltetec.base.dialog.ClosureMessageDialog"
        )
        return root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            closeImage.setClickListener {
                dismiss()
            }

            // A null or empty title hides the view instead of showing a blank line.
            if (mTitle.isNullOrEmpty()) {
                title.setGone()
            } else {
                title.setVisible()
                title.text = mTitle
            }

            // Spanned is a CharSequence, so isNullOrEmpty applies to it. Rich content takes
            // priority, and with neither value the body shows an empty string.
            if (mHtmlContent.isNullOrEmpty()) {
                content.text = mContent.orEmpty()
            } else {
                content.text = mHtmlContent
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * An IllegalStateException from the fragment manager, for example when showing after the host
     * saved its state, is swallowed, so the dialog just does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // 防止弹窗时出现bug
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and ends after it. onResume and onStart repeat this
        // bracketing, with analytics tracking after the framework call.
        NBSTraceEngine.startTracingInFragment(ClosureMessageDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ClosureMessageDialog::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // Pause is reported to the tracer before the framework call and to the analytics helper
        // after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(ClosureMessageDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            ClosureMessageDialog::class.java.name,
            "com.soltetec.base.dialog.ClosureMessageDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            ClosureMessageDialog::class.java.name,
            "com.soltetec.base.dialog.ClosureMessageDialog"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                ClosureMessageDialog::class.java.name,
                "com.soltetec.base.dialog.ClosureMessageDialog", this
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            ClosureMessageDialog::class.java.name,
            "com.soltetec.base.dialog.ClosureMessageDialog"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ClosureMessageDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
