/*
 * Builds the refresh footer for a layout; it must not return null.
 */
package app.quote.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterFactory {
	@NonNull
	RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
