/*
 * Fragment base that resolves its view model when the view is created, runs the initViews and
 * initData hooks, and reports pause, resume, view creation, hidden changes and visibility hints to
 * FragmentTrackHelper.
 */
package com.belromex.common.mvvm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import app.mvvm2.ViewModelHelper

abstract class LibBaseVMFragment<T : ViewModel> : Fragment() {
    /**
     * Assigned in onViewCreated and never cleared in the code here.
     */
    private var _viewModel: T? = null

    /**
     * Reading this before onViewCreated throws through `!!`.
     */
    val viewModel: T get() = _viewModel!!

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        _viewModel = ViewModelHelper.findViewModel<T>(this, javaClass)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is set before super.onViewCreated, so a subclass override that calls
        // super first, as LibBaseMVVMFragment does, can already use it.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        // Both hooks run after the view model exists and before the view-created tracking call.
        initViews()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    abstract fun initViews()

    abstract  fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking is reported after the base class has processed the change.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
