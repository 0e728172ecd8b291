/*
 * Adapts a View into an AutoDispose ScopeProvider whose scope is the view's own lifecycle scope.
 */
package g10;

import android.view.View;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.CompletableSource;

import java.util.Objects;

public final class ViewCompletableFactory implements ScopeProvider {

    public final View view;

    public static ScopeProvider create(View view) {
        // Only create() rejects null; the public constructor accepts any value.
        Objects.requireNonNull(view, "view == null");
        return new ViewCompletableFactory(view);
    }

    public ViewCompletableFactory(View view) {
        this.view = view;
    }

    @Override
    public CompletableSource requestScope() throws Exception {
        // A fresh ViewScopeProvider is built for every scope request, so the view's current attach
        // state is read each time.
        return ViewScopeProvider.from(view).requestScope();
    }
}
