/*
 * Hosts a teacher-zone child and a selected-column child in two layout containers, plus a header
 * that opens ColumnListActivity. initViews sets the root's visibility from a remote check, wires
 * the header, then attaches both children. refreshChildren later reloads those same child
 * instances.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.fragment

import app.common.RemoteConfig
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentColumnContainerBinding
import com.soltetec.jupiter.module.home.specialcolumn.ui.activity.ColumnListActivity
import fragments.FragmentUtils

class ColumnContainerFragment : BaseMVVMFragment<LifecycleViewModel, FragmentColumnContainerBinding>() {

    companion object {

        fun newInstance(): ColumnContainerFragment {
            return ColumnContainerFragment()
        }
    }

    /**
     * Each lazy child is built once per fragment, so initViews, the getters and refreshChildren
     * all use the same object. The JvmName avoids a JVM signature clash between the property's
     * generated getter and the explicit getTeacherZoneFragment.
     */
    @get:JvmName("teacherZoneFragmentLazy")
    private val teacherZoneFragment by lazy { TeacherZoneFragment.newInstance() }
    @get:JvmName("selectedColumnFragmentLazy")
    private val selectedColumnFragment by lazy { SelectedColumnFragment.newInstance() }

    override fun initViews() {
        binding.apply {
            val isCheckAppVersion = RemoteConfig.checkAppVersion(context)
            // When the check returns true the whole root is gone, but the children are still
            // attached below.
            if (isCheckAppVersion) {
                root.setGone()
            } else {
                root.setVisible()
            }
            headerWidget.setClickListener {
                // 精选栏目
                ColumnListActivity.start(requireContext(),"jfzg_jxlm","精选栏目","main_page")
            }
            FragmentUtils.replaceFragment(childFragmentManager, R.id.fl_teacher_zone, getTeacherZoneFragment())
            FragmentUtils.replaceFragment(
                childFragmentManager,
                R.id.fl_selected_column,
                getSelectedColumnFragment()
            )
        }
    }

    override fun initData() {

    }

    override fun initViewModel() {
        bindViewModel {

        }
    }

    fun getSelectedColumnFragment(): SelectedColumnFragment {
        return selectedColumnFragment
    }

    fun getTeacherZoneFragment(): TeacherZoneFragment {
        return teacherZoneFragment
    }

    /**
     * Refreshes the teacher zone first, then the selected column; before initViews runs, the calls
     * create the children without attaching them.
     */
    fun refreshChildren() {
        getTeacherZoneFragment().refreshData()
        getSelectedColumnFragment().reload()
    }
}
