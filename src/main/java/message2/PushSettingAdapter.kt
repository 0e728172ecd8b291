/*
 * Binds a push-permission row whose text and visibility depend only on the system notification
 * state, queried each time the row is bound. When notifications are off, the row shows the
 * settings image and a two-colour description whose clickable span opens the same notification
 * settings screen.
 */
package message2

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import app.format2.NotificationUtils as NotificationHelper
import app.support.numbers.SpanEntity
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setPaddingVertical
import app.support.numbers.setSpans
import app.support.numbers.setVisible
import com.soltetec.user.R
import com.soltetec.user.data.MessagePushEntity
import com.soltetec.user.databinding.ListItemMessagePushLayoutBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class PushSettingAdapter : BindingAdapter<MessagePushEntity, ListItemMessagePushLayoutBinding>() {

    override fun bindHolder(
        holder: BaseViewHolder<ListItemMessagePushLayoutBinding>,
        item: MessagePushEntity
    ) {
        val binding = holder.binding
        val context = binding.root.context
        binding.pushImage.setOnClickListener {
            NotificationHelper.openNotificationSettings(context)
        }

        // Read on every bind, so a change made in system settings only shows once the row is
        // rebound.
        val enabled = NotificationHelper.isNotificationEnabled(context)
        if (enabled) {
            binding.pushStatusText.text = "已开启"
            binding.pushImage.setGone()
            binding.pushDescription.setGone()
        } else {
            binding.pushStatusText.text = "未开启"
            binding.pushImage.setVisible()
            binding.pushDescription.setVisible()
        }

        // Enabled rows get 20dp of vertical padding, and disabled rows, which also show the image
        // and description, get 10dp.
        binding.root.setPaddingVertical(
            when (enabled) {
                true -> 20.dpToPx()
                false -> 10.dpToPx()
            }
        )

        // The clickable span calls performClick on the image, so it reuses the image's listener
        // rather than opening settings itself.
        binding.pushDescription.setSpans(mutableListOf<SpanEntity>().apply {
            add(SpanEntity(context.getColorCompat(R.color.color_888888), context.getString(R.string.push_setting_desc)))
            add(SpanEntity(context.getColorCompat(R.color.color_0069FF), context.getString(R.string.push_setting_open_desc),
                clickable = true,
                clickEvent = {
                    binding.pushImage.performClick()
                })
            )
        })
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ListItemMessagePushLayoutBinding
        .inflate(inflater, parent, false)
}
