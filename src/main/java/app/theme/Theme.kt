package app.theme

abstract class Theme {
    /**
     * Only these two modes exist, and no other theme state is defined here.
     */
    enum class Mode {
        NORMAL, DARK
    }

    /** Switches the app to [theme]. */
    abstract fun applyTheme(theme: Mode)
}
