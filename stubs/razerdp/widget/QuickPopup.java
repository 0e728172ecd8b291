// Stand-in for BasePopup 3.x (razerdp.widget), not served by a reachable registry: only the members this app calls.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import razerdp.basepopup.BasePopupWindow;

/** A BasePopupWindow built straight from a layout or view, without subclassing. */
public class QuickPopup extends BasePopupWindow {

    public QuickPopup(Context context, @LayoutRes int layoutId) {
        super(context);
        setContentView(layoutId);
    }

    public QuickPopup(Context context, View contentView) {
        super(context);
        setContentView(contentView);
    }
}
