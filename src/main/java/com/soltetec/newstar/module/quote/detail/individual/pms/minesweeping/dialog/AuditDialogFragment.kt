/*
 * Shows a bottom sheet listing AuditItem rows. createTopView wires the close button and returns
 * the header, and createBottomView attaches the lazily built adapter to the RecyclerView.
 * onViewCreated fills that adapter from a JSON list in the arguments, getPeekHeight sizes the
 * sheet from the list, and onDismiss reports closing through dismissCallback.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.base.provider.framework.BaseBottomSheetDialogFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.AuditListAdapter
import com.sina.ggt.httpprovider.stockpms.AuditItem

/**
 * 排雷—审计列表底部弹窗
 */
@NBSInstrumented
class AuditDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by createBottomView, and getPeekHeight falls back to the fixed cap while it is
     * null.
     */
    private var recyclerView: RecyclerView? = null
    private val adapter: AuditListAdapter by lazy { AuditListAdapter() }
    /**
     * Set by the caller and run only when the closing dialog is a BottomSheetDialog.
     */
    var dismissCallback: () -> Unit = {}

    override fun createBottomView(fragmentRoot: View?): View? {
        recyclerView = fragmentRoot?.findViewById(R.id.rv_content)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false
        return recyclerView
    }

    override fun getPeekHeight(): Int {
        recyclerView?.let {
            // Adds a fixed 124 dp (6 + 44 + 74) to the list's measured height and caps the sum at
            // 394 dp, so an unmeasured list of height 0 gives just the 124 dp.
            val height = it.measuredHeight + dpToPx(6 + 44 + 74);
            return if (height > dpToPx(394)) dpToPx(394) else height;
        }
        return dpToPx(394);
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dialog is BottomSheetDialog) {
            dismissCallback.invoke()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_audit_dialog

    override fun createTopView(fragmentRoot: View?): View? {
        fragmentRoot?.findViewById<View>(R.id.iv_close)?.run {
            setOnClickListener {
                dismiss()
            }
        }
        return fragmentRoot?.findViewById(R.id.rl_header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no key_dialog_data, nothing is loaded.
        val args = arguments?.getString("key_dialog_data")
        args?.let {
            // Malformed JSON is only printed, so the sheet still opens without rows being set.
            try {
                val toList: List<AuditItem> = Gson().fromJson(it, object : TypeToken<List<AuditItem>>() {}.type)
                adapter.setNewData(toList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        /**
         * The instance carries no arguments, so the caller must add key_dialog_data before showing
         * it.
         */
        fun createFragment(): AuditDialogFragment {
            return AuditDialogFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
