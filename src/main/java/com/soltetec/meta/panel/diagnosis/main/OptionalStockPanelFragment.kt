/*
 * Hosts the user's optional-stock list. newInstance stores the arguments and derives mode from the
 * chat through ChatTypeUtil; initViewModel routes optionalStocks emissions through
 * LoadStocksCallback; setupViews registers the row binders for WrapperStock and EmptyStock. When
 * mShowCheckLabel is true, row taps add or remove stocks in a VirtualMinoLiaViewModel looked up
 * from this fragment, and its selectedStocks is observed and mirrored into each row's stockChecked
 * flag; otherwise taps post StockClickEvent and MenuTitleEvent on EventBus. The user token decides
 * between the list and a login prompt, and a finance-status change with a token present reloads
 * the list after a short delay.
 */
package com.soltetec.meta.panel.diagnosis.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.ShareViewModel
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.databinding.MetaOptionEmptyBinding
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.data.EmptyStock
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.VirtualMinoLiaViewModel
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import ktx.gone
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import ktx.visible
import app.config.AppConfigHelper
import app.chat2.ChatTypeUtil
import app.event.ValueHolder
import app.login3.LoginManager
import app.guide3.StockRecommendItemDelegate
import app.util5.ToastUtils
import app.viewmodel2.ViewModelHelper
import app.navigation.optionalArgument
import adapter.BindingAdapter

/**
 * @description: 我的自选面板Fragment
 */
class OptionalStockPanelFragment :
        BaseListPanelFragment<OptionalStockPanelViewModel, FragmentBaseListPanelLayoutBinding>() {
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()
    internal var mShowCheckLabel: Boolean? by optionalArgument()
    internal var mShowOptional: Boolean? by optionalArgument()
    /**
     * Set only in newInstance: 0 without a chat, otherwise ChatTypeUtil's result.
     * LoadStocksCallback filters only in mode 0, and the click handler caps selection only in mode
     * 2.
     */
    internal var mode = 0
    /**
     * Receives whether there is anything to show: true or false from LoadStocksCallback based on
     * the raw list, and false from updateLoginState when no user token is present.
     */
    internal var checkListener: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(
                zalriTiaChat: ZalriTiaChat?,
                showCheckLabel: Boolean,
                showOptional: Boolean,
                checkListener: ((Boolean) -> Unit)? = null
        ): OptionalStockPanelFragment {
            return OptionalStockPanelFragment().apply {
                // The chat is assigned before mode is computed because mode is read back from it;
                // a null chat gives mode 0.
                this.mZalriTiaChat = zalriTiaChat
                this.mShowCheckLabel = showCheckLabel
                this.mShowOptional = showOptional
                this.checkListener = checkListener
                val personChat = mZalriTiaChat
                mode = if (personChat != null) {
                    ChatTypeUtil.getChatType(personChat)
                } else {
                    0
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        bindViewModel {
            // Bound to viewLifecycleOwner, so emissions stop reaching the callback once the view
            // is destroyed, even if the fragment itself lives on.
            optionalStocks.observe(viewLifecycleOwner, LoadStocksCallback(this@OptionalStockPanelFragment)::invoke)
        }

        // 监听对比面板的选股信息，同步预选状态
        val compareVm: VirtualMinoLiaViewModel? = try {
            ViewModelHelper.getFragmentViewModel(this, VirtualMinoLiaViewModel::class.java)
        } catch (e: Throwable) {
            // 忽略：当前宿主中可能未提供 VirtualMinoLiaViewModel
            null
        }
        // A null value becomes an empty list, which unchecks every row in syncCheckedStocks.
        compareVm?.selectedStocks?.observe(viewLifecycleOwner) { checkedList ->
            syncCheckedStocks(checkedList.orEmpty())
        }
        // 监听登录态，登录后刷新自选列表
        ViewModelHelper.getViewModel(requireContext().applicationContext, ShareViewModel::class.java)!!
                .getFinanceStatus().observe(viewLifecycleOwner) {
            // The observed value itself is ignored; only the presence of a token decides whether
            // to reload.
            if (AppConfigHelper.hasUserToken()) {
                // 延迟刷新
                viewBinding.root.postDelayed({
                    // Runs 200 ms later on the view's handler: the prompt and list visibility are
                    // toggled first, then onViewModelReady requests the list.
                    updateLoginState()
                    onViewModelReady()
                }, 200)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        bindLoginClick()
    }

    private fun bindLoginClick() {
        if (!isAdded) return
        // Repeated taps inside the 500 ms window are throttled; login starts with an empty string
        // as its second argument.
        viewBinding.layoutLogin.setThrottleClickListener(500L) {
            LoginManager.startLogin(requireContext(), "")
        }
    }

    private fun updateLoginState() {
        if (!isAdded) return
        // hasUserToken decides between the list and the login prompt. Without it, the listener is
        // told there is nothing to show.
        if (AppConfigHelper.hasUserToken()) {
            viewBinding.progressContent.visible()
            viewBinding.layoutLogin.gone()
        } else {
            viewBinding.progressContent.gone()
            viewBinding.layoutLogin.visible()
            checkListener?.invoke(false)
        }
    }

    override fun setupViews() {
        // WrapperStock rows: clickAction either edits the compare selection or navigates, and
        // tertiaryAction removes the row from this adapter only.
        adapter.register(
                WrapperStock::class.java,
                StockRecommendItemDelegate(
                        clickAction = { _, item ->
                            if (mShowCheckLabel == true) {
                                // 添加到对比列表（显示对比按钮时）
                                val compareVm: VirtualMinoLiaViewModel? = try {
                                    ViewModelHelper.getFragmentViewModel(
                                        this@OptionalStockPanelFragment,
                                        VirtualMinoLiaViewModel::class.java
                                    )
                                } catch (e: Throwable) {
                                    // 宿主未启用对比能力时忽略
                                    null
                                }
                                if (compareVm != null) {
                                    // A checked row is always unchecked and removed from the view
                                    // model, whatever the mode or current count.
                                    if (item.stockChecked == true) {
                                        // 取消选择当前
                                        item.stockChecked = false
                                        compareVm.removeStock(item)
                                    } else {
                                        if (mode == 2) {
                                            // In mode 2 the selection is capped: with 2 already
                                            // selected, a toast is shown and nothing changes.
                                            if (compareVm.selectedCount >= 2) {
                                                ToastUtils.instance.show("最多选择2只股票")
                                            } else {
                                                item.stockChecked = true
                                                compareVm.addStock(item)
                                            }
                                        } else {
                                            // In other modes a full selection loses its second
                                            // entry and an empty fragment result is sent under
                                            // pk_request_key before the tapped stock is added;
                                            // e.g. with [A, B] selected, tapping C removes B
                                            // first. Only the row flags are cleared below; the
                                            // view model keeps its other entries.
                                            if (compareVm.selectedCount == 2) {
                                                compareVm.selectedStocks.value?.get(1)?.let {
                                                    compareVm.removeStock(
                                                        it
                                                    )
                                                }
                                                parentFragmentManager.setFragmentResult("pk_request_key", bundleOf())
                                            }
                                            // 清除其他所有项的已选
                                            adapter.items.filterIsInstance<WrapperStock>().forEach { if (it.stockChecked == true) it.stockChecked = false }

                                            item.stockChecked = true
                                            compareVm.addStock(item)
                                        }
                                    }
                                }
                            } else {
                                // 默认行为：点击事件跳转
                                EventBus.getDefault().post(
                                    StockClickEvent(
                                            VirtualStock(
                                                    item.market,
                                                    item.symbol,
                                                    item.name,
                                                    "",
                                                    "",
                                                    ""
                                            ),
                                            "我的自选"
                                    )
                                )

                                // 上报菜单标题
                                EventBus.getDefault().post(
                                    MenuTitleEvent("我的自选", "${item.name}${item.symbol}")
                                )
                            }
                        },
                        tertiaryAction = { position, item ->
                            if (mShowOptional == true && getRecyclerView().scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Acts only when mShowOptional is true and the list is idle, so
                                // the position still matches the item; a fresh copy of the list
                                // replaces the adapter's and a single-row removal is notified.
                                val list = adapter.items.toMutableList()
                                list.remove(item)
                                adapter.items = list
                                adapter.notifyItemRemoved(position)
                                // When the last row goes, the empty row replaces it through
                                // updateList, with a new layout manager if attached.
                                if (list.isEmpty()) {
                                    if (isAdded) {
                                        viewBinding.recyclerView.layoutManager =
                                                LinearLayoutManager(requireContext())
                                    }
                                    updateList(listOf(EmptyStock()))
                                }
                            }
                        }
                )
        )
        adapter.register(
            EmptyStock::class.java,
            EmptyStockBinder {
                // Tapping the empty row posts a ValueHolder with code 3, whose source entry is the
                // chat's intent, or an empty string when there is no chat.
                val data = hashMapOf<String, String>()
                data["source"] = mZalriTiaChat?.intent ?: ""
                EventBus.getDefault().post(ValueHolder(data, 3))
            }
        )
    }

    override fun onUserVisible(visible: Boolean) {
        super.onUserVisible(visible)
        // Each visibility change re-checks the token, so the login prompt shows or hides when the
        // user comes back.
        updateLoginState()
    }

    override fun onViewModelReady() {
        // Without a token no request is made, leaving the login prompt that updateLoginState
        // shows.
        if (AppConfigHelper.hasUserToken()) {
            viewModel.getOptionalStock()
        }
    }

    // 供 LoadStocksCallback 提交列表数据
    internal fun submitItems(items: List<Any>) {
        updateList(items)
    }

    /**
     * 对外提供清空选中状态的方法
     */
    fun clearCheckedStocks() {
        // Unchecks every WrapperStock row without touching VirtualMinoLiaViewModel, then redraws
        // all rows; an empty adapter is left as it is.
        val items = adapter.items
        if (items.isNotEmpty()) {
            items.forEach {
                if (it is WrapperStock) {
                    it.stockChecked = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 根据外部已选股票同步本地 stockChecked 标记
     */
    fun syncCheckedStocks(checkedList: List<WrapperStock>) {
        val items = adapter.items
        // Returns without redrawing when there are no WrapperStock rows, such as when only the
        // empty row is shown.
        if (items.isEmpty()) return
        val localWrappers = items.filterIsInstance<WrapperStock>()
        if (localWrappers.isEmpty()) return
        // A row becomes checked exactly when some entry shares its marketCode, ignoring case; e.g.
        // checkedList [x] with rows x and y leaves x checked and y unchecked, and an empty
        // checkedList unchecks all rows.
        localWrappers.forEach { wrapper ->
            val matched = checkedList.firstOrNull {
                it.marketCode.lowercase() == wrapper.marketCode.lowercase()
            }
            wrapper.stockChecked = matched != null
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds the EmptyStock row. It is inner so it can read mShowCheckLabel, which picks a plain
     * "no data" hint in check-label mode and the "no optional stocks" hint otherwise.
     */
    inner class EmptyStockBinder(private val clickAction: () -> Unit) :
        BindingAdapter<EmptyStock, MetaOptionEmptyBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MetaOptionEmptyBinding {
            return MetaOptionEmptyBinding.inflate(inflater, parent, false)
        }

        override fun bindViewHolder(holder: BaseViewHolder<MetaOptionEmptyBinding>, item: EmptyStock) {
            // The listener is set again on every bind, replacing the one left on a reused holder.
            holder.binding.root.setOnClickListener { clickAction() }
            if(mShowCheckLabel == true) {
                holder.binding.emptyHint.text = "暂无数据"
            } else {
                holder.binding.emptyHint.text = "您当前没有自选股票哦"
            }
        }
    }

}
