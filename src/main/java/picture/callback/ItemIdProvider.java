package picture.callback;

import android.view.View;

/**
 * Maps the view of a list item to that item's long id.
 */
public interface ItemIdProvider {
    /**
     * 获取列表item的id
     *
     * @param itemView listItemView
     * @return itemId
     */
    long getItemId(View itemView);
}
