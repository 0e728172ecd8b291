package fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment transactions in one call. Forms without a container id put the fragment into the
 * host's content view (android.R.id.content). A null fragment does nothing. The tag defaults to
 * the fragment's class name, so a later call can find the same fragment again.
 */
object FragmentUtils {

    /**
     * Adds [fragment] to [containerId]. An instance that is already added is only shown.
     */
    @JvmStatic
    @JvmOverloads
    fun addFragment(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        fragment: Fragment?,
        tag: String? = null,
        addToBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ) {
        if (fragment == null) return
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment, tag ?: defaultTag(fragment))
        }
        commit(transaction, addToBackStack, allowStateLoss, tag ?: defaultTag(fragment))
    }

    @JvmStatic
    @JvmOverloads
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment?, addToBackStack: Boolean = false) {
        addFragment(fragmentManager, android.R.id.content, fragment, null, addToBackStack, false)
    }

    @JvmStatic
    fun add(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment?) {
        addFragment(fragmentManager, containerId, fragment)
    }

    @JvmStatic
    fun add(fragmentManager: FragmentManager, fragment: Fragment?, addToBackStack: Boolean) {
        addFragment(fragmentManager, fragment, addToBackStack)
    }

    /** The tagged form of [add]: see [addFragmentWithTag]; a null fragment does nothing. */
    @JvmStatic
    fun addWithTag(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment?, tag: String, allowStateLoss: Boolean = false, commitNow: Boolean = false) {
        if (fragment != null) fragmentManager.addFragmentWithTag(containerId, fragment, tag, allowStateLoss, commitNow)
    }

    /**
     * Puts [fragment] in [containerId] in place of whatever the container held.
     */
    @JvmStatic
    @JvmOverloads
    fun replaceFragment(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        fragment: Fragment?,
        tag: String? = null,
        addToBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ) {
        if (fragment == null) return
        val name = tag ?: defaultTag(fragment)
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, name)
        commit(transaction, addToBackStack, allowStateLoss, name)
    }

    @JvmStatic
    fun replace(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment?) {
        replaceFragment(fragmentManager, containerId, fragment)
    }

    /**
     * Shows [fragment] in [containerId]: the container's other fragments are hidden (kept alive,
     * so switching back keeps their state) and the fragment is added the first time.
     */
    @JvmStatic
    fun loadFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment?) {
        showFragment(fragmentManager, containerId, fragment)
    }

    @JvmStatic
    @JvmOverloads
    fun showFragment(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        fragment: Fragment?,
        tag: String? = null,
        addToBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ) {
        if (fragment == null) return
        val name = tag ?: defaultTag(fragment)
        val transaction = fragmentManager.beginTransaction()
        for (other in fragmentManager.fragments) {
            if (other !== fragment && other.id == containerId && !other.isHidden) {
                transaction.hide(other)
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment, name)
        }
        commit(transaction, addToBackStack, allowStateLoss, name)
    }

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment?, addToBackStack: Boolean) {
        showFragment(fragmentManager, android.R.id.content, fragment, null, addToBackStack, false)
    }

    @JvmStatic
    fun show(fragmentManager: FragmentManager, fragment: Fragment?, addToBackStack: Boolean) {
        showFragment(fragmentManager, fragment, addToBackStack)
    }

    /**
     * Pops the top back stack entry, right away, so the caller sees the new top at once.
     */
    @JvmStatic
    fun popBackStack(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) {
            fragmentManager.popBackStackImmediate()
        }
    }

    /**
     * The last added fragment that is currently shown (added, visible and not hidden), or null.
     */
    @JvmStatic
    fun getTopFragment(fragmentManager: FragmentManager): Fragment? =
        fragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden && it.isVisible }

    private fun defaultTag(fragment: Fragment): String = fragment.javaClass.name

    /**
     * Runs the transaction before returning, so callers can use the fragment at once (a back
     * stack entry can't be committed now: that form runs when the manager gets to it).
     */
    private fun commit(transaction: FragmentTransaction, addToBackStack: Boolean, allowStateLoss: Boolean, name: String) {
        if (addToBackStack) transaction.addToBackStack(name)
        when {
            addToBackStack -> if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
            allowStateLoss -> transaction.commitNowAllowingStateLoss()
            else -> transaction.commitNow()
        }
    }
}
