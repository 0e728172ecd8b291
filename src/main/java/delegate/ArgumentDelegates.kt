package delegate

import androidx.fragment.app.Fragment
import app.navigation.optionalArgument
import kotlin.properties.ReadWriteProperty

/**
 * Same fragment-argument delegate as [FragmentArguments], under the name other pages use.
 */
object ArgumentDelegates {

    fun <T> argument(): ReadWriteProperty<Fragment, T> = optionalArgument()
}
