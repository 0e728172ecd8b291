package app.listener

import android.content.DialogInterface

/**
 * 使用弱引用的对话框显示监听器实现类。
 * 当对话框被显示时，如果被包装的监听器尚未被回收，
 * 则会调用它的显示回调方法。
 *
 * @param listener 要持有的显示监听器实例
 * @constructor 创建此监听器的实例并指定要持有的监听器实例
 */
class WeakShowListener(
    listener: DialogInterface.OnShowListener
) : WeakListenerHolder<DialogInterface.OnShowListener>(listener),
    DialogInterface.OnShowListener {

    /**
     * 当对话框被显示时调用此方法。
     * 如果被包装的监听器尚未被回收，则调用它的显示回调方法。
     *
     * @param dialog 被显示的对话框实例
     */
    override fun onShow(dialog: DialogInterface?) {
        // reference is a public var and may be nulled; a null or collected listener makes this a
        // no-op.
        reference?.get()?.onShow(dialog)
    }
}
