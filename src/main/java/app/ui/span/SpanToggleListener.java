/*
 * Callback that the collapse and expand spans tell which state a text view entered.
 */
package app.ui.span;

import android.view.View;

public interface SpanToggleListener {

    void onToggle(View view, boolean isCollapsed);
}
