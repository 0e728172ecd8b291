/*
 * Binds feature menu entries into rows and reports their exposure when rows enter and leave the
 * window. Binding sets the lock icon from a three-state permission flag and shows a new-tag until
 * a per-menu flag is stored in MmkvStore. It also sets the text margins from the row position and
 * the tag's visibility. A click clears the tag and stores the flag, then passes the item and its
 * position to the callback, which also supplies the max line count. boundItems ties each holder to
 * its last bound item, so the attach and detach hooks can choose the exposure call from that
 * item's intent.
 */
package app.guide3

import adapter.BindingAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs2.MmkvStore
import app.support.numbers.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.isVisible
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.setVisible as visible
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaMarketItemLayoutBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import likeaction.guessYouLikeExposure
import likeaction.recommendMenuExposure
import java.util.WeakHashMap

/**
 * 功能介绍整体分类/二级功能
 */
class MenuItemDelegate(
    private val onMenuItemClickCallback: MenuItemClickCallback
) : BindingAdapter<MetaFeatureMenuItem, MetaMarketItemLayoutBinding>() {

    /**
     * One field shared by every holder, holding the item bound last. The attach and detach hooks
     * read the holder's own item from boundItems instead.
     */
    private var currentItem: MetaFeatureMenuItem? = null

    /**
     * Weak keys let holders drop out once nothing else refers to them. Rebinding a holder
     * overwrites its entry, so lookups see that holder's latest item.
     */
    private val boundItems =
        WeakHashMap<BaseViewHolder<MetaMarketItemLayoutBinding>, MetaFeatureMenuItem>()

    override fun onBindViewHolder(
        holder: BaseViewHolder<MetaMarketItemLayoutBinding>,
        item: MetaFeatureMenuItem
    ) {
        currentItem = item
        boundItems[holder] = item
        holder.binding.apply {
            // hasPermission is nullable. Null hides the lock, false shows the locked icon and true
            // shows the unlocked one.
            ivLock.setVisibleOrGone(item.hasPermission != null)
            ivLock.setImageResource(
                if (item.hasPermission == false) R.mipmap.meta_ic_lock else R.mipmap.meta_ic_unlock
            )
            // 是否显示未点击标签
            val isNeedShow = item.hasNew() && !MmkvStore.getBooleanWithDefault(
                "com.soltetec.gliese",
                "meta_valuation_analysis_is_click${item.menuId}",
                false
            )
            // The tag shows only when the item has new content and the click flag for its menuId
            // is still false. A flag that was never stored reads as false.
            if (isNeedShow) {
                ivNewTag.visible()
            } else {
                ivNewTag.gone()
            }
            //行间距调整
            val params = menuText.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = if (holder.layoutPosition == 0) 4.dpToPx() else 9.dpToPx()
            // The right margin depends on the tag visibility set just above, so this step must
            // come after it: 14dp with the tag and 8dp without.
            params.rightMargin = if (ivNewTag.isVisible()) 14.dpToPx() else 8.dpToPx()
            menuText.layoutParams = params
            menuText.text = item.menuName
            menuText.isSelected = item.isSelect()
            menuText.maxLines = onMenuItemClickCallback.getMaxLines()
            //如果是topic的我们进行居左处理
            menuText.gravity = if (item.topic) Gravity.START else Gravity.CENTER
            root.setClickListener {
                // The flag is written only when the tag was visible, so repeated clicks don't
                // rewrite it. The callback below runs whatever the tag state.
                if (item.hasNew()) {
                    if (ivNewTag.isVisible()) {
                        ivNewTag.gone()
                        MmkvStore.putBoolean2(
                            "com.soltetec.gliese",
                            "meta_valuation_analysis_is_click${item.menuId}",
                            true
                        )
                    }
                }
                onMenuItemClickCallback.onItemAction(item, holder.layoutPosition)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MetaMarketItemLayoutBinding {
        return MetaMarketItemLayoutBinding.inflate(inflater)
    }

    /**
     * Only items whose currentIntent equals one of the two checked values report exposure. Other
     * intents, and holders that were never bound, do nothing. The reported label is the text
     * currently shown in the row.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<MetaMarketItemLayoutBinding>) {
        super.onViewAttachedToWindow(holder)
        boundItems[holder]?.let {
            if ("watch_the_market" == it.currentIntent) {
                recommendMenuExposure(true, "大盘概览", holder.binding.menuText.text.toString())
            } else if ("topic" == it.currentIntent) {
                guessYouLikeExposure(
                    exposure = true,
                    it.currentIntent,
                    holder.binding.menuText.text.toString()
                )
            }
        }
    }

    /**
     * Mirrors the attach hook with exposure set to false, so each row that reported being shown
     * reports again when it leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<MetaMarketItemLayoutBinding>) {
        super.onViewDetachedFromWindow(holder)
        boundItems[holder]?.let {
            if ("watch_the_market" == it.currentIntent) {
                recommendMenuExposure(false, "大盘概览", holder.binding.menuText.text.toString())
            } else if ("topic" == it.currentIntent) {
                guessYouLikeExposure(
                    exposure = false,
                    it.currentIntent,
                    holder.binding.menuText.text.toString()
                )
            }
        }
    }

}
