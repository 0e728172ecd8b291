package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class ArouterHelper {
    companion object {
        fun init(application: Application, isDebug: Boolean) {
            // Logging and debug mode are switched on before ARouter.init so they take effect
            // during initialization.
            if (isDebug) {
                ARouter.openLog()
                ARouter.openDebug()
            }
            ARouter.init(application)
        }

        /** A plain postcard, as used for service lookups and in-app pages started from an activity. */
        @JvmStatic
        fun build(path: String): Postcard = ARouter.getInstance().build(path)

        @JvmStatic
        fun build3(path: String): Postcard = build(path)

        @JvmStatic
        fun build2(path: String): Postcard {
            var card = ARouter.getInstance().build(path)
            // Every postcard built here passes through addNewTaskFlag before it is returned.
            return card.addNewTaskFlag()
        }
    }
}
