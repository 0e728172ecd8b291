/*
 * Gives chat fragments a shared base that forwards their progress state to an externally set
 * ZalriTiaView2 listener. The other VirtualChatSendView callbacks stay no-ops for subclasses to
 * override.
 */
package com.soltetec.meta.ui.fragment

import androidx.viewbinding.ViewBinding
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.ZalriTiaChat
import chat.VirtualChatSendView
import chat.ZalriTiaView2

abstract class VirtualFragment<VM : LifecycleViewModel, VB : ViewBinding> :
    BaseMVVMFragment<VM, VB>(), VirtualChatSendView {

    private var listener: ZalriTiaView2? = null

    /** The counterpart of hideProgress: the listener shows its loading state. */
    override fun showProgress() {
        listener?.setLoading(true)
    }

    override fun hideProgress() {
        listener?.hideLoading()
    }

    override fun resetInput() {

    }

    override fun onPause2() {

    }

    override fun onResume2() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference here makes later showProgress or hideProgress calls do nothing
        // instead of reaching the old listener.
        listener = null
    }

    open fun onChatSelected(zalriTiaChat: ZalriTiaChat) {

    }

    fun getListener(): ZalriTiaView2? {
        return listener
    }

    fun setListener(listener: ZalriTiaView2) {
        this.listener = listener
    }
}
