package fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Receiver forms of [FragmentUtils] for Kotlin pages, e.g.
 * `childFragmentManager.addFragment(binding.container.id, fragment)`.
 */
fun FragmentManager.addFragment(@IdRes containerId: Int, fragment: Fragment?) {
    FragmentUtils.addFragment(this, containerId, fragment)
}

/**
 * Adds [fragment] under [tag] unless it is already added (pages give several children the same
 * tag, e.g. `X.javaClass.simpleName` of a companion, so the tag does not tell them apart).
 * [allowStateLoss] commits even after the host saved its state; [commitNow] runs the
 * transaction before returning, so the fragment can be looked up right away.
 * A null [fragment] adds nothing, as in [FragmentUtils].
 */
fun FragmentManager.addFragmentWithTag(
    @IdRes containerId: Int,
    fragment: Fragment?,
    tag: String,
    allowStateLoss: Boolean = false,
    commitNow: Boolean = false
) {
    if (fragment == null || fragment.isAdded) return
    val transaction = beginTransaction().add(containerId, fragment, tag)
    when {
        commitNow && allowStateLoss -> transaction.commitNowAllowingStateLoss()
        commitNow -> transaction.commitNow()
        allowStateLoss -> transaction.commitAllowingStateLoss()
        else -> transaction.commit()
    }
}

fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    FragmentUtils.replaceFragment(this, containerId, fragment)
}

/**
 * Replaces the container's fragment; the same as [replaceFragment], under the name some pages use.
 */
fun FragmentManager.commitFragment(@IdRes containerId: Int, fragment: Fragment) {
    FragmentUtils.replaceFragment(this, containerId, fragment)
}

fun FragmentManager.showFragment(@IdRes containerId: Int, fragment: Fragment) {
    FragmentUtils.showFragment(this, containerId, fragment)
}

/**
 * Removes every fragment in [containerId] and adds [fragment] there. The transaction runs before
 * this returns, so [findById] sees the new fragment at once.
 */
fun FragmentManager.clearAndAdd(@IdRes containerId: Int, fragment: Fragment) {
    val transaction = beginTransaction()
    for (old in fragments) {
        if (old.id == containerId) transaction.remove(old)
    }
    transaction.add(containerId, fragment, fragment.javaClass.name)
    transaction.commitNowAllowingStateLoss()
}

fun FragmentManager.findById(@IdRes containerId: Int): Fragment? = findFragmentById(containerId)
