/*
 * A screen for picking and ordering up to four shortcut items, shown in a five-column grid and
 * chosen from a grouped list below it. The selectedItems list is the shared state: the grid
 * delegate, the group delegate and the drag callback are all handed it, and every add, remove or
 * drag changes it in step with the grid adapter and sets isDirty. Data comes two ways: a direct
 * coroutine fetch of the user's saved icons when logged in, and view-model LiveData for all
 * groups, default icons and sync results. Saving calls iconSync and posts the selection on
 * EventBus, and the screen closes when the sync succeeds.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import app.base.onCallback
import app.base.onCallbackV2
import app.common.ToastUtil
import app.config2.AppInfo
import dialog.ConfirmDialog
import app.home.kingkong.EditAlneLorEmptyDelegate
import app.home.kingkong.EditAlneLorGroupDelegate
import app.home.kingkong.EditAlneLorListener
import app.home.kingkong.MyAlneLorItemDelegate
import app.home.kingkong.getCachedItems
import app.home.kingkong.openItem
import app.home.kingkong.setItems
import app.alnelor.AlneLorDataList
import app.login.LoginHelper
import app.login.build
import app.navigation.Bundles
import app.network.ApiServices
import w8.BaseRepository
import app.support.numbers.getStringById
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import app.util3.StatusBarHelper
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityAlneLorEditBinding
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.soltetec.jupiter.module.home.data.AlneLorDataS
import com.soltetec.jupiter.module.home.data.AlneLorEmpty
import com.soltetec.jupiter.module.home.data.AlneLorIconSyncRequest
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@NBSInstrumented
class AlneLorEditActivity : BaseMVVMActivity<AlneLorEditViewModel, ActivityAlneLorEditBinding>(),
    AlneLorItemTouchCallBack.OnItemMoveListener {

    /**
     * Entry point for opening this screen from any Context.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Bundles.createIntent(context, AlneLorEditActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service context, otherwise
            // startActivity throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**网格RV适配器*/
    private val gridAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    /**列表RV适配器*/
    private val listAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    /**
     * Read by the delegates through itemCallback.isEditMode(), so after it changes both adapters
     * are fully refreshed to redraw their items in the new mode.
     */
    private var isEditMode = false

    // 数据是否有变动
    private var isDirty = false

    /**
     * The current selection, at most four entries in display order. Its order must always match
     * gridAdapter.list, which onMove keeps in sync by swapping both lists together.
     */
    private val selectedItems = getCachedItems()

    private val repository by lazy { ApiServices.newStockJupiterService }
    private var fetchJob: Job? = null
    private var syncJob: Job? = null
    /**
     * Callbacks the delegates use to report clicks and selection changes. Each add or remove
     * updates selectedItems, the grid adapter and the empty view together, and marks the data
     * dirty.
     */
    private val itemCallback = object : EditAlneLorListener {
        override fun enterEditMode() {
            // Editing needs a signed-in user. When logged out, the login flow runs first, then the
            // server selection is refetched before edit mode is entered, so edits start from the
            // account's saved icons rather than the cached ones.
            if (AppInfo.isLoggedIn()) {
                isEditMode = true
                viewBinding.titleBar.tvRight.text = getStringById(R.string.complete)
                gridAdapter.notifyDataSetChanged()
                listAdapter.notifyDataSetChanged()
                viewBinding.textView.text = getStringById(R.string.drag_sort)
            } else {
                LoginHelper.loginForResult(this@AlneLorEditActivity, "other",
                    build {
                        setOnLoginOk {
                            justFetchKKList()
                            isEditMode = true
                            viewBinding.titleBar.tvRight.text = getStringById(R.string.complete)
                            gridAdapter.notifyDataSetChanged()
                            listAdapter.notifyDataSetChanged()
                            viewBinding.textView.text = getStringById(R.string.drag_sort)
                        }
                    }
                )
            }
        }

        override fun isEditMode(): Boolean {
            return isEditMode
        }

        override fun onItemClick(item: AlneLorDataItem, position: Int) {
            AnalyticsEvents.trackFunctionSettingClick("main_page", item.name ?: "")
            openItem(this@AlneLorEditActivity, item, "function_setting_page")
        }

        override fun onItemRemoved(item: AlneLorDataItem, position: Int) {
            // Matches by name rather than identity, so every selected entry with the same name is
            // dropped, while only the grid row at position is removed. The list adapter is
            // refreshed because its delegate reads the same selectedItems.
            selectedItems.removeAll { it.name == item.name }
            gridAdapter.removeItem(position)
            listAdapter.notifyDataSetChanged()
            isDirty = true
            updateEmptyState()
        }

        override fun onItemAdded(item: AlneLorDataItem) {
            // Hard limit of four: for example, with four items already selected, a fifth tap only
            // shows a toast and changes nothing, so isDirty stays as it was.
            if (selectedItems.size >= 4) {
                ToastUtil.showToast("最多能添加4个应用")
                return
            }

            selectedItems.add(item)
            gridAdapter.addData(item)
            listAdapter.notifyDataSetChanged()
            isDirty = true
            updateEmptyState()
        }
    }

    /**
     * Shows the empty placeholder only when nothing is selected.
     */
    private fun updateEmptyState() {
        viewBinding.empty.setVisibleOrGone(selectedItems.size == 0)
    }


    /**
     * When logged out, the cached selection is cleared so no account-specific items stay on
     * screen.
     */
    private fun loadData() {
        if (AppInfo.isLoggedIn()) {
            justFetchKKList()
        } else {
            selectedItems.clear()
        }
    }

    /**
     * Fetches the user's saved icons in a standalone Main-thread scope, which onDestroy cancels
     * through fetchJob. A null payload falls back to the view model's default list, which is
     * delivered later through iconListData. Otherwise only the first four entries are kept, both
     * in the grid and in selectedItems, so a server list of six shows just its first four.
     */
    private fun justFetchKKList(){
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            val result = BaseRepository().request { repository.fetchAlneLorIcons() }
            result.onCallbackV2 {
                setValueSuccessCallback {
                    if (result.data == null) {
                        viewModel!!.fetchDefaultKKList()
                    } else {
                        gridAdapter.setNewData(result.data?.take(4)?.toMutableList())
                        selectedItems.clear()
                        selectedItems.addAll(result.data.take(4))
                        listAdapter.notifyDataSetChanged()
                        updateEmptyState()
                    }
                }
                setErrorCallback {
                    ToastUtil.showToast("操作失败，请稍候重试")
                }
            }
        }
    }

    /**
     * Starts the sync and broadcasts the new selection at once. The activity itself closes only
     * when the syncData observer sees success; on error it stays open with a toast.
     */
    private fun saveAndExit() {
        viewModel!!.iconSync(selectedItems)

        EventBus.getDefault().post(AlneLorDataList(selectedItems))
        selectedItems.onEachIndexed { index, item ->
            val name = if (selectedItems.size - 1 == index) {
                item.name
            } else {
                item.name
            }
        }
    }

    /**
     * Offered when leaving with unsaved changes. Confirm saves, and closing then waits for the
     * sync result. Cancel finishes right away and discards the changes.
     */
    private fun showExitDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setLeftText(getStringById(com.soltetec.common.data.R.string.cancel))
        dialog.setRightText(getStringById(com.soltetec.common.data.R.string.confirm))
        dialog.setTitleText("提示")
        dialog.setContentText(getStringById(R.string.kong_kim_save_changes))
        // The enter and exit instrumentation calls surround the real click work, and the
        // view-click tracking call comes after it; the same pattern repeats in every click handler
        // here.
        dialog.setOnRightClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            saveAndExit()
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.setOnLeftClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show()
    }

    /**ViewModel绑定 */
    override fun initViewModel() {
        viewModel?.run {
            // Starts loading the grouped list. Its result arrives through alneLorData, which
            // switches progressContent between empty, content and error states.
            fetchAllLists()
            alneLorData.observe(this@AlneLorEditActivity) { result ->
                result.onCallbackV2 {
                    setValueSuccessCallback {
                        if (it.isEmpty()) {
                            viewBinding.progressContent.showEmpty()
                        } else {
                            listAdapter.setNewData(it.toMutableList())
                            viewBinding.progressContent.showContent()
                        }
                    }
                    setErrorCallback {
                        viewBinding.progressContent.showError()
                    }
                }
            }

            // Closing the screen on sync success is what ends saveAndExit. The start callback
            // shows a progress toast while the request runs.
            syncData.observe(this@AlneLorEditActivity) { result ->
                result.onCallback {
                    setSuccessCallback {
                        ToastUtil.showToast("同步成功")
                        this@AlneLorEditActivity.finish()
                    }
                    setErrorCallback {
                        ToastUtil.showToast("操作失败，请稍候重试")
                    }
                    setStartCallback {
                        ToastUtil.showToast("同步中...")
                    }
                }
            }

            // Default icons arrive here as a separate icon type and are copied field by field into
            // AlneLorDataItem, the type the grid delegate is registered for.
            iconListData.observe(this@AlneLorEditActivity) { result ->
                result.onCallbackV2 {
                    setValueSuccessCallback { data ->
                        val list = mutableListOf<AlneLorDataItem>()
                        data.forEach {icon ->
                            val item = AlneLorDataItem()
                            item.id = icon.id
                            item.iconUrl = icon.iconUrl
                            item.name = icon.name
                            item.jumpType = icon.jumpType
                            item.content = icon.content
                            item.positionType = icon.positionType
                            item.isNeedLogin = icon.isNeedLogin
                            item.permissionList = icon.permissionList
                            list.add(item)
                        }
                        // Only the first four become the selection, but the sync request below
                        // sends the ids of the whole mapped list. The ids are converted with
                        // toIntOrZero before sending.
                        val sublist = list.take(4)
                        selectedItems.clear()
                        selectedItems.addAll(sublist)
                        updateEmptyState()
                        listAdapter.notifyDataSetChanged()
                        gridAdapter.setNewData(sublist.toMutableList())
                        val newList = mutableListOf<Int>()
                        list.forEach {item ->
                            newList.add(item.id.toIntOrZero())
                        }
                        // The sync request's result is not observed. syncJob is kept only so
                        // onDestroy can cancel it.
                        syncJob = CoroutineScope(Dispatchers.Main).launch {
                            BaseRepository().request { repository.syncAlneLorIcons(AlneLorIconSyncRequest(newList)) }
                        }
                    }
                    setErrorCallback {
                        // On error the grid is emptied, while selectedItems is left as it was.
                        gridAdapter.setNewData(null)
                    }
                }
            }
        }
    }

    override fun observeData() {
    }

    override fun initListeners() {
        StatusBarHelper.setStatusBarMode(true, false, this)

        // The fetch is launched in its own coroutine, so its callbacks run after the adapters
        // below are registered and attached.
        loadData()

        // The grid shows selected items, and the list shows groups plus an empty-row type. Both
        // selection-aware delegates get the same selectedItems and itemCallback.
        gridAdapter.register(
                AlneLorDataItem::class.java,
                MyAlneLorItemDelegate(selectedItems, itemCallback))

        listAdapter.register(
                AlneLorDataS::class.java, EditAlneLorGroupDelegate(selectedItems, itemCallback))
        listAdapter.register(AlneLorEmpty::class.java, EditAlneLorEmptyDelegate())


        // Tapping the progress view after an error or empty state shows the spinner again and
        // reloads the grouped list.
        viewBinding.progressContent.setProgressItemClickListener {
            viewBinding.progressContent.showProgress()
            viewModel!!.fetchAllLists()
        }
        viewBinding.progressContent.showProgress()

        viewBinding.secondRecyclerView.adapter = gridAdapter
        // Five columns, although at most four items are ever selected.
        viewBinding.secondRecyclerView.layoutManager = GridLayoutManager(this, 5)

        viewBinding.recyclerView.adapter = listAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // 将 第二RV，作为 ItemTouchHelper 的应用对象
        val callback = AlneLorItemTouchCallBack(-1, selectedItems, itemCallback)
        callback.setOnItemTouchListener(this)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(viewBinding.secondRecyclerView)
        // 右上角文案，保存/编辑；退出编辑模式
        viewBinding.titleBar.setRightTextAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // The right-hand title text doubles as the mode flag: showing the "complete" string
            // means edit mode is active. Saving then happens only if something changed; otherwise
            // the screen just finishes.
            if (viewBinding.titleBar.tvRight.text.toString() == getStringById(R.string.complete)) {
                if (isDirty) {
                    saveAndExit()
                } else {
                    finish()
                }

                viewBinding.textView.text = getStringById(R.string.edit_group)
            } else if (AppInfo.isLoggedIn()) {
                isEditMode = true
                viewBinding.titleBar.tvRight.text = getStringById(R.string.complete)
                gridAdapter.notifyDataSetChanged()
                listAdapter.notifyDataSetChanged()
                viewBinding.textView.text = getStringById(R.string.drag_sort)
            } else {
                LoginHelper.loginForResult(this, "other", build {
                    setOnLoginOk {
                        justFetchKKList()
                        isEditMode = true
                        viewBinding.titleBar.tvRight.text = getStringById(R.string.complete)
                        gridAdapter.notifyDataSetChanged()
                        listAdapter.notifyDataSetChanged()
                        viewBinding.textView.text = getStringById(R.string.drag_sort)
                    }
                })
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The top-left back icon follows the same rule as the hardware back key.
        viewBinding.titleBar.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            if (isDirty) {
                showExitDialog()
            } else {
                finish()
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Fills the grid from the cached selection straight away. A successful fetch later
        // replaces it with the server list.
        gridAdapter.setItems(selectedItems)
        updateEmptyState()
    }

    /**
     * Consumes the back key by returning true, so the default back handling never closes the
     * screen with unsaved changes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDirty) {
                showExitDialog()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Moves one item by swapping neighbours step by step in both lists. For example, moving from 1
     * to 3 swaps (1,2) then (2,3): [A,B,C,D] becomes [A,C,D,B]. Moving from 3 to 1 swaps (3,2)
     * then (2,1), turning [A,B,C,D] into [A,D,B,C]. Only one notifyItemMoved is sent for the whole
     * move.
     */
    override fun onMove(fromPos: Int, toPos: Int) {
        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                Collections.swap(gridAdapter.list, i, i + 1)
                Collections.swap(selectedItems, i, i + 1)
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                Collections.swap(gridAdapter.list, i, i - 1)
                Collections.swap(selectedItems, i, i - 1)
            }
        }
        gridAdapter.notifyItemMoved(fromPos, toPos)
        isDirty = true
    }

    /**
     * Passes every touch to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each lifecycle override below brackets the super call with tracing or instrumentation hooks
     * and adds no other behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AlneLorEditActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AlneLorEditActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AlneLorEditActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AlneLorEditActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AlneLorEditActivity::class.java.name)
        super.onStop()
    }

    /**
     * Both coroutines run in scopes not tied to the lifecycle, so they are cancelled here. This
     * keeps their callbacks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        fetchJob?.cancel()
        syncJob?.cancel()
        super.onDestroy()
    }

}
