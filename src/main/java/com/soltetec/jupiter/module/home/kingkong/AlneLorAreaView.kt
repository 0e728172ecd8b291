package com.soltetec.jupiter.module.home.kingkong

import app.analytics.AnalyticsEvents
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.base.onCallback
import app.base.onCallbackV2
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import app.config2.AppInfo
import app.event.NetworkConnectEvent
import app.event.StringFlagEvent
import app.home.kingkong.AlneLorItemDelegate
import homeicon.openItem
import app.home.icons.HomeIconType
import app.alnelor.AlneLorDataList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiServices
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import w8.BaseRepository
import skeleton.SkeletonScreen as LoadingSkeleton
import skeletonext.showStaggeredGridSkeleton
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 * Grid of home shortcut icons: it shows a loading skeleton, fetches either the user's own icon
 * list (logged in) or the default list (logged out), and always ends a loaded list with a trailing
 * "more" cell that opens the edit screen.
 */
class AlneLorAreaView constructor(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    /**
     * Hidden by a fetch response; a failed logged-in fetch leaves it in place and hides the whole
     * view instead.
     */
    private var skeletonScreen: LoadingSkeleton? = null
    /**
     * Each fetch job is cancelled before relaunching, so a stale response cannot overwrite a newer
     * one.
     */
    private var justFetchJob: Job? = null
    private var extraJob1: Job? = null
    private var extraJob2: Job? = null
    private var fetchDefaultJob: Job? = null

    private val newHomeApiLazy = lazy { ApiServices.getNewStockJupiterService() }
    private val newHomeApi by newHomeApiLazy

    private val kAdapterLazy = lazy { BaseMultiTypeAdapter() }
    private val kAdapter by kAdapterLazy

    init {
        adapter = kAdapter
        // Five columns fit four icons plus the "more" cell in one row.
        layoutManager = GridLayoutManager(context, 5)
        kAdapter.register(AlneLorDataItem::class.java, AlneLorItemDelegate { item, position ->
            AnalyticsEvents.trackJingangDistrictClick(buttonTitle = item.name.orEmpty(), pageTitle = "main_page")
            onItemClick(context, item, position)
        })
        // The skeleton stays until a response hides it.
        skeletonScreen = showStaggeredGridSkeleton(R.layout.item_kong_kim_no_picture_skeleton_item, 5, frameColor = null)

        // Login state picks the source; refreshKKList and onLoginEvent repeat this same choice
        // later.
        if (AppInfo.isLoggedIn()) {
            justFetchKKList()
        } else {
            loadDefaultKKList()
        }

        // Paired with unregisterSubscriber in onDetachedFromWindow; the @Subscribe methods below
        // receive events only while registered.
        registerSubscriber()
    }

    /**
     * The positionType marker is what onItemClick checks to open the edit screen instead of the
     * item.
     */
    private fun moreItem(): AlneLorDataItem {
        val item = AlneLorDataItem()
        item.positionType = "kong_kim_more"
        item.name = "更多"
        return item
    }

    private fun fetchDefaultKKList() {
        fetchDefaultJob?.cancel()
        fetchDefaultJob = CoroutineScope(Dispatchers.Main).launch {
            BaseRepository().request {
                ApiServices.getUserService().getIconListSuspend(HomeIconType.XG_ALL_DEFAULT_ICON.code, AppInfo.getAPP_KEY())
            }.onCallbackV2 {
                setValueSuccessCallback {
                    setVisible()
                    skeletonScreen?.hide()
                    // An empty result still shows the "more" cell alone, so the user can add
                    // icons.
                    if (it.isNotEmpty()) {
                        // Only the first four icons are shown; the fifth cell is the "more" entry
                        val data = mutableListOf<AlneLorDataItem>().apply {
                            it.forEach { ic ->
                                val t = AlneLorDataItem()
                                t.id = ic.id
                                t.iconUrl = ic.iconUrl
                                t.name = ic.name
                                t.jumpType = ic.jumpType
                                t.content = ic.content
                                t.positionType = ic.positionType
                                t.isNeedLogin = ic.isNeedLogin
                                t.permissionList = ic.permissionList
                                add(t)
                            }
                        }.take(4).toMutableList()
                        kAdapter.setNewData(data)
                        kAdapter.addData(moreItem())
                    } else {
                        kAdapter.clear()
                        kAdapter.addData(moreItem())
                    }
                }
                // On failure the list is emptied and only the "more" cell remains, so the grid
                // never stays blank here.
                setErrorCallback {
                    setVisible()
                    skeletonScreen?.hide()
                    kAdapter.setNewData(null)
                    kAdapter.addData(moreItem())
                }
            }
        }
    }

    fun loadDefaultKKList() {
        fetchDefaultKKList()
    }

    private fun onItemClick(context: Context, item: AlneLorDataItem, position: Int) {
        if (item.positionType == "kong_kim_more") {
            AnalyticsEvents.trackFunctionSettingEnter(source = "main_page")
            AlneLorEditActivity.start(context)
        } else {
            openItem(context = context, item = item, pageName = "main_page")
        }
    }

    /**
     * Logged-in path: a null body falls back to the default list, while an error hides the whole
     * view until a later success calls setVisible.
     */
    private fun justFetchKKList() {
        justFetchJob?.cancel()
        justFetchJob = CoroutineScope(Dispatchers.Main).launch {
            BaseRepository().request {
                newHomeApi.fetchAlneLorIcons()
            }.apply {
                onCallback {
                    setSuccessCallback {
                        setVisible()
                        if (data == null) {
                            // The default fetch runs in its own coroutine, so the skeleton is
                            // hidden below before that list arrives.
                            fetchDefaultKKList()
                        } else {
                            // A non-null empty list yields only the "more" cell; it does not fall
                            // back to defaults.
                            kAdapter.setNewData(data?.take(4)?.toMutableList())
                            kAdapter.addData(moreItem())
                        }
                        skeletonScreen?.hide()
                    }
                    setErrorCallback {
                        setGone()
                    }
                }
            }
        }
    }

    fun refreshKKList() {
        if (AppInfo.isLoggedIn()) {
            justFetchKKList()
        } else {
            loadDefaultKKList()
        }
    }

    /**
     * Cancels every job and stops event delivery so callbacks no longer touch a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        justFetchJob?.cancel()
        extraJob1?.cancel()
        extraJob2?.cancel()
        fetchDefaultJob?.cancel()
        unregisterSubscriber()
    }

    @Subscribe
    fun onEventBus(event: AlneLorDataList?) {
        // Null events are ignored; otherwise the pushed list replaces the current items and the
        // "more" cell is appended again.
        event ?: return
        kAdapter.setNewData(event.items.toMutableList())
        kAdapter.addData(moreItem())
    }

    @Subscribe
    fun onLoginEvent(event: StringFlagEvent) {
        // A true flag is handled as logged in and loads the user's icons; false reloads the
        // defaults.
        if (event.flag) {
            justFetchKKList()
        } else {
            loadDefaultKKList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Refetches only when nothing is shown, such as after a failed logged-in fetch; a loaded
        // list, even one holding only the "more" cell, is left as is.
        if (kAdapter.items.isNullOrEmpty()) {
            refreshKKList()
        }
    }
}
