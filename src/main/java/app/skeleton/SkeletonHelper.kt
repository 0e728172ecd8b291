package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import skeleton.ItemClickListener
import skeleton.RecyclerViewSkeleton
import skeleton.Skeleton
import skeleton.SkeletonScreen

/**
 * Loading placeholders for lists: shows [itemCount] rows of [layoutRes] in place of the list's
 * adapter until the returned screen is hidden, which puts the list's own adapter back.
 */
object SkeletonHelper {

    /**
     * @param shimmer whether the placeholder rows shimmer; a shimmering row is wrapped in a
     *   ShimmerLayout, so leave it off when [bindViewHolder] binds the row layout itself.
     * @param config further settings of the skeleton (angle, color, duration ...).
     * @param bindViewHolder called for every placeholder row as it is bound, with its holder and
     *   position (sizing the row, setting a click listener ...).
     */
    @JvmStatic
    @JvmOverloads
    fun showSkeleton(
        recyclerView: RecyclerView,
        @LayoutRes layoutRes: Int,
        itemCount: Int,
        shimmer: Boolean = false,
        config: (RecyclerViewSkeleton.() -> Unit)? = null,
        bindViewHolder: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    ): SkeletonScreen {
        val skeleton = Skeleton.bind(recyclerView)
            .adapter(recyclerView.adapter)
            .load(layoutRes)
            .count(itemCount)
            .shimmer(shimmer)
        if (bindViewHolder != null) {
            skeleton.onSkeletonItemClickListener(ItemClickListener { holder, position ->
                bindViewHolder(holder, position)
            })
        }
        config?.invoke(skeleton)
        return skeleton.show()
    }
}
