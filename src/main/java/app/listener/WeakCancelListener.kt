package app.listener

import android.content.DialogInterface

/**
 * 使用弱引用的对话框取消监听器实现类。
 * 当对话框被取消时，如果被包装的监听器尚未被回收，
 * 则会调用它的取消回调方法。
 *
 * @param listener 要持有的取消监听器实例
 * @constructor 创建此监听器的实例并指定要持有的监听器实例
 */
class WeakCancelListener(
    listener: DialogInterface.OnCancelListener
) : WeakListenerHolder<DialogInterface.OnCancelListener>(listener),
    DialogInterface.OnCancelListener {

    /**
     * 当对话框被取消时调用此方法。
     * 如果被包装的监听器尚未被回收，则调用它的取消回调方法。
     *
     * @param dialog 被取消的对话框实例
     */
    override fun onCancel(dialog: DialogInterface?) {
        // reference is a public var and may be nulled; a null or collected listener makes this a
        // no-op.
        reference?.get()?.onCancel(dialog)
    }
}
