/*
 * Shows a two-column grid of virtual personal entries from VirtualSettingViewModel, lets the user
 * pick one and applies the pick on submit. onViewModelReady asks the view model to fetch the list,
 * and the personalList observer switches the progress view between error, empty and content and
 * fills the adapter. The selected index lives in the view model; the inner adapter reads it
 * through a lambda on each bind, so a click only has to update it and rebind the rows.
 */
package com.soltetec.meta.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import adapter.BindingAdapter
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ActivityVirtualSettingBinding
import com.soltetec.meta.databinding.VitualSettingItemLayoutBinding
import com.soltetec.meta.setting.data.VirtualPersonalEntity
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import image.loadImageWithPlaceholder

/**
 * 虚拟人设配置
 */
class VirtualSettingFragment : BaseMVVMFragment<VirtualSettingViewModel, ActivityVirtualSettingBinding>() {

    private val adapter = MultiTypeAdapter()

    override fun initViews() {
        if (isAdded) {
            // Two columns, so a row's column follows from whether its adapter position is even or
            // odd in convert.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            // Without change animations, rebinding every row on each selection does not make the
            // grid flicker.
            binding.recyclerView.itemAnimator = null
            adapter.register(
                VirtualPersonalEntity::class.java, VirtualSettingAdapter(
                    mSelectedPosition = { viewModel.selectedIndex }, onItemClick = { _, position ->
                        viewModel.selectedIndex = position
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }, itemCount = { adapter.itemCount }
                )
            )
            binding.recyclerView.adapter = adapter
            binding.submitButton.setClickListener {
                viewModel.applyVirtualPersonal(requireContext())
            }

            // Both the retry and the empty-state clicks fetch the list again through
            // onViewModelReady.
            binding.progressContent.setProgressItemClickListener {
                onViewModelReady()
            }
            binding.progressContent.setProgressEmptyClickListener {
                onViewModelReady()
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            personalList.observe(this@VirtualSettingFragment) {
                // A null list is shown as an error, an empty list as the empty state, and anything
                // else as content.
                if (it == null) {
                    if (isAdded)
                        binding.progressContent.run {
                            hideProgress()
                            showError()
                        }
                } else if (it.isEmpty()) {
                    if (isAdded)
                        binding.progressContent.run {
                            hideProgress()
                            showEmpty()
                        }
                } else {
                    if (isAdded)
                        binding.progressContent.run {
                            showContent()
                        }
                    // Swaps in the adapter's items, then refreshes the whole list; both happen outside
                    // the isAdded check.
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun onViewModelReady() {
        // Results arrive through the personalList observer set up in initViewModel.
        viewModel.fetchVirtualPersonalList()
    }

    inner class VirtualSettingAdapter(
        private val mSelectedPosition: () -> Int,
        val onItemClick: (item: VirtualPersonalEntity, position: Int) -> Unit,
        private val itemCount: () -> Int
    ) : BindingAdapter<VirtualPersonalEntity, VitualSettingItemLayoutBinding>() {

        override fun convert(holder: BaseViewHolder<VitualSettingItemLayoutBinding>, item: VirtualPersonalEntity) {
            // Clones the item's current constraints and then changes only the image view's
            // horizontal anchor.
            ConstraintSet().let { set ->
                set.clone(holder.binding.root)
                // Example: position 3 gives 3 % 2 = 1, so the image is pinned to the parent end
                // with bias 1.0 in the right column; position 2 is pinned to the start with bias
                // 0.0 in the left column.
                if (holder.adapterPosition % 2 == 0) {
                    set.connect(holder.binding.virtualView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.setHorizontalBias(holder.binding.virtualView.id, 0.0f)
                } else {
                    set.connect(holder.binding.virtualView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.setHorizontalBias(holder.binding.virtualView.id, 1.0f)
                }
                set.applyTo(holder.binding.root)
            }
            holder.binding.virtualView.loadImageWithPlaceholder(item.homeImage, radius = 12.dpToPx())
            // Compares against the view model's current selection each time the row is bound.
            holder.binding.ivSelect.setImageResource(if (holder.adapterPosition == mSelectedPosition()) R.mipmap.meta_ic_setting_teacher_s else R.mipmap.meta_ic_setting_teacher_n)
            holder.binding.root.setClickListener {
                // Reads layoutPosition when the click happens, not at bind time, so the index
                // stays current when rows have moved.
                onItemClick(item, holder.layoutPosition)
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VitualSettingItemLayoutBinding {
            // Inflates without a parent, so the layout params of the item's root are not set from
            // the parent.
            return VitualSettingItemLayoutBinding.inflate(inflater, null, false)
        }

    }

    companion object {
        fun newInstance(): VirtualSettingFragment {
            return VirtualSettingFragment()
        }
    }
}
