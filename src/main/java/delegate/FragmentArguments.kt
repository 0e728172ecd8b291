package delegate

import androidx.fragment.app.Fragment
import app.navigation.optionalArgument
import kotlin.properties.ReadWriteProperty

/**
 * Fragment arguments kept in the fragment's argument bundle under the property name, e.g.
 * `var position: Int by FragmentArguments.argument()`. Set them right after creating the
 * fragment; a value never set reads as null.
 */
object FragmentArguments {

    fun <T> argument(): ReadWriteProperty<Fragment, T> = optionalArgument()
}
