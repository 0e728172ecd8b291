/*
 * Shows one column's header (cover, name, description, follow icon) above a paged list of its
 * articles, all loaded through SelectedColumnViewModel. Intent extras are read first, then
 * observeData asks for the details and the first page, and the observers set up in initViewModel
 * render each result. Paging rests on two shared fields: nextTimestamp is the cursor sent with
 * each request, and requestTimestamp keeps its prior value so the error branch can put it back.
 * Leaving through the back-top button or system back returns the column code and the latest follow
 * and push flags as the activity result.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.base.onCallback
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.base.dialog.IconContentBottomDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityColumnDetailsBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnDetailsInfo
import com.soltetec.jupiter.module.home.specialcolumn.data.SpecialReadCacheManage
import com.soltetec.jupiter.module.home.specialcolumn.ui.adapter.ColumnArticleListAdapter
import com.soltetec.jupiter.module.home.specialcolumn.viewmodel.SelectedColumnViewModel
import com.soltetec.utils.NetworkUtils
import app.config2.AppInfo
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import stock.format.ClickThrottle
import format.orDashDefault
import app.glide.GlideHelper
import kotlin.math.abs
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import app.login.LoginHelper
import app.navigation.Bundles
import app.util3.StatusBarHelper
import app.common.ToastUtil
import app.analytics3.PageTrackEvents
import app.transform.RoundedBorderTransform
import app.webbridge.WebViewActivityUtil
import extensions.getColorCompat

/**
 * 专栏详情
 */
class ColumnDetailsActivity : BaseMVVMActivity<SelectedColumnViewModel, ActivityColumnDetailsBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Details last rendered; becomes null after a failed details load, is updated in place by
     * follow results, and supplies the result extras.
     */
    private var columnDetails: ColumnDetailsInfo? = null
    /**
     * Null means the next load replaces the list; otherwise it holds the sortTimestamp of the
     * first item of the last non-empty page.
     */
    private var nextTimestamp: Long? = null //加载更多时的时间戳
    /**
     * Set just before every refresh, retry or load-more; for example a refresh saves cursor 1700
     * here, loadArticles nulls nextTimestamp, and a failure writes 1700 back.
     */
    private var requestTimestamp: Long? = null //请求前的时间戳，失败时恢复

    private var columnCode: String? = ""//专栏id
    private var columnName: String? = ""
    private var source: String? = ""//来源

    /**
     * Item clicks open the article page, record the newsId in the read cache, then rebind that
     * row; a missing newsId is passed as an empty string to both.
     */
    private val articleAdapter by lazy {
        ColumnArticleListAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView().apply { noMoreTextColor = Color.parseColor("#CCCCCC") })
            setOnItemClickListener { adapter, _, position ->
                val article = data[position]
                startActivity(WebViewActivityUtil.openArticle(this@ColumnDetailsActivity, article.newsId ?: "", "column_select", article.title,
                    source = "column_details_page",
                    newsType = columnCode))
                SpecialReadCacheManage.saveReadCache(article.newsId ?: "")
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * getStringExtra returns null for an absent key, so a missing extra replaces the empty-string
     * default with null.
     */
    override fun initBeforeView() {
        intent?.let {
            columnCode = it.getStringExtra("columnCode")
            columnName = it.getStringExtra("columnName")
            source = it.getStringExtra("source")
        }
    }

    override fun initListeners() {
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setStatusBarLightMode(false, true, this)
        binding.apply {
            refreshLayout.apply {
                setOnRefreshListener {
                    // Saved before loadArticles(true) clears the cursor, so a failed refresh can
                    // restore it.
                    requestTimestamp = nextTimestamp
                    loadArticles(true)
                }
            }

            recyclerView.adapter = articleAdapter
            articleAdapter.setOnLoadMoreListener(this@ColumnDetailsActivity, recyclerView)

            // Retry from the error view reloads both the details and the first page.
            progressContent.setProgressItemClickListener {
                requestTimestamp = nextTimestamp
                observeData()
                binding.progressContent.showLoading()
            }
            binding.progressContent.showLoading()

            appBar.apply {
                // scale is the collapsed fraction, clamped to 1: offset -150 with range 300 gives
                // 0.5, so the header is half faded and the toolbar icon and title half shown; the
                // toolbar colour is set only at full collapse.
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    var scale = abs(verticalOffset) * 1f / appBarLayout.totalScrollRange
                    if (scale >= 1) scale = 1f
                    container.alpha = 1 - scale
                    actionIcon.alpha = scale
                    title.alpha = scale
                    toolbar.setBackgroundColor(
                        if (scale == 1f) Color.parseColor("#3E536E")
                        else Color.TRANSPARENT
                    )
                })
            }
        }
        bindListeners()
    }

    private fun bindListeners() {
        // Builds the same result as onHandleBack so both exits report the follow state.
        binding.imageBackTop.setClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra("columnCode", columnCode)
            resultIntent.putExtra("isConcern", columnDetails?.isConcern)
            resultIntent.putExtra("isPushMessage", columnDetails?.isPushMessage)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        binding.layoutColumnDetailsTop.imageSubScribe.setClickListener {
            if (ClickThrottle.isFastClick()) return@setClickListener
            // A logged-out tap only reloads the details after login, so the icon shows that
            // account's status; it does not toggle the follow.
            if (AppInfo.isLoggedIn().not()) {
                LoginHelper.loginWithSuccess(this) {
                    columnCode?.let { viewModel?.loadColumnDetailByToken(it) }
                }
            } else {
                toggleFollow()
            }
        }
        binding.layoutColumnDetailsTop.textColumnDescription.setClickListener {
            if (ClickThrottle.isFastClick()) return@setClickListener
            // The dialog opens only when the displayed text is non-empty and differs from the
            // stored description.
            val description = binding.layoutColumnDetailsTop.textColumnDescription.text.toString()
            if (description.isEmpty()) return@setClickListener
            if (description != columnDetails?.description) {
                IconContentBottomDialog.create(
                    columnDetails?.name,
                    columnDetails?.image,
                    content = columnDetails?.description)
                    .show(supportFragmentManager, ColumnDetailsActivity::class.java.simpleName)
            }
        }
    }

    /**
     * 切换订阅状态
     */
    private fun toggleFollow() {
        // Null details or a null flag count as 0, so the tap adds a follow; values other than 0
        // and 1 do nothing. The code from the loaded details is preferred over the intent's.
        when (columnDetails?.isConcern ?: 0) {
            0 -> (columnDetails?.code ?: columnCode)?.let { viewModel?.addUserConcern(it) }
            1 -> (columnDetails?.code ?: columnCode)?.let { viewModel?.cancelUserConcern(it) }
        }
    }

    /**
     * Only 1 shows the subscribed icon; null or any other value shows unsubscribed.
     */
    private fun updateConcernIcon(isConcern: Int?) {
        binding.layoutColumnDetailsTop.imageSubScribe.setImageResource(
            when (isConcern) {
                1 -> R.mipmap.ic_column_subscribed
                else -> R.mipmap.ic_column_unsubscribed
            }
        )
    }

    /**
     * Requests pages of 20; when columnCode is null no request is made.
     */
    private fun loadArticles(isRefresh: Boolean) {
        if (isRefresh) {
            nextTimestamp = null
        }
        columnCode?.let { viewModel?.loadColumnNews(it, nextTimestamp, 20) }
    }

    /**
     * Keeps the cursor so a failed load-more can restore it.
     */
    override fun onLoadMoreRequested() {
        requestTimestamp = nextTimestamp
        loadArticles(false)
    }

    /**
     * Also called by the retry listener, where it reloads both requests.
     */
    override fun observeData() {
        viewModel?.run {
            columnCode?.let {
                loadColumnDetailByToken(it)
                loadArticles(true)
            }
        }
    }

    override fun initViewModel() {
        // Error and failure both render null, which clears the header and sets columnDetails to
        // null, so later follow taps treat the column as not followed.
        obs({ columnDetailsLiveData }) {
            it.onCallbackV2 {
                onSuccess { columnDetailsInfo -> renderColumnDetails(columnDetailsInfo) }
                onError { renderColumnDetails(null) }
                onFailure { renderColumnDetails(null) }
            }
        }
        obs({ concernInfoLiveData }) {
            it.onCallbackV2 {
                // A follow result is merged only when details are loaded; otherwise it is dropped.
                onSuccess { concernInfo ->
                    columnDetails?.let { info ->
                        info.isConcern = concernInfo.isConcern
                        info.isPushMessage = concernInfo.isPushMessage
                        info.concernCount = concernInfo.concernCount
                        updateConcernIcon(concernInfo.isConcern)
                        PageTrackEvents.trackSubscriptionClick(
                            concernInfo.isConcern == 1,
                            info.name,
                            info.name)
                    }
                }
                onFailure {
                    ToastUtil.showToast("操作失败")
                }
            }
        }
        obs({ columnArticlesLiveData }) { result ->
            result.onCallback {
                onSuccess {
                    binding.refreshLayout.finishRefresh()
                    renderArticles(result.data)
                }
                onError {
                    binding.refreshLayout.finishRefresh()
                    // A non-null restored cursor marks the footer as failed. That happens after a
                    // failed load-more and also after a failed refresh once a page has loaded. A
                    // null cursor means no page has loaded yet; then only an offline device shows
                    // the error view when the list is empty, or a toast otherwise.
                    nextTimestamp = requestTimestamp
                    if (nextTimestamp != null) {
                        articleAdapter.loadMoreFail()
                        if (!NetworkUtils.isNetworkAvailable(this@ColumnDetailsActivity))
                            ToastUtil.showToast(getString(R.string.no_network))
                    } else if (!NetworkUtils.isNetworkAvailable(this@ColumnDetailsActivity)) {
                        if (articleAdapter.data.isNullOrEmpty()) binding.progressContent.showError()
                        else ToastUtil.showToast(getString(R.string.no_network))
                    }
                }
            }
        }
    }

    /**
     * 展示列表数据
     */
    private fun renderArticles(list: List<ColumnArticle>?) {
        // An empty first page shows the empty view; an empty later page keeps the existing
        // content.
        if ((list == null || list.isEmpty()) && nextTimestamp == null) {
            binding.progressContent.showEmpty()
            return
        }
        binding.progressContent.showContent()

        if (nextTimestamp == null) {
            //刷新
            articleAdapter.setNewData(list)
            // The next request resumes from the first item's sortTimestamp.
            nextTimestamp = list?.firstOrNull()?.sortTimestamp
        } else {
            // An empty later page leaves the cursor unchanged.
            if (list?.isNotEmpty() == true) {
                articleAdapter.addData(list)
                //将列表中的第一个元素作为下次拉取数据的时间戳
                nextTimestamp = list.first().sortTimestamp
            }
        }
        // A short page ends paging: 20 items keep load-more enabled, 13 items or a null list show
        // the end footer.
        if (list != null) {
            if (list.size < 20) articleAdapter.loadMoreEnd()
            else articleAdapter.loadMoreComplete()
        } else {
            articleAdapter.loadMoreEnd()
        }
    }

    /**
     * Null data blanks the texts, shows the unsubscribed icon and leaves Glide to show the
     * placeholder resources.
     */
    private fun renderColumnDetails(data: ColumnDetailsInfo?) {
        columnDetails = data
        binding.apply {
            // One transform is shared by the header cover and the collapsed toolbar icon, with 4dp
            // rounding and a 1dp white border.
            val rounded = RoundedBorderTransform(
                this@ColumnDetailsActivity, 4.dpToPx(), 0, 1.dpToPx(),
                this@ColumnDetailsActivity.getColorCompat(com.soltetec.common.data.R.color.white), 15
            )
            GlideHelper.with(this@ColumnDetailsActivity)
                .load(data?.image)
                .placeholder(R.mipmap.base_placeholder_error)
                .error(R.mipmap.base_placeholder_error)
                .transform(rounded)
                .into(binding.layoutColumnDetailsTop.imageCover)
            GlideHelper.with(this@ColumnDetailsActivity)
                .load(data?.image)
                .placeholder(R.mipmap.base_placeholder_error)
                .error(R.mipmap.base_placeholder_error)
                .transform(rounded)
                .into(binding.actionIcon)
            GlideHelper.with(this@ColumnDetailsActivity)
                .load(data?.backImage)
                .placeholder(R.mipmap.ic_column_top_scape)
                .error(R.mipmap.ic_column_top_scape)
                .into(binding.image)
            title.text = data?.name.orEmpty()
            layoutColumnDetailsTop.textColumnName.text = data?.name.orEmpty()
            layoutColumnDetailsTop.textColumnDescription.text = data?.description.orEmpty()
            updateConcernIcon(data?.isConcern)
        }
    }

    /**
     * Returning true marks the back press as handled after setting the same result as the back-top
     * button.
     */
    override fun onHandleBack(): Boolean {
        val resultIntent = Intent()
        resultIntent.putExtra("columnCode", columnCode)
        resultIntent.putExtra("isConcern", columnDetails?.isConcern)
        resultIntent.putExtra("isPushMessage", columnDetails?.isPushMessage)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
        return true
    }

    companion object {
        fun createIntent(
            context: Context,
            columnCode: String?,
            columnName: String?,
            source: String?): Intent {
            // The extra keys match the ones initBeforeView reads.
            return Bundles.buildIntent(context, ColumnDetailsActivity::class.java,
                "source" to source,
                "columnCode" to columnCode,
                "columnName" to columnName).apply {
                // Starting from a non-Activity context requires a new task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        fun start(context: Context, columnCode: String?, columnName: String?, source: String?) {
            // Nothing starts when columnCode is null.
            if (columnCode != null) {
                val intent = createIntent(context, columnCode, columnName, source)
                context.startActivity(intent)
            }
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // The entry event is sent only when the columnCode extra is present; each value passes
        // through orDashDefault.
        if (columnCode != null) {
            PageTrackEvents.trackEnterColumnDetailsPage(
                pageSource = source.orDashDefault(),
                columnName = columnName.orDashDefault(),
                columnCode = columnCode.orDashDefault())
        }
    }
}
