package g10;

import android.view.View;

import f10.LifecycleAware;

import io.reactivex.CompletableSource;

import java.util.Objects;

public final class ViewCompletableFactory implements LifecycleAware {

    public final View view;

    /**
     * Rejects a null view here rather than at scope time.
     */
    public static LifecycleAware create(View view) {
        Objects.requireNonNull(view, "view == null");
        return new ViewCompletableFactory(view);
    }

    public ViewCompletableFactory(View view) {
        this.view = view;
    }

    @Override
    public CompletableSource requestScope() {
        return new ViewClickCompletable(view);
    }
}
