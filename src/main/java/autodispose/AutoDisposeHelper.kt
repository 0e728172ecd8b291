package autodispose

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

/**
 * Converter for `.as(...)` that disposes a stream when the view's lifecycle scope ends.
 */
object AutoDisposeHelper {

    @JvmStatic
    fun <T> autoDisposable(provider: LifecycleScopeProvider<*>): AutoDisposeConverter<T> = AutoDispose.autoDisposable(provider)
}
