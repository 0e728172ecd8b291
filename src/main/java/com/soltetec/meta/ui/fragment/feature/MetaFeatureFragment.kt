/*
 * Shows a horizontal row of feature tabs fetched through the view model and opens a grid submenu
 * under the selected tab, with an arrow image placed beneath it. initViews sets up both lists,
 * onViewModelReady requests the menu, and the observer passes each result to showMenuItems.
 * showMenuItems first loads every tab icon with Glide, then sizes the tabs from the icons' real
 * widths before it hands them to the adapter. Tab, submenu and hot-sector clicks go to the
 * optional listener, and an optional countdown timer clicks the tabs one after another.
 */
package com.soltetec.meta.ui.fragment.feature

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginStart
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.optionalArgument as argument

import callback.MetaFeatureListener

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.drakeet.multitype.MultiTypeAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFeatureFragmentLayoutBinding
import com.soltetec.meta.ui.fragment.feature.adapter.MetaFeatureAdapter
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity

import delegate.FeatureMenuItemDelegate
import delegate.HotSectorItemDelegate
import delegate.OnHotSectorClickListener
import delegate.OnMenuItemClickListener

import image.formatImageUrl

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import util.log.DensityUtil.dp2px
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import utils.setEndSpacing
import app.support.numbers.setVisible
import support.setVisible

import kotlin.math.absoluteValue

class MetaFeatureFragment : BaseMVVMFragment<MetaFeatureViewModel, MetaFeatureFragmentLayoutBinding>() {

    /**
     * Navigation arguments that are passed, together with symbol, to getFeatureMenuList.
     */
    private val market: String by argument()
    private val symbol: String by argument()
    /**
     * Set when startAutoPlay runs before any tabs exist; showMenuItems calls startAutoPlay again
     * once the data is in place.
     */
    private var autoPlayPending: Boolean = false
    /**
     * Built once by getAutoClickTimer and cancelled in onPause, so its total duration is fixed by
     * the tab count at the time it was first built.
     */
    private var autoClickTimer: CountDownTimer? = null
    /**
     * Makes the entrance layout animation run only for the first data set; after that run the item
     * animator is cleared.
     */
    private var layoutAnimated: Boolean = false
    /**
     * Every call through it is null-safe, so the fragment still works when no listener is
     * attached.
     */
    var listener: MetaFeatureListener? = null

    /**
     * The isInit flag in the callback marks a selection made during setup rather than a user tap;
     * onMenuItemSelected only reports such selections.
     */
    private val menuAdapter by lazy {
        MetaFeatureAdapter { item, position, isInit ->
            onMenuItemSelected(item, position, isInit)
        }
    }

    /**
     * Holds either submenu entries or hot sectors, depending on which type setupItemBinders
     * registered a delegate for; its items are replaced on each menu tab selection.
     */
    private val deepMenuAdapter = MultiTypeAdapter()

    private val deepMenuLayoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    /**
     * Worked out from the widest submenu name and read by the item delegates through getSpanCount;
     * the grid layout manager itself keeps 2 spans.
     */
    private var spanCount: Int = 1

    /**
     * Name of the last opened menu tab, sent with every submenu or hot-sector click.
     */
    private var currentMenuName: String = ""

    private val menuItemListener = object : OnMenuItemClickListener {
        override fun onItemClick(model: Any, pos: Int) {
            onFeatureItemClick(model as MetaFeatureMenuItem, pos)
        }

        override fun getSpanCount(): Int = spanCount

        // Not an override; it is reachable because the private property keeps the anonymous
        // object's own type.
        fun getMenuName(): String = currentMenuName
    }

    /**
     * Reused buffer for getLocationOnScreen, so no new array is made on each selection.
     */
    private val itemLocation = intArrayOf(0, 0)

    /**
     * Used only to measure submenu names when choosing the column count.
     */
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = dp2px(14).toFloat()
            strokeWidth = dp2px(0.9).toFloat()
        }
    }

    override fun initViews() {
        super.initViews()
        setupRecyclerViews()
    }

    override fun onViewModelReady() {
        viewModel.getFeatureMenuList(market, symbol, "jzdmx_menu_main")
    }

    override fun initViewModel() {
        bindViewModel {
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each new
            // list runs the whole icon-loading and sizing pass again.
            featureMenuList.observe(viewLifecycleOwner) { result ->
                showMenuItems(result)
            }
        }
    }

    /**
     * While the tab adapter is empty, the request is only remembered.
     */
    fun startAutoPlay() {
        if (menuAdapter.getData().isEmpty()) {
            autoPlayPending = true
            return
        }
        autoPlayPending = false
        getAutoClickTimer().start()
    }

    override fun onPause() {
        super.onPause()
        // The timer is not restarted on resume; a caller must call startAutoPlay again.
        autoClickTimer?.cancel()
    }

    fun setMenuVisible(show: Boolean = true) {
        viewBinding.run {
            menuRecyclerView.setVisible(show)
            angleImage.setVisible(show)
        }
    }

    private fun setupRecyclerViews() {
        viewBinding.run {
            featureRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            featureRecyclerView.adapter = menuAdapter
            featureRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.meta_feture_menu_anim)
            // A horizontal scroll by the user hides the submenu and clears the selection, so the arrow never
            // points at a tab that has moved.
            featureRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only moves with a non-zero dx while the list is dragging or settling close
                    // the menu; changes in idle state, such as the scrollToPosition jump made when
                    // opening a submenu, leave it open.
                    if (dx == 0 || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                    hideMenuAndRefresh()
                }
            })
            setupItemBinders()
            menuRecyclerView.layoutManager = deepMenuLayoutManager
            menuRecyclerView.adapter = deepMenuAdapter
        }
    }

    private fun setupItemBinders() {
        deepMenuAdapter.register(MetaFeatureMenuItem::class, FeatureMenuItemDelegate(menuItemListener))
        // A hot-sector tap closes the submenu, reports the sector with the current menu name and
        // clears the tab highlight.
        deepMenuAdapter.register(MetaHotSectorEntity::class, HotSectorItemDelegate(object : OnHotSectorClickListener {
            override fun onItemClick(model: Any, pos: Int) {
                setMenuVisible(false)
                listener?.onHotSectorClick(model as MetaHotSectorEntity, menuItemListener.getMenuName())
                menuAdapter.resetSelection()
            }
        }))
    }

    private fun onMenuItemSelected(item: MetaFeatureMenuItem, index: Int, isInit: Boolean) {
        listener?.onMenuItemSelected(item)
        // A setup selection only informs the listener and keeps the submenu hidden.
        if (isInit) {
            setMenuVisible(false)
            return
        }
        // Tabs that are not menus are forwarded straight away under their own name; the submenu is
        // left as it was.
        if (!item.isMenuType()) {
            listener?.onFeatureItemClick(item, item.menuName ?: "")
        } else {
            currentMenuName = item.menuName ?: ""
            // Hot sectors win when an item has both hot sectors and deep menu entries.
            if (!item.hotSector.isNullOrEmpty()) {
                deepMenuAdapter.items = item.hotSector ?: emptyList()
            } else if (!item.deepMenuList.isNullOrEmpty()) {
                var top: Float = textPaint.measureText(item.deepMenuList!!.first().menuName)
                item.deepMenuList!!.drop(1).forEach { model ->
                    top = maxOf(top, textPaint.measureText(model.menuName))
                }
                // One column when the widest name fits into half of the screen, two otherwise
                viewBinding.menuRecyclerView.run {
                    // Example: a 1080 px screen, no margin or padding, and 24 dp equal to 72 px
                    // give 540 - 72 - 400 = 68 for a 400 px name, so 1 column; a 480 px name gives
                    // -12, so 2 columns.
                    val split = getScreenWidth(requireContext()) / 2 - this.marginStart - this.paddingStart - dp2px(24) - top
                    spanCount = if (split > 0) 1 else 2
                }
                deepMenuAdapter.items = item.deepMenuList ?: emptyList()
            } else {
                // A menu tab with no entries of either kind returns before any view changes.
                return
            }
            deepMenuAdapter.notifyDataSetChanged()
            viewBinding.run {
                val linearLayoutManager = (featureRecyclerView.layoutManager as LinearLayoutManager)
                // Only fully visible positions count, so a tab that is partly cut off is scrolled
                // into view as well.
                val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                this@MetaFeatureFragment.lifecycleScope.launch {
                    if (index < firstPosition || index > lastPosition) {
                        this@run.featureRecyclerView.scrollToPosition(index)
                        // Gives the RecyclerView time to lay out after the jump, so
                        // findViewByPosition can find the tab.
                        delay(100)
                    }
                    setMenuVisible(true)
                    // If the tab still has no view, the submenu shows with the arrow where it was
                    // before.
                    val container = linearLayoutManager.findViewByPosition(index) ?: return@launch
                    container.getLocationOnScreen(itemLocation)
                    val oldLayoutParams = angleImage.layoutParams as ConstraintLayout.LayoutParams
                    val arrowCenterX: Int = itemLocation[0] + container.width / 2
                    // Example: a tab at screen x 300 with width 120 has its center at 360; with a
                    // menu marginStart of 16, the arrow margin becomes 344.
                    oldLayoutParams.marginStart = (arrowCenterX - this@run.menuRecyclerView.marginStart)
                    angleImage.layoutParams = oldLayoutParams
                }
            }
        }
    }

    private fun onFeatureItemClick(item: MetaFeatureMenuItem, index: Int) {
        setMenuVisible(false)
        listener?.onFeatureItemClick(item, currentMenuName)
        menuAdapter.resetSelection()
    }

    private fun getAutoClickTimer(): CountDownTimer {
        if (autoClickTimer == null) {
            // These counters belong to the single cached timer and are never reset, so a later
            // start continues from where autoIndex stopped.
            var isFirst = true
            var autoIndex = 0
            // Example with 4 tabs: it runs 8300 ms and ticks every 2000 ms. The first tick only
            // clears isFirst. Later ticks click children 0, 1 and 2, ticks after autoIndex reaches
            // the last index click nothing, and onFinish clicks the last child.
            autoClickTimer = object : CountDownTimer((menuAdapter.getData().size * 2000 + 300).toLong(), 2000L) {
                override fun onFinish() {
                    val lastIndex = menuAdapter.getData().size - 1
                    viewBinding.featureRecyclerView.layoutManager?.getChildAt(lastIndex)?.performClick()
                    cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (isFirst || autoIndex == menuAdapter.getData().size - 1) {
                        isFirst = false
                    } else {
                        viewBinding.featureRecyclerView.layoutManager?.getChildAt(autoIndex++)?.performClick()
                    }
                }
            }
        }
        return autoClickTimer!!
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun showMenuItems(result: List<MetaFeatureMenuItem>) {
        // An empty result emits nothing, so the size check never matches and the tab adapter keeps
        // its earlier data.
        val totalIcons = result.size
        val iconList = mutableListOf<Pair<String?, Drawable>>()
        Observable.create<Pair<String?, Drawable>> { emitter ->
            loadMenuIcons(result, emitter)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                iconList.add(pair)
                // Failed loads also emit, so the count reaches the total even when some icons are
                // missing.
                if (iconList.size == totalIcons) {
                    var iconWidth = 0
                    iconList.forEach { icon ->
                        iconWidth += icon.second.intrinsicWidth
                    }
                    val totalPadding = dp2px(2)
                    val restWidth = getScreenWidth(requireContext()) - iconWidth
                    // Example: a 1080 px screen, 800 px of icons and 2 dp equal to 6 px give
                    // restWidth 280, and (280 - 12) / 10 = 26 px for four icons.
                    val remainWidth = (restWidth - (totalPadding * 2)) / ((iconList.size + 1) * 2)
                    // Up to three icons get a fixed 4 dp; when there is no spare width, a flat 10
                    // px is used.
                    val margin: Int = if (totalIcons <= 3) {
                        dp2px(4)
                    } else if (remainWidth <= 0) {
                        10
                    } else {
                        remainWidth
                    }
                    // With more than four icons each tab keeps the icon's natural size, plus 12 dp
                    // of height.
                    if (totalIcons > 4) {
                        result.forEach { model ->
                            iconList.firstOrNull { it.first == model.uncheckIcon }?.let { pair ->
                                model.width = pair.second.intrinsicWidth
                                model.height = pair.second.intrinsicHeight + dp2px(12f)
                                model.margin = margin
                            }
                        }
                    } else {
                        // With four icons or fewer and no spare width, every icon shrinks by the
                        // same amount; for example, four icons with restWidth -100 give (100 + 80)
                        // / 4 = 45 px each.
                        val shrinkWidth = (restWidth.absoluteValue + (iconList.size * 2 * 10)) / 4
                        result.forEach { model ->
                            iconList.firstOrNull { it.first == model.uncheckIcon }?.let { pair ->
                                // 修正宽度
                                model.width = pair.second.intrinsicWidth - if (remainWidth > 0) 0 else shrinkWidth
                                // 计算高度，以保证宽高比不变
                                model.height = if (remainWidth > 0) {
                                    pair.second.intrinsicHeight + dp2px(12f)
                                } else {
                                    pair.second.intrinsicHeight * model.width / pair.second.intrinsicWidth + dp2px(12f)
                                }
                                model.margin = margin
                            }
                        }
                    }
                    menuAdapter.setData(result)

                    if (!layoutAnimated) {
                        viewBinding.featureRecyclerView.scheduleLayoutAnimation()
                        layoutAnimated = true
                        viewBinding.featureRecyclerView.itemAnimator = null
                    }

                    // Fewer than four tabs get 8 dp of trailing space; otherwise the tab margin
                    // plus the 2 dp padding is used.
                    viewBinding.featureRecyclerView.setEndSpacing(if (totalIcons < 4) dp2px(8) else (margin + totalPadding))

                    if (autoPlayPending) {
                        startAutoPlay()
                    }
                }
            }, {}, {
            })
    }

    /**
     * Results can arrive in any order, so each ImageView carries the item's raw uncheckIcon as its
     * tag, and showMenuItems matches the pair back to items by that key. The views are invisible
     * at alpha 0, and the emitter is never completed.
     */
    private fun loadMenuIcons(result: List<MetaFeatureMenuItem>, emitter: ObservableEmitter<Pair<String?, Drawable>>) {
        result.forEach { item ->
            viewBinding.iconContainer.removeAllViews()
            val imageView = ImageView(requireContext())
            imageView.tag = item.uncheckIcon
            imageView.alpha = 0f
            viewBinding.iconContainer.addView(imageView)
            Glide.with(requireContext()).load(formatImageUrl(item.uncheckIcon))
                .apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(object : DrawableImageViewTarget(imageView) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        emitter.onNext((imageView.tag as? String) to resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failure still sends a pair, with the error drawable or a transparent
                        // one, so the waiting count in showMenuItems can complete.
                        emitter.onNext((imageView.tag as? String) to (errorDrawable ?: ColorDrawable(Color.TRANSPARENT)))
                    }
                })
        }
    }

    companion object{

    }

    /**
     * Also called by the scroll listener when the user drags the tab row.
     */
    fun hideMenuAndRefresh() {
        setMenuVisible(false)
        menuAdapter.resetSelection()
    }
}
