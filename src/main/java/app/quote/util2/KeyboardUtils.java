/*
 * Hides or shows the soft keyboard through the InputMethodManager obtained from a view's context.
 */
package app.quote.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void hideKeyboard(View currentFocus) {
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The view's window token selects the window whose input is dismissed; a null view
                // or a missing manager does nothing.
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    public static void showKeyboard(EditText etPwd) {
        // The field is made focusable and given focus first, because showSoftInput acts on the
        // view that holds input focus.
        etPwd.setFocusable(true);
        etPwd.setFocusableInTouchMode(true);
        etPwd.requestFocus();
        InputMethodManager imm = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etPwd, 0);
    }
}
