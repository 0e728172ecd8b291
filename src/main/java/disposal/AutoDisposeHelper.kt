package disposal

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

/**
 * Converters for `.as(...)` that dispose a stream when the given scope ends.
 */
object AutoDisposeHelper {

    @JvmStatic
    fun <T> bindScope(provider: LifecycleScopeProvider<*>): AutoDisposeConverter<T> = AutoDispose.autoDisposable(provider)

    @JvmStatic
    fun <T> bindScope(provider: ScopeProvider): AutoDisposeConverter<T> = AutoDispose.autoDisposable(provider)
}
