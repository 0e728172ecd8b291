/*
 * Binds US/HK headline rows for the base adapter. Each row shows a title, a relative publish time,
 * a source and an optional thumbnail. Tapping a row reports the news item and the type string
 * given at construction to the listener.
 */
package com.soltetec.newstar.module.headline.ushk

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.common.base.Strings
import com.soltetec.common.data.R
import com.soltetec.jupiter.JupiterApplication
import app.format2.DateFormats
import com.bumptech.glide.request.RequestOptions

class HeadlineUSHKAdapter(type: String?) : BaseHeadlineAdapter() {

    /**
     * A null type becomes an empty string, so the listener always receives a non-null String.
     */
    private var newsType: String = type ?: ""

    override fun createNormalViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_headline_us_hk, parent, false)
        return UsHkViewHolder(view)
    }

    override fun bindNormalViewHolder(holder: BaseNormalViewHolder?, position: Int) {
        val news = getNewsItem(position)
        // The footer position gives null, and holders of other classes are skipped.
        if (news == null || holder !is UsHkViewHolder) return
        holder.titleView?.text = news.title
        holder.dateView?.text = DateFormats.formatRecentTime(news.publishTime)
        holder.sourceView?.text = news.source
        // A null or empty URL hides the image with GONE, which frees its space in the row.
        if (Strings.isNullOrEmpty(news.attribute.imageUrl)) {
            holder.imageView?.visibility = View.GONE
        } else if (holder.imageView != null) {
            holder.imageView.visibility = View.VISIBLE
            // The request is resized to 100×75 dp converted to pixels, for example 300×225 px at
            // density 3. The placeholder shows while loading and on failure, and thumbnail(0.1f)
            // loads a tenth-size preview first.
            Glide.with(holder.itemView.context).load(news.attribute.imageUrl)
                .apply(
                    RequestOptions().override(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            100f,
                            JupiterApplication.getInstance().resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            75f,
                            JupiterApplication.getInstance().resources.displayMetrics
                        ).toInt()
                    ).placeholder(R.mipmap.placeholder_home_ad_banner_news).error(R.mipmap.placeholder_home_ad_banner_news)
                ).thumbnail(0.1f).into(holder.imageView)
        }

        // The listener is set again on every bind, so a recycled row reports the news item it
        // currently shows.
        holder.itemView.setOnClickListener {
            listener?.onNewsClick(news, newsType)
        }
        // Only the last news row hides its divider, and INVISIBLE keeps the row height the same as
        // the rows above it.
        if (position == newsList.size - 1) {
            holder.divider?.visibility = View.INVISIBLE
        } else {
            holder.divider?.visibility = View.VISIBLE
        }
    }


    /**
     * Fields stay null if the layout lacks an id, which is why the binder uses safe calls on them.
     */
    class UsHkViewHolder(itemView: View) : BaseNormalViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val imageView = itemView.findViewById<ImageView>(R.id.iv_content)
        val dateView = itemView.findViewById<TextView>(R.id.tv_date)
        val divider = itemView.findViewById<View>(R.id.divider)
        val sourceView = itemView.findViewById<TextView>(R.id.tv_source)
    }

}
