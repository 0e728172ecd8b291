package skeleton;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.skeleton.R;
import com.nortevio.skeleton.SkeletonAdapter;

/**
 * Swaps a RecyclerView between the real adapter and a placeholder SkeletonAdapter. show and hide
 * can be called any number of times.
 */
public class SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter originalAdapter;
    private final SkeletonAdapter skeletonAdapter;
    private final boolean frozen;
    private boolean showing = false;

    /**
     * Builder values are copied into the skeleton adapter once, here. Changing the builder
     * afterwards does not affect this screen.
     */
    private SkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        originalAdapter = builder.adapter;
        skeletonAdapter = new SkeletonAdapter();
        skeletonAdapter.setItemCount(builder.itemCount);
        skeletonAdapter.setItemLayoutId(builder.itemLayoutRes);
        skeletonAdapter.setShimmerEnabled(builder.enabled);
        skeletonAdapter.setShimmerColor(builder.shimmerColor);
        skeletonAdapter.setShimmerAngle(builder.angle);
        skeletonAdapter.setShimmerAnimationDuration(builder.duration);
        skeletonAdapter.setItemClickListener(builder.itemClickListener);
        frozen = builder.frozenLayout;
    }

    /**
     * You can call this method to hide skeleton directly,
     * the skeleton-view will disappear.
     */
    public void hide() {
        // Restores the adapter given to the builder, which is null if setAdapter was never called.
        // RecyclerView.setAdapter also lifts a layout freeze.
        recyclerView.setAdapter(originalAdapter);
        showing = false;
    }

    /**
     * You can call this method to show skeleton directly,
     * the skeleton-view will appear.
     */
    public void show() {
        // The adapter must be set before freezing, because setAdapter lifts any freeze.
        recyclerView.setAdapter(skeletonAdapter);
        // Freezing is skipped while a layout pass is running, so the skeleton can then appear
        // unfrozen.
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.setLayoutFrozen(true);
        }
        showing = true;
    }

    /**
     * You can call this method to judge whether the skeleton-view is showing or not.
     * @return {@code true} if the skeleton-view is showing, otherwise {@code false}.
     */
    public boolean isShowing() {
        // Reflects only calls to show and hide. An adapter set on the RecyclerView by other code
        // is not noticed.
        return showing;
    }

    /**
     * The Builder which is used to build a {@link SkeletonScreen}.
     */
    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private ItemClickListener itemClickListener;
        private boolean enabled = true;
        private int shimmerColor;
        private int itemCount = 10;
        private int itemLayoutRes = R.layout.layout_default_item_skeleton;
        private int duration = 1000;
        private int angle = 20;
        private boolean frozenLayout = true;

        /**
         * Reads the default shimmer color from the view's context, so recyclerView must not be
         * null.
         */
        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
        }

        /**
         * Call this method to set the adapter of skeleton-view.
         */
        public Builder setAdapter(RecyclerView.Adapter mAdapter) {
            adapter = mAdapter;
            return this;
        }

        /**
         * Call this method to set angle of the shimmer effect for skeleton-view.
         * The default value is 20.
         */
        public Builder setAngle(@IntRange(from = 0, to = 30) int angle) {
            // The 0 to 30 range is only an annotation hint. Values outside it are stored as given.
            this.angle = angle;
            return this;
        }

        /**
         * Call this method to set the item number of skeleton-view.
         */
        public Builder setItemCount(int count) {
            itemCount = count;
            return this;
        }

        /**
         * Call this method to set the duration of the shimmer animation for skeleton-view.
         * The default value is 1000.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Call this method to set whether to freeze RecyclerView when skeleton-view is showing, default is true.
         */
        public Builder setFrozenLayout(boolean frozenLayout) {
            this.frozenLayout = frozenLayout;
            return this;
        }

        /**
         * Call this method to set the item layout to skeleton-view.
         */
        public Builder setItemLayoutRes(@LayoutRes int id) {
            itemLayoutRes = id;
            return this;
        }

        /**
         * Register the callback for item-view click.
         */
        public Builder setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
            return this;
        }

        /**
         * Call this method to set the colour of the shimmer highlight; the default is
         * R.color.shimmer_color.
         */
        public Builder setShimmerColor(@ColorInt int color) {
            this.shimmerColor = color;
            return this;
        }

        /**
         * Call this method to set whether to enabled shimmer animation.
         * The default value is true.
         */
        public Builder setEnabled(boolean mEnabled) {
            this.enabled = mEnabled;
            return this;
        }

        /**
         * The final step to use builder pattern,
         * the skeleton-view is showing after this. You must call this after all other config was called.
         * @return the reference of {@link SkeletonScreen}, you can call {@link SkeletonScreen#hide()}
         * to make the skeleton-view disappear, or call {@link SkeletonScreen#show()} to make it show again.
         * You also can call {@link SkeletonScreen#isShowing()} to judge whether it is showing or not.
         */
        public SkeletonScreen show() {
            // Builds the screen and shows it immediately. Setters called on this builder later do
            // not reach the returned screen.
            SkeletonScreen skeletonScreen = new SkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
