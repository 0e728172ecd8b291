/*
 * Shows a list of selected columns and opens each clicked item as an article in a web view.
 * `initData` asks the view model to load, and `selectedColumnFlow` then drives both the skeleton
 * placeholder and the adapter contents. An empty successful result hides the whole fragment.
 * Network-connect events reload the list, but the fragment only receives them while it is visible,
 * because it registers on show and unregisters on hide.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.lifecycle2.repeatOnCreateLifecycle as repeatOnFragmentCreate
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.skeleton.SkeletonHelper
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentSelectedColumnBinding
import com.soltetec.jupiter.module.home.specialcolumn.ui.adapter.SelectedColumnAdapter
import com.soltetec.jupiter.module.home.specialcolumn.viewmodel.SelectedColumnViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skeleton.SkeletonScreen

class SelectedColumnFragment :
    BaseMVVMFragment<SelectedColumnViewModel, FragmentSelectedColumnBinding>() {

    companion object {
        fun newInstance(): SelectedColumnFragment {
            return SelectedColumnFragment()
        }
    }

    private val adapter: SelectedColumnAdapter by lazy {
        SelectedColumnAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@SelectedColumnFragment.adapter.getItem(position)?.run {
                    startActivity(
                        WebViewActivityUtil.openArticle(
                            context, newsId ?: "", "column_select", newsTitle,
                            source = "main_page", newsType = code
                        )
                    )
                }
            }
        }
    }

    private var statusView: SkeletonScreen? = null

    override fun initViews() {
        viewBinding.rvSelectedColumn.run {
            adapter = this@SelectedColumnFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each item gets a 10dp gap below it except the last. With three items,
                    // positions 0 and 1 get 10dp and position 2 gets 0.
                    outRect.bottom =
                        if (parent.getChildAdapterPosition(view) == this@SelectedColumnFragment.adapter.itemCount - 1) 0 else 10.dpToPx()
                }
            })
            // The skeleton is attached only after the real adapter is set, and it shows two
            // placeholder rows of the skeleton layout until data arrives.
            setupStatusView(this)
        }
    }

    override fun initData() {
        viewModel.loadSelectedColumnRight()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // This pairs with `onVisibleLazy`, so network events reach a hidden fragment only after it
        // is shown again.
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
    }

    override fun initViewModel() {
        bindViewModel {
            repeatOnFragmentCreate {
                observeFlow(selectedColumnFlow) { resource ->
                    if (resource == null) return@observeFlow
                    statusView?.run {
                        // The skeleton stays visible after a failure or a success with null data,
                        // so the user never sees a blank list in those cases.
                        if (resource.isSuccess && resource.data != null) {
                            hide()
                        } else {
                            show()
                        }
                    }
                    resource.onCallbackV2 {
                        onSuccess {
                            val root = viewBinding.root
                            // An empty list hides the entire root view, not just the list, and a
                            // later non-empty result shows it again.
                            if (it.isEmpty()) {
                                root.setGone()
                            } else {
                                root.setVisible()
                            }
                            adapter.setNewData(it)
                        }
                    }
                }
            }
        }
    }

    private fun setupStatusView(rv: RecyclerView) {
        statusView =
            SkeletonHelper.showSkeleton(rv, R.layout.item_selected_column_skeleton, 2, config = null)
    }

    /**
     * 重新加载数据
     */
    fun reload() {
        initData()
    }

    /**
     * 网络改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Each network event triggers a full reload, even when the data has already loaded.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
