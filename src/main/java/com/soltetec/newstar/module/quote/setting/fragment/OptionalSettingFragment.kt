/*
 * Shows and edits the stocks of one watchlist group: rows can be reordered by long-press drag,
 * checked one by one or all at once, deleted, pinned to the top, or handed to the add-group
 * dialog. The group name and id come from the arguments written by newInstance and read in
 * onCreateView. The list and the bottom bar are built in onViewCreated, and each time the fragment
 * becomes visible the presenter is asked to load the group's stocks, which showStocks then
 * displays. Every change to the checked set ends in refreshBottomBar, which keeps the select-all
 * box, the delete button and the add-to-group button in step with it. Reorders, and loads that ask
 * for it, are written back through OptionalStockManager, and an EventBus event on the main thread
 * reloads the list from that manager.
 */
package com.soltetec.newstar.module.quote.setting.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import app.model.status.StatusInfo
import app.optional.OptionalStockManager
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lorneza.data.Stock
import com.google.common.base.Strings
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOptionalSettingBinding
import com.soltetec.newstar.module.quote.optional.widget.AddOptionalGroupDialog
import com.soltetec.newstar.module.quote.optional.widget.OptionSettingRemoveDialog
import com.soltetec.newstar.module.quote.setting.adapter.ItemDragAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.sensorsdata.track
import optional.OptionalStockModel
import quote.option.OptionalSettingPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.StockTopStateEvent

@NBSInstrumented
class OptionalSettingFragment : NBLazyFragment<OptionalSettingPresenter>(),
    ItemDragAdapter.OnSelectionChangedListener,
    View.OnClickListener, ItemDragAdapter.OnStockTopListener {

    /**
     * Nullable so it can be dropped in onDestroyView; every view access goes through binding?., so
     * calls arriving after that do nothing.
     */
    private var binding: FragmentOptionalSettingBinding? = null
    private var adapter: ItemDragAdapter? = null
    private var touchHelper: ItemTouchHelper? = null
    private var dragCallback: ItemDragAndSwipeCallback? = null
    /**
     * Stays null until readArguments runs; groupName keys the calls to OptionalStockManager and
     * the presenter, so a null name reaches them as it is.
     */
    private var groupName: String? = null
    private var groupId: Int? = null
    private var dragPosition: Int = 0//拖拽时初始化的position
    /**
     * Kept so onDestroyView can close the dialog if it is still open.
     */
    private var groupDialog: AddOptionalGroupDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(OptionalSettingFragment::class.java.getName());
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(OptionalSettingFragment::class.java.getName());
    }


    override fun createPresenter(): OptionalSettingPresenter {
        return OptionalSettingPresenter(OptionalStockModel(), this)
    }

    /**
     * Uses the current group name, so readArguments must have run first for it to be set.
     */
    fun loadStocks() {
        presenter?.loadStocks(groupName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment", container);
        binding = FragmentOptionalSettingBinding.inflate(inflater, container, false)
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's life; registering twice without unregistering makes EventBus throw.
        EventBus.getDefault().register(this)
        readArguments()
        val view = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment");
        return view
    }

    private fun initView() {
        binding?.progressContent?.setEmptyText("您尚未添加自选股")
        adapter = ItemDragAdapter(this)
        dragCallback = ItemDragAndSwipeCallback(adapter)
        // The same ItemTouchHelper is attached to the list and handed to the adapter, which starts
        // drags through it; with the long-press toggle set below, a long press begins a drag.
        touchHelper = ItemTouchHelper(dragCallback!!)
        touchHelper!!.attachToRecyclerView(binding?.recyclerView)
        adapter?.enableDragItem(touchHelper!!)
        adapter?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                handleDragStart(viewHolder, pos)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                handleDragEnd(viewHolder, pos)
            }
        })
        // With the fragment as selection listener, a change to a row's check state lands in
        // onSelectionChanged and redraws the bottom bar.
        adapter?.selectionListener = this
        adapter?.setToggleDragOnLongPress(true)
        adapter?.setStockTopListener(this)
        binding?.secondLinearLayout?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            showAddGroupDialog()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.firstLinearLayout?.setOnClickListener(this)
        binding?.firstTextView?.setOnClickListener(this)
        // Draws the bar from the adapter's state before any data has arrived.
        refreshBottomBar()
    }

    /**
     * With shouldReplace true the shown list also becomes the group's stored list; an empty list
     * shows the empty text and hides bottomContainer and thirdRelativeLayout.
     */
    fun showStocks(stockList: List<Stock>, shouldReplace: Boolean) {
        adapter?.setNewData(stockList)
        // Runs after setNewData so the checked count is compared against the new item count.
        refreshBottomBar()
        if (stockList.isEmpty()) {
            binding?.progressContent?.showEmpty()
            binding?.bottomContainer?.setGone()
            binding?.thirdRelativeLayout?.setGone()
        } else {
            binding?.progressContent?.showContent()
            binding?.bottomContainer?.setVisible()
            binding?.thirdRelativeLayout?.setVisible()
        }

        if (shouldReplace) {
            OptionalStockManager.replaceGroupStocks(groupName, stockList)
        }
    }

    /**
     * 初始化参数
     */
    private fun readArguments() {
        // Fills the fields only when no name is held yet, so a view recreated on the same instance
        // keeps the values already read; getInt gives 0 for a missing key, and groupId stays null
        // when there are no arguments.
        if (Strings.isNullOrEmpty(groupName)) {
            groupName = arguments?.getString("group_name")
            groupId = arguments?.getInt("group_id")
        }
    }

    /**
     * 删除自选股
     */
    private fun showDeleteDialog() {
        // Returns when detached, since requireContext would throw.
        if (activity == null) {
            return
        }
        val dialog = OptionSettingRemoveDialog(requireContext())
        dialog.setRemoveData(
            adapter!!.checkedStocks,
            groupId.toIntOrZero(), groupName ?: "",
            { presenter?.removeStocks(adapter?.checkedStocks, groupName) },
            {}
        )
        dialog.show()
    }

    /**
     * 刷新底部全选
     */
    private fun refreshBottomBar() {
        // Despite its name this only checks login: a logged-out user can still delete but cannot
        // add to a group.
        val isUserVIP = UserHelper.getInstance().isLoggedIn()
        // The box is ticked only when every row is checked and there is at least one row: 3 of 3
        // ticks it, while 2 of 3 and 0 of 0 do not.
        val selectAll = adapter?.checkedStocks?.size == adapter?.itemCount && adapter?.checkedStocks?.size != 0
        val selectAllText = resources.getString(R.string.stock_setting_select_all)
        binding?.checkBox?.isChecked = selectAll
        binding?.thirdTextView?.text = selectAllText

        val isAllUnselect = adapter?.checkedStocks?.size == 0
        // With nothing checked, both actions are disabled and greyed; otherwise delete is enabled
        // and add-to-group is enabled only for a logged-in user.
        if (isAllUnselect) {
            binding?.firstTextView?.isClickable = false
            binding?.firstTextView?.isEnabled = false
            binding?.secondLinearLayout?.isEnabled = false
            binding?.secondTextView?.setTextColor(Color.parseColor("#BDBDBD"))
            binding?.imageView?.setImageResource(R.drawable.ic_add_group_disable)
            binding?.firstTextView?.setTextColor(Color.parseColor("#FE8284"))
        } else {
            binding?.firstTextView?.isClickable = true
            binding?.firstTextView?.isEnabled = true
            binding?.secondLinearLayout?.isEnabled = isUserVIP
            binding?.secondTextView?.setTextColor(if (isUserVIP) Color.parseColor("#333333") else Color.parseColor("#BDBDBD"))
            binding?.imageView?.setImageResource(if (isUserVIP) R.drawable.ic_add_group else R.drawable.ic_add_group_disable)
            binding?.firstTextView?.setTextColor(Color.parseColor("#ED3437"))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, OptionalSettingFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Reloads on every switch to visible, so changes made elsewhere show when the user comes back;
     * notifyDataSetChanged redraws the rows already held.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        loadStocks()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        //销毁前务必dismiss
        groupDialog?.dismiss()
        groupDialog = null
        // Cleared last, after the dialog is closed, so no view stays referenced once the view is
        // gone.
        binding = null
    }

    //底部删除移动/删除自选股事件
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v);
        when (v.id) {
            R.id.first_linear_layout -> {
                // Works as a toggle: with 2 of 5 checked it gives true and checks all five; with 5
                // of 5 it gives false and unchecks them all.
                val select: Boolean = adapter?.checkedStocks?.size != adapter?.itemCount
                adapter?.selectAll(select)
                refreshBottomBar()
            }
            R.id.firstTextView -> {
                showDeleteDialog()
                track("click_optianl_management_delete")
            }
            else -> {
                // do nothing
            }
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 显示添加自选股的分组弹窗
     */
    private fun showAddGroupDialog() {
        // toList copies the checked list, so clearing checkedStocks below cannot empty the list
        // passed to the dialog.
        val selectedStocks = this.adapter?.getCheckedStocks()?.toList()
        if (selectedStocks.isNullOrEmpty()) {
            return
        }

        // The chosen stocks are unchecked before the dialog opens, and the list and the bottom bar
        // are redrawn at once so the cleared state shows.
        selectedStocks.forEach {
            it.checked = false
        }
        adapter?.checkedStocks?.clear()
        adapter?.notifyDataSetChanged()
        refreshBottomBar()

        // Without a context the selection is still cleared, but no dialog opens.
        val context = context ?: return
        // The callback ignores the chosen names and only redraws the list and the bar.
        groupDialog = AddOptionalGroupDialog(context, selectedStocks, "", groupCallback = object : AddOptionalGroupDialog.GroupSelectionCallback {
            override fun onNamesSelected(groupNames: List<String>) {
                adapter?.notifyDataSetChanged()
                refreshBottomBar()
            }
        })
        groupDialog?.show()
    }

    //更新选中的状态
    override fun onSelectionChanged() {
        refreshBottomBar()
    }

    /**
     * 拖动结束处理方法
     * @param viewHolder 拖动起始位置的ViewHolder
     * @param endPos 拖动结束位置
     */
    private fun handleDragEnd(viewHolder: RecyclerView.ViewHolder, endPos: Int) {
        // The cast assumes the adapter builds only OptionalStockSettingViewHolder rows; any other
        // holder throws ClassCastException here and in handleDragStart.
        adapter?.setDragState(viewHolder as ItemDragAdapter.OptionalStockSettingViewHolder, false)
        // The adapter's data was already reordered during the drag; moveItem puts the row back at
        // its start position when it was dropped among pinned rows. The full order is then saved
        // as the group's stock list, so the new order outlives this screen.
        adapter?.moveItem(dragPosition, endPos)
        OptionalStockManager.replaceGroupStocks(groupName, adapter?.data)
    }

    /**
     * 拖动开始处理方法
     * @param viewHolder
     * @param startPos
     */
    private fun handleDragStart(viewHolder: RecyclerView.ViewHolder, startPos: Int) {
        adapter?.setDragState(viewHolder as ItemDragAdapter.OptionalStockSettingViewHolder, true)
        // Kept for handleDragEnd, which needs the start and end of the same drag; dragging row 4
        // to row 1 gives moveItem(4, 1).
        dragPosition = startPos
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        // Rebuilds the list from the manager's stored copy and clears every check flag, so any
        // selection made before the change is lost.
        val stockList = OptionalStockManager.getStocksInGroup(groupName)
        stockList.map {
            it.checked = false
        }
        adapter?.setNewData(stockList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockTopState(event: StockTopStateEvent) {
        throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here rather than in onCreateView, so the binding inflated there is already
        // in place.
        initView()
    }

    /**
     * 置顶
     */
    override fun onStockTop(stock: Stock, position: Int) {
        // Passes the row's position together with this group's id and name to the presenter.
        presenter?.moveStockToTop(stock, position, groupId, groupName)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment")
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(OptionalSettingFragment::class.java.getName(), "com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment");
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(OptionalSettingFragment::class.java.getName(), this);
        super.onPause()
    }

    companion object {

        /**
         * The keys written here are the ones readArguments reads; renaming either side leaves the
         * fields null or 0.
         */
        fun newInstance(groupName: String?, groupId: Int): OptionalSettingFragment {
            val fragment = OptionalSettingFragment()
            val args = Bundle()
            args.putString("group_name", groupName)
            args.putInt("group_id", groupId)
            fragment.arguments = args
            return fragment
        }
    }

}
