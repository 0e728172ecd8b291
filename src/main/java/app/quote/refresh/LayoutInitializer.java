/*
 * Hook that receives a refresh layout and its context to set the layout up.
 */
package app.quote.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LayoutInitializer {
	void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
