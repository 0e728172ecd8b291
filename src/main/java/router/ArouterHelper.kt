package router

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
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
            registerRouteTables()
            ARouter.init(application)
        }

        /** The app's route tables and arouter-api's own (whose interceptor service ARouter.init looks up). */
        private val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app"
        )

        /**
         * Loads the route tables before ARouter.init, through LogisticsCenter.register, the call the
         * arouter-register Gradle plugin writes into LogisticsCenter.loadRouterMap. Without the plugin,
         * ARouter.init finds the tables only by scanning the installed dex files: that works on a device
         * (where it loads the same tables again, putting the same entries), but finds none on the JVM.
         */
        private fun registerRouteTables() {
            val register = try {
                LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
                    .apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                return // removed by code shrinking; the dex scan then finds the tables
            }
            for (name in ROUTE_TABLES) {
                // register() reports a missing class through ARouter.logger, which ARouter.init sets only later.
                val present = try { Class.forName(name); true } catch (e: ClassNotFoundException) { false }
                if (present) register.invoke(null, name)
            }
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
