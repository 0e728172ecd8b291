package app.view2

import android.view.View

import androidx.annotation.LayoutRes

/**
 * 全局 StateView 默认配置。
 */
object StateViewConfig {
    /** 状态布局 id 列表 */
    var layoutIds: List<Int>? = null

    /** 各状态视图的绑定函数（contentView, Any?） */
    var loadingBinder: ((View, Any?) -> Unit)? = null
    /**
     * Null means no binder is configured for that state.
     */
    var errorBinder: ((View, Any?) -> Unit)? = null
    var emptyBinder: ((View, Any?) -> Unit)? = null

    /** 各状态的自定义布局 id，默认 -1 表示未设置 */
    @LayoutRes var loadingLayoutRes: Int = -1
    /**
     * -1 marks unset, the same as loadingLayoutRes above.
     */
    @LayoutRes var emptyLayoutRes: Int = -1
    @LayoutRes var errorLayoutRes: Int = -1
}
