package skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives clicks on skeleton placeholder rows, registered through
 * SkeletonScreen.Builder.setItemClickListener.
 */
public interface ItemClickListener {

    /**
     * Callback method to be invoked when an item in this RecyclerView has
     * been clicked.
     * @param viewHolder The ViewHolder of the clicked item.
     * @param position The position of the view in the adapter.
     */
    void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
}
