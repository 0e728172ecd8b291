/*
 * Starts X5 environment initialisation only if the core is not yet initialised. Otherwise it calls
 * just onCoreInitFinished on the callback directly. Any exception is logged and not rethrown.
 */
package download

import android.content.Context
import com.nortevio.logutil.AppLog
import com.tencent.smtt.sdk.QbSdk

@Suppress("TooGenericExceptionCaught")
fun initX5(context: Context, callBack: QbSdk.PreInitCallback) {
  try {
    if (!QbSdk.isTbsCoreInited()) {
      QbSdk.initX5Environment(context, callBack)
    } else {
      callBack.onCoreInitFinished()
    }
  } catch (e: Exception) {
    AppLog.debug("intTbs", "initX5Environment error:" + e.message)
  }
}
