package skeleton

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Fluent entry to [SkeletonScreen]: `Skeleton.bind(recyclerView).adapter(a).count(3).load(layout).show()`.
 */
object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeleton = RecyclerViewSkeleton(recyclerView)
}

/**
 * Collects the skeleton settings for one RecyclerView; [show] swaps the placeholder adapter in and
 * returns the screen that swaps the real [adapter] back on hide.
 */
class RecyclerViewSkeleton(recyclerView: RecyclerView) {

    private val builder = SkeletonScreen.Builder(recyclerView)

    /** The real adapter, restored when the skeleton is hidden. */
    fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { builder.setAdapter(adapter) }

    /** Called for each placeholder row (with its holder and position). */
    fun onSkeletonItemClickListener(listener: ItemClickListener?) = apply { builder.setItemClickListener(listener) }

    /** true freezes the list while the skeleton shows, so its rows cannot be tapped. */
    fun recyclerViewItemsNotClickable(notClickable: Boolean) = apply { builder.setFrozenLayout(notClickable) }

    fun angle(angle: Int) = apply { builder.setAngle(angle) }

    /** Whether the placeholder rows shimmer. */
    fun shimmer(enabled: Boolean) = apply { builder.setEnabled(enabled) }

    fun color(@ColorInt color: Int) = apply { builder.setShimmerColor(color) }

    fun duration(durationMillis: Int) = apply { builder.setDuration(durationMillis) }

    /** Number of placeholder rows. */
    fun count(count: Int) = apply { builder.setItemCount(count) }

    /** Layout of one placeholder row. */
    fun load(@LayoutRes layoutRes: Int) = apply { builder.setItemLayoutRes(layoutRes) }

    fun show(): SkeletonScreen = builder.show()
}
