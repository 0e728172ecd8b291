/*
 * Keeps parallel lists of fragments and tags for one container and shows one fragment at a time by
 * hiding the others. A fragment is added to the FragmentManager only when it is first shown. Tags
 * are the lookup key: addFragment prefers a fragment the manager already holds under the tag, and
 * showFragment finds attached fragments by tag. Each transaction is committed allowing state loss
 * and executed at once, so the manager reflects the change before the method returns.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * @property fragments 用于分层栈
 * @property tags 对应Fragments
 */
class FragmentSwitcher(private val fragmentManager: FragmentManager,
                       private val containerId: Int) {
    var fragments: MutableList<Fragment?> = mutableListOf()
    val tags = mutableListOf<String>()

    /**
     * @param index 当前Fragment的index
     */
    var currentIndex = -1
        private set

    fun getFragmentCount() = fragments.size

    fun addFragment(fragment: Fragment?, tag: String) {
        // A fragment already registered under the tag wins over the passed one, so that instance
        // is not added a second time.
        val f = fragmentManager.findFragmentByTag(tag) ?: fragment
        fragments.add(f)
        tags.add(tag)
    }

    fun getFragment(index: Int): Fragment? {
        // An index past the end gives null instead of throwing.
        return if (index < fragments.size)
            fragments[index]
        else
            null
    }

    fun replaceFragments(fragmentList: List<Fragment>) {
        this.fragments = fragmentList.toMutableList()
        this.tags.clear()
        currentIndex = -1
        val transaction = fragmentManager.beginTransaction()
        if (fragmentList.isNotEmpty()) {
            for (fragment in fragmentList) {
                // Unlike addFragment, these fragments are added to the container at once, tagged
                // with their class simple name.
                val tag = fragment::class.java.simpleName
                tags.add(tag)
                transaction.add(containerId, fragment, fragment::class.java.simpleName)
            }
        }
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    fun showFragment(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        // A fragment not yet in the manager is added and hidden here, then shown below in the same
        // transaction.
        var targetFragment = fragmentManager.findFragmentByTag(tags[index])
        if (targetFragment == null) {
            targetFragment = fragments[index]
            transaction.add(containerId, targetFragment!!, tags[index])
            transaction.hide(targetFragment)
        }
        // When index is already current, hiding is skipped and the target is only shown again.
        if (index != currentIndex) {
            for (i in 0 until fragments.size) {
                if (i != index) { // 非目标index需要隐藏
                    val tempFragment = fragmentManager.findFragmentByTag(tags[i])
                    if (tempFragment != null) { // 该Fragment已被Attach过，已经attached才需要hide
                        transaction.hide(fragments[i]!!)
                    }
                }
            }
        }
        transaction.show(targetFragment)
        // Set before the commit, so currentIndex changes even if the transaction is later lost
        // with state.
        currentIndex = index
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }
}
