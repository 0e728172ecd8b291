package loading

import androidx.recyclerview.widget.RecyclerView
import skeleton.ItemClickListener
import skeleton.Skeleton
import skeleton.SkeletonScreen

/**
 * 显示骨架屏
 * @receiver 需要显示骨架屏的内容view
 * @param layoutRes 骨架屏的布局文件
 * @param count 骨架屏个数
 * @param shimmer 是否开启动效
 * @param listener 骨架屏的item点击事件
 * @return 返回骨架屏的对象
 */
fun RecyclerView.showSkeleton(layoutRes: Int,
                              count: Int = 3,
                              shimmer: Boolean = true,
                              listener: ItemClickListener? = null): SkeletonScreen {

    // Binds to whatever adapter the RecyclerView has at call time, so set the real adapter first.
    // Passing false keeps items clickable while the skeleton shows.
    return Skeleton.bind(this)
            .adapter(adapter)
            .onSkeletonItemClickListener(listener)
            .recyclerViewItemsNotClickable(false)
            .angle(20)
            .shimmer(shimmer)
            .duration(1200)
            .count(count)
            .load(layoutRes)
            .show()
}
