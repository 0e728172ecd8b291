package config

import androidx.annotation.LayoutRes

/**
 * Layouts the business side can set for the shared empty, error and progress views of
 * ProgressContent; -1 (the default) keeps the view's own layout.
 */
object AppConfig {

    @LayoutRes
    var emptyLayoutId: Int = -1

    @LayoutRes
    var errorLayoutId: Int = -1

    @LayoutRes
    var progressLayoutId: Int = -1
}
