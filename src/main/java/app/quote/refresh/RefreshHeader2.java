/*
 * Header component with a restricted finish step that is told whether the refresh succeeded.
 */
package app.quote.refresh;

import androidx.annotation.RestrictTo;

public interface RefreshHeader2 extends RefreshComponent {
	@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
	boolean finish(boolean success);
}
