/*
 * Shows the pattern stock-selection screen in three sections: recent history stocks, classical
 * patterns and an introduction text. The data comes through a PatternPresenter built on the
 * new-stock API. On view creation the fragment records whether patterns are available, wires its
 * click listeners and asks the presenter to check the network. The presenter reports back through
 * the PatternView callbacks below, where showLoadingState starts the three section requests and
 * the other show and error callbacks switch the matching views. Both error panels retry by
 * repeating the network check, and visibility changes save and restore the classical adapter's
 * permission state.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.adapter.ClassicalPatternAdapter
import com.soltetec.newstar.module.select.quantstock.patternselect.adapter.PatternHistoryAdapter
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.PatternDetailActivity
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.view.ExpandableTextViewWithImage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.event.StringFlagEvent
import app.holder.StockUtils
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import org.greenrobot.eventbus.Subscribe
import pattern.PatternPresenter
import pattern.PatternRepositoryImpl
import pattern.filterWithSelectStack
import pattern.PatternView
import pattern.isPatternAvailable
import pattern.requestPermission

@NBSInstrumented
class PatternSelectFragment : NBLazyFragment<PatternPresenter>(), PatternView, BaseQuickAdapter.OnItemChildClickListener,
    View.OnClickListener, ExpandableTextViewWithImage.ContentClickListener {

    /**
     * Snapshot of isPatternAvailable(), taken in onViewCreated and again on every onPause;
     * checkLoginAndRefresh passes the most recent one to requestPermission rather than reading
     * availability afresh.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Created on first use; the same instance is reattached each time showHistoryStocks runs, and
     * updateStockItem patches single rows in it.
     */
    private val historyAdapter: PatternHistoryAdapter by lazy {
        PatternHistoryAdapter()
    }

    /**
     * Created on first use; showClassicalPatterns reattaches it, refreshPatternItems patches rows
     * in it, and it keeps the permission state saved and restored around visibility changes.
     */
    private val classicalAdapter: ClassicalPatternAdapter by lazy {
        ClassicalPatternAdapter()
    }

    override fun showIntroduceError() {
        requireView().findViewById<LinearLayout>(R.id.ll_introduce).setGone()
    }

    /**
     * The repository is built on the new-stock API, and this fragment is handed over as the
     * presenter's PatternView.
     */
    override fun createPresenter(): PatternPresenter = PatternPresenter(PatternRepositoryImpl(HttpApiFactory.getNewStockApi()), this)

    /**
     * 加载全部数据
     */
    private fun loadAllData() {
        // Issues the three section requests in this order; the views showing their results are
        // switched separately by the show and error callbacks.
        presenter.loadHistoryStocks()
        presenter.loadClassicalPatterns()
        presenter.loadPatternIntroduce()
    }

    private fun loadPresenterData() {
        // Used for the first load and by both retry panels; the network check itself is left to
        // the presenter, which gets the context for it.
        presenter.checkNetworkAndLoad(requireContext())
    }

    /**
     * 是否有选股权限
     * 如果有权限走下面的逻辑
     */
    private fun checkLoginAndRefresh() {
        // requestPermission receives the availability snapshot and a true flag; stocks are
        // refreshed only when its callback reports true, otherwise nothing happens.
        requestPermission(isLoggedIn, true) {
            if (it) {
                presenter.refreshStocks()
            }
        }
    }

    override fun showClassicalPatterns(classicalList: List<ClassicalPatternItem>) {
        requireView().findViewById<RelativeLayout>(R.id.rl_error).setGone()
        requireView().findViewById<RecyclerView>(R.id.rv_classical).setVisible()
        requireView().findViewById<RecyclerView>(R.id.rv_classical).adapter = classicalAdapter
        // Hiding rl_error first clears a failure panel left by an earlier attempt; only the items
        // kept by filterWithSelectStack reach the adapter.
        classicalAdapter.setNewData(classicalList.filterWithSelectStack())
    }

    private fun setupListeners() {
        requireView().findViewById<RecyclerView>(R.id.rv_history).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_classical).isNestedScrollingEnabled = false
        // Child clicks from both adapters land in onItemChildClick, which tells them apart by the
        // clicked view's id.
        classicalAdapter.onItemChildClickListener = this
        historyAdapter.onItemChildClickListener = this
        requireView().findViewById<RelativeLayout>(R.id.rl_error_home).setOnClickListener(this)
        requireView().findViewById<ExpandableTextViewWithImage>(R.id.tv_intro).setContentClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_error).setOnClickListener(this)
    }

    override fun refreshPatternItems(positions: MutableList<Int>, stock: Stock) {
        classicalAdapter.updateStockInfo(positions, stock)
    }

    override fun showHistoryStocks(historyList: List<HistoryStockItem>) {
        requireView().findViewById<ConstraintLayout>(R.id.con_history_stock).setVisible()
        requireView().findViewById<RecyclerView>(R.id.rv_history).adapter = historyAdapter
        historyAdapter.setNewData(historyList)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_pattern_select

    override fun onCloseIntroduction() {
        SensorsBaseEvent.onEvent("click_close_introduction")
    }

    override fun showLoadingState() {
        requireView().findViewById<LinearLayout>(R.id.ll_pattern_content).setVisible()
        requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        // Shows the content area with a progress indicator and hides any home error panel left by
        // showNetworkError before the three requests go out.
        requireView().findViewById<RelativeLayout>(R.id.rl_error_home).setGone()
        // 显示正在加载
        loadAllData()
    }

    override fun showIntroduceList(list: List<PatternIntroduceItem>) {
        requireView().findViewById<LinearLayout>(R.id.ll_introduce).setVisible()
        // Only the first item is read; blank content hides the whole introduce block instead of
        // showing an empty expandable text.
        if(list[0].content.isNotEmpty()){
            requireView().findViewById<ExpandableTextViewWithImage>(R.id.tv_intro).setText(list[0].content)
            requireView().findViewById<ExpandableTextViewWithImage>(R.id.tv_intro).setTextColor(requireContext().getColorCompat(R.color.text_content_gray))
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_introduce).setGone()
        }
    }

    override fun showHistoryError() {
        requireView().findViewById<ConstraintLayout>(R.id.con_history_stock).setGone()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (view?.id) {
            R.id.img_arrow -> {
                // 形态代码或名称为空时不做任何事
                val item = adapter.data[position] as ClassicalPatternItem
                if(item.shapeCode.isEmpty() || item.shapeName.isEmpty()) return
                PatternDetailActivity.start(requireActivity(), item.shapeCode, "main_shape_xuangu")
            }

            // This id comes from the com.soltetec.newstar R class, while the arrow id above comes
            // from com.soltetec.jupiter.R.
            com.soltetec.newstar.R.id.shadow_history -> {
                // The history card (shadow_history, registered by PatternHistoryAdapter) is a HistoryStockItem row.
                val item = adapter.data[position] as HistoryStockItem
                // The stock code has its market prefixes stripped by
                // StockUtils.stripMarketPrefixes before the quote detail screen opens, tagged with
                // main_shape_history as its source.
                requireActivity().startActivity(
                    QuotationDetailActivity.createIntent(requireActivity(), StockUtils.stripMarketPrefixes(item.stock), "main_shape_history")
                )
            }
        }
    }

    /**
     * 登录状态改变时刷新
     */
    @Subscribe
    fun onLoginStatusChanged(loginStatusChangedEvent: StringFlagEvent) {
        // Any StringFlagEvent on the bus triggers a refresh, whatever its flag, and unlike
        // onUserVisible this path skips the permission check.
        presenter.refreshStocks()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The NBS enter and exit calls bracket the handling, and the Sensors click track runs
        // afterwards for every view, matched or not.
        NBSActionInstrumentation.onClickEventEnter(v)
        when(v){
            // Views are matched by identity against those looked up from the current view; both
            // error panels retry the same way through loadPresenterData.
            view?.findViewById<RelativeLayout>(R.id.rl_error_home) -> {
                loadPresenterData()
            }
            view?.findViewById<RelativeLayout>(R.id.rl_error) -> {
                loadPresenterData()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPause() {
        super.onPause()
        isLoggedIn = isPatternAvailable()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Saved here and restored in onUserVisible, so the classical adapter's permission state is
        // carried across the fragment being hidden and shown.
        classicalAdapter.savePermissionState()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Every return to visibility re-runs the permission check using the snapshot from the last
        // onPause or view creation.
        checkLoginAndRefresh()
        classicalAdapter.restorePermissionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first availability snapshot, then wires listeners before any data is
        // requested.
        isLoggedIn = isPatternAvailable()
        setupListeners()
        loadPresenterData()
    }

    override fun showNetworkError() {
        // Hides the whole content area and shows the home error panel, whose click repeats the
        // network check.
        requireView().findViewById<LinearLayout>(R.id.ll_pattern_content).setGone()
        requireView().findViewById<RelativeLayout>(R.id.rl_error_home).setVisible()
        requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
    }

    override fun onOpenIntroduction() {
        SensorsBaseEvent.onEvent("click_open_introduction")
    }

    override fun showClassicalError() {
        requireView().findViewById<RecyclerView>(R.id.rv_classical).setGone()
        requireView().findViewById<RelativeLayout>(R.id.rl_error).setVisible()
    }

    override fun updateStockItem(index: Int, stock: Stock) {
        historyAdapter.updateStock(index, stock)
    }

    companion object {
        fun newInstance(): PatternSelectFragment {
            // Built by reflection through the no-argument constructor and given an empty argument
            // bundle.
            val fragment = PatternSelectFragment::class.java.newInstance()
            fragment.arguments = bundleOf()
            return fragment
        }
    }
}
