// Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by a reachable registry: only the members this app calls.
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

/** A header shown at the left or right edge while the content is dragged sideways. */
public interface RefreshHeader {
    /** Builds the header view (not attached; the layout adds it to {@code container}). */
    View getView(ViewGroup container);

    /** A drag starts; {@code dragPosition} is LEFT or RIGHT. */
    void onStart(int dragPosition, View refreshHead);

    void onDragging(float distance, float percent, View refreshHead);

    void onReadyToRelease(View refreshHead);

    void onRefreshing(View refreshHead);
}
