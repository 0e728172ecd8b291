/*
 * Shows the events tied to a chat result as a list, and turns a tap on an event into a new chat
 * request. newInstance stores the title, the chat result and the plate flag through the argument
 * delegates. setupViews registers the item adapter. onViewCreated then fills the list from one of
 * two event lists, chosen by the plate flag. A click first posts the title on the default
 * EventBus, then passes the event's name to the enclosing virtual main fragment, labelled "点击".
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import android.view.View
import app.guide3.AssociateEventsAdapter
import app.guide3.ItemActionCallback
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import com.soltetec.meta.data.EventItemBean
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import org.greenrobot.eventbus.EventBus

/**
 * 关联事件列表页面
 */
class AssociatedEventsFragment :
    BaseListPanelFragment<VirtualStockModel, FragmentBaseListPanelLayoutBinding>() {

    companion object {

        /**
         * @param title    标题
         * @param isPlate 是否是板块
         */
        fun newInstance(
            title: String,
            zalriTiaChat: ZalriTiaChat,
            isPlate: Boolean
        ): AssociatedEventsFragment {
            // The values are assigned on the new instance through the argument delegates, so build
            // this fragment with newInstance to have all of them set.
            val fragment = AssociatedEventsFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                this.mTitle = title
                this.mIsPlate = isPlate
            }
            return fragment
        }
    }

    private var mTitle by optionalArgument<String>()

    private var mIsPlate by requiredArgument<Boolean>()

    private var mZalriTiaChat by requiredArgument<ZalriTiaChat>()

    override fun setupViews() {
        adapter.register(EventItemBean::class.java, AssociateEventsAdapter(object : ItemActionCallback {
            override fun onItemAction(data: Any, position: Int) {
                EventBus.getDefault().post(mTitle)
                // The safe cast turns any item that is not an EventItemBean into null, and the
                // request then carries an empty name. If no virtual main fragment is found, the
                // title is still posted but no request is sent.
                val event = data as? EventItemBean
                 findVirtualMainFragment()?.sendChatRequest(VaChatRequest(event?.name ?:""), "点击")
            }

        }))
    }

    override fun onViewModelReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a plate the events come from relation.event, otherwise from events. If the chosen
        // list or relation is null, the !! throws, so the caller must fill the list that matches
        // the flag.
        if (mIsPlate) {
            updateList(mZalriTiaChat.relation?.event!!)
        } else {
            updateList(mZalriTiaChat.events!!)
        }
    }

    override fun initViewModel() {
    }
}
