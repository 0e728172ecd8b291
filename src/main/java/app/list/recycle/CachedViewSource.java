/*
 * Builds sticky-header views on demand and caches them by the header id that the adapter reports
 * for a position. On a cache miss, obtainView creates a view, binds it, measures it against the
 * RecyclerView and lays it out before storing it. Every later request whose position maps to the
 * same id gets the cached view back, without binding it again. invalidate empties the cache, so
 * the next request rebuilds each header.
 */
package app.list.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import app.sticky.OrientationProvider;

public class CachedViewSource implements ViewCache {
    public final StickyRecyclerHeadersAdapter adapter;
    public final OrientationProvider orientationHelper;

    public CachedViewSource(StickyRecyclerHeadersAdapter adapter, OrientationProvider orientationHelper) {
        this.adapter = adapter;
        this.orientationHelper = orientationHelper;
    }

    /**
     * Maps a header id to a view that is already measured and laid out. An entry lasts until
     * invalidate is called.
     */
    public final LongSparseArray<View> viewCache = new LongSparseArray<>();

    @Override
    public View obtainView(RecyclerView recyclerView, int position) {
        // Positions that share a header id share one cached view, which was bound with the
        // position of the first request.
        long viewType = adapter.getHeaderId(position);
        View result = viewCache.get(viewType);
        if (result == null) {
            RecyclerView.ViewHolder viewHolder = adapter.onCreateHeaderViewHolder(recyclerView);
            adapter.onBindHeaderViewHolder(viewHolder, position);
            result = viewHolder.itemView;

            // Measuring below reads the width and height of the layout params, so a view without
            // params gets WRAP_CONTENT in both directions.
            if (result.getLayoutParams() == null) {
                result.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            final int childWidthSpec;
            final int childHeightSpec;

            // The axis that scrolls is left UNSPECIFIED and the other axis is held EXACTLY to the
            // RecyclerView size. In a vertical list, the header spans the list's width and takes
            // whatever height it needs.
            if (orientationHelper.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY);
            }

            // getChildMeasureSpec subtracts the padding and applies the view's own layout size.
            // For example, width 1080 with padding 16 + 16 gives EXACTLY 1048 for MATCH_PARENT and
            // AT_MOST 1048 for WRAP_CONTENT.
            result.measure(ViewGroup.getChildMeasureSpec(childWidthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), result.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(childHeightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), result.getLayoutParams().height));
            // The layout starts at the origin. Only the measured size is set here, not a position
            // inside the list.
            result.layout(0, 0, result.getMeasuredWidth(), result.getMeasuredHeight());

            viewCache.put(viewType, result);
        }
        return result;
    }

    /**
     * Drops every cached header, so the next obtainView call creates, binds and measures a new
     * one.
     */
    @Override
    public void invalidate() {
        viewCache.clear();
    }
}
