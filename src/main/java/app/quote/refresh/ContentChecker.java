/*
 * Decides whether the given refresh layout may start a refresh.
 */
package app.quote.refresh;

import androidx.annotation.NonNull;

public interface ContentChecker {
	boolean canRefreshLayout(@NonNull RefreshLayout layout);
}
