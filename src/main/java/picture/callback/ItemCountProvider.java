/*
 * Computes an item or column count from Context and item width.
 */
package picture.callback;

import android.content.Context;

/**
 * Item列数计算
 */
public interface ItemCountProvider {
    int getCount(Context context, int itemWidth);
}
