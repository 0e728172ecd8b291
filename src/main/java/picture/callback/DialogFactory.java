/*
 * Factory that builds a Dialog for a given Context.
 */
package picture.callback;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    /**
     * 创建弹窗
     */
    Dialog createDialog(Context context);
}
