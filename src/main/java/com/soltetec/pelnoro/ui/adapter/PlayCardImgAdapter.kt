/*
 * A ViewPager adapter that shows one center-cropped, rounded image per URL and reuses inflated
 * page views. viewCache keeps, for each position, every view ever inflated there. obtainView
 * returns the first one with no parent, or inflates and records a new one. Because getItemPosition
 * returns POSITION_NONE, the notifyDataSetChanged in setImageUrls makes the pager rebuild every
 * page. setImageUrls also turns swiping on or off on a SwipeLoopViewPager, and it needs a non-null
 * viewPager.
 */
package com.soltetec.pelnoro.ui.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager
import com.soltetec.newstar.liveroom.R
import app.support.numbers.getDp8
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.glide.GlideHelper
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import java.util.HashMap
import java.util.LinkedList

class PlayCardImgAdapter(private val viewPager: ViewPager?) : PagerAdapter() {

    private var imageUrls: MutableList<String>? = null

    /**
     * Keyed by page position. Each list grows by one view whenever all of its views are attached
     * at once.
     */
    private val viewCache: SparseArray<LinkedList<View>> = SparseArray()

    private val viewPositions: MutableMap<View, Int> = HashMap()

    private var placeholderResId = -1

    private fun createItemView(container: ViewGroup, position: Int, views: LinkedList<View>): View {
        val view = LayoutInflater.from(container.context).inflate(R.layout.view_play_card_image, container, false)
        views.add(view)
        viewPositions[view] = position
        return view
    }

    /**
     * Reports no pages until a list is set, or after a null list is set.
     */
    override fun getCount(): Int = imageUrls?.run { size } ?: 0

    fun getImageUrl(position: Int): String? {
        imageUrls?.run {
            // A position at or past the end yields null, which is then stored as the tag and
            // passed to Glide.
            if (position < size) {
                return get(position)
            }
        }
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The removed view stays in viewCache with no parent, so obtainView can hand it out again.
        container.removeView(`object` as View)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setImageUrls(imageUrls: MutableList<String>?) {
        // The current page is read before the data changes, because the refresh below can move it.
        val ct = viewPager!!.currentItem
        this.imageUrls = imageUrls
        notifyDataSetChanged()
        if (ct == 0) viewPager.currentItem = 0
        // Swiping is allowed only with two or more images. For example, a list of 1 gives size <=
        // 1, so swiping is turned off, and a list of 3 turns it on.
        if (viewPager is SwipeLoopViewPager) viewPager.setSwipeEnable(!(imageUrls == null || imageUrls.size <= 1))
    }

    fun obtainView(container: ViewGroup, position: Int): View {
        return if (viewCache[position] != null) {
            val list = viewCache[position] ?: LinkedList<View>().also {
                viewCache.put(position, it)
            }
            // Reuse a cached view that is not attached to a parent
            list.forEach { view ->
                if (view.parent == null) {
                    return view
                }
            }
            // Every cached view for this position is still attached, so another is inflated and
            // added to the same list.
            createItemView(container, position, list)
        } else {
            val listViews = LinkedList<View>()
            viewCache.put(position, listViews)
            createItemView(container, position, listViews)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = obtainView(container, position)
        val backImageView = itemView.findViewById<View>(R.id.iv_back_image) as ImageView
        val imageUrl = getImageUrl(position)
        itemView.tag = imageUrl
        // All four corners use the getDp8 radius, and the same resource id serves as both
        // placeholder and error image.
        GlideHelper.with(backImageView.context).load(imageUrl).transform(CenterCrop(), GranularRoundedCorners(getDp8().toFloat(), getDp8().toFloat(), getDp8().toFloat(), getDp8().toFloat()))
            .error(placeholderResId).placeholder(placeholderResId).into(backImageView)
        container.addView(itemView)
        return itemView
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

}
