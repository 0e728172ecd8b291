/*
 * Bottom dialog that lets the user choose which watchlist groups hold a given list of stocks.
 * onCreate sets the texts and the list adapter, then loadGroups marks each group as included or
 * not through OptionalStockManager and keeps a snapshot of the included ones. On save, groups that
 * were in the snapshot but are no longer flagged lose the stocks, every flagged group gets them,
 * and the dialog notifies the caller, posts EventBus events and closes. Creating a group calls the
 * API and appends the new group to the list on success.
 */
package com.soltetec.newstar.module.quote.optional.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DefaultResourceObserver
import app.common.ToastUtil
import app.dialog.NameInputDialog
import app.model.status.RefreshGroupEvent
import app.model.status.StatusInfo
import app.optional.OptionalStockManager
import request.RequestParamsHelper
import app.share3.UserHelper
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.soltetec.newstar.module.quote.optional.adapter.AddOptionalListAdapter
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.optionalManager.AddOptionGroupBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 添加到分组dialog
 */
@NBSInstrumented
class AddOptionalGroupDialog : AppCompatDialog {
    private var stocks: List<Stock>? = null
    private var inputDialog: NameInputDialog? = null
    private var allGroups: MutableList<GroupStockName> = mutableListOf()
    /**
     * Filled by loadGroups with the same element objects as allGroups, because filter keeps the
     * references; a later change to an element's isInclude therefore shows in both lists, and
     * saveGroups relies on this.
     */
    private var includedGroups: MutableList<GroupStockName> = mutableListOf()
    private var adapter: AddOptionalListAdapter? = null
    private var requestDisposable: Disposable? = null
    /**
     * Only an exact true switches the texts; null acts like false.
     */
    private var editMode: Boolean? = false
    private var changed = false
    /**
     * Gets the value of changed as it was before saveGroups sets it to true.
     */
    var resultCallback: ((Boolean) -> Unit) = {}
    private var groupCallback: GroupSelectionCallback? = null

    /**
     * 外部回调接口，通知已选中的自选组名称
     */
    interface GroupSelectionCallback {
        fun onNamesSelected(names: List<String>)
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param stocks 股票列表
     * @param sensorsSource 神策数据来源
     * @param editMode 为true时显示副标题并切换标题与按钮文案
     * @param groupCallback 可选回调，非null时通知外部已选中名称
     */
    constructor(
        context: Context,
        stocks: List<Stock>?,
        sensorsSource: String,
        editMode: Boolean? = false,
        groupCallback: GroupSelectionCallback? = null
    ) : super(context) {
        this.stocks = stocks
        this.editMode = editMode
        this.groupCallback = groupCallback
    }

    /**
     * 兼容单个股票的构造函数
     */
    constructor(
        context: Context,
        stock: Stock
    ) : super(context) {
        // This constructor leaves editMode false and sets no groupCallback, so saving falls back
        // to the toast and resultCallback.
        this.stocks = mutableListOf(stock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_optional_group)
        initViews()
        loadGroups()
        bindClickListeners()
    }

    /**
     * The window attributes are set in onStart, so they are applied each time the dialog is shown:
     * transparent background, no padding, pinned to the bottom at full width.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            // 设置背景透明
            setBackgroundDrawableResource(com.soltetec.common.data.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                windowAnimations = R.style.BottomInBottomOut
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // Inside this block findViewById resolves to the dialog, while getString comes from the
        // context.
        context?.apply {
            findViewById<MediumBoldTextView>(R.id.tv_dialog_title)?.let { tvDialogTitle ->
                tvDialogTitle.text = getString(if (editMode == true) R.string.selected_stock_add_success else R.string.edit_specific_group)
            }
            findViewById<TextView>(R.id.tv_dialog_subtitle)?.let { tvDialogSubtitle ->
                tvDialogSubtitle.visibility = if (editMode == true) View.VISIBLE else View.GONE
            }
            findViewById<ShapeTextView>(R.id.tv_save)?.let { tvNext ->
                tvNext.text = getString(if (editMode == true) R.string.add_stock_to_selected_group else com.soltetec.common.data.R.string.complete)
            }
        }
        // 设置RecyclerView
        findViewById<RecyclerView>(R.id.rv_group)!!.apply {
            layoutManager = LinearLayoutManager(this@AddOptionalGroupDialog.context)
            adapter = AddOptionalListAdapter(allGroups).also {
                this@AddOptionalGroupDialog.adapter = it
            }
        }
    }

    /**
     * 加载分组数据
     */
    private fun loadGroups() {
        allGroups.clear()
        includedGroups.clear()
        // 从OptionalStockManager获取分组，"全部"分组默认包含
        allGroups.addAll(OptionalStockManager.getGroupNames().onEach {
            // The "全部" group is always marked as included, whatever the stocks are.
            if ("全部" == it.groupName) {
                it.isInclude = true
            } else {
                it.isInclude = OptionalStockManager.containsAllStocks(stocks, it.groupName)
            }
        })
        // 过滤掉marketTabsNoAll中的分组
        allGroups = allGroups.filterNot { it.groupName in OptionalStockManager.marketTabsNoAll }.toMutableList()
        // 更新已包含分组
        includedGroups = allGroups.filter { it.isInclude }.toMutableList()
        // 更新适配器
        adapter?.setNewData(allGroups)
        // 根据分组数量，判断是否需要限制高度
        findViewById<NestedScrollView>(R.id.nsv_list)!!.apply {
            // For example, 7 groups give a fixed 245 dp scroll area, while 6 or fewer let it wrap
            // its content.
            if (allGroups.size > 6) {
                layoutParams.height = 245.dpToPx()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 关闭按钮
        findViewById<View>(R.id.iv_close)?.setClickListener {
            dismiss()
        }
        // 保存按钮
        findViewById<View>(R.id.tv_save)?.setClickListener {
            saveGroups()
        }
        // 新建分组
        findViewById<View>(R.id.ll_add_group)?.setOnClickListener {
            showCreateGroupDialog()
        }
        // 分组点击事件
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.toggleSelected(position)
        }
    }

    /**
     * 显示新建分组对话框
     */
    private fun showCreateGroupDialog() {
        val dialog = NameInputDialog(context).apply {
            setTitleText(context.getString(R.string.create_group))
            bindRightClick { name ->
                if (OptionalStockManager.hasGroupName(name)) {
                    ToastUtil.showToast("命名重复，请重新编辑")
                    return@bindRightClick
                }
                // inputDialog is set below, after the apply block, and this click runs later, so
                // by then it holds this dialog.
                startAddGroup(name, inputDialog)
            }
        }
        inputDialog = dialog
        dialog.show()
    }

    /**
     * 保存分组
     */
    private fun saveGroups() {
        // With null stocks no group is changed and no callback runs, but the events are still
        // posted and the dialog still closes.
        stocks?.let { stocks ->
            // 获取选中键名
            val selectedKeys = getIncludedGroupNames()
            // 获取取消选中的分组键名
            val unselectedKeys = includedGroups.filterNot { it.isInclude }.map { it.groupName }
            OptionalStockManager.removeStocksFromGroups(stocks, unselectedKeys)
            if (selectedKeys.isNotEmpty()){
                OptionalStockManager.addStocksToGroups(stocks, selectedKeys, "other", "other")
            }
            // A groupCallback takes the place of both the toast and resultCallback.
            if (groupCallback != null) {
                groupCallback!!.onNamesSelected(selectedKeys)
            } else {
                // The toast and resultCallback only run when some group was included at load.
                if (includedGroups.isNotEmpty()) {
                    ToastUtil.showToast(context.getString(R.string.stock_modify_group_tip))
                    resultCallback(changed)
                }
            }
        }
        changed = true
        // Posted on every save, even when stocks is null.
        EventBus.getDefault().post(StatusInfo(visible = true))
        EventBus.getDefault().post(RefreshGroupEvent())
        dismiss()

    }

    /**
     * 获取已包含分组名字列表
     */
    fun getIncludedGroupNames(): List<String> {
        // Reads the current isInclude flags, so the result follows any toggles made since loading.
        return filterIncludedGroups().map { it.groupName }.toList()
    }

    /**
     * 过滤出已包含的分组列表
     */
    fun filterIncludedGroups(): List<GroupStockName> {
        return allGroups.filter { it.isInclude }.toList()
    }

    /**
     * 开始添加分组
     * @param groupName 分组名称
     * @param dialog 输入对话框
     */
    private fun startAddGroup(groupName: String, dialog: NameInputDialog?) {
        // Disposes the previous request, so only the latest create call can change the list.
        requestDisposable?.dispose()
        requestDisposable = HttpApiFactory.getNewStockApiRx2()
            .addOptionalGroup(
                groupName,
                UserHelper.getInstance().getToken(),
                RequestParamsHelper.getAppType().toString()
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DefaultResourceObserver<Result<AddOptionGroupBean>>() {
                override fun onNext(t: Result<AddOptionGroupBean>) {
                    if (t?.isNewSuccess() == true) {
                        t.data?.let {
                            it.id?.let { id ->
                                OptionalStockManager.addGroup(GroupStockName(id.toInt(), groupName))
                                allGroups.add(GroupStockName(id.toInt(), groupName))
                                adapter?.notifyDataSetChanged()
                                // 创建成功后，发送分组变更事件
                                EventBus.getDefault().post(StatusInfo(visible = true))
                            }
                        } ?: ToastUtil.showToast(t.message)
                        // Closes the input dialog on every successful result, including one
                        // without data, where a toast shows instead.
                        dialog?.dismiss()
                    } else {
                        ToastUtil.showToast(t?.message ?: "")
                    }
                }

                // On a network error the input dialog stays open, so the user can try again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtil.showToast("网络出错")
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
    }

}
