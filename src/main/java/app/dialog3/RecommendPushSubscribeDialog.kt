/*
 * Shows recommended push and subscribe entries in two lists, each hidden when its input is null or
 * empty. Tapping a row flips that entity's checked flag in place. The confirm button reads the
 * checked flags from both adapters and passes the codes to resultCallback. Showing the dialog
 * records the current time in RecommendPushCache. Every dismiss, whichever button or caller
 * triggers it, ends by calling dismissCallback, so it always comes after resultCallback or
 * cancelCallback.
 */
package app.dialog3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import dialog.BaseDialog
import app.cache2.RecommendPushCache
import app.support.numbers.getScreenWidth
import app.support.numbers.setVisibleOrGone
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import com.soltetec.user.databinding.DialogRecommendPushSubscribeItemBinding
import com.soltetec.user.dialog.RecommendPushSubscribeAdapter

/**
 * 推荐的推送和订阅弹框
 */
class RecommendPushSubscribeDialog(
    context: Context,
    private val pushEntities: List<MessagePushOrSubscribeEntity>?,
    private val subscribeEntities: List<MessagePushOrSubscribeEntity>?,
    private val resultCallback: ((
        pushCodes: List<String>,
        subscribeCodes: List<String>
    ) -> Unit)? = null,
    private val cancelCallback: (() -> Unit)? = null,
    private val dismissCallback: (() -> Unit)? = null
) : BaseDialog(context, 0) {

    /**
     * Row clicks mutate the caller's entity objects directly, and the confirm button later reads
     * exactly these toggled flags back from the adapter data.
     */
    private val pushAdapter: RecommendPushSubscribeAdapter by lazy {
        RecommendPushSubscribeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val entity = data[position]
                entity.checked = !entity.checked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Same toggle behavior as pushAdapter, kept separate so the two selections never mix.
     */
    private val subscribeAdapter: RecommendPushSubscribeAdapter by lazy {
        RecommendPushSubscribeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val entity = data[position]
                entity.checked = !entity.checked
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set as the content view before the window is adjusted below.
        val dialogBinding =
            DialogRecommendPushSubscribeItemBinding.inflate(layoutInflater).let {
                setContentView(it.root)
                it
            }

        // 窗口设置
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // The width is 80% of the screen; for example, a 1080 px screen gives 864 px,
            // truncated by toInt.
            params.width = (context.getScreenWidth() * 0.8f).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.7F
            attributes = params
        }

        //========== pushEntities ==========
        if (pushEntities.isNullOrEmpty()) {
            dialogBinding.textPushSetting.setVisibleOrGone(false)
            dialogBinding.recyclerPush.setVisibleOrGone(false)
        } else {
            dialogBinding.textPushSetting.setVisibleOrGone(true)
            dialogBinding.recyclerPush.setVisibleOrGone(true)
            dialogBinding.recyclerPush.adapter = pushAdapter
            pushAdapter.setNewData(pushEntities)
        }

        //========== subscribeEntities ==========
        if (subscribeEntities.isNullOrEmpty()) {
            dialogBinding.textSubscribeSetting.setVisibleOrGone(false)
            dialogBinding.recyclerSubscribe.setVisibleOrGone(false)
        } else {
            dialogBinding.textSubscribeSetting.setVisibleOrGone(true)
            dialogBinding.recyclerSubscribe.setVisibleOrGone(true)
            dialogBinding.recyclerSubscribe.adapter = subscribeAdapter
            subscribeAdapter.setNewData(subscribeEntities)
        }

        //========== 确认按钮 ==========
        dialogBinding.tvSubscribe.setOnClickListener {
            // Null codes become empty strings, so each checked entity yields one entry; checked
            // codes "a" and null give ["a", ""].
            val selectedPushCode = pushAdapter.data.filter { it.checked }.map { it.code ?: "" }
            val selectedSubscribeCode =
                subscribeAdapter.data.filter { it.checked }.map { it.code ?: "" }

            // The result is delivered before dismiss, so the caller sees the selections before
            // dismissCallback fires.
            resultCallback?.invoke(selectedPushCode, selectedSubscribeCode)
            this@RecommendPushSubscribeDialog.dismiss()
        }

        // ===== 取消按钮 =====
        dialogBinding.ivClose.setOnClickListener {
            // Closing reports cancel first; the following dismiss then also triggers
            // dismissCallback.
            cancelCallback?.invoke()
            this@RecommendPushSubscribeDialog.dismiss()
        }
    }

    override fun show() {
        super.show()
        // 显示弹框后更新缓存值
        RecommendPushCache.instance.setPushTime(System.currentTimeMillis())
    }

    override fun dismiss() {
        super.dismiss()
        // This runs for every dismiss, including the ones from the confirm and close buttons.
        dismissCallback?.invoke()
    }
}
