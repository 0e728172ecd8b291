/*
 * Shows a tip dialog anchored to the bottom of the screen, with a title, a label and a content
 * text taken from a TipBean. Callers pass the data through showWithData, which stores it in
 * tipsData before the fragment is shown. onViewCreated then looks up the three TextViews and the
 * close control, and onResume copies the stored fields into those views. Window styling is split
 * between onActivityCreated (transparent background, light dim, cancel on outside touch, width)
 * and onStart (bottom gravity and layout size). The other lifecycle overrides wrap the superclass
 * calls in tracing and analytics hooks.
 */
package com.belromex.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog4.TipBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.belromex.common.R

@NBSInstrumented
class CommonTipsDialog : DialogFragment() {
    /**
     * These stay null until onViewCreated looks them up, so the ?. assignments in onResume do
     * nothing before the layout exists.
     */
    private var titleView: TextView? = null
    private var labelView: TextView? = null
    private var contentView: TextView? = null

    /**
     * Held only in memory, not in arguments or saved state, so showWithData is the only way it
     * gets set.
     */
    private var tipsData: TipBean? = null

    /**
     * Returns without showing anything when either the manager or the data is null. The data is
     * stored before show because onResume reads it once the fragment is attached.
     */
    fun showWithData(manager: FragmentManager?, tag: String?, tipsData: TipBean?) {
        if (manager == null || tipsData == null) return

        this.tipsData = tipsData
        super.show(manager, tag)
    }

    override fun getTheme(): Int {
        return R.style.JfCommonBottomDialog
    }

    /**
     * The dialog exists by this point, so its window can be styled here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp = window?.attributes
        // A dim amount of 0.1 only lightly darkens the screen behind the dialog.
        wlp?.dimAmount = 0.1f
        wlp?.width = dpToPx(300)
        // The edited attributes are assigned back so the window applies the dim and width changes.
        window?.attributes = wlp
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog", container)
        // Inflated without attaching to container, because DialogFragment places the view inside
        // its own dialog.
        val view = inflater.inflate(R.layout.jfcommon_tips_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog")
        return view
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog")
        super.onResume()
        // A recreated dialog has no data, so it closes rather than showing empty text.
        if (tipsData == null) dismissAllowingStateLoss()
        // When tipsData is null, these assign null text, which a TextView shows as empty.
        titleView?.text = tipsData?.title
        labelView?.text = tipsData?.label
        contentView?.text = tipsData?.content
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog", this)
        super.onStart()
        val window = dialog?.window
        // Bottom gravity, together with a full-width, wrap-content layout, pins the dialog across
        // the bottom edge of the screen.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.belromex.common.dialog.CommonTipsDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing allows state loss, so a click that arrives after the activity has saved its
        // state does not throw.
        view.findViewById<View>(R.id.ll_event_dialog_close).setOnClickListener { clicked ->
            NBSActionInstrumentation.onClickEventEnter(clicked)
            dismissAllowingStateLoss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        // The lookups happen here, before onResume, so the texts can be filled in when the
        // fragment resumes.
        titleView = view.findViewById(R.id.tvTitle)
        labelView = view.findViewById(R.id.tipsLabel)
        contentView = view.findViewById(R.id.tipsContent)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing hook starts before super.onCreate, so the superclass work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
