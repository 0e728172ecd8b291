package app.listener

import android.content.DialogInterface

/**
 * 将onCancelListener对象包装为弱引用对象WeakCancelListener实例。
 * 这样可以防止因持有强引用而导致内存泄漏。
 *
 * @param listener 要包装的onCancelListener对象
 * @return 一个包装后的WeakCancelListener对象，或null（如果输入的listener为null）
 */
fun wrapCancelListener(listener: DialogInterface.OnCancelListener?): DialogInterface.OnCancelListener? =
    listener?.let {
        // The wrapper holds the listener weakly. If nothing else keeps it, it may be collected and
        // callbacks skipped silently.
        WeakCancelListener(it)
    }


/**
 * 将OnDismissListener对象包装为弱引用对象WeakDismissListener实例。
 * 这样可以防止因持有强引用而导致内存泄漏。
 *
 * @param listener 要包装的OnDismissListener对象
 * @return 一个包装后的WeakDismissListener对象，或null（如果输入的listener为null）
 */
fun wrapDismissListener(listener: DialogInterface.OnDismissListener?): DialogInterface.OnDismissListener? =
    listener?.let {
        // Same weak hold as above; a collected listener gets no dismiss callback.
        WeakDismissListener(it)
    }

/**
 * 将OnShowListener对象包装为弱引用对象WeakShowListener实例。
 * 这样可以防止因持有强引用而导致内存泄漏。
 *
 * @param listener 要包装的OnShowListener对象
 * @return 一个包装后的WeakShowListener对象，或null（如果输入的listener为null）
 */
fun wrapShowListener(listener: DialogInterface.OnShowListener?): DialogInterface.OnShowListener? =
    listener?.let {
        // Same weak hold; a collected listener gets no show callback.
        WeakShowListener(it)
    }
