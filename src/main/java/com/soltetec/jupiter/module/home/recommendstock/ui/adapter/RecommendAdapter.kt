/*
 * Binds rows of a two-type list: type-1 rows show one stock recommendation, and type-2 rows show a
 * tab image loaded from its icon URL. A stock row always shows the group name, the trading day and
 * the accumulated change rate. The stock name and its own change rate are revealed only when the
 * user is logged in and either holds the named permission or forceShow is true; otherwise they are
 * masked as "****" in grey with a lock icon. convertPayloads reapplies the same gate to the
 * change-rate text alone. changeColorOf picks the red, green or grey text colour for every rate.
 */
package com.soltetec.jupiter.module.home.recommendstock.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.config2.AppInfo
import app.format.compareAndInvoke
import app.format.toPercent
import app.image.loadImageWithTransform
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.util.formatByPattern
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.user.data.UserPermissionName
import permission4.UserPermissionManager
import recommend.tab.CapitalGangTab

/**
 * @功能: 荐股
 */
class RecommendAdapter(var forceShow: Boolean? = false, data: MutableList<CapitalGangTab>? = ArrayList()) :
    BaseMultiItemQuickAdapter<CapitalGangTab, BaseViewHolder>(data) {

    init {
        // 1: stock item, 2: tab item
        addItemType(1,R.layout.item_recommend_stock)
        addItemType(2,R.layout.item_recommend_image)
    }

    /**
     * Dispatches on the view type registered in init, so a view type other than 1 or 2 leaves the
     * holder untouched.
     */
    public override fun convert(helper: BaseViewHolder, item: CapitalGangTab) {
        when (helper.itemViewType) {
            1 -> {
                val capitalGangStock = item.capitalGangStock
                // Login and permission are read on every bind, so a change in either one shows up
                // only when a row is rebound or refreshed with a payload.
                val isLoggedIn = AppInfo.isLoggedIn()
                val hasPermission = UserPermissionManager.instance.isAuthorized(UserPermissionName.QX_JHGD_YZGD_STOCK)
                helper.setText(R.id.recommendTitle, capitalGangStock?.gangName.orSpacedDashes())
                // A missing stock or trading day becomes 0, and 0 is treated as absent, so the row
                // shows "- -" instead of a formatted date.
                val tradingDay = capitalGangStock?.tradingDay ?: 0L
                if (tradingDay == 0L) {
                    helper.setText(R.id.recommendTime, "- -")
                } else {
                    helper.setText(R.id.recommendTime, tradingDay.formatByPattern("yyyy-MM-dd"))
                }
                // The accumulated rate is not gated by login or permission, unlike the name and
                // per-stock rate below.
                helper.setText(R.id.recommendScale, capitalGangStock?.accPxChangeRate.toPercent(2))
                helper.setTextColor(
                    R.id.recommendScale, mContext.changeColorOf(
                        capitalGangStock?.accPxChangeRate, 0.0
                    )
                )

                // forceShow is a nullable Boolean, so the check compares it with true and a null
                // value counts as not forced.
                if (isLoggedIn) {
                    if (hasPermission || forceShow == true) {
                        helper.setText(R.id.recommendState, capitalGangStock?.name.orSpacedDashes())
                        helper.setText(R.id.recommendPrice, capitalGangStock?.pxChangeRate.toPercent(2))
                        helper.setTextColor(
                            R.id.recommendPrice, mContext.changeColorOf(
                                capitalGangStock?.pxChangeRate, 0.0
                            )
                        )
                        // The unlock icon marks a revealed row, and the lock icon in the other two
                        // branches marks a masked one.
                        helper.setImageResource(
                            R.id.buyTagImg,
                            R.mipmap.icon_recommend_unlock
                        )
                    } else {
                        helper.setText(R.id.recommendState, "****")
                        helper.setText(R.id.recommendPrice, "****")
                        helper.setTextColor(
                            R.id.recommendPrice, mContext.getColorCompat(
                                R.color.color_666666
                            )
                        )
                        helper.setImageResource(
                            R.id.buyTagImg,
                            R.mipmap.icon_recommend_lock
                        )
                    }
                } else {
                    helper.setText(R.id.recommendState, "****")
                    helper.setText(R.id.recommendPrice, "****")
                    helper.setTextColor(
                        R.id.recommendPrice, mContext.getColorCompat(
                            R.color.color_666666
                        )
                    )
                    helper.setImageResource(
                        R.id.buyTagImg,
                        R.mipmap.icon_recommend_lock
                    )
                }

                val buyTagImg = helper.getView<AppCompatImageView>(R.id.buyTagImg)
                // The keyframes start and end at 1.05, so each RESTART loop begins where the
                // previous one ended and the pulse has no visible jump.
                val scaleXAnimator = ObjectAnimator.ofFloat(
                    buyTagImg,
                    "scaleX",
                    1.05f,
                    1f,
                    0.95f,
                    1f,
                    1.05f
                ).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                }
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    buyTagImg,
                    "scaleY",
                    1.05f,
                    1f,
                    0.95f,
                    1f,
                    1.05f
                ).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                }
                // Setting the duration on the set applies it to both children, so one full pulse
                // takes 1000 ms, about 250 ms between neighbouring keyframes.
                val animatorSet = AnimatorSet().apply {
                    duration = 1000L
                    playTogether(scaleXAnimator, scaleYAnimator)
                }
                // This runs on every bind of a stock row, including rebinds of a recycled holder,
                // so the set started by the previous bind of this view is cancelled first.
                (buyTagImg.getTag(R.id.buyTagImg) as? AnimatorSet)?.cancel()
                // The view's own id is used as the tag key, so the next bind of this recycled view
                // can find and cancel this set.
                buyTagImg.setTag(R.id.buyTagImg, animatorSet)
                animatorSet.start()
                // These child ids are registered so the adapter's child-click listener receives
                // taps on the title, the state area and the tag image.
                helper.addOnClickListener(
                    R.id.llRecommendTitle,
                    R.id.llRecommendState,
                    R.id.buyTagImg
                )
            }
            2 -> {
                val tabItem = item.tabItem
                val tabIcon = helper.getView<AppCompatImageView>(R.id.tabIcon)
                // The same loading drawable is passed for both drawable arguments.
                tabIcon.loadImageWithTransform(tabItem.iconUrl,8,
                    R.drawable.default_img_loading_100,R.drawable.default_img_loading_100)
            }
        }
    }

    /**
     * Partial refresh: with the "payload_item_stock" payload, only the per-stock change rate and
     * its colour are rewritten, and the rest of the row keeps what convert set.
     */
    public override fun convertPayloads(
        helper: BaseViewHolder,
        item: CapitalGangTab?,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        if (payloads.isNotEmpty() && item != null) {
            // Only the first payload is checked, so a batch whose first entry is a different value
            // skips the price update.
            if (payloads[0] == "payload_item_stock") {
                // The row's change rate, the view convert sets it on.
                val priceText = helper.getView<TextView>(R.id.recommendPrice)
                val capitalGangStock = item.capitalGangStock
                val isLoggedIn = AppInfo.isLoggedIn()
                val hasPermission =
                    UserPermissionManager.instance.isAuthorized(UserPermissionName.QX_JHGD_YZGD_STOCK)
                // This gate repeats the one in convert, so a payload refresh masks or reveals the
                // rate the same way a full bind would.
                if (isLoggedIn) {
                    if (hasPermission || forceShow == true) {
                        priceText.text = capitalGangStock?.pxChangeRate.toPercent(2)
                        priceText.setTextColor(
                            mContext.changeColorOf(
                                capitalGangStock?.pxChangeRate, 0.0
                            )
                        )
                    } else {
                        priceText.text = "****"
                        priceText.setTextColor(mContext.getColorCompat(R.color.color_666666))
                    }
                } else {
                    priceText.text = "****"
                    priceText.setTextColor(mContext.getColorCompat(R.color.color_666666))
                }
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    /**
     * change color by given [Double]
     */
    fun Context.changeColorOf(d: Double?, base: Double): Int {
        // A missing or NaN rate gets the neutral grey and never reaches the comparison.
        if (d == null || d.isNaN()) return this.getColorCompat(R.color.color_666666)
        // Red is only the starting value, and the compareAndInvoke callbacks overwrite it with
        // red, green or grey depending on how d compares with base.
        var color = this.getColorCompat(R.color.base_red_d0)
        d.compareAndInvoke(base,
            success = {
                color = this.getColorCompat(R.color.base_red_d0)
            },
            failed = {
                color = this.getColorCompat(R.color.base_green_0a)
            },
            expected = {
                color = this.getColorCompat(R.color.color_666666)
            }
        )
        return color
    }

    companion object
}
