/*
 * Supplies the footer view for a horizontal refresh layout and swaps its arrow icon and hint text
 * as the drag state changes. getView inflates the layout and binds both views. onStart shows the
 * left-arrow hint, and onReadyToRelease switches to the right-arrow release hint. Refreshing and
 * drag progress leave the view unchanged.
 */
package app.news.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltetec.widget.R
import xiao.free.horizontalrefreshlayout.RefreshHeader

/**
 * Footer for the horizontal load-more. getView must run first, because the hint methods touch
 * lateinit views and would throw before it.
 */
class LoadMoreHolder(private val mContext: Context) : RefreshHeader {
    private lateinit var mIcon: ImageView
    private lateinit var mText: TextView

    override fun getView(parent: ViewGroup?): View {
        // attachToRoot is false, so the refresh layout itself adds the returned view.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_news_column_load_more2, parent, false).apply {
            mIcon = findViewById(R.id.iv_icon)
            mText = findViewById(R.id.tv_text)
        }
    }

    override fun onStart(currentOffset: Int, draggingView: View?) {
        mIcon.setImageResource(R.mipmap.ic_pull_left_arrow)
        mText.text = "左滑查看更多"
    }

    override fun onReadyToRelease(draggingView: View?) {
        mIcon.setImageResource(R.mipmap.ic_pull_right_arrow)
        mText.text = "释放查看更多"
    }

    override fun onRefreshing(draggingView: View?) {}
    override fun onDragging(progressX: Float, progressY: Float, draggingView: View?) {}
}
