/*
 * Shows a stack of swipeable stock cards and keeps the like and dislike buttons below it in step
 * with the card on top. setData builds one TinderCardView per stock and sets this layout as each
 * card's listener, so drag progress, resets, cleared selections and the end of the deck come back
 * through the TinderSelectorListener overrides. The card on top is the container's last child, and
 * onReset and refreshSelectedState take stockList[stockList.size - childCount] as its stock.
 * Stocks reported through onSelectorChanged go into a selector entity loaded in init and saved
 * when the view detaches.
 */
package com.soltetec.newstar.module.select.fund.condition.selection

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import binding.ViewBindingProperty as ViewGroupBindingDelegate
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutTinderStackViewBinding
import com.soltetec.newstar.module.special.StrategyDetailActivity
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorEntity
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorPlate
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean
import app.common2.createDrawableBuilder
import app.common2.createGradient
import app.common2.createGradientDrawable
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import kotlin.math.abs
import app.onekey.FundConditionStore
import app.format2.TimeUtils
import app.onekey.trackRiskClick
import app.optional.OptionalStockManager
import app.tinder.TinderSelectorListener
import extensions.getColorCompat

/**
 * JvmOverloads gives the constructors that Android needs when it inflates this view from XML.
 */
class TinderStackLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), TinderSelectorListener {
    companion object {
        private const val ANIMATION_DURATION = 400
    }

    /**
     * This is the vertical step, 10dp in pixels, between stacked cards. A card at depth d is drawn
     * d * stackOffset pixels higher than the top card.
     */
    private var stackOffset = dpToPx(10)
    /**
     * This runs only from onProgressVisible(false), so the empty-data path in setData, which
     * passes true, never fires it.
     */
    var completionTaskCallBack: (() -> Unit)? = null
    /**
     * The order is the same as the data given to setData, so index 0 is the stock on the first top
     * card.
     */
    private val stockList = mutableListOf<TinderSelectorStockBean>()
    private val cardLayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private val mViewBinding: LayoutTinderStackViewBinding by ViewGroupBindingDelegate(LayoutTinderStackViewBinding::class.java)

    private var selectorEntity: TinderSelectorEntity? = null
    /**
     * With the default false, both buttons go back to their plain, unhighlighted look.
     */
    private fun setBtnStyle(isLiked: Boolean = false) {
        setDislikeStyle(isLiked)
        setLikeStyle(isLiked)
    }

    init {
        mViewBinding.apply {
            setBtnStyle()

            setBgLayoutsVisible(false)

            whyBuyWarningTv.background = createDrawableBuilder(context)
                .setFillColor(Color.WHITE)
                .setStrokeWidth(1f)
                .setStrokeColor(0)
                .setCornerRadius(16f)
                .build()

            // Like flings the top card right and dislike flings it left. Only dislike also records
            // a risk click.
            setClickListener(likeLayout) {
                swipeTopCard(this, true)
            }
            setClickListener(dislikeLayout) {
                swipeTopCard(this, false)
                trackRiskClick()
            }
            setClickListener(whyBuyWarningTv) {
                StrategyDetailActivity.startActivity(context, "GCZ", "other")
            }
        }

        // Fall back to a fresh entity when no stored one dated today exists
        selectorEntity = FundConditionStore.getSelectorEntity()
        if (selectorEntity == null || TextUtils.isEmpty(selectorEntity?.date?.toString())
            || !TimeUtils.isSameDay(System.currentTimeMillis(), selectorEntity?.date ?: 0L)) {
            selectorEntity = TinderSelectorEntity.create()
        }
    }

    /**
     * The matching button is highlighted before the fling, so the feedback shows even though the
     * card animates away afterwards.
     */
    fun swipeTopCard(binding: LayoutTinderStackViewBinding, right: Boolean = false) {
        if (right) {
            setLikeStyle(true)
        } else {
            setDislikeStyle(true)
        }
        val topCard = binding.tinderStackContainer
            .getChildAt(binding.tinderStackContainer.childCount - 1) as TinderCardView
        topCard.flingOut(topCard, right)
    }

    fun setBgLayoutsVisible(isVisible: Boolean) {
        mViewBinding.apply {
            likeBgLayout.setVisibleOrGone(isVisible)
            dislikeBgLayout.setVisibleOrGone(isVisible)
        }
    }


    override fun onStockSelected(
        currentDirection: Boolean,
        progress: Float,
        stock: TinderSelectorStockBean?
    ) {
        // Drags under 10% either way leave the buttons alone. Only the size of progress is
        // checked, and currentDirection picks the side, so -0.05 does nothing.
        if (abs(progress) > 0.1) {
            if (currentDirection) {
                setLikeStyle(true)
                setDislikeStyle(false)
            } else {
                // While the card is dragged toward dislike, the like button goes back to plain,
                // but its label still shows whether the stock is already in the optional list.
                setDefaultSelectedStyle(isStockOptional(stock))
                setDislikeStyle(true)
            }
        }
    }

    override fun onSelectorChanged(currentStock: TinderSelectorStockBean?) {
        currentStock?.let {
            // Each report appends a new plate without checking for duplicates. The list is written
            // to FundConditionStore in onDetachedFromWindow.
            selectorEntity?.list?.add(TinderSelectorPlate(it.name, it.market, it.symbol))
        }
    }

    override fun onProgressVisible(notifyFinish: Boolean) {
        // Hides the stack and shows the finished view. The callback runs only when the caller
        // passes false.
        setBgLayoutsVisible(false)
        mViewBinding.tinderStackContainer.setVisibleOrGone(false)
        mViewBinding.tinderViewFinished.setVisibleOrGone(true)
        if (!notifyFinish) completionTaskCallBack?.invoke()
    }


    override fun onReset() {
        setBtnStyle()
        val visibleCount = mViewBinding.tinderStackContainer.childCount
        // This maps the visible count to the top stock. With 5 stocks and 3 cards left,
        // stockList[2] is on top.
        if (stockList.size - visibleCount >= 0) {
            setDefaultSelectedStyle(isStockOptional(stockList[stockList.size - visibleCount]))
        }

        // The loop walks from the top child down, with depth = visibleCount - 1 - position. With 3
        // cards, the y values are 0, -offset and -2*offset, scaleX is 1, 29/30 and 28/30, and
        // alpha is 1, 2/3 and 1/3.
        var position = visibleCount - 1

        // Re-stack the remaining cards, the top one at full size and offset
        while (position > -1) {
            val view = mViewBinding.tinderStackContainer.getChildAt(position) as TinderCardView?

            view?.animate()
                ?.x(0f)
                ?.y(-((visibleCount - 1 - position) * stackOffset).toFloat())
                ?.scaleX(1 - (visibleCount - 1 - position) / 30f)
                ?.rotation(0f)
                ?.alpha((position + 1) / visibleCount.toFloat())
                ?.setInterpolator(AnticipateOvershootInterpolator())
                ?.setDuration(ANIMATION_DURATION.toLong())
            position--
        }

    }

    /**
     * True gives the highlighted state: a gradient background, white text and the added label.
     * False clears the background and always shows the add label, whatever the stock's real state.
     */
    private fun setLikeStyle(flag: Boolean) {
        mViewBinding.apply {
            if (flag) {
                likeLayout.background = createGradient(
                    23f,
                    intArrayOf(
                        context.getColorCompat(com.soltetec.jupiter.R.color.color_2bb882),
                        context.getColorCompat(com.soltetec.jupiter.R.color.color_1f69c4),
                    )
                )
                secondTitle.setTextColor(Color.WHITE)
                secondIcon.setImageResource(R.mipmap.icon_risk_tag_like)
                secondTitle.text = "已添加"
            } else {
                likeLayout.background = null
                secondTitle.setTextColor(
                    context.getColorCompat(com.soltetec.jupiter.R.color.color_1071F9)
                )
                secondIcon.setImageResource(R.mipmap.icon_risk_tag_like_fill)
                secondTitle.text = "加自选"
            }
        }
    }

    /**
     * This resets both buttons once a drag is let go without a swipe. The like label follows the
     * stock's membership in the optional list.
     */
    override fun onSelectionCleared(stock: TinderSelectorStockBean?) {
        setDefaultSelectedStyle(isStockOptional(stock))
        setDislikeStyle(false)
    }


    /**
     * Only the label depends on the flag. The background, colour and icon are always the plain
     * ones, unlike setLikeStyle(true).
     */
    private fun setDefaultSelectedStyle(isOptionalAdded: Boolean) {
        mViewBinding.apply {
            secondTitle.text = if (isOptionalAdded) "已添加" else "加自选"
            likeLayout.background = null
            secondTitle.setTextColor(
                context.getColorCompat(com.soltetec.jupiter.R.color.color_1071F9)
            )
            secondIcon.setImageResource(R.mipmap.icon_risk_tag_like_fill)
        }
    }

    /**
     * Highlighted uses a gradient and white text. Plain clears the background and uses the blue
     * text colour.
     */
    private fun setDislikeStyle(isDislike: Boolean = false) {
        mViewBinding.apply {
            if (isDislike) {
                dislikeLayout.background = createGradientDrawable(context, 23f)
                firstTitle.setTextColor(Color.WHITE)
                firstIcon.setImageResource(R.mipmap.icon_risk_not_interested_dislike)
            } else {
                dislikeLayout.background = null
                firstTitle.setTextColor(
                    context.getColorCompat(com.soltetec.jupiter.R.color.color_1071F9)
                )
                firstIcon.setImageResource(R.mipmap.icon_risk_not_interested)
            }
        }
    }

    internal fun addCard(card: TinderCardView, FADE_START_DEFAULT: Float) {
        // This count, read before the insert, becomes the new card's depth. The fourth card added,
        // with 3 already present, sits 3 * stackOffset up with scaleX 27/30.
        val visibleCount = mViewBinding.tinderStackContainer.childCount
        // New cards go to the bottom of the stack
        mViewBinding.tinderStackContainer.addView(card, 0, cardLayoutParams)
        card.animate()
            .x(0f)
            .y(-(visibleCount * stackOffset).toFloat())
            .scaleX(1 - visibleCount / 30f)
            .alpha(FADE_START_DEFAULT)
            .setInterpolator(AnticipateOvershootInterpolator())
            .setDuration(ANIMATION_DURATION.toLong())
    }


    fun refreshSelectedState() {
        // Reads the flag of the stock on the top card, and is false when there is none.
        val isOptionalAdded = stockList.getOrNull(
            stockList.size - mViewBinding.tinderStackContainer.childCount
        )?.hasAddOptionalSelected == true
        setDefaultSelectedStyle(isOptionalAdded)
    }


    /**
     * The lookup key is market followed by symbol, and a missing part adds nothing to the key.
     */
    fun isStockOptional(bean: TinderSelectorStockBean?): Boolean {
        return OptionalStockManager.containsMarketCode(
            (bean?.market ?: "") + (bean?.symbol ?: "")
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Saving here keeps the day's accumulated plates; init reloads them only if they are dated
        // today.
        FundConditionStore.saveSelectorEntity(selectorEntity)
    }

    fun setData(data: List<TinderSelectorStockBean>?) {
        // Null or empty data goes straight to the finished view. It passes true, so
        // completionTaskCallBack is not called.
        if (data.isNullOrEmpty()) {
            onProgressVisible(true)
            return
        }
        // Old stocks and cards are cleared first, so the indices used by onReset and
        // refreshSelectedState match the new data.
        this.stockList.clear()
        mViewBinding.tinderStackContainer.removeAllViews()
        data?.let {
            this.stockList.addAll(it)
            it.forEachIndexed { index, stockBean ->
                val card = TinderCardView(context).apply {
                    showStockFragment(stockBean)
                    mOnLoadMoreListener = this@TinderStackLayout
                }
                // The alpha falls by the card's position in the data. With 4 stocks, the cards
                // start at alpha 1, 3/4, 1/2 and 1/4 from the top down.
                addCard(card, (it.size - index) / it.size.toFloat())
            }
        }

        setBgLayoutsVisible(true)
        // This must run after the cards are added, because the top-stock index depends on the
        // container's child count.
        refreshSelectedState()
    }
}
