/*
 * Shows one child panel at a time inside a fixed-height container and picks that panel from the
 * intent and data of the current chat. Chats enter through handleChatUpdate, which skips loading,
 * error and unavailable chats, saves the previous chat in pendingChat for rollback, and sends the
 * rest to a show...Panel method; the menu observer in initViewModel drives updatePanelForMenu the
 * same way. Every panel goes through showChildFragment, which keeps fragmentStack and
 * currentFragment in step with the child transactions and then makes this fragment visible. Back
 * navigation pairs the two-entry intentHistory with pendingChat, and pendingRefresh makes the next
 * update redraw the restored chat instead of adopting the incoming one.
 */
package com.soltetec.meta.panel

import conversation.isAsyncChat
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import app.support.numbers.getScreenHeight
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentPanelManagerLayoutBinding
import com.soltetec.meta.panel.base.BasePanelFragment
import com.soltetec.meta.panel.diagnosis.main.DiagnoseStockPanelFragment
import com.soltetec.meta.panel.diagnosis.main.DiagnoseStockPanelNewFragment
import com.soltetec.meta.panel.diagnosis.main.DiagnosisGlobalPanelFragment
import com.soltetec.meta.panel.diagnosis.main.DiagnosisMainFirstPanelFragment
import com.soltetec.meta.panel.diagnosis.second.CommonStockAndPlatePanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisEventPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisHotTopicSecondPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisIndustryPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisMainPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisMarketAnalysisPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisMultiModePanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisMultiPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisPlatePanelFragment
import com.soltetec.meta.panel.diagnosis.second.NorthWeeklyPanelFragment
import com.soltetec.meta.panel.diagnosis.second.RecommendTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import likeaction.clickBack
import java.util.concurrent.LinkedBlockingDeque
import ui.fragmentresult.FragmentRefreshResults

/**
 * 页面管理器
 * 魔客叨叨页面
 */

class PanelManagerFragment: BasePanelFragment<MetaFeatureViewModel, FragmentPanelManagerLayoutBinding>() {

    /**
     * Creation path for the panel manager; the chat is assigned on the new instance, before it is
     * attached, so initViewModel can read mZalriTiaChat on first use.
     */
    companion object {
        fun newInstance(data: ZalriTiaChat) : PanelManagerFragment {
            return PanelManagerFragment().apply {
                // Written through the chatProperty delegate, not a plain field.
                mZalriTiaChat = data
            }
        }
    }


    /**
     * Delegate from requiredArgument that backs mZalriTiaChat below.
     */
    private val chatProperty = requiredArgument<ZalriTiaChat>()
    /**
     * The chat the panels currently reflect; handleChatUpdate replaces it with incoming chats and
     * handleBackNavigation restores it from pendingChat.
     */
    private var mZalriTiaChat: ZalriTiaChat by chatProperty
    /**
     * The child shown in the container; only showChildFragment sets it to a fragment, and
     * clearChildFragments resets it to null.
     */
    private var currentFragment: Fragment? = null
    /**
     * Called with false only from showChildFragment, when the stack was cleared and the new child
     * is a DiagnosisGlobalPanelFragment.
     */
    private var visibilityListener: ((Boolean) -> Unit)? = null

    // 待回退的chat
    private var pendingChat: ZalriTiaChat? = null

    // 记录本次是否需要刷新fragment
    private var pendingRefresh = false

    // 记录当前已打开的子fragment的栈
    private var fragmentStack = mutableListOf<Fragment>()

    /**
     * Kept apart from fragmentStack so hidePanels can find the prologue child, hide it and remove
     * it; showPrologue sets it.
     */
    private var prologueFragment: MetaPrologueFragment? = null
    // 最近的意图记录，最多保存两条
    private val intentHistory: LinkedBlockingDeque<String> = LinkedBlockingDeque(2)


    /**
     * Set by showTopicPanel and the stockList observer; updateCurrentPanel and
     * showGlobalPanel(false) read it to close a topic panel that has nothing to show.
     */
    private var hasTopicData: Boolean = true

    /**
     * 页面初始化
     */
    override fun initViews() {
        // The base setup runs first, so the attachment check below sees the state after it.
        super.initViews()
        // viewBinding and requireContext need an attached fragment, so the listener and the
        // resizing are skipped otherwise.
        if (!isAdded) {
            return
        }
        // The listener is tied to this fragment as owner and calls onRefreshFeatureData for
        // results sent under the "refreshFeatureData" key.
        val view = viewBinding

        // 注册fragment回调
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { requestKey, result ->
            onRefreshFeatureData(requestKey, result)
        }
        // 重置容器高度
        val screenHeight = requireContext().getScreenHeight()
        // A screen height under 2000, as getScreenHeight reports it, gives a 120 dp container and
        // anything else gives 205 dp; handleChatUpdate applies the same sizes again and
        // showPrologue uses 175 dp for tall screens.
        val recyclerViewHeight = if (screenHeight < 2000) {
            120f.dpToPx()
        } else {
            205f.dpToPx()
        }
        val container = view.fragmentContainer
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        // The new height only takes effect once the params are assigned back to the container on
        // the next line.
        layoutParams.height = recyclerViewHeight
        container.layoutParams = layoutParams
    }

    /**
     * Only a result that holds the key with the value true redraws; a missing key or false leaves
     * the current panel alone.
     */
    private fun onRefreshFeatureData(requestKey: String, result: Bundle) {
        if (result.containsKey("refreshFeatureData") && result.getBoolean("refreshFeatureData")) {
            // Redraws from the chat already held, so the result carries a signal but no data.
            showDefaultPanel(mZalriTiaChat)
        }
    }


    /**
     * 检查并显示预加载的数据
     */
    override fun initViewModel() {
        // The base setup runs before bindViewModel so the observers below attach to a ready view
        // model.
        super.initViewModel()
        bindViewModel {
            // The first draw uses the chat passed to newInstance; rollBackThisChat is false so
            // this first chat is not stored as pendingChat.
            handleChatUpdate(mZalriTiaChat, false)
            // Every menu emission goes through showMenuList to updatePanelForMenu, so a new menu
            // list can swap the whole panel.
            mainMenuList.observe(viewLifecycleOwner) { list ->
                showMenuList(list)
            }

            // 监听数据集加载成功后，添加主题型标题（非热点题材）
            stockList.observe(viewLifecycleOwner) { stocks ->
                if (!stocks.isNullOrEmpty()) {
                    // A non-empty stock list marks topic data present and shows the title panel
                    // with those stocks.
                    hasTopicData = true
                    // 初始化主题型标题
                    showChildFragment(RecommendTitlePanelFragment.newInstance(mZalriTiaChat, stocks))
                } else {
                    // 根据所属意图，筛选一级二级主题型问题
                    try {
                        // With no stocks, the topic items come from the main fragment's menu, or
                        // from getMainFeatureMenu when that menu is empty.
                        val vaMainFragment = findVirtualMainFragment()
                        val mainMenuItems = vaMainFragment?.getFunctionMenuItems()
                        if (mainMenuItems.isNullOrEmpty()) {
                            // In this branch the list arrives through a callback, so whether
                            // showTopicPanel has updated hasTopicData before the check below
                            // depends on when getMainFeatureMenu calls back.
                            viewModel.getMainFeatureMenu { list ->
                                var levelMenuItems = arrayListOf<MetaFeatureMenuItem>()
                                // Items keep only those whose intentCode equals the chat's parent
                                // intent; with parent intent "A" and codes A, B, A, two items
                                // stay.
                                list.forEach { item ->
                                    if (mZalriTiaChat.parentIntent?.intent == item.intentCode) {
                                        levelMenuItems.add(item)
                                    }
                                }
                                // When no item matches the parent intent, every item where
                                // isTopic() is true is used instead.
                                if (levelMenuItems.isEmpty()) {
                                    levelMenuItems = arrayListOf()
                                    list.forEach { item ->
                                        if (item.isTopic()) {
                                            levelMenuItems.add(item)
                                        }
                                    }
                                }
                                // showTopicPanel copies these items, so the filtering it does to
                                // deepMenuList does not change the list returned by
                                // getMainFeatureMenu.
                                showTopicPanel(levelMenuItems)
                            }
                        } else {
                            // Same filter and fallback as the callback branch, applied to the menu
                            // the main fragment already holds.
                            var levelMenuItems = arrayListOf<MetaFeatureMenuItem>()
                            mainMenuItems.forEach { item ->
                                if (mZalriTiaChat.parentIntent?.intent == item.intentCode) {
                                    levelMenuItems.add(item)
                                }
                            }
                            if (levelMenuItems.isEmpty()) {
                                levelMenuItems = arrayListOf()
                                mainMenuItems.forEach { item ->
                                    if (item.isTopic()) {
                                        levelMenuItems.add(item)
                                    }
                                }
                            }
                            // Same hand-off as in the callback branch.
                            showTopicPanel(levelMenuItems)
                        }
                    } catch (ex: Exception) {
                    }
                }
                // When topic data is missing, the title panel is placed but the manager is hidden;
                // otherwise the manager is shown.
                if (!hasTopicData) {
                    showChildFragment(RecommendTitlePanelFragment.newInstance(mZalriTiaChat, stocks))
                    setPanelVisible(false)
                } else {
                    setPanelVisible(true)
                }
            }
        }
    }

    /**
     * Stores the single listener; a later call replaces the earlier one.
     */
    fun setVisibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    /**
     * Used by showChildFragment to fire the listener.
     */
    fun getVisibilityListener(): ((Boolean) -> Unit)? {
        return visibilityListener
    }

    /**
     * The background is set only while attached because it needs viewBinding; the panel choice in
     * updatePanelForMenu runs either way.
     */
    private fun showMenuList(menus: List<MetaFeatureMenuItem>?) {
        if (isAdded) {
            setPanelBackground(viewBinding.fragmentContainer)
        }
        // menus may be null here, as when showDefaultPanel calls in.
        updatePanelForMenu(menus)
    }

    /**
     * The order of checks sets precedence: a chat with a stock that is not multi-mode wins over
     * every intent test below, and the intent tests run in the order written.
     */
    private fun updatePanelForMenu(menus: List<MetaFeatureMenuItem>?) {
        // Example: a stock chat whose recommender has no summaries is hidden and its children
        // cleared, while one with summaries gets the main diagnosis panel.
        if (mZalriTiaChat.stock != null && !mZalriTiaChat.isMultiMode()) {
            val recommender = mZalriTiaChat.recommender
            // A null recommender counts as having no summaries, so the panel is hidden and all
            // children are removed.
            if (recommender?.summaryList.isNullOrEmpty()) {
                setPanelVisible(false)
                clearChildFragments()
            }  else {
                // An existing main diagnosis panel is refilled instead of rebuilt, then shown
                // again in case it was hidden.
                if (currentFragment is DiagnosisMainPanelFragment) {
                    (currentFragment as DiagnosisMainPanelFragment).showFeatureMenu(mZalriTiaChat, menus)
                    setPanelVisible(true)
                } else {
                    showChildFragment(DiagnosisMainPanelFragment.create(mZalriTiaChat, menus))
                }
            }
        } else if (mZalriTiaChat.isHotStockIntent()) {
            // Hot-stock and optional-transaction intents each get their own stock panel with no
            // empty-data check here.
            showChildFragment(DiagnoseStockPanelNewFragment.newInstance(mZalriTiaChat))
        } else if (mZalriTiaChat.isAskOptionalTransactionIntent()) {
            showChildFragment(DiagnoseStockPanelFragment.newInstance(mZalriTiaChat))
        } else if (mZalriTiaChat.isFirstPanelClass()) {
            // First-level panel classes build their menu from the main fragment's items; see
            // showFirstPanel.
            showFirstPanel()
        } else if (mZalriTiaChat.isNorthWeeklyIntent()) {
            showNorthWeeklyPanel(mZalriTiaChat)
        } else if (mZalriTiaChat.isIndustryIntent()) {
            showIndustryPanel(mZalriTiaChat)
        } else if(mZalriTiaChat.isMultiMode()) {
            showMultiPanel(mZalriTiaChat)
        } else {
            // A null recommender still shows the title panel; only a recommender that exists but
            // has no data leads to the empty panel.
            val recommender = mZalriTiaChat.recommender
            if (recommender != null && !recommender.hasData()) {
                showEmptyPanel()
            } else {
                showChildFragment(RecommendTitlePanelFragment.newInstance(mZalriTiaChat))
            }
        }
        // Runs after every branch, including the hidden and empty ones.
        updateIntentHistory()
    }

    /**
     * Logs the move from the current intent to the previous one, using the prologue intent's name
     * when no chat is pending.
     */
    fun navigateWithAction(action: () -> Unit) {
        val currentIntent = mZalriTiaChat.intent
        val prevIntent = if (pendingChat == null) ZalriTiaIntent.PROLOGUE_JZ.mName else pendingChat?.intent
        logIntentChange(currentIntent, prevIntent)

        // 二次panel处理
        if (mZalriTiaChat.isMultiMode()) {
            // 当前是多模式，发送魔客叨叨，不再回退
            sendPrologueRequest()
            // In multi-mode the prologue is requested and the action runs without popping the
            // history or restoring a chat.
            action()
            return
        }
        // All other chats go through the history-based back logic, which decides whether the
        // action runs.
        handleBackNavigation(action)
    }

    /**
     * Turns off voice on the main fragment and hides the manager; the child stack stays as it is,
     * so a later show brings it back.
     */
    private fun showEmptyPanel() {
        findVirtualMainFragment()?.setVoiceEnabled(false)
        setPanelVisible(false)
    }

    /**
     * Both checks look only at the visible child, not at the rest of fragmentStack.
     */
    private fun isDiagnosisGlobalPanel(): Boolean {
        return currentFragment is DiagnosisGlobalPanelFragment
    }

    private fun isDiagnosisMainPanel(): Boolean {
        return currentFragment is DiagnosisMainPanelFragment
    }

    /**
     * Passes the two intents straight to clickBack.
     */
    fun logIntentChange(current: String?, prev: String?) {
        clickBack(current, prev)
    }

    /**
     * Queues removal of every stacked child in one transaction; commitAllowingStateLoss avoids an
     * exception when state is already saved, at the cost of losing the change on restore.
     */
    private fun clearChildFragments() {
        val childFm = this.childFragmentManager
        val transaction = childFm.beginTransaction()
        fragmentStack.forEach { fragment ->
            transaction.remove(fragment)
        }
        transaction.commitAllowingStateLoss()
        // The local stack and the current reference are cleared at once, even though the commit
        // itself may run later.
        fragmentStack.clear()
        currentFragment = null
    }

    /**
     * A visible main diagnosis panel goes back to its first page, except for the welcome intent.
     */
    fun updateCurrentPanel() {
        if (isDiagnosisMainPanel()) {
            if (ZalriTiaIntent.WELCOME.mName != mZalriTiaChat.intent) {
                (currentFragment as DiagnosisMainPanelFragment).selectPage(0)
            }
        }
        // 当前二级页面是主题，且没有数据，需要关闭二级panel
        if (mZalriTiaChat.isTopicIntent() && !hasTopicData) {
            // Calls the back logic without an action, which may send a new request or restore the
            // pending chat.
            handleBackNavigation()
        }
    }


    /**
     * A global panel showing a chat flagged ignoreMessage wipes the history instead of adding to
     * it.
     */
    private fun updateIntentHistory() {
        if (isDiagnosisGlobalPanel() && mZalriTiaChat.ignoreMessage) {
            intentHistory.clear()
        } else {
            // When the pending chat asks the same question as the current one, nothing is added,
            // so a repeated question doesn't fill both slots.
            if (pendingChat?.isSameQuestion(mZalriTiaChat) == true) {
                return
            }
            // A null intent is stored as an empty string, so it still takes a slot.
            pushIntentHistory(mZalriTiaChat.intent ?: "")
        }
    }

    /**
     * Example: holding A and B, pushing C fails on offer, drops A, and leaves B then C; offer
     * never blocks on the full deque.
     */
    private fun pushIntentHistory(intent: String) {
        if (!intentHistory.offer(intent)) {
            intentHistory.removeFirst()
            intentHistory.offer(intent)
        }
    }

    /**
     * Shows or hides this fragment in its parent, then the current child in this fragment's own
     * manager.
     */
    fun setPanelVisible(visible: Boolean) {
        val fm = this.parentFragmentManager
        val transaction = fm.beginTransaction()
        if (visible) {
            transaction.show(this)
        } else {
            transaction.hide(this)
        }
        // The parent change is committed asynchronously while the child change below is committed
        // at once with commitNow.
        transaction.commitAllowingStateLoss()
        // Only the current child is toggled; other stacked children stay hidden from
        // showChildFragment.
        currentFragment?.let {
            val childFm = this.childFragmentManager
            val childTransaction = childFm.beginTransaction()
            if (visible) {
                childTransaction.show(it)
            } else {
                childTransaction.hide(it)
            }
            childTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Empty only when both the stock list and the summaries are missing; the early return skips
     * the history update.
     */
    private fun showIndustryPanel(chat: ZalriTiaChat) {
        val recommender = chat.recommender
        if (chat.stockList.isNullOrEmpty() && recommender?.summaryList.isNullOrEmpty()) {
            showEmptyPanel()
            return
        } else {
            showChildFragment(DiagnosisIndustryPanelFragment.newInstance(chat))
        }
        updateIntentHistory()
    }

    /**
     * A chat without a parentEventId is a top-level event and needs at least one related event,
     * stock or plate list; a chat with a parent reuses an open event panel.
     */
    private fun showEventPanel(chat: ZalriTiaChat) {
        val currentInfo = chat.event?.currentInfo
        if (currentInfo?.parentEventId.isNullOrEmpty()) {
            val relation = chat.relation
            // A null relation makes all three checks true, so the empty panel is shown.
            if (relation?.event.isNullOrEmpty() && relation?.stock.isNullOrEmpty() && relation?.plate.isNullOrEmpty()) {
                showEmptyPanel()
                return
            } else {
                showChildFragment(DiagnosisEventPanelFragment.newInstance(chat))
            }
        } else {
            if (currentFragment is DiagnosisEventPanelFragment) {
                (currentFragment as DiagnosisEventPanelFragment).showFeatureMenu(chat, null)
                // The reused panel is only re-shown if it had been hidden.
                updateChildVisibility()
            } else {
                showChildFragment(DiagnosisEventPanelFragment.newInstance(chat))
            }
        }
        updateIntentHistory()
    }


    /**
     * Falls back to the default panel when ext is missing or has neither plates nor stocks;
     * otherwise an open market-analysis panel is refilled instead of rebuilt.
     */
    private fun showMarketAnalysisPanel(chat: ZalriTiaChat) {
        // ext 为空时直接显示默认面板
        val ext = chat.ext
        if (ext == null) {
            showDefaultPanel(chat)
            return
        }

        // Both lists must be null or empty for the fallback; one non-empty list is enough to show
        // the panel.
        if (ext.plate.isNullOrEmpty() && ext.stock.isNullOrEmpty()) {
            showDefaultPanel(chat)
            return
        } else {
            if (currentFragment is DiagnosisMarketAnalysisPanelFragment) {
                (currentFragment as DiagnosisMarketAnalysisPanelFragment).showFeatureMenu(chat, null)
                updateChildVisibility()
            } else {
                showChildFragment(DiagnosisMarketAnalysisPanelFragment.create(chat))
            }
        }
        // Reached only when the market-analysis panel was shown or refilled, since both fallbacks
        // return first.
        updateIntentHistory()
    }

    /**
     * A chat that lacks data and has one of the two listed intent names opens the global panel;
     * any other chat goes through updatePanelForMenu with no menu.
     */
    private fun showDefaultPanel(chat: ZalriTiaChat) {
            if (chat.isLackOfData() &&
                (chat.intentName == "自选股分析" || chat.intentName == "自选收盘点评"))
            {
                // showGlobalPanel(true) keeps the stack, so the panels under the global one can be
                // returned to.
                showGlobalPanel(true)
            } else {
                // 显示一级二级标题
                showMenuList(null)
            }
    }

    /**
     * The hot-plate first-level intent depends on the recommender's plate list; every other
     * first-level intent filters menu items by parent intent.
     */
    private fun showFirstPanel() {
        val isFirstHotPlate = mZalriTiaChat.isHotPlateFirstIntent()
        if(isFirstHotPlate){
            val recommender = mZalriTiaChat.recommender
            if (recommender?.plateList.isNullOrEmpty()) {
                // A null recommender or empty plate list leads to the empty panel.
                showEmptyPanel()
            } else {
                showChildFragment(RecommendTitlePanelFragment.newInstance(mZalriTiaChat))
            }
        }else{
            // 根据所属意图，筛选一级二级主题型问题
            val vaMainFragment = findVirtualMainFragment()
            val mainMenuItems = vaMainFragment?.getFunctionMenuItems()
            // No topic fallback here, unlike the stock observer: when nothing matches the parent
            // intent, an empty list is still passed to the first panel.
            if (mainMenuItems.isNullOrEmpty()) {
                viewModel.getMainFeatureMenu { list ->
                    val levelMenuItems = arrayListOf<MetaFeatureMenuItem>()
                    list.forEach { item ->
                        if (mZalriTiaChat.parentIntent?.intent == item.intentCode) {
                            levelMenuItems.add(item)
                        }
                    }
                    showChildFragment(DiagnosisMainFirstPanelFragment.newInstance(levelMenuItems, mZalriTiaChat))
                }
            } else {
                val levelMenuItems = arrayListOf<MetaFeatureMenuItem>()
                mainMenuItems.orEmpty().forEach { item ->
                    if (mZalriTiaChat.parentIntent?.intent == item.intentCode) {
                        levelMenuItems.add(item)
                    }
                }
                showChildFragment(DiagnosisMainFirstPanelFragment.newInstance(levelMenuItems, mZalriTiaChat))
            }
        }
    }

    /**
     * Shown when any of related stocks, related plates or summaries is present; the empty case
     * returns before the history update.
     */
    private fun showMultiPanel(chat: ZalriTiaChat) {
        val recommender = chat.recommender
        if (chat.dialogueRelationStocks.isNullOrEmpty() && chat.dialogueRelationPlates.isNullOrEmpty() && recommender?.summaryList.isNullOrEmpty()) {
            showEmptyPanel()
            return
        } else {
            showChildFragment(DiagnosisMultiPanelFragment.newInstance(chat))
        }
        updateIntentHistory()
    }

    /**
     * Needs button options; with none, every child is removed before the manager is hidden, unlike
     * the other empty cases.
     */
    private fun showMultiModePanel(chat: ZalriTiaChat) {
        val buttonOpts = chat.buttonOption
        if (!buttonOpts.isNullOrEmpty()) {
            if (isAdded) {
                setPanelBackground(viewBinding.fragmentContainer)
            }
            // An open multi-mode panel takes the new chat through updateChat instead of being
            // rebuilt.
            if (currentFragment is DiagnosisMultiModePanelFragment) {
                (currentFragment as DiagnosisMultiModePanelFragment).updateChat(chat)
                updateChildVisibility()
            } else {
                showChildFragment(DiagnosisMultiModePanelFragment.newInstance(chat))
            }
        } else {
            clearChildFragments()
            showEmptyPanel()
        }
    }

    /**
     * Needs a related stock or plate list; a null relation counts as empty.
     */
    private fun showNorthWeeklyPanel(chat: ZalriTiaChat) {
        val relation = chat.relation
        if (relation?.stock.isNullOrEmpty() && relation?.plate.isNullOrEmpty()) {
            showEmptyPanel()
            return
        } else {
            if (currentFragment is NorthWeeklyPanelFragment) {
                (currentFragment as NorthWeeklyPanelFragment).showFeatureMenu(chat, null)
                updateChildVisibility()
            } else {
                showChildFragment(NorthWeeklyPanelFragment.newInstance(chat))
            }
        }
        updateIntentHistory()
    }

    /**
     * No data check: the plate panel is always shown, refilled if it is already the current child.
     */
    private fun showPlatePanel(chat: ZalriTiaChat) {
        if (currentFragment is DiagnosisPlatePanelFragment) {
            (currentFragment as DiagnosisPlatePanelFragment).showFeatureMenu(chat, null)
            updateChildVisibility()
        } else {
            showChildFragment(DiagnosisPlatePanelFragment.newInstance(chat))
        }
        updateIntentHistory()
    }

    /**
     * The prologue is stored before it is shown so hidePanels can find it; showChildFragment
     * clears the stack by default, so it replaces every other panel.
     */
    private fun showPrologue(chat: ZalriTiaChat) {
        prologueFragment = MetaPrologueFragment.newInstance(chat)
        prologueFragment?.let { showChildFragment(it) }
        val view = viewBinding
        val height = requireContext().getScreenHeight()
        // The prologue uses 175 dp on tall screens where the other panels use 205 dp; short
        // screens stay at 120 dp.
        val recyclerViewHeight = if (height < 2000) {
            120f
        } else {
            175f
        }
        val container = view.fragmentContainer
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = recyclerViewHeight.dpToPx()
        container.layoutParams = layoutParams
    }

    /**
     * With neither stocks nor plates the default panel is shown and the history is left to that
     * path; otherwise an open panel is refilled through updateData.
     */
    private fun showStockAndPlatePanel(chat: ZalriTiaChat, stocks: List<WrapperStock>?, plates: List<WrapperStock>?) {
        if (stocks.isNullOrEmpty() && plates.isNullOrEmpty()) {
            showDefaultPanel(chat)
        } else {
            if (currentFragment is CommonStockAndPlatePanelFragment) {
                (currentFragment as CommonStockAndPlatePanelFragment).updateData(chat, stocks, plates)
                updateChildVisibility()
            } else {
                showChildFragment(CommonStockAndPlatePanelFragment.newInstance(chat, stocks, plates))
            }
            updateIntentHistory()
        }
    }

    /**
     * The Gson round trip builds new item objects, so setting deepMenuList below doesn't change
     * the list that was passed in.
     */
    private fun showTopicPanel(menus: List<MetaFeatureMenuItem>?) {
        var levelMenuItems = Gson().let { gson ->
            val jsonString = gson.toJson(menus)
            val tutorialListType = object : TypeToken<List<MetaFeatureMenuItem>>() {}.type
            gson.fromJson<List<MetaFeatureMenuItem>>(jsonString, tutorialListType)
        }
        // An empty list leaves hasTopicData unchanged and shows nothing.
        if (levelMenuItems.isNotEmpty()) {
            levelMenuItems = levelMenuItems.map { item ->
                val deepList = item.deepMenuList?.filter {
                    // Deep items with the chat's own topicId are dropped; a missing topicId
                    // compares as "". Example: chat topic t1 with deep items t1 and t2 keeps only
                    // t2.
                    mZalriTiaChat.extra?.topicId != (it.extra?.get("topicId") ?: "")
                }.orEmpty()
                item.deepMenuList = deepList
                item
            }.toMutableList()
            // Only the first item decides: if its filtered deep list is empty, topic data is
            // marked missing even when later items still have entries.
            if (!levelMenuItems[0].deepMenuList.isNullOrEmpty()) {
                hasTopicData = true
                val currentIntent = mZalriTiaChat.intent ?: ""
                showChildFragment(DiagnosisHotTopicSecondPanelFragment.newInstance(levelMenuItems, currentIntent))
            } else {
                hasTopicData = false
            }
        }
    }

    /**
     * Showing reuses the current global panel, or the first one found in the stack, or a new one,
     * without clearing the stack; hiding returns to the latest non-global panel.
     */
    private fun showGlobalPanel(show: Boolean) {
        if (show) {
            if (currentFragment is DiagnosisGlobalPanelFragment) {
                val childFm = this.childFragmentManager
                val childTransaction = childFm.beginTransaction()
                // The current reference was checked on the line above, so the non-null assertion
                // holds.
                childTransaction.show(currentFragment!!).commitAllowingStateLoss()
                setPanelVisible(true)
            } else {
                // clearStack is false in both calls below, so the other stacked panels are hidden,
                // not removed.
                val panels = mutableListOf<DiagnosisGlobalPanelFragment>()
                for (fg in fragmentStack) {
                    if (fg is DiagnosisGlobalPanelFragment) {
                        panels.add(fg)
                    }
                }

                if (panels.isEmpty()) {
                    showChildFragment(DiagnosisGlobalPanelFragment.newInstance(mZalriTiaChat), false)
                } else {
                    showChildFragment(panels.first(), false)
                }
            }
        } else {
            // 回到最近一个非全局诊断的面板
            val fragment = fragmentStack.lastOrNull { it !is DiagnosisGlobalPanelFragment }
            // Hides the manager again when a topic intent has no topic data; with no non-global
            // panel left, the empty panel is shown.
            if (fragment != null) {
                showChildFragment(fragment, false)
                // 当前二级页面是主题，且没有数据，需要关闭二级panel
                if (mZalriTiaChat.isTopicIntent() && !hasTopicData) {
                    setPanelVisible(false)
                }
                return
            }
            showEmptyPanel()
        }
    }

    /**
     * Topic chats use the default panel path.
     */
    private fun showTopicChat(chat: ZalriTiaChat) {
        showDefaultPanel(chat)
    }

    /**
     * Asks the main fragment for the prologue intent, under the same source label used by every
     * request in this class.
     */
    private fun sendPrologueRequest() {
        // 发送问句请求
        val vaMainFragment = findVirtualMainFragment()
        vaMainFragment?.sendChatRequest(VaChatRequest(ZalriTiaIntent.PROLOGUE_JZ.mName), "其他")
    }

    /**
     * Drops the latest intent first. Example: history A, B with a pending chat leaves A and goes
     * on; history B alone becomes empty and sends the prologue request.
     */
    private fun handleBackNavigation(onBack: (() -> Unit)? = null) {
        if (intentHistory.isNotEmpty()) {
            intentHistory.removeLast()
        }
        // With no history left or no pending chat, the prologue is requested and only this branch
        // and the multi-mode branch run onBack.
        if (intentHistory.isEmpty() || pendingChat == null) {
            sendPrologueRequest()
            onBack?.invoke()
            return
        }

        // When the current chat equals the pending one, its parent intent is requested and
        // pendingChat is kept.
        if (mZalriTiaChat == pendingChat) {
            val vaMainFragment = findVirtualMainFragment()
            vaMainFragment?.sendChatRequest(VaChatRequest(mZalriTiaChat.parentIntent?.intent ?: ""), "其他")
            return
        }

        // A pending async chat is re-sent by its message and pendingRefresh is set, so the next
        // update keeps and redraws the current chat instead of adopting the reply.
        if (pendingChat.isAsyncChat()) {
            pendingRefresh = true
            val aboveMainFragment = findVirtualMainFragment()
            aboveMainFragment?.sendChatRequest(VaChatRequest(pendingChat?.message ?: ""), "其他")
            pendingChat = null
            return
        }

        // A pending multi-mode chat is dropped and the prologue is requested instead.
        if (pendingChat?.isMultiMode() == true) {
            sendPrologueRequest()
            onBack?.invoke()
            pendingChat = null
            return
        }

        // Restores the pending chat as current; pendingRefresh makes the next handleChatUpdate
        // redraw this restored chat instead of the incoming one.
        mZalriTiaChat = pendingChat!!
        pendingChat = null
        pendingRefresh = true
        val aboveMainFragment = findVirtualMainFragment()
        if (aboveMainFragment != null) {
            aboveMainFragment.showZalriTiaChat(mZalriTiaChat)
        }
    }

    /**
     * rollBackThisChat decides whether the chat being replaced is saved as pendingChat for back
     * navigation.
     */
    fun handleChatUpdate(chat: ZalriTiaChat?, rollBackThisChat: Boolean = true) {
        // Error and loading chats change nothing: not the current chat, the history nor the panel.
        if (chat?.intent == "ask_stock_error" || chat?.intent == "meta_loading_view") {
            return
        }

        // An unavailable chat shows the empty panel only when no child is shown yet, and is never
        // adopted.
        if (chat?.isForceUnavailable == true) {
            if (currentFragment == null) {
                showEmptyPanel()
            }
            return
        }

        // Multi-mode chats with buttons are drawn at once and are not adopted as the current chat.
        if (chat?.isMultiMode() == true && !chat.buttonOption.isNullOrEmpty()) {
            showMultiModePanel(chat)
            return
        }
        // Chatting or async chats hide the manager; if a back step is pending, that flag is
        // consumed and the restored chat stays current.
        if (chat?.isChatting() == true || chat.isAsyncChat()) {
            showEmptyPanel()

            if (pendingRefresh) {
                pendingRefresh = false
                return
            }

            // The history records the chat being replaced, before the new one is adopted.
            updateIntentHistory()
            if (rollBackThisChat) {
                pendingChat = mZalriTiaChat
            }
            mZalriTiaChat = chat!!
            return
        }

        // Each drawable update resets the background and the container height, as initViews does.
        if (isAdded) {
            val view = viewBinding
            setPanelBackground(view.fragmentContainer)


            val height = requireContext().getScreenHeight()
            val recyclerViewHeight = if (height < 2000) {
                120f
            } else {
                205f
            }
            val container = view.fragmentContainer
            val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = recyclerViewHeight.dpToPx()
            container.layoutParams = layoutParams
        }

        // After a back step the restored chat is redrawn with the same dispatch as below and the
        // incoming chat is not adopted.
        if (pendingRefresh) {
            pendingRefresh = false
            if (mZalriTiaChat.isEventIntent()) {
                showEventPanel(mZalriTiaChat)
            }  else if (mZalriTiaChat.isMarketAnalysis()) {
                // 市场分析二次面板
                showMarketAnalysisPanel(mZalriTiaChat)
            } else if (mZalriTiaChat.isPrologueJz()) {
                // 显示魔客叨叨
                showPrologue(mZalriTiaChat)
            }  else if (mZalriTiaChat.isHotPlateIntent()) {
                // 热点题材二级panel
                showPlatePanel(mZalriTiaChat)
            } else if (mZalriTiaChat.isTopicIntent()) {
                showTopicChat(mZalriTiaChat)
            } else if (mZalriTiaChat.isAskMarketEmotion()) {
                showStockAndPlatePanel(mZalriTiaChat, mZalriTiaChat.ext?.stock, mZalriTiaChat.ext?.plate)
            } else {
                showDefaultPanel(mZalriTiaChat)
            }
            // Returning here keeps the incoming chat from replacing the restored one.
            return
        }
        // 更新当前的chat
        if(rollBackThisChat) {
            // With rollBackThisChat false, as on the first draw, the pending chat is left as it
            // was.
            pendingChat = mZalriTiaChat
        }
        // chat must be non-null once the early checks pass.
        mZalriTiaChat = chat!!
        // Dispatch order matters when a chat matches several intent tests: the first match wins
        // and the default panel takes the rest.
        if (mZalriTiaChat.isEventIntent()) {
            showEventPanel(mZalriTiaChat)
        }  else if (mZalriTiaChat.isMarketAnalysis()) {
            // 市场分析二次面板
            showMarketAnalysisPanel(mZalriTiaChat)
        } else if (mZalriTiaChat.isPrologueJz()) {

            // 显示魔客叨叨
            showPrologue(mZalriTiaChat)
        }  else if (mZalriTiaChat.isHotPlateIntent()) {

            // 热点题材二级panel
            showPlatePanel(mZalriTiaChat)
        } else if (mZalriTiaChat.isTopicIntent()) {
            showTopicChat(mZalriTiaChat)
        } else if (mZalriTiaChat.isAskMarketEmotion()) {
            val ext = mZalriTiaChat.ext
            showStockAndPlatePanel(mZalriTiaChat, ext?.stock, ext?.plate)
        } else {
            showDefaultPanel(mZalriTiaChat)
        }
    }

    /**
     * With clearStack true every stacked child is removed; with false they are hidden and kept, so
     * showGlobalPanel can return to them.
     */
    private fun showChildFragment(fragment: Fragment, clearStack: Boolean = true) {
        // Does nothing while detached, so neither the stack nor the current reference changes.
        if (!isAdded) return

        val view = viewBinding

        val fm = this.childFragmentManager
        val transaction = fm.beginTransaction()

        if (clearStack) {
            // 清空栈并移除所有Fragment
            fragmentStack.forEach { f ->
                transaction.remove(f)
            }
            fragmentStack.clear()
        } else {
            fragmentStack.forEach { f ->
                transaction.hide(f)
            }
        }


        // A fragment already in the stack, as when showGlobalPanel reuses one, is not added twice.
        if (!fragmentStack.contains(fragment)) {
            fragmentStack.add(fragment)
        }

        // 隐藏当前可见的Fragment（如果存在）
        currentFragment?.let {
            // The old current child is hidden unless it is the one being shown again.
            if (it != fragment) {
                transaction.hide(it)
            }
        }

        // 更新当前Fragment引用
        currentFragment = fragment

        // 添加或显示新Fragment
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(view.fragmentContainer.id, fragment)
        }

        // All steps commit in one transaction, allowing state loss.
        transaction.commitAllowingStateLoss()

        val aboveMainFragment = findVirtualMainFragment()
        // Voice on the main fragment is enabled only while the global panel is the current child.
        aboveMainFragment?.setVoiceEnabled(currentFragment is DiagnosisGlobalPanelFragment)
        if (clearStack && isDiagnosisGlobalPanel()) {
            // The listener hears false only when the stack was cleared for a global panel, not
            // when one is reused through showGlobalPanel.
            getVisibilityListener()?.invoke(false)
        }
        // Every call ends by showing the manager and the new child.
        setPanelVisible(true)
    }

    /**
     * Only re-shows when the current child is hidden, so refills of a visible panel cause no extra
     * transactions.
     */
    private fun updateChildVisibility() {
        if (currentFragment?.isHidden == true) {
            setPanelVisible(true)
        }
    }


    /**
     * Turns off voice, hides the whole manager only when the prologue is the current child, then
     * hides and removes the prologue.
     */
    fun hidePanels() {
        val aboveMainFragment = findVirtualMainFragment()
        aboveMainFragment?.setVoiceEnabled(false)

        if (currentFragment == prologueFragment) {
            val fm = this.parentFragmentManager
            val transaction = fm.beginTransaction()
            transaction.hide(this@PanelManagerFragment)
            transaction.commitAllowingStateLoss()
        }

        prologueFragment?.let {
            val childFm = this.childFragmentManager
            val childTransaction = childFm.beginTransaction()
            // The hide is committed at once so the prologue is hidden before the removal below is
            // queued.
            childTransaction.hide(it).commitNowAllowingStateLoss()
        }

        prologueFragment?.let {
            val childFm = this.childFragmentManager
            val childTransaction = childFm.beginTransaction()
            childTransaction.remove(it).commitAllowingStateLoss()
            // The prologue leaves the stack and its reference is cleared; currentFragment is not
            // reset here.
            fragmentStack.remove(it)
            prologueFragment = null
        }
    }

    /**
     * Always true for the base class's animation check.
     */
    override fun isAnimationEnabled(): Boolean = true
}
