/*
 * Shows a bottom sheet listing RestrictionItem rows whose columns scroll sideways in step with a
 * header scroll view. createBottomView binds the header's NewHorizontalScrollView to the lazily
 * built adapter and forwards each header scroll to every row. onViewCreated fills the adapter from
 * a JSON list in the arguments, and getPeekHeight sizes the sheet from the list's measured height.
 * createTopView wires the close button, and onDismiss reports closing through dismissCallback.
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
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.RestrictionListAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.stockpms.RestrictionItem

/**
 * 排雷—限售列表底部弹窗
 */
@NBSInstrumented
class RestrictionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by createBottomView, and getPeekHeight falls back to the fixed cap while it is
     * null.
     */
    private var recyclerView: RecyclerView? = null
    private val adapter: RestrictionListAdapter by lazy { RestrictionListAdapter() }
    /**
     * Set by the caller and run only when the closing dialog is a BottomSheetDialog.
     */
    var dismissCallback: () -> Unit = {}

    override fun createBottomView(fragmentRoot: View?): View? {
        recyclerView = fragmentRoot?.findViewById(R.id.rv_content)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.run {
            // Inside run, adapter would resolve to the RecyclerView's own property, so the
            // fragment's lazy adapter is reached through the qualified this.
            val group = this@RestrictionDialogFragment.adapter
            // 横向滚动时同步列表各行的滚动位置
            fragmentRoot?.findViewById<NewHorizontalScrollView>(R.id.hscroll_1)?.let {
                group.bindScrollView(it)
                // Every header scroll moves all rows to the same scrollX, which keeps their
                // columns lined up with the header; scrollY and the old offsets are ignored.
                it.setScrollListener { scrollX, scrollY, oldX, oldY ->
                    group.scrollAllTo(scrollX);
                }
            }
            // The adapter is attached even when hscroll_1 is missing, in which case rows scroll
            // without header sync.
            adapter = group
        }
        recyclerView?.isNestedScrollingEnabled = false
        return recyclerView
    }

    override fun getPeekHeight(): Int {
        recyclerView?.let {
            // Adds a fixed 80 dp to the measured height and caps the result at 380 dp, so an
            // unmeasured list of height 0 gives just the 80 dp.
            val height = it.measuredHeight + dpToPx(80);
            return if (height > dpToPx(380)) dpToPx(380) else height;
        }
        return dpToPx(380);
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dialog is BottomSheetDialog) {
            dismissCallback.invoke()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_restriction_dialog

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
            try {
                // If fromJson throws on malformed JSON, the exception is only printed and the
                // sheet opens without rows being set.
                val toList: List<RestrictionItem> = Gson().fromJson(it, object : TypeToken<List<RestrictionItem>>() {}.type)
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
        fun createFragment(): RestrictionDialogFragment {
            return RestrictionDialogFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
