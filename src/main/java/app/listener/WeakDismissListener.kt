package app.listener

import android.content.DialogInterface

/**
 * 使用弱引用的对话框关闭监听器实现类。
 * 当对话框被关闭时，如果被包装的监听器尚未被回收，
 * 则会调用它的关闭回调方法。
 *
 * @param listener 要持有的关闭监听器实例
 * @constructor 创建此监听器的实例并指定要持有的监听器实例
 */
class WeakDismissListener(
    listener: DialogInterface.OnDismissListener
) : WeakListenerHolder<DialogInterface.OnDismissListener>(listener),
    DialogInterface.OnDismissListener {

    /**
     * 当对话框被关闭时调用此方法。
     * 如果被包装的监听器尚未被回收，则调用它的关闭回调方法。
     *
     * @param dialog 被关闭的对话框实例
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // reference is a public var and may be set to null; either that or a collected listener
        // skips the call.
        reference?.get()?.onDismiss(dialog)
    }
}
