/*
 * Prompts the user to enable notifications, but only while they are off; otherwise it runs
 * onDismissCallback right away. Dismissing writes a per-day flag keyed by today's date, and
 * showIfNotRemindedToday reads it to limit the prompt to once a day. The overridden show checks a
 * separate stored long instead. The callback runs either when the dialog is skipped or after it is
 * dismissed.
 */
package app.dialog7

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.cache2.KvStore
import app.format2.NotificationUtils
import app.kvstore.PrefsStore
import app.support.numbers.getScreenWidth
import com.soltetec.widget.databinding.NoticeDialogBinding
import dialog.BaseDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoticeDialog(
    context: Context, themeResId: Int = 0,
    // 在dialog消失或无需显示时回调
    private val onDismissCallback: (() -> Unit)? = null
) : BaseDialog(context, 0) {
    //当天日期
    companion object {
        /**
         * Formats in the device's default time zone, so the day boundary, and with it the daily
         * flag, follows local time.
         */
        fun formatToday(): String? {
            val timestamp = System.currentTimeMillis() // 获取当前时间戳（毫秒）
            val date = Date(timestamp) // 将时间戳转换为Date对象
            val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA) // 定义日期格式（使用中国地区）
            return format.format(date) // 格式化日期
        }
    }

    override fun show() {
        if (NotificationUtils.isNotificationEnabled(context)) {
            //已经开启通知
            onDismissCallback?.invoke()
            return
        }
        val prefsStore = PrefsStore("mmkv_remind_concern")
        val time = prefsStore.getLong("SettingNoticeDialog", 0L);
        //开启通知设置弹窗
        if (time != 0L) {
            onDismissCallback?.invoke()
        } else {
            super.show()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Marks today as reminded, so showIfNotRemindedToday skips the prompt until the date
        // changes.
        val today = formatToday()
        KvStore.putBool("mmkv_setting_file", "COLUMN_push_setting_file_name_key$today", true)
        // 在dismiss后执行回调函数
        onDismissCallback?.invoke()
    }


    /**
     * 没有权限的情况下直接显示
     */
    fun showIfAllowed() {
        if (NotificationUtils.isNotificationEnabled(context)) {
            //已经开启通知
            onDismissCallback?.invoke()
            return
        }
        // Calls super.show() directly, bypassing the stored-value check in the overridden show. If
        // the dialog is already visible, the callback fires now and again on dismiss.
        if (!isShowing) {
            super.show()
        } else {
            onDismissCallback?.invoke()
        }
    }

    /**
     * 没有权限的情况下,当天弹一次
     */
    fun showIfNotRemindedToday() {
        if (NotificationUtils.isNotificationEnabled(context)) {
            //已经开启通知
            onDismissCallback?.invoke()
            return
        }
        if (!KvStore.getBoolOr("mmkv_setting_file", "COLUMN_push_setting_file_name_key${formatToday()}", false)) {
            super.show()
        } else {
            onDismissCallback?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NoticeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // For example, a 1080 px wide screen gives an 864 px wide dialog.
            lp.width = (context.getScreenWidth() * 0.8f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.dimAmount = 0.7f
            attributes = lp
        }
        binding.tvTitle.text = "开启消息推送"
        binding.tvContent.text = "第一时间掌握最新精彩内容"
        binding.tvBtn.text = "去开启"
        binding.tvBtn.setOnClickListener {
            // Dismissing after opening settings records today's flag and fires the callback.
            NotificationUtils.openNotificationSettings(context)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
