package dialog

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

/**
 * Base of the app's own dialogs: a plain [Dialog] with the given theme (0 for the default dialog
 * theme). Subclasses set their content and window attributes in onCreate.
 */
open class BaseDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId)
