/*
 * Contract for a source that reports an item count and supplies a view for each position.
 */
package app.pool;

import android.view.View;

public interface ViewSource<T> {
    int getCount();
    View obtainView(int position, View convertView);
}
