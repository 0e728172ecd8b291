package skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point that returns a fresh builder. Nothing is shown until Builder.show is called.
 */
public class SkeletonHelper {

    /**
     * If you want some more configurations for skeleton-view,
     * you can get a {@link SkeletonScreen.Builder} by this method.
     */
    public static SkeletonScreen.Builder createBuilder(RecyclerView recyclerView) {
        return new SkeletonScreen.Builder(recyclerView);
    }
}
