/*
 * Shows a deep menu panel for one parent MetaFeatureMenuItem, given through newInstance with a
 * current intent string and an optional dismiss callback. setupViews registers row delegates for
 * hot sector stocks, child menus and an empty placeholder. onViewCreated then picks what to list:
 * hot sectors first, otherwise the deep menu list in one of three layouts, otherwise an empty row.
 * Clicks leave as EventBus events or as calls on findVirtualMainFragment().
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import android.view.View
import app.navigation.optionalArgument
import extensions.dp
import app.support.numbers.setPaddingTop
import support.setPaddingTop
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.data.feature.MetaFeatureMenuEmpty
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.diagnosis.main.OptionalStockPanelViewModel
import com.soltetec.meta.panel.pk.data.WrapperStock
import org.greenrobot.eventbus.EventBus
import app.guide3.MenuItemClickCallback
import app.guide3.MenuEmptyItemDelegate
import app.guide3.MenuItemDelegate
import app.guide3.MetaHotTopicAdapter
import app.guide3.StockRecommendItemDelegate
import ui.fragmentresult.FragmentRefreshResults

/**
 * @Description 用于展示诊股面板的深度菜单列表
 */
class DiagnosisMenuPanelFragment(): BaseListPanelFragment<OptionalStockPanelViewModel,
        FragmentBaseListPanelLayoutBinding>() {
    private var metaFeatureMenuItem by optionalArgument<MetaFeatureMenuItem?>()
    /**
     * Compared with "hot_topic" to pick the topic row renderer and copied onto every deep menu
     * child; newInstance defaults it to empty.
     */
    private var currentIntent by optionalArgument<String>()

    companion object {
        fun newInstance(
            metaFeatureMenuItem: MetaFeatureMenuItem?,
            currentIntent: String = "",
            onDismiss: (() -> Unit)? = null
        ): DiagnosisMenuPanelFragment {
            return DiagnosisMenuPanelFragment().apply {
                this.metaFeatureMenuItem = metaFeatureMenuItem
                this.currentIntent = currentIntent
                onDismissCallback = onDismiss
            }
        }
    }
    private var onDismissCallback: (() -> Unit)? = null

    override fun setupViews() {
        val adapter = adapter
        // Stock row click posts the parent menu name with name plus symbol, e.g. name "X" and
        // symbol "600000" give "X600000"; nothing happens while the parent menu is null.
        adapter.register(
            WrapperStock::class.java,
            StockRecommendItemDelegate(
                clickAction = { _, stock ->
                    metaFeatureMenuItem?.let { menuItem ->
                        EventBus.getDefault().post(
                            MenuTitleEvent(
                                metaFeatureMenuItem?.menuName, stock.name + stock.symbol
                            )
                        )
                        // The tapped stock is matched back to a hot sector by name, and the first
                        // match wins; a name with no match sends nothing.
                        if (!menuItem.hotSector.isNullOrEmpty()) {
                            menuItem.hotSector?.find {
                                it.name == stock.name }?.let { hotSectorItem ->
                                findVirtualMainFragment()
                                    ?.sendHotSectorQuestion(
                                        hotSectorItem, metaFeatureMenuItem!!.menuName.orEmpty())
                            }
                        } else {
                            // Without hot sectors, only the stock name is sent, and a null name
                            // becomes an empty question.
                            findVirtualMainFragment()?.sendChatRequest(VaChatRequest(stock.name.orEmpty()), "点击")
                        }
                    }
                }
            )
        )
        adapter.register(MetaFeatureMenuItem::class.java).to(
            MenuItemDelegate(object : MenuItemClickCallback {
                override fun onItemAction(
                    item: Any, position: Int
                ) {
                    // Only an explicit false blocks the click; a null hasPermission is handled
                    // like true.
                    if ((item as? MetaFeatureMenuItem)?.hasPermission == false) {
                        EventBus.getDefault().post(NoPermissionEvent())
                    } else {
                        (item as MetaFeatureMenuItem).handleItemClick()
                    }
                }

                override fun getMaxLines(): Int {
                    // Reads the parent menu rather than the row, so every row gets the same limit:
                    // two lines for topic menus, one otherwise.
                    return if (metaFeatureMenuItem!!.isTopic()) 2 else 1
                }
            }),
            MetaHotTopicAdapter { _, item ->
                if (item.hasPermission == false) {
                    EventBus.getDefault().post(NoPermissionEvent())
                } else {
                    item.handleItemClick()
                }
            }
        ).withKotlinClassLinker { _, _ ->
            if (metaFeatureMenuItem!!.isTopic()) {
                if (currentIntent == "hot_topic") {
                    MetaHotTopicAdapter::class
                } else {
                    MenuItemDelegate::class
                }
            } else {
                MenuItemDelegate::class
            }
        }
        // Registered only in the cases where onViewCreated submits MetaFeatureMenuEmpty, including
        // a null parent; its action asks the parent fragment manager for a refresh.
        if (metaFeatureMenuItem?.hotSector.isNullOrEmpty() && metaFeatureMenuItem?.deepMenuList.isNullOrEmpty()) {
            adapter.register(
                MetaFeatureMenuEmpty::class.java,
                MenuEmptyItemDelegate(onAction = {
                    FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
                })
            )
        }
    }

    /**
     * Child clicks are reported under the parent menu's name; topic children also pass
     * hotspot_type, set from isTop() to one of two labels.
     */
    private fun MetaFeatureMenuItem.handleItemClick() {
        if (topic) {
            val topicType = if (isTop()) "头条" else "普通"
            findVirtualMainFragment()?.clickMenu(this,
                metaFeatureMenuItem!!.menuName.orEmpty(), mapOf("hotspot_type" to topicType))
        } else {
            findVirtualMainFragment()?.clickMenu(this,
                metaFeatureMenuItem!!.menuName.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and layout manager stops the RecyclerView holding them after the
        // view is gone; this is skipped once the fragment is no longer added.
        if (!isAdded) return
        binding.recyclerView.run {
            this.adapter = null
            layoutManager = null
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        metaFeatureMenuItem?.run {
            // Each child takes the current intent. onDismissCallback runs once per child whose
            // intent contains it. With the default empty intent, no child matches.
            this.deepMenuList?.forEach {
                it.currentIntent = this@DiagnosisMenuPanelFragment.currentIntent
                (it.intent?.contains(this@DiagnosisMenuPanelFragment.currentIntent.orEmpty())?:false)
                    .takeIf { it && !this@DiagnosisMenuPanelFragment.currentIntent.isNullOrEmpty() }
                    ?.let { onDismissCallback?.invoke() }
            }
            // Hot sectors win over the deep menu list: each sector becomes a WrapperStock with its
            // code as symbol, and 4dp top padding is added.
            hotSector?.takeIf { it.isNotEmpty() }?.let {
                updateWrapperStocks(it.map {
                    WrapperStock().apply {
                        this.name = it.name
                        this.market = it.market
                        this.symbol = it.code
                    }
                })
                if (isAdded) {
                    binding.recyclerView.setPaddingTop(4.dp)
                }
            } ?: kotlin.run {
                deepMenuList?.takeIf { it.isNotEmpty() }?.let {
                    // The checks run in order, so a topic menu never reaches the watch_the_market
                    // check.
                    if (isTopic()) {
                        updateMenuItems(deepMenuList.orEmpty())
                    } else if (intentCode == "watch_the_market") {
                        updateObjects(deepMenuList.orEmpty())
                    } else {
                        updateGridList(deepMenuList.orEmpty())
                    }
                } ?: kotlin.run {
                    // A parent with nothing to list gets the default empty row, while a null
                    // parent gets MetaFeatureMenuEmpty(false).
                    updateList(listOf(MetaFeatureMenuEmpty()))
                }
            }
        }?:kotlin.run {
            updateList(listOf(MetaFeatureMenuEmpty(false)))
        }
    }
}
