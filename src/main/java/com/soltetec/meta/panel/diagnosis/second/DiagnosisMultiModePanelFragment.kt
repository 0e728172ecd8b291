/*
 * Shows a titled list of question strings taken from a ZalriTiaChat argument. initViews attaches a
 * MultiTypeAdapter with a String delegate and fills the title and rows through refreshView, and
 * updateChat swaps the chat and refreshes the same way. Tapping a question posts a MenuTitleEvent
 * with the button name and the question, then a SendQuestionEvent with the question.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMultiModePanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import app.navigation.requiredArgument
import org.greenrobot.eventbus.EventBus
import app.guide3.GuideQuestionItemDelegate

class DiagnosisMultiModePanelFragment: BaseMVVMFragment<VirtualStockModel,
        FragmentMultiModePanelLayoutBinding>() {
    private val adapter = MultiTypeAdapter()
    private var zalriTiaChat by requiredArgument<ZalriTiaChat>()

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): DiagnosisMultiModePanelFragment {
            return DiagnosisMultiModePanelFragment().apply {
                this.zalriTiaChat = zalriTiaChat
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            binding.run {
                registerStringItem()
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
            }
        }
        refreshView()
    }

    private fun registerStringItem() {
        adapter.register(
            String::class.java,
            GuideQuestionItemDelegate { _, item ->
                EventBus.getDefault().post(
                    MenuTitleEvent(
                        zalriTiaChat.buttonName, item
                    )
                )
                EventBus.getDefault().post(
                    SendQuestionEvent(
                        item
                    )
                )
            }
        )
    }

    fun updateChat(zalriTiaChat: ZalriTiaChat) {
        // An update that arrives while the fragment is not visible is dropped, not queued, so the
        // panel keeps the old chat.
        if (!isVisible) return
        this.zalriTiaChat = zalriTiaChat
        refreshView()
    }

    private fun refreshView() {
        val item = zalriTiaChat
        // The title is set only while the fragment is added, but rows update regardless.
        if (isAdded) {
            binding.tvTitle.text = item.buttonName
        }
        // A null buttonOption keeps the previous rows; a non-null list replaces them all and
        // rebinds the whole list.
        item.buttonOption?.let {
            adapter.run {
                items = it
                notifyDataSetChanged()
            }
        }
    }
}
