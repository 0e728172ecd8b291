/*
 * Shows a column's detail page. It reads the column code, the source and the show-time flag from
 * the launching intent, builds a two-tab pager that opens on the second tab, then fetches the
 * column's author record and binds the header. Scrolling fades the title bar in and the white back
 * button out, and switches the status-bar icon colour once the header has scrolled past. A
 * login-status event triggers a manual refresh; once content has been shown, that refresh skips
 * rebinding the header. The EventBus registration and the detail request are released in
 * onDestroy.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import resource.ui.ApiException
import app.base.ResultSubscriber
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.utils.StatusBarUtil
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.entity.Result
import concern.ConcernChangedEvent
import app.event.StringFlagEvent
import rx.Subscription
import headline.trackPageEnter
import image2.loadResourceImage
import kotlinx.android.synthetic.main.activity_column_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.banner3.BasePresenter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDp16
import app.support.numbers.pxToDp
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 * 专栏详情页面
 */
class ColumnDetailActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * Assigned in onCreate before initViews runs, and is an empty string when the extra is absent;
     * the lazy adapter captures it on first access.
     */
    private lateinit var mColumnCode: String

    /** 是否展示专栏更新时间，默认展示 */
    private var showTime: Boolean = true

    private var source: String? = "other"

    private val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * This is lazy so that it is built only after onCreate has read the column code and showTime
     * from the intent. It keeps the values those fields held at first access.
     */
    private val viewPagerAdapter by lazy {
        ColumnDetailViewPagerAdapter(mColumnCode, fm = supportFragmentManager, expanded = showTime)
    }

    private var recommendAuthor: RecommendAuthor? = null

    private val tabTitles = arrayOf("简介", "内容")

    private var detailSubscription: Subscription? = null

    private var pageSubscription: Subscription? = null

    /** Whether the header has been bound and the content shown at least once. */
    private var contentShown = false

    companion object IntentFactory {
        @Suppress("UNUSED")
        fun createIntent(context: Context, columnCode: String, source: String, columnIsShowTime: Boolean = true): Intent {
            return Intent(context, ColumnDetailActivity::class.java).apply {
                putExtra("column_code", columnCode)
                putExtra("source", source)
                putExtra("column_is_show_time", columnIsShowTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_column_detail)
        EventBus.getDefault().register(this)
        StatusBarUtil.makeStatusBarTransparent(this)
        intent?.run {
            mColumnCode = getStringExtra("column_code") ?: ""
            source = getStringExtra("source")
            // The default of true matches the field's default, so callers that omit the extra
            // still show the update time.
            getBooleanExtra("column_is_show_time", true).let { showTime = it }
        }
        initViews()
        // The first load is non-manual, so a failure replaces the content with the error view.
        loadColumnDetail(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels any in-flight request so its callback cannot touch views of the destroyed
        // activity.
        unsubscribeQuietly(detailSubscription)
        unsubscribeQuietly(pageSubscription)
    }

    private fun initViews() {

        progress_content.apply {
            setProgressItemClickListener {
                loadColumnDetail(false)
            }
        }

        iv_back setClickListener {
            finish()
        }

        iv_back_white setClickListener {
            finish()
        }

        viw_status_bar.updateLayoutParams<LinearLayout.LayoutParams> {
            height = statusBarHeight
        }
        iv_back_white.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = statusBarHeight
        }

        adjustViewPagerHeight()

        scroll_view.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            val llHeight = ll_title.height - getDp16()
            // For example, llHeight 200 and scrollY 100 give percent 0.5, so the title bar and the
            // white back button are both half transparent. At scrollY 200 or more the icons turn
            // dark.
            val percent = scrollY.toFloat() / llHeight
            if (scrollY.toFloat() >= llHeight) {
                StatusBarUtil.setStatusBarDarkIcon(true, this)
                refreshContentState()
            } else {
                StatusBarUtil.setStatusBarDarkIcon(false, this)
                refreshContentState()
            }
            ll_title.alpha = percent
            iv_back_white.alpha = 1 - percent
        }

        vp.apply {
            adapter = this@ColumnDetailActivity.viewPagerAdapter
            // A limit equal to the page count keeps every page alive, so switching tabs does not
            // recreate fragments.
            offscreenPageLimit = viewPagerAdapter.count
            tab_layout.setViewPager(this, tabTitles)
            // Opens on index 1, the "内容" tab.
            currentItem = 1
        }
    }

    /**
     * A non-manual load (first load or a retry from the error view) hides the ad frame and shows
     * the error view on failure. A manual load, which comes from the login event, leaves the
     * current screen in place on failure.
     */
    private fun loadColumnDetail(isManualRefresh: Boolean) {

        if (!isManualRefresh) {
            fl.setGone()
        }

        // Cancels the previous request so that only the latest response is applied.
        unsubscribeQuietly(detailSubscription)

        detailSubscription = HttpApiFactory.getNewStockJupiterApi().getColumnDetail(mColumnCode)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<RecommendAuthor>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    showLoadFailure(isManualRefresh)
                }

                override fun onNext(configInfo: Result<RecommendAuthor>) {
                    // Both the new-style success flag and non-null data are required. Otherwise
                    // the empty view is shown and the title switches to the light style.
                    if (configInfo.isNewSuccess && configInfo.data != null) {
                        recommendAuthor = configInfo.data
                        // Once the header is bound, a manual refresh skips rebinding it and page
                        // tracking, so the page-enter event fires only once.
                        if (isManualRefresh && contentShown) {
                            //手动刷新就刷新内容数据和广告状态
                            refreshContentState()
                            updateAdVisibility()
                        } else {
                            bindAuthorInfo()
                            progress_content.showContent()
                            contentShown = true
                            applyDarkTitleStyle()
                        }
                    } else {
                        progress_content.showEmpty()
                        applyLightTitleStyle()
                    }
                }

            })

    }

    /** The current height of the view pager that holds the column's pages. */
    fun getViewPagerHeight(): Int = vp.height

    private fun adjustViewPagerHeight() {
        // The listener removes itself after the first layout pass that yields a nonzero height.
        // bindAuthorInfo adds it again so the height is recomputed once the header and ad frame
        // have changed.
        scroll_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //减去标题栏的高度和间距
                val height = scroll_view.height - ll_title.height - fl.height + 4.dpToPx()
                if (height != 0) {
                    vp.updateLayoutParams<LinearLayout.LayoutParams> {
                        this.height = height
                    }
                    scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    private fun updateAdVisibility() {
        // Without an ad image, the ad frame is hidden, the pager is pinned to the content tab and
        // swiping is disabled. With an image, the frame is shown and swiping is allowed.
        if (TextUtils.isEmpty(recommendAuthor?.advertiseImage)) {
            fl.setGone()
            vp.currentItem = 1
            vp.canScroll = false
        } else {
            fl.setVisible()
            vp.canScroll = true
        }
    }

    private fun bindAuthorInfo() {
        // Returns without binding anything when no author record has been loaded.
        val detail = recommendAuthor ?: return
        refreshContentState()

        tv_name_top.text = detail.name

        trackPageEnter("tsyb_page", source)

        iv_back_image.updateLayoutParams<RelativeLayout.LayoutParams> {
            // The background image spans the header container plus the status bar, because the
            // status bar is transparent and overlays it.
            height = rl_container.measuredHeight + viw_status_bar.height
        }

        loadResourceImage(iv_back_image, R.drawable.ball_normal_bg_top, placeholderId = R.drawable.ic_column_detail_top_image)

        updateAdVisibility()
        adjustViewPagerHeight()

        // A null advertiseImage becomes an empty string before the introduction page is refreshed.
        viewPagerAdapter.introductionUrl = detail.advertiseImage ?: ""
        viewPagerAdapter.updateIntroduction()


    }

    private fun refreshContentState() {

    }

    private fun showLoadFailure(isManualRefresh: Boolean) {
        // A failed manual refresh keeps whatever is already on screen.
        if (!isManualRefresh) {
            progress_content.showError()
            applyLightTitleStyle()
        }
    }

    // Container height below the header, converted from px to dp
    private fun getContentHeightInDp(): Int {
        return (rl_container.measuredHeight - 104.dpToPx()).pxToDp()
    }

    private fun applyLightTitleStyle() {
        // In the light style, used for the empty and error states, the progress view sits below
        // the title bar, with dark status icons and a black back icon.
        progress_content.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = ll_title.measuredHeight
        }
        StatusBarUtil.setStatusBarDarkIcon(true, this)
        iv_back_white.setImageResource(R.drawable.icon_top_bar_black)
    }

    private fun applyDarkTitleStyle() {
        // In the dark style, the content starts under the transparent header, with light status
        // icons and a white back icon.
        progress_content.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = 0
        }
        StatusBarUtil.setStatusBarDarkIcon(false, this)
        iv_back_white.setImageResource(R.drawable.icon_top_bar_white)
    }

    /**
     * 取消订阅
     */
    private fun unsubscribeQuietly(subscription: Subscription?) {
        // Null subscriptions and already-cancelled subscriptions are skipped.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    @Subscribe
    fun onConcernChangedEvent(event: ConcernChangedEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onLoginStatusChangedEvent(event: StringFlagEvent) {
        // A login-status change reloads the column as a manual refresh.
        loadColumnDetail(true)
    }

}
