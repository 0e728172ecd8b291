/*
 * Shows the user's own stock groups (market tabs excluded) as a list where groups can be added,
 * renamed, deleted, pinned to the top or reordered by long-press dragging. Each change first goes
 * through the presenter; on success the group is written into OptionalStockManager, the list is
 * rebuilt from the manager, and a StatusInfo event is posted. Reorders are applied to the
 * manager's non-market list and then sent to the presenter as the adapter's full id order. The
 * fragment also listens for StatusInfo events to reload the list, so it must be registered on
 * EventBus while its view exists.
 */
package com.soltetec.newstar.module.quote.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.LazyFragment
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.soltetec.newstar.module.quote.setting.fragment.adapter.OptionGroupAdapter
import com.soltetec.newstar.module.quote.setting.fragment.model.OptionGroupModel
import app.common.RemoteConfig
import app.common.VivoUtil
import app.common.ToastUtil
import app.dialog.MessageDialog
import app.dialog.NameInputDialog
import app.model.status.StatusInfo
import app.optional.OptionalStockManager
import app.share3.isLoggedIn
import app.share3.openLogin
import app.support.numbers.inflateLayout
import app.support.numbers.setClickListener
import base.contract.UpdateContract
import quote.option.OptionGroupPresenter
import kotlinx.android.synthetic.main.fragment_option_group.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OptionalGroupFragment : LazyFragment<OptionGroupPresenter>(), UpdateContract {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration here is paired with the unregister in onDestroyView, so events are only
        // received while the RecyclerView exists for refreshGroups to cast and fill.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_option_group, container, false)
    }

    override fun createPresenter(): OptionGroupPresenter = OptionGroupPresenter(OptionGroupModel(), this)

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        if (event.selected == true) {
            refreshGroups()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before refreshGroups, which casts
        // rvOptionalGroupList.adapter to OptionGroupAdapter.
        setupList()
        refreshGroups()
    }

    private fun setupList() {
        val adapter = OptionGroupAdapter()
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        adapter.enableDragItem(itemTouchHelper)
        adapter.setOnItemDragListener(object : OnItemDragListener {
            // Holds the start position from onItemDragStart until onItemDragEnd, since the end
            // callback only reports the destination.
            var dragFromPosition = 0

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, toPosition: Int) {
                adapter.setItemElevation(viewHolder, currentlyActive = false)
                // The manager's order is updated first, then the adapter's resulting id order is
                // sent in full, so the presenter receives the whole sequence rather than a single
                // move.
                moveGroup(dragFromPosition, toPosition)
                presenter?.sortGroups(adapter.getGroupIds().toMutableList())
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                dragFromPosition = pos
                adapter.setItemElevation(viewHolder, currentlyActive = true)
            }

        })
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            (quickAdapter as OptionGroupAdapter).let {
                val groupName = it.getItem(position)?.groupName.orEmpty()
                // A missing item yields an empty name and id -1; the empty-name check below then
                // drops the click.
                val groupId = it.getItem(position)?.groupId ?: -1
                if (groupName.isEmpty()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.ivDelete -> {
                        showDeleteDialog(groupName, groupId)
                    }
                    R.id.rlContent -> {
                        showGroupNameDialog(groupName, groupId)
                    }
                    R.id.ivTop -> {
                        // Pinning reorders the adapter, the manager's non-market list and the
                        // presenter, in that order, all with the clicked position as source; for
                        // example position 3 becomes index 0 and groups 0 to 2 shift down by one.
                        it.moveGroupToTop(position)
                        moveGroup(position, 0)
                        presenter?.sortGroups(adapter.getGroupIds().toMutableList())
                    }
                }
            }
        }
        // Long-press starts the drag that the ItemTouchHelper attached on the next line carries
        // out.
        adapter.setToggleDragOnLongPress(true)
        itemTouchHelper.attachToRecyclerView(rvOptionalGroupList)
        rvOptionalGroupList.adapter = adapter
        adapter.addHeaderView(createHeaderView())
        llAddGroup?.setClickListener {
            // Creating a group needs a logged-in user; otherwise the login screen is opened
            // instead of the name dialog.
            if (isLoggedIn()) {
                showGroupNameDialog(null, -1)
            } else context?.let { openLogin(requireActivity(), "other") }
        }
    }

    private fun createHeaderView(): View {
        return rvOptionalGroupList.inflateLayout(R.layout.layout_optional_group_header).apply {
            val isViVoPhone = VivoUtil.isVivo()
            if (isViVoPhone) {
                // the header is left as inflated on vivo devices
            }
        }
    }

    private fun showDeleteDialog(groupName: String, groupId: Int) {
        activity?.let {
            MessageDialog(it).apply {
                setTitleText(context.resources.getString(R.string.dialog_hint_title))
                setContent(context.resources.getString(R.string.option_setting_group_del_hint))
                bindRightClick {
                    dismiss()
                    // The dialog is dismissed before the request, so a failure is reported only by
                    // a toast.
                    presenter.deleteGroup(groupId) { success, message ->
                        if (success) {
                            // After the server delete succeeds, the group is removed locally by
                            // name; the id argument is not read on the delete path.
                            saveGroup(true, 0, groupName)
                        } else {
                            ToastUtil.showToast(message)
                        }
                    }
                }
            }.show()
        }
    }

    private fun showGroupNameDialog(groupName: String?, groupId: Int) {
        // A null or empty name means create mode, in which groupId is not used.
        val isNew = groupName.isNullOrEmpty()
        activity?.let {
            NameInputDialog(it).apply {
                val title =
                    if (isNew) context.resources.getString(R.string.name_group) else context.resources.getString(
                        R.string.rename_group
                    )
                setTitleText(title)
                setContent(groupName.orEmpty())
                bindRightClick { newName ->
                    fun finish(success: Boolean, savedGroupId: Int, message: String) {
                        if (success) {
                            saveGroup(false, savedGroupId, newName)
                            dismiss()
                        } else {
                            ToastUtil.showToast(message)
                        }
                        setButtonsEnabled(true)
                    }

                    // Keeping a rename unchanged closes the dialog without a request.
                    if (!isNew && groupName.equals(newName)) {
                        dismiss()
                        return@bindRightClick
                    }

                    // Checks run in this order: duplicate name, then length over 8 characters;
                    // either one leaves the dialog open with its buttons still enabled.
                    if (OptionalStockManager.hasGroupName(newName)) {
                        ToastUtil.showToast("\u547d\u540d\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91")
                        return@bindRightClick
                    }

                    if (newName.length > 8) {
                        ToastUtil.showToast("\u8d85\u51fa\u5b57\u6570\u9650\u5236")
                        return@bindRightClick
                    }

                    // Buttons stay disabled until finish runs, so the dialog cannot submit again
                    // while a request is pending.
                    setButtonsEnabled(false)
                    if (isNew) {
                        // Only the add callback returns an id; a rename keeps the existing
                        // groupId.
                        presenter.addGroup(newName) { success, newGroupId, message ->
                            finish(success, newGroupId, message)
                        }
                    } else {
                        presenter.updateGroup(newName, groupId) { success, message ->
                            finish(success, groupId, message)
                        }
                    }
                }
            }.show()
        }
    }

    private fun moveGroup(fromPos: Int, toPos: Int) {
        // Equal or out-of-range positions leave the manager untouched, and the bounds are checked
        // against the non-market list only.
        if (fromPos == toPos) return
        val nonMarketGroups = OptionalStockManager.getNonMarketGroups()
        if (fromPos < 0 || fromPos >= nonMarketGroups.size) return
        if (toPos < 0 || toPos >= nonMarketGroups.size) return
        // Moves in place, for example from 0 to 2 turns [A, B, C] into [B, C, A], then rebuilds
        // the full list with the market groups kept ahead of it.
        nonMarketGroups.add(toPos, nonMarketGroups.removeAt(fromPos))
        OptionalStockManager.mergeGroups(OptionalStockManager.getMarketGroups(), nonMarketGroups)
        val activity = activity ?: return
        // Only the activity's first fragment is told to rebuild its pages, and only when it is an
        // OptionalQuoteFragment.
        if (activity.supportFragmentManager.fragments.size > 0) {
            val fragment = activity.supportFragmentManager.fragments[0]
            if (fragment is OptionalQuoteFragment) {
                fragment.refreshPages()
            }
        }
    }

    private fun saveGroup(isDelete: Boolean, groupId: Int, groupName: String) {
        if (isDelete) {
            OptionalStockManager.deleteGroup(groupName)
        } else {
            OptionalStockManager.addGroup(GroupStockName(groupId, groupName))
        }
        refreshGroups()
        // This fragment is itself subscribed to this event, so refreshGroups runs again once the
        // event is delivered to it.
        EventBus.getDefault().post(StatusInfo(selected = true))
    }

    private fun refreshGroups() {
        // Market tabs are filtered out so the list positions match the non-market list that
        // moveGroup reorders.
        val groupNames = OptionalStockManager.getGroupNames().filter {
            !OptionalStockManager.marketTabs.contains(it.groupName)
        }
        val adapter = rvOptionalGroupList.adapter as OptionGroupAdapter
        adapter.setNewData(groupNames)
    }

}
