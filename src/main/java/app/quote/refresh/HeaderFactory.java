/*
 * Builds the RefreshHeader2 for a layout; the result must not be null.
 */
package app.quote.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderFactory {

	@NonNull
	RefreshHeader2 createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
