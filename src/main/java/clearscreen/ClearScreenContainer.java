/*
 * Contract for a clear-screen host: set the swipe side, register position and clear callbacks, and
 * insert child views.
 */
package clearscreen;

import android.view.View;

public interface ClearScreenContainer {

    void setClearSide(ClearSide side);

    void setIPositionCallBack(PositionCallback listener);

    void setIClearEvent(ClearScreenListener ClearScreenListener);

    void addView(View view, int index);
}
