/*
 * Shows a modal, untitled dialog that lists compliance entries through SearchComplianceAdapter and
 * can be closed only with its close icon, because cancel and outside touches are disabled. The
 * content panel gets a white rounded background built in code. Click handling is bracketed by NBS
 * instrumentation calls and followed by Sensors Data click tracking.
 */
package app.search2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import app.support.numbers.getColorCompat
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.ComplianceInfo
import com.soltetec.meta.databinding.DialogMetaSearchStatementBinding
import com.soltetec.meta.search.SearchComplianceAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui.drawable.GradientBuilder

@NBSInstrumented
class SearchStatementDialog(
    context: Context,
    private val complianceList: List<ComplianceInfo>?
) : Dialog(context, R.style.BaseDialog), View.OnClickListener {

    /**
     * Created on first access, which happens in onCreate.
     */
    private val adapter by lazy { SearchComplianceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogMetaSearchStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 免责声明内容
        binding.rvList.adapter = adapter
        // complianceList is nullable and is handed to the adapter unchanged.
        adapter.setNewData(complianceList)

        binding.ivClose.setOnClickListener(this)

        binding.llContent.background = GradientBuilder(context).apply {
            // Rounds the panel corners by 12dp.
            setCornerRadiusDp(12)
            setSolidColor(context.getColorCompat(R.color.white))
        }.build()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // Only the close icon's id is handled; any other view is ignored.
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        // Tracking runs after the exit call, outside the NBS bracket.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
