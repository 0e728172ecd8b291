/*
 * A configurable app title bar that inflates a fixed layout and fills it from XML attributes. It
 * holds a status-bar spacer, left icon/text, centred or left-aligned title, subtitle, right
 * icons/text and an optional background image. Each clickable child is tagged with a
 * TitleBarItemType and, for subtitle and right-icon children, an index. A single shared click
 * listener turns those tags into TitleBarListener.onItemClick calls. Status bar colour, immersion
 * and icon mode are applied in the constructor, and the icon mode is applied again whenever the
 * bar becomes visible.
 */
package com.soltetec.views

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.holder3.ItemViewHolder
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.newstar.R
import com.soltetec.utils.StatusBarUtil

@NBSInstrumented
class StandardTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {}

    private val mViewHolder by lazy { ItemViewHolder(this) }
    // 是否设置了背景颜色，沉浸式时不置为透明
    private var hasBackgroundColor = false
    // 是否设置了状态栏颜色，沉浸式时不置为透明
    private var hasStatusBarColor = false
    /**
     * Colour taken from the attributes, reapplied by setImmersion(false); setContainerColor does
     * not change it, so turning immersion off restores this value rather than the last colour
     * passed there.
     */
    private var backgroundColor: Int = Color.WHITE
    /**
     * Likewise reapplied by setImmersion(false); setStatusBarColor does not update it.
     */
    private var statusBarColor: Int = Color.WHITE

    private var titleColor : Int = Color.WHITE

    private val rootView: View
    private val containerLayout: RelativeLayout
    private val leftIconView: ImageView
    private val leftTextView: TextView
    val rightTextView: TextView
    private val rightTextIconView: ImageView
    private val rightIconContainer: LinearLayout
    private val titleView: AppCompatTextView
    private val leftTitleView: AppCompatTextView
    private val subtitleContainer: FrameLayout
    private val statusBarView: View
    private val backgroundImageView:ImageView

    private var listener: TitleBarListener? = null

    /**
     * Shared by every tagged view. It does nothing when no listener is set or the tag is not a
     * TitleBarItemType. Subtitle and right-icon clicks report the stored index: -1 when the
     * container itself was clicked, or the child's position. Every other type reports 0.
     */
    private val clickListener = OnClickListener { view ->
        listener?.let {
            if (view.tag is TitleBarItemType) {
                val index: Int
                val itemType = view.tag as TitleBarItemType
                index = when (itemType) {
                    StandardTitleBar.TitleBarItemType.TYPE_SUBTITLE ->
                        view.getTag(R.id.id_title_bar_index) as Int
                    StandardTitleBar.TitleBarItemType.TYPE_RIGHT_ICON ->
                        view.getTag(R.id.id_title_bar_index) as Int
                    else -> 0
                }
                it.onItemClick(itemType, index)
            }
        }
    }

    /**
     * 是否需要状态栏*/
    var needStatusBar = false
        set(value) {
            field = value

            // 设置头部的高度
            statusBarView.layoutParams.height = if (value) getStatusBarHeight(context) else 0

            statusBarView.visibility = if (value) View.VISIBLE else View.GONE
        }


    private var subtitleLayoutClickable = false

    private var lightStatusBar = false
    /**
     * Must be known before setTitle runs, because it picks which title view gets the text.
     */
    private var titlePosition = 0 // 0 居中, 1 居左

    init {
        // Attaching to this FrameLayout makes the inflated layout the bar's only child; every
        // findViewById below searches that layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.standard_title_bar, this, true)
        containerLayout = findViewById(R.id.rl_inner_container)
        leftIconView = findViewById(R.id.iv_title_left)
        leftTextView = findViewById(R.id.tv_title_left)
        rightTextView = findViewById(R.id.tv_title_right)
        rightTextIconView = findViewById(R.id.iv_right_text_left)
        rightIconContainer = findViewById(R.id.ll_title_right_icon_container)
        titleView = findViewById(R.id.tv_title)
        leftTitleView = findViewById(R.id.tv_left_title)
        subtitleContainer = findViewById(R.id.fl_subtitle_container)
        statusBarView = findViewById(R.id.view_status_bar)
        backgroundImageView = findViewById(R.id.iv_title_bar_bg)

        leftIconView.tag = TitleBarItemType.TYPE_LEFT_ICON
        leftTextView.tag = TitleBarItemType.TYPE_LEFT_TEXT
        rightTextView.tag = TitleBarItemType.TYPE_RIGHT_TEXT
        titleView.tag = TitleBarItemType.TYPE_TITLE
        rightIconContainer.tag = TitleBarItemType.TYPE_RIGHT_ICON
        // -1 marks a click on the container itself, as opposed to an icon inside it, which carries
        // its own position.
        rightIconContainer.setTag(R.id.id_title_bar_index, -1)
        subtitleContainer.tag = TitleBarItemType.TYPE_SUBTITLE
        rightTextIconView.tag = TitleBarItemType.TYPE_RIGHT_TEXT_ICON
        subtitleContainer.setTag(R.id.id_title_bar_index, -1)

        subtitleContainer.setOnClickListener(clickListener)
        rightIconContainer.setOnClickListener(clickListener)
        leftIconView.setOnClickListener(clickListener)
        leftTextView.setOnClickListener(clickListener)
        rightTextView.setOnClickListener(clickListener)
        titleView.setOnClickListener(clickListener)
        rightTextIconView.setOnClickListener(clickListener)

        // Without attributes none of this runs, and all fields keep their declared defaults.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.StandardTitleBar)
            titlePosition = ta.getInt(R.styleable.StandardTitleBar_sst_title_position, 0)
            // hasValue records whether the colour was set explicitly, separately from the resolved
            // value, which falls back to colorPrimary.
            hasStatusBarColor = ta.hasValue(R.styleable.StandardTitleBar_sst_status_bar_color)
            hasBackgroundColor = ta.hasValue(R.styleable.StandardTitleBar_sst_background_color)
            backgroundColor = ta.getColor(R.styleable.StandardTitleBar_sst_background_color, context.getColorCompat(R.color.colorPrimary))
            subtitleLayoutClickable = ta.getBoolean(R.styleable.StandardTitleBar_sst_subtitle_layout_clickable, true)
            titleColor = ta.getColor(R.styleable.StandardTitleBar_sst_title_color, Color.WHITE)
            leftTitleView.setTextColor(titleColor)
            titleView.setTextColor(titleColor)

            ta.getString(R.styleable.StandardTitleBar_sst_title)?.let { title -> setTitle(title) }
            val subTitle = ta.getString(R.styleable.StandardTitleBar_sst_subtitle_string)
            val subTitleLayoutRes = ta.getResourceId(R.styleable.StandardTitleBar_sst_subtitle_layout, -1)
            // 优先使用子标题的布局
            // 如果布局不存在，则将子标题作为字符串添加
            if (subTitleLayoutRes > 0) {
                setSubtitleLayout(subTitleLayoutRes)
            } else {
                subTitle?.let { setSubtitleString(it) }
            }

            // Left side mode: 1 shows only the icon, 2 only the text, and 3 both. Any other value
            // leaves both hidden. Resource ids are checked with > 0 because -1 means the attribute
            // is absent.
            when (ta.getInt(R.styleable.StandardTitleBar_sst_left_show, 1)) {
                1 -> ta.getResourceId(R.styleable.StandardTitleBar_sst_left_icon, -1).let {
                    if (it > 0) setLeftIcon(it)
                }
                2 -> ta.getString(R.styleable.StandardTitleBar_sst_left_text)?.let {
                    setLeftText(it)
                }
                3 -> {
                    ta.getResourceId(R.styleable.StandardTitleBar_sst_left_icon, -1).let {
                        if (it > 0) setLeftIcon(it)
                    }
                    ta.getString(R.styleable.StandardTitleBar_sst_left_text)?.let {
                        setLeftText(it)
                    }
                }
            }

            // Right side mode: 1 shows icons, 2 shows text plus an optional text icon, and 3 shows
            // icons and text. An icon array takes precedence over a single icon.
            when (ta.getInt(R.styleable.StandardTitleBar_sst_right_show, 1)) {
                1 -> {
                    val rightIconsId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_icon_array, -1)
                    val rightIconId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_icon, -1)
                    when {
                        rightIconsId > 0 -> {
                            // 优先使用数组
                            val typedArray = resources.obtainTypedArray(rightIconsId)
                            setRightIcons(typedArray)
                            typedArray.recycle()
                        }
                        rightIconId > 0 -> // 单一图片
                            setRightIcon(rightIconId)
                    }
                }
                2 -> {
                    ta.getString(R.styleable.StandardTitleBar_sst_right_text)?.let {
                        setRightText(it)
                    }
                    val rightTextIconId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_text_icon, -1)
                    if (rightTextIconId > 0) {
                        rightTextIconView.visibility = View.VISIBLE
                        rightTextIconView.setImageResource(rightTextIconId)
                    }
                }
                3 -> {
                    val rightIconsId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_icon_array, -1)
                    val rightIconId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_icon, -1)
                    when {
                        rightIconsId > 0 -> {
                            // 优先使用数组
                            val typedArray = resources.obtainTypedArray(rightIconsId)
                            setRightIcons(typedArray)
                            typedArray.recycle()
                        }
                        rightIconId > 0 -> // 单一图片
                            setRightIcon(rightIconId)
                    }
                    ta.getString(R.styleable.StandardTitleBar_sst_right_text)?.let {
                        setRightText(it)
                    }
                }
            }
            // Set before setImmersion and applyStatusBarMode, because applyStatusBarMode only acts
            // when this is true.
            needStatusBar = ta.getBoolean(R.styleable.StandardTitleBar_sst_need_status_bar, true)
            statusBarColor = ta.getColor(R.styleable.StandardTitleBar_sst_status_bar_color, context.getColorCompat(R.color.colorPrimary))
            // May be overridden to transparent by setImmersion(true) below, unless the status bar
            // colour attribute was given.
            setStatusBarColor(statusBarColor)
            //右标的Layout添加
            val layoutId = ta.getResourceId(R.styleable.StandardTitleBar_sst_right_layout, -1)
            // Inflated views are appended to the right icon container after any icons added above.
            if (layoutId > 0) {
                rightIconContainer.visibility = View.VISIBLE
                LayoutInflater.from(context).inflate(layoutId, rightIconContainer, true)
            }
            containerLayout.setBackgroundColor(backgroundColor)
            // Runs after the colours and the has*Color flags are read, because both branches of
            // setImmersion rely on them.
            setImmersion(ta.getBoolean(R.styleable.StandardTitleBar_sst_immersion, false))
            val backgroundDrawableId = ta.getResourceId(R.styleable.StandardTitleBar_sst_background_drawable, -1)
            if (backgroundDrawableId > 0){
                backgroundImageView.setImageResource(backgroundDrawableId)
                backgroundImageView.visibility = View.VISIBLE
            }

            // 状态栏黑色模式
            lightStatusBar=ta.getBoolean(R.styleable.StandardTitleBar_sst_light_status_bar,false)
            applyStatusBarMode()

            ta.recycle()
        }
    }

    /**
     * Looks up the platform dimension named status_bar_height in the "android" package and returns
     * it in pixels.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }


    /**
     * The when covers every enum constant, so each type maps to exactly one view.
     */
    fun getItemView(type: TitleBarItemType): View = when(type) {
        TitleBarItemType.TYPE_SUBTITLE -> subtitleContainer
        TitleBarItemType.TYPE_RIGHT_ICON -> rightIconContainer
        TitleBarItemType.TYPE_LEFT_ICON -> leftIconView
        TitleBarItemType.TYPE_LEFT_TEXT -> leftTextView
        TitleBarItemType.TYPE_RIGHT_TEXT -> rightTextView
        TitleBarItemType.TYPE_TITLE -> titleView
        TitleBarItemType.TYPE_RIGHT_TEXT_ICON -> rightTextIconView
    }

    /**
     * 设置view是否可见
     * */
    fun setItemVisibility(type: TitleBarItemType, visibility: Int) {
        // For TYPE_SUBTITLE the returned view is the container, so the whole subtitle area is
        // shown or hidden.
        getItemView(type).visibility = visibility

        // The bar resizes around the subtitle. GONE gives an 18dp title in a 44dp container, while
        // VISIBLE or INVISIBLE give a 16dp title in a 48dp container.
        if (type == TitleBarItemType.TYPE_SUBTITLE) {
            if (visibility == View.GONE) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                containerLayout.layoutParams.height = 44.dpToPx()

            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                containerLayout.layoutParams.height = 48.dpToPx()
            }
        }
    }

    /**
     * Nothing happens when needStatusBar is false. The context must be an Activity, or the cast
     * throws ClassCastException. lightStatusBar is passed straight through as the dark-mode flag.
     */
    fun applyStatusBarMode() {
        if (needStatusBar) {
            if (lightStatusBar) {
                StatusBarUtil.setStatusBarDarkMode(true, context as Activity)
            } else {
                StatusBarUtil.setStatusBarDarkMode(false, context as Activity)
            }
        }
    }

    /**
     * onVisibilityAggregated exists from API 24, so it handles reapplication there.
     * onWindowVisibilityChanged covers older versions, so only one of the two reapplies the mode
     * on any device.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                applyStatusBarMode()
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                applyStatusBarMode()
            }
        }
    }

    /**
     * Affects only the optional background image, not the container colour.
     */
    fun setBackAlpha(alpha:Float){
        backgroundImageView.alpha = alpha
    }
    /**
     * 改变背景颜色
     */
    fun setContainerColor(color:Int){
        containerLayout.setBackgroundColor(color)
    }

    /**
     * Requires an Activity context. With immersion on, background and status bar become
     * transparent unless their colours were set by attribute. With immersion off, the stored
     * attribute colours are restored.
     */
    fun setImmersion(immersion: Boolean) {
        val activity = context as Activity
        if (immersion) {
            StatusBarUtil.makeStatusBarTransparent(activity)
            //在沉浸式中如果未主动设置背景和statusbar颜色。设为透明
            if (!hasBackgroundColor) containerLayout.setBackgroundColor(Color.TRANSPARENT)
            if (!hasStatusBarColor) setStatusBarColor(Color.TRANSPARENT)
        } else {
            StatusBarUtil.resetSystemUiVisibility(activity)
            containerLayout.setBackgroundColor(backgroundColor)
            setStatusBarColor(statusBarColor)
        }

    }

    fun setLeftIcon(@DrawableRes iconRes: Int) {
        leftIconView.setImageResource(iconRes)
        leftIconView.visibility = View.VISIBLE
    }

    fun setLeftText(string: String) {
        leftTextView.text = string
        leftTextView.visibility = View.VISIBLE
    }

    fun setListener(listener: TitleBarListener) {
        this.listener = listener
    }

    /**
     * Replaces any existing icons or inflated right layout with one 24dp icon at index 0.
     */
    fun setRightIcon(@DrawableRes idRes: Int) {
        rightIconContainer.removeAllViews()
        val imageView = ImageView(context)
        imageView.setImageResource(idRes)
        imageView.tag = TitleBarItemType.TYPE_RIGHT_ICON
        imageView.setTag(R.id.id_title_bar_index, 0)
        imageView.setOnClickListener(clickListener)
        val iconSize = 24.dpToPx()
        val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        rightIconContainer.addView(imageView, layoutParams)
        rightIconContainer.visibility = View.VISIBLE
    }

    /**
     * Copies each resource id in order, with -1 where an entry is not a resource. The caller still
     * owns the TypedArray and must recycle it.
     */
    fun setRightIcons(typedArray: TypedArray) {
        val rightIcons = ArrayList<Int>(typedArray.length())
        for (i in 0 until typedArray.length()) {
            val id = typedArray.getResourceId(i, -1)
            rightIcons.add(id)
        }
        return setRightIcons(rightIcons)
    }

    /**
     * Clears the container and adds one 24dp icon per id, tagged with its list position for click
     * reporting. Every icon but the first gets a start margin.
     */
    fun setRightIcons(ids: List<Int>) {
        rightIconContainer.removeAllViews()

        val iconSize = 24.dpToPx()
        //小于等于两个图片
        val iconMargin = if (ids.size > 2) 16.dpToPx() else iconSize
        ids.forEachIndexed { index: Int, id ->
            val imageView = ImageView(context)
            imageView.setImageResource(id)
            imageView.tag = TitleBarItemType.TYPE_RIGHT_ICON
            imageView.setTag(R.id.id_title_bar_index, index)
            imageView.setOnClickListener(clickListener)
            val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            if (index != 0) {
                layoutParams.marginStart = iconMargin
            }
            rightIconContainer.addView(imageView, layoutParams)
        }
        rightIconContainer.visibility = View.VISIBLE
    }

    fun setRightImageShow(show : Boolean){
        // GONE frees the space, whereas setRightTextVisiable uses INVISIBLE, which keeps the
        // text's slot in the layout.
        rightIconContainer.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun setRightText(string: String) {
        rightTextView.text = string
        rightTextView.visibility = View.VISIBLE
    }

    fun setRightTextColor(color:Int){
        rightTextView.setTextColor(color)
    }

    fun setRightTextVisiable(isVisiable:Boolean){
        rightTextView.visibility = if(isVisiable) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Changes only the view's colour; statusBarColor keeps the attribute value for
     * setImmersion(false).
     */
    fun setStatusBarColor(color: Int) {
        statusBarView.setBackgroundColor(color)
    }

    fun setSubtitleLayout(@LayoutRes layout: Int) {
        // Passing this as the parent without attaching lets the root's layout attributes become
        // FrameLayout params before the view is moved into the subtitle container.
        val subtitleView = LayoutInflater.from(context).inflate(layout, this, false)
        setSubtitleLayout(subtitleView)
    }

    /**
     * Replaces any subtitle content with a small 10dp text tagged as subtitle index 0. Showing the
     * subtitle also switches the bar to its 48dp layout.
     */
    fun setSubtitleString(string: String) {
        subtitleContainer.removeAllViews()
        val textView = TextView(context)
        textView.text = string
        textView.includeFontPadding = false
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_666))
        textView.tag = TitleBarItemType.TYPE_SUBTITLE
        textView.setTag(R.id.id_title_bar_index, 0)
        textView.setOnClickListener(clickListener)

        subtitleContainer.addView(textView)

        setItemVisibility(TitleBarItemType.TYPE_SUBTITLE, View.VISIBLE)
    }

    /**
     * With titlePosition 0 the centred view gets the text; with any other value the left-aligned
     * one does. The unused view keeps whatever visibility it already had.
     */
    fun setTitle(title: String?) {
        if (titlePosition == 0){
            titleView.text = title
            titleView.visibility = View.VISIBLE
        } else {
            leftTitleView.text = title
            leftTitleView.visibility = View.VISIBLE
        }
    }

    fun setTitleColor(color:Int){
        titleColor = color
        titleView.setTextColor(color)
        leftTitleView.setTextColor(color)
    }

    /**
     * When subtitleLayoutClickable is set, a ViewGroup's direct children become clickable with
     * their child index, but the group itself does not. A plain view becomes index 0. Otherwise
     * only the container's own -1 click applies.
     */
    fun setSubtitleLayout(view: View) {
        subtitleContainer.removeAllViews()
        subtitleContainer.addView(view)

        if (subtitleLayoutClickable) {
            if (view is ViewGroup) {
                repeat(view.childCount) { index ->
                    val child = view.getChildAt(index)
                    child.tag = TitleBarItemType.TYPE_SUBTITLE
                    child.setTag(R.id.id_title_bar_index, index)
                    child.setOnClickListener(clickListener)
                }
            } else {
                view.tag = TitleBarItemType.TYPE_SUBTITLE
                view.setTag(R.id.id_title_bar_index, 0)
                view.setOnClickListener(clickListener)
            }
        }

        setItemVisibility(TitleBarItemType.TYPE_SUBTITLE, View.VISIBLE)
    }

    /**
     * Stored as each clickable view's tag; the click listener reads it back to tell the callback
     * which area was tapped.
     */
    enum class TitleBarItemType {
        TYPE_LEFT_ICON, TYPE_LEFT_TEXT, TYPE_TITLE, TYPE_SUBTITLE,
        TYPE_RIGHT_ICON, TYPE_RIGHT_TEXT,TYPE_RIGHT_TEXT_ICON
    }

    /**
     * The index is meaningful only for TYPE_SUBTITLE and TYPE_RIGHT_ICON; every other type
     * receives 0.
     */
    fun interface TitleBarListener {
        fun onItemClick(type: TitleBarItemType, index: Int)
    }
}
