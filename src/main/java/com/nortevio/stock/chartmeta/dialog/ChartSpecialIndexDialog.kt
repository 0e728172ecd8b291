/*
 * Shows a bottom-sheet dialog where the user reorders and toggles a list of index tabs split by a
 * title row. The caller passes the current tabs through show(), which stores them in the fragment
 * arguments. onViewCreated reads them back with loadTabList and then builds the list in
 * setupCustomizeList, and that order is required. Taps on an item's add or remove icon move it
 * across the title row, and drags are limited by an ItemTouchCallBack whose limit follows the
 * title's position. The finish button reports the edited list to OnSelectListener only when it
 * differs from what was loaded.
 */
package com.nortevio.stock.chartmeta.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.dialog.adapter.ItemTouchCallBack
import com.nortevio.stock.chartmeta.dialog.adapter.SpecialIndexCustomizeTabAdapter
import com.nortevio.stock.chartmeta.widget.MaxHeightRecyclerView
import app.index.model.MarketIndexItem
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import java.io.Serializable

@NBSInstrumented
class ChartSpecialIndexDialog : DialogFragment() {

    /**
     * Holds the list being edited. Its data is what the finish button reports back.
     */
    private lateinit var customizeTabAdapter: SpecialIndexCustomizeTabAdapter
    /**
     * Loaded from the arguments in onViewCreated, and compared with the adapter data when the user
     * finishes.
     */
    private lateinit var customizeSpecialIndexTabList: MutableList<MarketIndexItem>
    private var listener: OnSelectListener? = null

    companion object {
        /**
         * A null manager makes this a no-op. The list is cast to Serializable, so it must be a
         * serializable List implementation or the cast throws ClassCastException.
         */
        fun show(manager: FragmentManager?, onSelectListener: OnSelectListener, customizeSpecialIndexTabList: List<MarketIndexItem>) {
            if (manager != null) {
                ChartSpecialIndexDialog().apply {
                    setOnSelectListener(onSelectListener)
                    show(manager, ChartSpecialIndexDialog::class.java.simpleName)
                    arguments = Bundle().apply {
                        putSerializable("customize_tab", customizeSpecialIndexTabList as Serializable)
                    }
                }
            }
        }
    }

    /**
     * Host callbacks. onTabsChanged receives the edited list, and onIntroduceRequested receives an
     * item's indexName, or an empty string when that name is null.
     */
    interface OnSelectListener {
        fun onTabsChanged(tabs: List<MarketIndexItem>)
        fun onIntroduceRequested(indexName: String)
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        listener = onSelectListener
    }

    private fun setupCustomizeList() {
        customizeTabAdapter = SpecialIndexCustomizeTabAdapter()
        // Only items whose itemType is not 0 are handed to the adapter. The adapter's title item
        // splits them into shown tabs above it and hidden tabs below it.
        customizeTabAdapter.addData(customizeSpecialIndexTabList.filter { it.itemType != 0 })
        // The touch callback starts with the current title index as its drag limit. Every later
        // change to the title's position must be pushed to it through updateMaxPosition.
        val touchCallBack = ItemTouchCallBack(customizeTabAdapter.findTitleIndex())

        view?.findViewById<MaxHeightRecyclerView>(R.id.recyclerView_customize)?.apply {
            customizeTabAdapter.setOnItemChildClickListener { _, view, position ->
                val tab = customizeTabAdapter.getItem(position)!!
                // Items of type 2 never open the introduce page and never move, as the check on
                // the next branch shows.
                if (view.id == R.id.iv_go_introduce_page && tab.type != 2) {
                    listener?.onIntroduceRequested(tab.indexName ?: "")
                    return@setOnItemChildClickListener
                }
                if (view.id == R.id.iv_add_tab || view.id == R.id.iv_remove_tab) {
                    // Because && binds tighter than ||, this reads (title at 1 and type 1) or type
                    // 2. With the title at index 1, only one item sits above it, so that last
                    // shown tab can't be removed.
                    if (customizeTabAdapter.findTitleIndex() == 1 && tab.type == 1 || tab.type == 2) return@setOnItemChildClickListener
                    val data = customizeTabAdapter.data
                    // Items above the title index are shown tabs; moving one across the title toggles it
                    when {
                        position < customizeTabAdapter.findTitleIndex() -> {
                            data.remove(tab)
                            tab.type = 3
                            data.add(customizeTabAdapter.findTitleIndex() + 1, tab)
                        }
                        position > customizeTabAdapter.findTitleIndex() -> {
                            data.remove(tab)
                            tab.type = 1
                            data.add(customizeTabAdapter.findTitleIndex(), tab)
                        }
                    }
                    // Keeps the drag limit equal to the new title position, so drags can't cross
                    // into the wrong section.
                    touchCallBack.updateMaxPosition(customizeTabAdapter.findTitleIndex())
                    customizeTabAdapter.notifyDataSetChanged()
                }
            }
            // Title moves reported by the adapter, such as those after a drag, reach the touch
            // callback through TitleIndexCallback.
            customizeTabAdapter.setOnUpdateTitleIndexListener(TitleIndexCallback(touchCallBack))

            this.adapter = customizeTabAdapter
        }

        view?.findViewById<MaxHeightRecyclerView>(R.id.recyclerView_customize)?.apply {
            this.layoutManager = LinearLayoutManager(this@ChartSpecialIndexDialog.context, LinearLayoutManager.VERTICAL, false)
        }

        // The adapter is the callback's item-touch listener, so drag moves are applied to its
        // data.
        touchCallBack.setOnItemTouchListener(customizeTabAdapter)
        ItemTouchHelper(touchCallBack).attachToRecyclerView(view?.findViewById<MaxHeightRecyclerView>(R.id.recyclerView_customize))
    }

    /**
     * Bridges the adapter's title-index change events to the touch callback's maximum drag
     * position. A null callback ignores them.
     */
    class TitleIndexCallback(private val back: ItemTouchCallBack?) : SpecialIndexCustomizeTabAdapter.OnTitleIndexChangeListener{
        override fun onTitleIndexChanged(index: Int) {
            back?.updateMaxPosition(index)
        }
    }

    private fun loadTabList() {
        // The cast is unchecked. Because the list read here is mutable, edits made through it are
        // visible to the comparison made when the user finishes.
        customizeSpecialIndexTabList = arguments?.getSerializable("customize_tab") as MutableList<MarketIndexItem>
    }

    override fun getTheme() = R.style.ChartLoginDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog", container)
        var fragmentView = inflater.inflate(R.layout.dialog_chart_special_index, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog")
        return fragmentView
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog", this)
        super.onStart()
        // Applied after super.onStart so the dialog window exists. The window sits at the bottom
        // of the screen, fills the width and wraps its height.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        NBSFragmentSession.fragmentStartEnd(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog")

    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupCustomizeList, which reads the lateinit tab list.
        loadTabList()
        setupCustomizeList()

        requireView().findViewById<Button>(R.id.btn_finish)?.setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            // Uses List equality with the loaded list, so the listener is called only when the
            // order or the content differs. Either way, the dialog is dismissed.
            if (customizeSpecialIndexTabList != customizeTabAdapter.data) listener?.onTabsChanged(customizeTabAdapter.data)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        requireView().findViewById<ImageView>(R.id.iv_close_dialog)?.setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            // Closing discards the edits without calling the listener.
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ChartSpecialIndexDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // After recreation the listener set in show() is gone, so fall back to the host.
        if (listener == null) listener = parentFragment as? OnSelectListener ?: activity as? OnSelectListener
        NBSFragmentSession.fragmentOnCreateEnd(ChartSpecialIndexDialog::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    
    @SensorsDataInstrumented
    override fun onPause() {
        // The session pause is recorded before super.onPause and the tracking call after it,
        // matching the begin and end bracketing used in the other lifecycle overrides.
        NBSFragmentSession.getInstance().fragmentSessionPause(ChartSpecialIndexDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    
    @SensorsDataInstrumented
    override fun onResume() {
        // The resume begin and end calls wrap super.onResume, so the measured span covers only the
        // framework's resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ChartSpecialIndexDialog::class.java.name, "com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is reported to both instrumentation libraries, one before the super
        // call and one after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ChartSpecialIndexDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
