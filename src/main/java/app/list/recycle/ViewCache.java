/*
 * Contract for a cache that returns a prepared view for a position and can be cleared.
 */
package app.list.recycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewCache {
    View obtainView(RecyclerView recyclerView, int position);
    void invalidate();
}
