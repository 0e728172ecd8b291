/*
 * Drives a discover screen that shows exactly one of three layouts: a trading-role picker, a
 * draggable card list, or a retry message. Becoming visible with no known trading code fetches the
 * user's role. That result decides the layout through updateViewState, which either asks for a
 * role or loads the cards. Confirming a role commits it and then reloads the cards. EventBus
 * events, subscribed in initViews and unsubscribed in onDestroy, edit the adapter's list in place,
 * and when the fragment is hidden, any drag reordering is sent back through sortDiscoverCardList.
 */
package com.soltetec.meta.ui.activity.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.archmeta.MetaDiagnosisRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaHomeDiscoverBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.MetaHomeDiscoverGuideFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.scene.MetaSceneCardFragment
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration
import app.config.AppConfigHelper
import util.flag.BooleanFlagOne
import immersive.dpToPx
import extensions.dpToPx
import likeaction.chooseTradeType
import model.CodeHolder
import model.DiscoverCardItem
import model.IndexCandleRenderer
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.toIntOrZero
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs2.DiscoverGuidePrefs
import resource.ui.onCallback
import resource.ui.onCallbackV2
import ui.fragmentcallback.FragmentCallback
import util.ToastUtils

@Suppress("unused")
class MetaHomeDiscoverFragment : BaseMVVMFragment<VirtualDiscoverViewModel, FragmentMetaHomeDiscoverBinding>() {

    /**
     * Built lazily with childFragmentManager because each card item carries its own child
     * fragment, which this class removes from that manager whenever the item is dropped or
     * replaced.
     */
    private val adapter by lazy { CardItemDragAdapter(childFragmentManager) }
    /**
     * Tab currently highlighted in the role picker; selectRoleTab keeps at most one tab selected
     * through this reference.
     */
    private var selectedTab: AppCompatTextView? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var dragCallback: DiscoverItemDragAndSwipeCallback? = null
    /**
     * Null or empty means the role is not known yet, which routes to a role fetch or to the
     * picker. The picker sets it to the chosen role before the commit request is sent.
     */
    private var tradingCode: String? = ""
    /**
     * Role picked in the picker but not yet confirmed; it starts as "novice" and goes back to that
     * on logout.
     */
    private var roleType = "novice"
    /**
     * Card codes in the order last loaded or last sent for sorting, always without
     * "faxian_banner"; onUserInvisible compares against it to detect a drag reorder.
     */
    private var cardCodes: List<String> = emptyList()

    override fun initViews() {
        initRoleButtons()
        initCardList()
        initErrorText()
        registerSubscriber(this)
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Reads the adapter's current order after any drags, skipping the banner the same way
        // cardCodes does. The non-null assertion relies on loaded items having passed the code
        // filter in the card-list observer.
        val codes = adapter.data.filter {
            "faxian_banner" != it.code
        }.map {
            it.code!!
        }
        // List equality checks order, so [a, b, c] against [b, a, c] sends a sort request, while
        // an untouched list sends nothing; cardCodes is updated so the same order is not sent
        // twice.
        if (cardCodes != codes) {
            bindViewModel {
                sortDiscoverCardList(codes)
                cardCodes = codes
            }
        }
    }

    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
        bindViewModel {
            // Because tradingCode starts empty, the first show always fetches the role. Later
            // shows with a known role only refresh the cards.
            if (tradingCode.isNullOrEmpty()) {
                fetchUserTradeRole()
            } else if (!firstVisible) {
                viewModel.fetchDiscoverContent()
            }
        }
    }

    override fun initViewModel() {
        obs({ userTradingRoleData }) { resource ->
            resource.onCallback {
                setSuccessCallback {
                    // A missing code becomes "", which makes updateViewState show the role picker.
                    tradingCode = resource.data?.tradingCode ?: ""
                    updateViewState()
                }
                setErrorCallback {
                    // Clearing the code makes a tap on the error text retry the role fetch rather
                    // than the card load.
                    tradingCode = ""
                    updateViewState(true)
                }
            }
        }
        obs({ commitTradeRoleData }) { resource ->
            resource.onCallback {
                setSuccessCallback {
                    showMainLayout()
                    showRoleGuideIfFirstTime()
                    reloadCards()
                    // The commit result is passed on as the role string; the cast requires the
                    // data to be a non-null String.
                    chooseTradeType(resource.data as String)
                }
                setErrorCallback {
                    ToastUtils.showToast(requireContext(), "当前网络异常，请稍后重试")
                }
            }
        }
        obs({ discoverCardListData }) { resource ->
            resource.onCallbackV2 {
                setSuccessCallback {
                    showMainLayout()
                    // viewBinding is only touched while the fragment is attached; the same guard
                    // appears in every view-touching method.
                    if (isAdded) {
                        viewBinding.metaLayoutDiscoverMain.refreshLayout.finishRefresh()
                    }
                    // Cards lacking a code or a type are dropped. For example, with codes [x,
                    // null, y] and types all set, only x and y are shown.
                    val newDatas = ArrayList<DiscoverCardData>()
                    it.forEach { data ->
                        val code = data.code
                        val type = data.type
                        if (!code.isNullOrEmpty() && !type.isNullOrEmpty()) {
                            newDatas.add(data)
                        }
                    }
                    // A scene card (type "1") gets a delete button only if at least two exist, so
                    // a single scene card cannot be deleted.
                    val multipleSceneCards = hasMultipleSceneCards(newDatas)
                    for (item in newDatas) {
                        if (item.type == "1") {
                            item.showDelete = multipleSceneCards
                        }
                    }
                    adapter.setNewData(newDatas)
                    // Baseline for the reorder check in onUserInvisible.
                    cardCodes = newDatas.filter {
                        "faxian_banner" != it.code
                    }.map {
                        it.code!!
                    }
                }
                // An in-progress result still shows the list and stops the pull-to-refresh
                // spinner.
                setProgressCallback {
                    showMainLayout()
                    if (isAdded) {
                        viewBinding.metaLayoutDiscoverMain.refreshLayout.finishRefresh()
                    }
                }
                setErrorCallback {
                    if (isAdded) {
                        viewBinding.metaLayoutDiscoverMain.refreshLayout.finishRefresh()
                    }
                    updateViewState(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangeEvent(event: BooleanFlagOne?) {
        // 退出登录
        if (!AppConfigHelper.hasUserToken()) {
            // Runs only when no user token remains. It clears the code so the next show refetches
            // the role, hides all three layouts, resets the picker to novice and empties the list.
            tradingCode = ""
            if (isAdded) {
                viewBinding.metaLayoutSetRole.root.isVisible = false
                viewBinding.metaLayoutDiscoverMain.root.isVisible = false
                viewBinding.layoutError.isVisible = false
                roleType = "novice"
                selectRoleTab(viewBinding.metaLayoutSetRole.tvNovice)
                adapter.setNewData(ArrayList())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaDeleteCardEvent(event: CodeHolder) {
        // Linear search for the first item with the event's code; it stays -1 when none matches.
        var index = -1
        for (i in adapter.data.indices) {
            if (adapter.data[i].code == event.code) {
                index = i
                break
            }
        }
        if (index != -1) {
            val fragment = adapter.data[index].fragment
            // The child fragment is removed synchronously before its item leaves the list, and
            // allowing state loss lets this run even after the state has been saved.
            if (fragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
                adapter.data[index].fragment = null
            }
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaSceneCardOperateEvent(event: DiscoverCardItem) {
        // 指定场景卡片
        if (event.position == 1) {
            var index = -1
            for (i in adapter.data.indices) {
                if (adapter.data[i].code == event.code) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                val fragment = adapter.data[index].fragment
                if (fragment != null) {
                    childFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitNowAllowingStateLoss()
                    adapter.data[index].fragment = null
                }
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)

                // 场景卡片数量小于2时移除删除按钮
                if (!hasMultipleSceneCards(adapter.data)) {
                    for (i in adapter.data.indices) {
                        val item = adapter.data[i]
                        if (item.type == "1") {
                            item.showDelete = false
                            // Type "1" items are expected to hold a MetaSceneCardFragment; the
                            // cast fails for any other fragment type.
                            val fragment1 = item.fragment as MetaSceneCardFragment?
                            if (fragment1 != null) {
                                fragment1.updateCard(item)
                            }
                        }
                    }
                }
            }
        } else if (event.position == 2) {
            var index = -1
            for (i in adapter.data.indices) {
                if (adapter.data[i].code == event.code) {
                    index = i
                    break
                }
            }
            // When the event carries card data, the card is inserted if its code is absent and
            // otherwise replaced only when its banner content differs.
            val card = event.cardData
            if (card != null) {
                if (index == -1) {
                    // 插在第一张类型为 5 的卡片之后
                    val removeIndex = adapter.data.indexOfFirst {
                        it.type == "5"
                    }
                    adapter.data.add(removeIndex + 1, card)
                    adapter.notifyItemInserted(removeIndex + 1)
                } else {
                    // Content counts as unchanged only if both lists have the same size and every
                    // old entry has a new entry with the same id, the same number of ideas and all
                    // of its idea ids. Old A(ideas 1, 2) against new A(ideas 2, 1) skips the
                    // refresh, while new A(ideas 1, 3) triggers it. A null old list makes the
                    // all() chain null, and so the card is refreshed.
                    val vasterBannerDatas = adapter.data[index].vasterBannerDatas
                    // 内容未变化时不刷新卡片
                    if (vasterBannerDatas?.size.toIntOrZero() != card.vasterBannerDatas?.size.toIntOrZero()
                        || vasterBannerDatas?.all { item ->
                            val vasterBannerDatas1 = card.vasterBannerDatas
                            // any() on a null new list yields null, which == true treats as no
                            // match.
                            vasterBannerDatas1?.any { vasterBannerData ->
                                item.id == vasterBannerData.id &&
                                        item.ideasList.size == vasterBannerData.ideasList.size &&
                                        item.ideasList.all { ideas ->
                                            vasterBannerData.ideasList.map { it.id }.contains(ideas.id)
                                        }
                            } == true
                        } != true
                    ) {
                        // The stale fragment is detached and the new item's fragment reference
                        // cleared, so no removed fragment stays tied to the new data.
                        val fragment = adapter.data[index].fragment
                        if (fragment != null) {
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .commitNowAllowingStateLoss()
                        }
                        adapter.data[index] = card
                        adapter.data[index].fragment = null
                        adapter.notifyItemChanged(index)
                    }
                }
            } else {
                // Without card data, an absent code means a new scene card is built from the
                // event's code and name.
                if (index == -1) {
                    // 添加场景卡片
                    val newData = DiscoverCardData(event.code, "1", event.name)
                    // True when a scene card already exists, meaning there will be at least two
                    // after this insert.
                    newData.showDelete = adapter.data.any { it.type == "1" }
                    // 插在 faxian_banner 之后，没有时插在第一张类型为 5 的卡片之后
                    var addIndex = adapter.data.indexOfFirst {
                        it.code == "faxian_banner"
                    }
                    // Falls back to the first type "5" card when there is no banner. If neither
                    // exists, -1 + 1 puts the card at the top.
                    if (addIndex == -1) {
                        addIndex = adapter.data.indexOfFirst {
                            it.type == "5"
                        }
                    }
                    adapter.data.add(addIndex + 1, newData)
                    adapter.notifyItemInserted(addIndex + 1)
                    // Scrolls so the newly added card is in view.
                    viewBinding.metaLayoutDiscoverMain.recyclerView.scrollToPosition(addIndex + 1)
                    // When there are then at least two scene cards, adding one turns delete on for
                    // every scene card that had it off, and the change is pushed to any existing fragment.
                    adapter.data.forEachIndexed { _, data ->
                        if (data.type == "1" && !data.showDelete && newData.showDelete) {
                            data.showDelete = true
                            val fragment1 = data.fragment as MetaSceneCardFragment?
                            if (fragment1 != null) {
                                fragment1.updateCard(data)
                            }
                        }
                    }
                }
            }
        } else if (event.position == 3) {
            var index = -1
            for (i in adapter.data.indices) {
                if (adapter.data[i].code == event.code) {
                    index = i
                    break
                }
            }
            // The card's own fragment reloads its content. The cast expects a
            // BaseDiscoverCardFragment and fails for other fragment types.
            if (index != -1) {
                val fragment = adapter.data[index].fragment as BaseDiscoverCardFragment<*, *>?
                fragment?.onDataUpdated()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCardListEvent(event: IndexCandleRenderer) {
        // The event's content is ignored; any such event reloads the card list.
        reloadCards()
    }

    /**
     * 检查是否有多个场景卡片
     */
    private fun hasMultipleSceneCards(list: List<DiscoverCardData>): Boolean {
        // Counts type "1" items: 0 or 1 gives false, 2 or more gives true.
        return list.filter {
            it.type == "1"
        }.size > 1
    }

    /**
     * 如果是第一次打开页面，显示引导页
     */
    private fun showRoleGuideIfFirstTime() {
        // The guide appears at most once. The flag is saved even when the host activity is not a
        // FragmentCallback, so in that case the guide is never shown.
        if (!DiscoverGuidePrefs.getDiscoverMainGuide()) {
            val fragment = MetaHomeDiscoverGuideFragment.newInstance()
            val activity = requireActivity()
            if (activity is FragmentCallback) {
                activity.onFragmentResult(fragment, fragment.javaClass.simpleName)
            }
            DiscoverGuidePrefs.setDiscoverMainGuide(true)
        }
    }

    private fun reloadCards() {
        // The attach check keeps the view model from being reached after the fragment is detached.
        if (isAdded) {
            bindViewModel {
                fetchDiscoverContent()
            }
        }
    }

    private fun initCardList() {
        if (isAdded) {
            viewBinding.metaLayoutDiscoverMain.refreshLayout.setRefreshHeader(MetaDiagnosisRefreshHeader(requireContext()))
            // Pull-to-refresh reloads the cards, and each card-list observer branch calls
            // finishRefresh to stop the header.
            viewBinding.metaLayoutDiscoverMain.refreshLayout.setOnRefreshListener {
                bindViewModel { fetchDiscoverContent() }
            }
            // Adds a transparent 14 dp gap between cards.
            viewBinding.metaLayoutDiscoverMain.recyclerView.addItemDecoration(
                SimpleListDividerItemDecoration(
                    requireContext(),
                    dpToPx(14),
                    R.color.transparent,
                    false
                )
            )
            viewBinding.metaLayoutDiscoverMain.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            viewBinding.metaLayoutDiscoverMain.recyclerView.adapter = adapter
            // The callback, the touch helper and the adapter's drag mode together make items
            // draggable. The new order is only sent to the server later, in onUserInvisible.
            dragCallback = DiscoverItemDragAndSwipeCallback(adapter)
            itemTouchHelper = ItemTouchHelper(dragCallback!!)
            itemTouchHelper!!.attachToRecyclerView(viewBinding.metaLayoutDiscoverMain.recyclerView)
            adapter.enableDragItem(itemTouchHelper!!)
            adapter.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    // Lifts the dragged card above its neighbours, and drag end drops it back to
                    // 0.
                    viewHolder.itemView.translationZ = 5f
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    viewHolder.itemView.translationZ = 0f
                }
            })
        }
    }

    private fun initErrorText() {
        val tips = "网络异常，请刷新重试"
        val spannableString = SpannableString(tips)
        // Colours the two characters of "刷新" inside the message, from its index to two past it.
        val start = tips.indexOf("刷新")
        val end = start + 2
        val colorSpan =
            ForegroundColorSpan(Color.parseColor("#FFED3437"))
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        if (isAdded) {
            viewBinding.textError.text = spannableString
            // Retries whichever step failed: the role fetch while no code is known, otherwise the
            // card load.
            viewBinding.textError.setOnClickListener {
                if (tradingCode.isNullOrEmpty()) {
                    bindViewModel { fetchUserTradeRole() }
                } else {
                    reloadCards()
                }
            }
        }
    }

    private fun initRoleButtons() {
        if (isAdded) {
            // 默认是新手
            selectRoleTab(viewBinding.metaLayoutSetRole.tvNovice)
            viewBinding.metaLayoutSetRole.llNovice.setOnClickListener {
                roleType = "novice"
                selectRoleTab(viewBinding.metaLayoutSetRole.tvNovice)
            }
            viewBinding.metaLayoutSetRole.llTrend.setOnClickListener {
                roleType = "trend"
                selectRoleTab(viewBinding.metaLayoutSetRole.tvTrend)
            }
            viewBinding.metaLayoutSetRole.llValueInvestment.setOnClickListener {
                roleType = "value_investment"
                selectRoleTab(viewBinding.metaLayoutSetRole.tvValueInvestment)
            }
            // Skip commits "novice" whatever tab is highlighted, leaving roleType untouched.
            viewBinding.metaLayoutSetRole.tvSkip.setOnClickListener {
                tradingCode = "novice"
                bindViewModel {
                    commitUserTradeRole("novice") }
            }
            viewBinding.metaLayoutSetRole.tvConfirm.setOnClickListener {
                // tradingCode takes the picked role before the commit result arrives.
                tradingCode = roleType
                bindViewModel { commitUserTradeRole(roleType) }
            }
        }
    }

    private fun selectRoleTab(tab: AppCompatTextView?) {
        // Without this return, reselecting the current tab would set it true and then false
        // through selectedTab, leaving no tab selected.
        if (tab?.isSelected == true) return
        tab?.isSelected = true
        selectedTab?.isSelected = false
        selectedTab = tab
    }

    /**
     * Priority is error, then role picker, then card load. The list layout itself is shown later
     * by the card-list or commit observers.
     */
    private fun updateViewState(netError: Boolean? = false) {
        if (isAdded) {
            if (netError == true) {
                showErrorLayout()
            } else if (tradingCode.isNullOrEmpty()) {
                showRoleSetupLayout()
            } else {
                showRoleGuideIfFirstTime()
                reloadCards()
            }
        }
    }

    /**
     * Each of the three show methods makes exactly one layout visible and hides the other two.
     */
    private fun showMainLayout() {
        if (isAdded) {
            viewBinding.metaLayoutSetRole.root.isVisible = false
            viewBinding.metaLayoutDiscoverMain.root.isVisible = true
            viewBinding.layoutError.isVisible = false
        }
    }

    private fun showErrorLayout() {
        if (isAdded) {
            viewBinding.metaLayoutSetRole.root.isVisible = false
            viewBinding.metaLayoutDiscoverMain.root.isVisible = false
            viewBinding.layoutError.isVisible = true
        }
    }

    private fun showRoleSetupLayout() {
        if (isAdded) {
            viewBinding.metaLayoutSetRole.root.isVisible = true
            viewBinding.metaLayoutDiscoverMain.root.isVisible = false
            viewBinding.layoutError.isVisible = false
        }
    }

    companion object {

        /**
         * Plain factory taking no arguments.
         */
        fun create(): MetaHomeDiscoverFragment {
            return MetaHomeDiscoverFragment()
        }
    }
}
