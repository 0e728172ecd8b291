/*
 * Shows a two-column grid of home icons fetched in a coroutine, and hides itself when the fetch
 * fails or returns nothing. The adapter is built lazily, on its first access in init, and its
 * click listener logs an analytics event and then routes to the icon's content, going through
 * login first when the icon requires it. The host must call loadData to fill the grid; the job
 * held in loadJob is cancelled when the view leaves the window.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.app.Instrumentation
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.base.onCallbackV2
import app.config2.AppInfo
import app.domain.ApiServices
import app.home.icons.HomeIconType
import app.login.LoginCallback
import app.login.LoginHelper
import app.nugget.navigation.NavigationRouter
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.sina.ggt.httpprovider.data.IconListInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import w8.BaseRepository

class HomeMainBannerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private class AdapterFactory(private val context: Context) : Function0<HomeMainBannerAdapter> {
        override fun invoke(): HomeMainBannerAdapter {
            val adapter = HomeMainBannerAdapter()
            adapter.setOnItemClickListener { baseAdapter, _, position ->

                val info = baseAdapter.data[position] as IconListInfo

                // A null name is sent as an empty string so the click event is still recorded.
                AnalyticsEvents.trackMainPushFunctionClick("main_page", info.name ?: "")
                if (info.needsLogin()) {
                    // Navigation runs only from onSuccess, so the click leads nowhere unless the
                    // login succeeds.
                    LoginHelper.loginForResult(context, "", object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            NavigationRouter.tryNavigate(context, info.content ?: "", info.name, "jingang_district")
                        }

                        override fun onFailed() {

                        }
                    })
                } else {
                    NavigationRouter.tryNavigate(context, info.content ?: "", info.name, "jingang_district")
                }
            }
            return adapter
        }
    }

    private val adapterLazy = lazy(AdapterFactory(context))
    private val mAdapter by adapterLazy

    private var loadJob: Job? = null

    init {
        layoutManager = GridLayoutManager(context, 2)
        adapter = mAdapter
    }

    fun loadData() {
        // The launch uses the Main dispatcher so the visibility and adapter changes in the
        // callbacks below run on the UI thread.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            val resource = BaseRepository().request {
                ApiServices.userService.getIconListSuspend(
                    HomeIconType.JFZG_JHJP_JGQ_BEST.code,
                    AppInfo.getAppKey()
                )
            }
            onCallbackV2(resource) {
                setValueSuccessCallback {
                    // An empty success is handled like an error: the whole view is hidden rather
                    // than showing an empty grid.
                    if (it.isNotEmpty()) {
                        setVisible()
                        mAdapter.setNewData(it)
                    } else {
                        setGone()
                    }
                }
                setErrorCallback {
                    setGone()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops a pending response from updating a view that is no longer attached.
        loadJob?.cancel()
    }

}
