/*
 * Shows one registered fragment at a time in a single container. Callers first register every
 * candidate with addFragment, and then pass the resulting list position to showFragment. Fragments
 * and tags are parallel lists, so one index selects both.
 */
package resource.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {
    private var fragments = mutableListOf<Fragment?>()
    private val tags = mutableListOf<String>()
    private var currentIndex = -1

    /**
     * 在初始化阶段添加所有可能被切换显示的[fragment]
     */
    fun addFragment(fragment: Fragment?, tag: String) {
        // Prefers a fragment the manager already holds under this tag, such as one kept through
        // recreation, so the stored instance matches the attached one.
        var target: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (target == null) {
            target = fragment
        }
        fragments.add(target)
        tags.add(tag)
    }

    /**
     * 将[index]位置对应的Fragment返回
     */
    fun getFragment(index: Int): Fragment? {
        return if (index < fragments.size) fragments[index] else null
    }

    /**
     * 将[index]位置对应的Fragment显示，其它隐藏
     */
    fun showFragment(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        var target = fragmentManager.findFragmentByTag(tags[index])
        // On first display the fragment is added hidden; the show at the end of the same
        // transaction makes it visible.
        if (target == null) {
            target = fragments[index]
            transaction.add(containerId, target!!, tags[index])
            transaction.hide(target)
        }
        if (index != currentIndex) {
            for (i in 0 until fragments.size) {
                if (i != index && fragmentManager.findFragmentByTag(tags[i]) != null) {
                    transaction.hide(fragments[i]!!)
                }
            }
        }
        transaction.show(target)
        currentIndex = index
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }
}
