/*
 * Keeps a group of sort tabs in step: each tab's TextView shows an end icon for its sortType,
 * which is "asc", "desc" or "default". Clicking a tab resets every other tab to "default", moves
 * the clicked tab to its next type and passes that tab to the callback. applyTabSort sets the same
 * state directly from a given bean. Both functions change the beans in place and redraw the icons
 * through drawSortIcon.
 */
package sort

import android.content.Context
import android.widget.TextView
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setThrottleClickListener
import com.soltetec.meta.R

/**
 * 绑定View事件
 * sortCallBack 返回当前点击的tab
 */
fun bindSortViews(context: Context, list: List<TabSortBean>?, sortCallBack: (sortBean: TabSortBean) -> Unit) {
    // A null list binds nothing.
    list?.forEach {
        val textView = it.textView
        setSortIcon(context, it)
        // 点击事件
        textView.setThrottleClickListener(400) { _ ->
            list.forEach { sortViewBean ->
                if (sortViewBean.name != it.name && sortViewBean.sortType != "default") {
                    // Only tabs not already at "default" are reset and redrawn. Tabs are matched
                    // by name, so two tabs with the same name are never reset by each other's
                    // clicks.
                    sortViewBean.sortType = "default"
                    setSortIcon(context, sortViewBean)
                }
            }
            val sortType = it.sortType
            // The cycle runs default → desc → asc → desc and so on. Any other value becomes
            // "NOTHING", which stays "NOTHING" on later clicks and draws no icon.
            val currentSortType = when (sortType) {
                "asc" -> "desc"
                "desc" -> "asc"
                "default" -> "desc"
                else -> "NOTHING"
            }
            // The bean is updated before the callback, so the callback sees the new type.
            it.sortType = currentSortType
            setSortIcon(context, it)

            sortCallBack.invoke(it)
        }
    }
}

/**
 * 应用tab特定的排序
 * */
fun applyTabSort(context: Context, currentTabSortBean: TabSortBean, list: List<TabSortBean>?, sortCallBack: (sortBean: TabSortBean) -> Unit) {
    // A null list updates no icons, but the callback is still invoked.
    list?.forEach {
        if (currentTabSortBean.name == (it.name)) {
            // The matching list bean copies the given bean's type; the callback receives the given
            // bean, not the list element.
            it.sortType = currentTabSortBean.sortType
        } else {
            it.sortType = "default"
        }
        setSortIcon(context, it)
    }
    sortCallBack.invoke(currentTabSortBean)
}

//设置排序View图标
private fun setSortIcon(context: Context, sortBean: TabSortBean) {
    drawSortIcon(context, sortBean.textView, sortBean.sortType)
}

private fun drawSortIcon(context: Context, view: TextView, sortType: String) {
    val drawableId = when (sortType) {
        "asc" -> {
            R.mipmap.ic_meta_sort_ascending
        }

        "desc" -> {
            R.mipmap.ic_meta_sort_descending
        }

        "default" -> {
            R.mipmap.ic_meta_sort_default

        }

        else -> null
    }
    view.setCompoundDrawablesWithIntrinsicBounds(
        null, null,
        drawableId?.let { context.getDrawableCompat(it) }, null
    )
    // Keeps a 2dp gap between the text and the icon.
    view.compoundDrawablePadding = 2.dpToPx()
}
