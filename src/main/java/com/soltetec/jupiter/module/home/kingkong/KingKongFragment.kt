/*
 * Hosts a five-column grid of icons whose contents come from the icons LiveData of
 * KingKongViewModel. initViews attaches the lazily built adapter, and initViewModel observes icons
 * to either hide the fragment root or replace the adapter data. Each visibility change and each
 * refresh call asks the view model to load again through LoadIconsBinder. Clicks route to the
 * icon's content with "main_page" as the source, going through login first when the icon requires
 * it.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.app.Instrumentation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.login.LoginCallback
import app.login.LoginHelper
import app.nugget.navigation.NavigationRouter
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentKingKongBinding
import com.sina.ggt.httpprovider.data.IconListInfo

class KingKongFragment : BaseMVVMFragment<KingKongViewModel, FragmentKingKongBinding>() {

    /**
     * Builds the adapter on the first access of adapter, in initViews; it keeps the fragment
     * rather than a context so requireContext is read at click time.
     */
    private class AdapterProvider(private val fragment: KingKongFragment) : Function0<KingKongAdapter> {
        override fun invoke(): KingKongAdapter {
            val adapter = KingKongAdapter()
            adapter.setOnItemClickListener { baseAdapter, _, position ->
                val info = baseAdapter.data[position] as IconListInfo

                if (info.needsLogin()) {
                    // Navigation happens only in onSuccess, so a failed login leaves the user
                    // where they are.
                    LoginHelper.loginForResult(fragment.requireContext(), "", object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            NavigationRouter.tryNavigate(fragment.requireContext(), info.content, info.name, "main_page")
                        }

                        override fun onFailed() {

                        }
                    })
                } else {
                    NavigationRouter.tryNavigate(fragment.requireContext(), info.content, info.name, "main_page")
                }
            }
            return adapter
        }

    }

    private val adapterLazy = lazy(AdapterProvider(this))
    private val adapter by adapterLazy

    override fun initViews() {
        viewBinding.run {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
            recyclerView.adapter = adapter
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Reloads icons on every visibility change, whether firstShow is true or false.
        bindViewModel(LoadIconsBinder)
    }

    override fun initViewModel() {
        bindViewModel {
            icons.observe(this@KingKongFragment, Observer {
                // Null and empty lists both hide the root, which covers the view model's error
                // path that posts an empty list.
                if (it.isNullOrEmpty()) {
                    viewBinding.root.setGone()
                } else {
                    viewBinding.root.setVisible()
                    adapter.setNewData(it)
                }
            })
        }
    }

    /**
     * One shared object is passed to bindViewModel, so onVisibleLazy and refresh start exactly the
     * same load.
     */
    object LoadIconsBinder : Function1<KingKongViewModel, Unit> {
        override fun invoke(viewModel: KingKongViewModel) {
            viewModel.loadIcons()
        }
    }

    /** Reloads the icons, as each visibility change does. */
    fun refresh() {
        bindViewModel(LoadIconsBinder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = KingKongFragment()
    }
}
