/*
 * Singleton Theme with a private constructor. Its one instance is created under a lock on the
 * first call to getInstance.
 */
package app.theme3

import app.theme.Theme

/**
 * APP主题
 */
class AppTheme private constructor() : Theme() {

    companion object {
        fun getInstance(): AppTheme {
            return lazyInstance.value
        }

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppTheme() }
    }

    /**
     * This override is empty, so applying any mode has no effect here.
     */
    override fun applyTheme(theme: Mode) {
    }

}
