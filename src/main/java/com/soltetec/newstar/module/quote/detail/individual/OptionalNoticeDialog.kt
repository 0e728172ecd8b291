/*
 * A bottom dialog that shows a notice for the stock passed in its arguments. Tapping the label
 * opens an AddOptionalGroupDialog for that stock, and tapping the icon dismisses it. It also
 * closes itself when any StateEvent arrives on the default EventBus, or ten seconds after its view
 * is created. The dialog registers with EventBus in onViewCreated and unregisters in
 * onDestroyView. Its window is moved down 52dp and is non-focusable.
 */
package com.soltetec.newstar.module.quote.detail.individual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.jupiter.databinding.LayoutOptionNoticeBinding
import com.soltetec.newstar.module.quote.optional.widget.AddOptionalGroupDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import event.StateEvent
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class OptionalNoticeDialog : BaseBottomDialogFragment() {
    /**
     * Set in onCreateView; stays null until the view is inflated, so every use goes through a safe
     * call.
     */
    private var binding: LayoutOptionNoticeBinding? = null
    private var stock: Stock? = null
    private var groupDialog: AddOptionalGroupDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is not used; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutOptionNoticeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun windowAnimations(): Int {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check matches the one before register, so a view recreated more than once never
        // registers or unregisters twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Every StateEvent closes the dialog, whatever it carries; dismissAllowingStateLoss lets this
     * happen even after the host state is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: StateEvent) {
        if (dialog?.isShowing == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, stock stays null and tapping the label does nothing.
        stock = arguments?.getParcelable("key_optional_stock")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.icon?.setClickListener {
            dismissAllowingStateLoss()
        }
        binding?.label?.setClickListener {
            showAddGroupDialog()
        }
        //设置对话框弹出的位置
        dialog?.window?.attributes?.y = 52.dpToPx()
        // Assigning flags replaces every other window flag with FLAG_NOT_FOCUSABLE alone.
        dialog?.window?.attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // The lifecycle scope disposes the timer at ON_DESTROY, so a dialog destroyed sooner never
        // runs the callback.
        Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (dialog?.isShowing == true) {
                    dismissAllowingStateLoss()
                }
            }
    }

    /**
     * Returns silently when the fragment has no activity or no stock; the new dialog is kept in
     * groupDialog.
     */
    private fun showAddGroupDialog() {
        val activity = activity ?: return
        val stock = stock ?: return
        groupDialog = AddOptionalGroupDialog(activity, stock).apply {
            show()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        if (isAdded) {
        }
    }

    companion object
}
