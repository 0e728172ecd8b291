/*
 * Binds each IconListInfo into a row that shows its name and icon and forwards taps to
 * onItemClick. Rows whose content contains "aboutus" also start an update check. The check's
 * callbacks show or hide the newVersion view and store the download URL in AppPrefs, while every
 * other row hides newVersion.
 */
package ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import app.config2.AppInfo
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.user.R
import com.soltetec.user.databinding.UserItemMeIconBinding
import com.sina.ggt.httpprovider.data.IconListInfo
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import common.getQuoteKey
import config.ConfigKeys
import app.download.DownloadApkManager
import app.image2.ImageLoader
import app.cache2.AppPrefs
import appupdate.UpdateListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

@NBSInstrumented
class MeIconAdapter(
    val onItemClick: (IconListInfo) -> Unit,
) : BindingAdapter<IconListInfo, UserItemMeIconBinding>() {

    override fun bind(
        holder: BaseViewHolder<UserItemMeIconBinding>,
        item: IconListInfo
    ) {
        holder.binding.apply {
            content.text = item.name
            // 列表点击
            root.setOnClickListener {
                // The item captured here is the one bound at this moment, so a rebound row reports
                // its new item.
                onItemClick(item)
            }
            ImageLoader.loadWithPlaceholder(
                item.iconUrl,
                icon,
                0,
                R.mipmap.user_ic_me_config_defult,
                R.mipmap.user_ic_me_config_defult,
            )
            // A null content runs neither branch, so newVersion is hidden here instead.
            if (item.content == null) {
                newVersion.setGone()
            }
            item.content?.let { itemContent ->
                when {
                    // The match is case-insensitive and can occur anywhere in content, so, for
                    // example, "AboutUs_page" also qualifies.
                    itemContent.contains("aboutus", true) -> {
                        // Each bind of a matching row creates a new manager and starts a new
                        // check; newVersion keeps its current state until a callback arrives.
                        val downloadApkManager2 = DownloadApkManager(this.newVersion.context)
                        downloadApkManager2.checkUpdate(
                            ConfigKeys.getServiceUrl(ServiceDomain.NEW_STOCK),
                            getQuoteKey(),
                            AppInfo.getVersionName(), object : UpdateListener {
                                override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                                    // A null downloadUrl is stored as an empty string, the same
                                    // value that onUpdateCancelled writes.
                                    AppPrefs.instance.getPreferences()
                                        .putString("download_url", updateVersionBean.downloadUrl ?: "")
                                    newVersion.setVisible()
                                }

                                override fun onUpdateCancelled() {
                                    AppPrefs.instance.getPreferences().putString("download_url", "")
                                    newVersion.setGone()
                                }

                                // Returns true for every bean, so this listener applies no version
                                // filtering of its own.
                                override fun needsUpdate(versionBean: UpdateVersionBean): Boolean {
                                    return true
                                }
                            }
                        )

                    }
                    else -> {
                        // Rows are reused by the RecyclerView, so a badge shown for an earlier
                        // aboutus item must be hidden here.
                        newVersion.setGone()
                    }
                }
            }

        }
    }

    /**
     * Inflates without attaching to the parent, leaving attachment to the RecyclerView.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = UserItemMeIconBinding.inflate(inflater, parent, false)
}
