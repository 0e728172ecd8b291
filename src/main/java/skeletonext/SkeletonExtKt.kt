package skeletonext

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import skeleton.ItemClickListener
import skeleton.Skeleton
import skeleton.SkeletonScreen

/**
 * Shows [count] placeholder cells of [layoutRes] in this grid (the list's own layout manager
 * arranges them) until the returned screen is hidden. [frameColor] colours the shimmer; null keeps
 * the default colour.
 */
fun RecyclerView.showStaggeredGridSkeleton(
    @LayoutRes layoutRes: Int,
    count: Int,
    shimmer: Boolean = true,
    @ColorInt frameColor: Int? = null,
    listener: ItemClickListener? = null
): SkeletonScreen {
    val skeleton = Skeleton.bind(this)
        .adapter(adapter)
        .onSkeletonItemClickListener(listener)
        .recyclerViewItemsNotClickable(false)
        .angle(20)
        .shimmer(shimmer)
        .duration(1200)
        .count(count)
        .load(layoutRes)
    frameColor?.let { skeleton.color(it) }
    return skeleton.show()
}
