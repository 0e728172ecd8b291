package homeicon

import android.content.Context
import com.soltetec.jupiter.module.home.data.AlneLorDataItem

/**
 * Opens a home icon entry, tracked with [pageName] as the source; see [app.home.kingkong.openItem].
 */
fun openItem(context: Context, item: AlneLorDataItem, pageName: String) =
    app.home.kingkong.openItem(context, item, pageName)
