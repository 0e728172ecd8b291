/*
 * A confirmation dialog whose texts travel in the fragment arguments. Builder packs title,
 * subtitle, message and the two button labels into a Bundle, onCreate copies them into fields, and
 * onViewCreated binds them to the layout, hiding any view whose text is empty. An empty button
 * label hides that button and gives the remaining one 40 dp margins on both sides. Callers attach
 * a ConfirmListener with setOnClickListener. Cancel and confirm dismiss the dialog and then notify
 * the listener, while the close icon only dismisses. The lifecycle overrides wrap each super call
 * in instrumentation hooks.
 */
package com.nortevio.archmeta.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaCommonConfirmDialogBinding
import app.navigation.Bundles
import app.support.numbers.dpToPx
import extensions.dpToPx
import ktx.gone
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

@NBSInstrumented
class CommonConfirmDialog constructor(): JupiterBaseDialog() {
    companion object{
    }

    /**
     * The dialog takes 80% of the screen width, so a 1080 px wide screen gives int(864.0) = 864
     * px.
     */
    override fun getWidth() = (resources.displayMetrics.widthPixels * 0.8f).toInt()
    override fun windowAnimations(): Int = 0

    private var listener: ConfirmListener? = null
    private var title: String = ""
    private var subTitle: String = ""
    private var message: String = ""
    private var leftLabel: String = ""
    private var rightLabel: String = ""

    /**
     * Shows the dialog under the tag "CommonConfirmDialog", the class's simple name.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, CommonConfirmDialog::class.java.simpleName)
    }

    /**
     * Runs before onViewCreated, so the fields are filled before any view reads them; null
     * arguments or a missing key both become an empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val classNameOfFragment = CommonConfirmDialog::class.java.name
        NBSTraceEngine.startTracingInFragment(classNameOfFragment)
        super.onCreate(savedInstanceState)
        // These keys must match the ones Builder.build writes, or the value silently becomes
        // empty.
        title = arguments?.getString("title") ?: ""
        subTitle = arguments?.getString("subTitle") ?: ""
        message = arguments?.getString("message") ?: ""
        leftLabel = arguments?.getString("left_label") ?: ""
        rightLabel = arguments?.getString("right_label") ?: ""
        NBSFragmentSession.fragmentOnCreateEnd(classNameOfFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val classNameOfFragment = CommonConfirmDialog::class.java.name
        val classNameOfActivity = "com.nortevio.archmeta.widget.CommonConfirmDialog"
        NBSFragmentSession.fragmentOnCreateViewBegin(classNameOfFragment, classNameOfActivity, container)
        // The super call's return value is dropped; only the view inflated below is used.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the returned view is not added to the container here; the
        // dialog attaches it itself.
        val view = inflater.inflate(R.layout.meta_common_confirm_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(classNameOfFragment, classNameOfActivity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = MetaCommonConfirmDialogBinding.bind(view)
        bind.tvTitle.text = title
        bind.tvSubTitle.text = subTitle
        // The subtitle row collapses entirely when it has no text, rather than leaving a blank
        // gap.
        bind.tvSubTitle.setVisibleOrGone(subTitle.isNotEmpty())
        bind.tvMessage.text = message
        bind.tvCancel.text = leftLabel
        bind.tvConfirm.text = rightLabel
        bind.tvTitle.setVisibleOrGone(title.isNotEmpty())

        // With no cancel label, the confirm button is the only button. goneStartMargin applies
        // only while the view its start is constrained to is GONE, so the hidden cancel button is
        // what makes this 40 dp margin take effect.
        if (leftLabel.isEmpty()) {
            // tvCancel 不显示，中间距离修改
            bind.tvCancel.gone()
            val lp = bind.tvConfirm.layoutParams as ConstraintLayout.LayoutParams
            // dpToPx(40) scales by the screen density, e.g. 120 px at density 3.
            lp.goneStartMargin = dpToPx(40)
            lp.marginEnd = dpToPx(40)
            // Assigning the params back is what requests a new layout with the changed margins.
            bind.tvConfirm.layoutParams = lp
        }
        // This mirrors the case above for a missing confirm label; if both labels are empty, both
        // buttons are hidden and only the close icon remains.
        if (rightLabel.isEmpty()) {
            bind.tvConfirm.gone()
            val lp = bind.tvCancel.layoutParams as ConstraintLayout.LayoutParams
            lp.goneEndMargin = dpToPx(40)
            lp.marginStart = dpToPx(40)
            bind.tvCancel.layoutParams = lp
        }

        // dismissAllowingStateLoss does not throw when the state is already saved; the listener is
        // notified only after the dismiss is requested.
        bind.tvCancel.setClickListener {
            this@CommonConfirmDialog.dismissAllowingStateLoss()
            listener?.onCancel()
        }
        // Closing notifies nothing, so the listener receives neither onCancel nor onConfirm.
        bind.ivClose.setClickListener {
            this@CommonConfirmDialog.dismissAllowingStateLoss()
        }
        bind.tvConfirm.setClickListener {
            this@CommonConfirmDialog.dismissAllowingStateLoss()
            listener?.onConfirm()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one. If none is set, button
     * clicks only dismiss the dialog.
     */
    fun setOnClickListener(onClickListener: CommonConfirmDialog.ConfirmListener){
        this.listener = onClickListener
    }

    /**
     * Fields left unset stay null here, and onCreate reads them back as empty strings.
     */
    class Builder {
        private var title: String? = null
        private var subTitle: String? = null
        private var message: String? = null
        private var leftLabel: String? = null
        private var rightLabel: String? = null

        fun setTitle(_title: String) = apply { title = _title }

        fun setSubTitle(subTitle: String) = apply { this.subTitle = subTitle }

        fun message(message: String) = apply { this.message = message }

        fun setLeftLabel(_leftBtnLabel: String) = apply { leftLabel = _leftBtnLabel }

        fun setRightLabel(_rightBtnLabel: String) = apply { rightLabel = _rightBtnLabel }

        /**
         * Only the texts go into the arguments; the listener has to be set separately on the
         * returned dialog.
         */
        fun build() = CommonConfirmDialog().also { dialog ->
            dialog.arguments = Bundles.bundleOf(
                "title" to title,
                "subTitle" to subTitle,
                "message" to message,
                "left_label" to leftLabel,
                "right_label" to rightLabel
            )
        }
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * This and the three overrides below bracket the super lifecycle calls with instrumentation
     * session hooks.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(CommonConfirmDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(CommonConfirmDialog::class.java.name, "com.nortevio.archmeta.widget.CommonConfirmDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(CommonConfirmDialog::class.java.name, "com.nortevio.archmeta.widget.CommonConfirmDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(CommonConfirmDialog::class.java.name, "com.nortevio.archmeta.widget.CommonConfirmDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(CommonConfirmDialog::class.java.name, "com.nortevio.archmeta.widget.CommonConfirmDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, CommonConfirmDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
