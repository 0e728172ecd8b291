/*
 * Shares a Share to Wechat chat, Wechat Moments or Sina Weibo through ShareSDK. shareByPlatform
 * maps a mode number to one of the platform methods. Each of these shares a local imagePath if one
 * is set, and otherwise posts title, link and image. shareWithQrCode can first merge a custom
 * image with a background bitmap asynchronously, showing the loading dialog until
 * ShareImageSubscriber receives the merged file and shares it. Successful shares report to
 * ShareCallback, which reads and clears the companion flags shared by all instances.
 */
package app.share3

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import app.base.DefaultResourceObserver
import app.common.ToastUtil
import app.dialog5.LoadingDialog
import app.share.ShareActionAdapter
import app.share.ShareUtils
import app.support.numbers.getDrawableCompat
import app.wechat.WechatHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.webview.data.Share
import com.soltetec.newstar.R
import com.soltetec.user.data.track.shareSuccessTrack
import com.soltetec.user.ui.share.ShareFragment
import com.soltetec.user.utils.ViewImageUtils
import java.net.URLEncoder

@NBSInstrumented
class ShareHelper {

    /**
     * Created on the first showLoading call and reused for the rest of this helper's life.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Notified at the start of shareWithQrCode, after the null-context check and before either
     * sharing path.
     */
    var shareStartListener: ShareStartListener? = null

    interface ShareStartListener {
        fun onShareStart()
    }

    /**
     * Passed as the callback by every share call in this class; callers may replace it.
     */
    var shareListener: ShareActionAdapter = ShareCallback()

    /**
     * On success, shows a toast and clears pendingShareClick. When pendingShareTrack is set, it
     * sends one track event and clears that flag too, so a later share is not tracked again.
     */
    private class ShareCallback : ShareActionAdapter() {
        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            ToastUtil.showToast("分享成功")

            if (ShareHelper.pendingShareClick) {
                ShareHelper.pendingShareClick = false
            }
            if (ShareHelper.pendingShareTrack) {
                val sensors: MutableMap<String, Any> = linkedMapOf()
                sensors["page_title"] = "virtual_diagnose_page"
                // Example: a share to "Wechat" records share_type wechat_friends. A platform name
                // outside these three sends the event with page_title only.
                when (platform.name) {
                    "SinaWeibo" -> sensors["share_type"] = "sina_weibo"
                    "WechatMoments" -> sensors["share_type"] = "wechat_friends_circle"
                    "Wechat" -> sensors["share_type"] = "wechat_friends"
                }
                shareSuccessTrack(sensors)
                ShareHelper.pendingShareTrack = false
            }
        }
    }

    /**
     * Re-encodes each query value in place. Uri decodes the value, and the literal "name=value"
     * text is replaced by its UTF-8 form-encoded version. Example: "?q=a b&n=1" becomes
     * "?q=a+b&n=1". A pair is only changed when its decoded text appears literally in the URL.
     */
    fun encodeUrl(url: String?): String? {
        if (url == null) return null
        var urlWithEncode: String = url
        val uri = Uri.parse(url)
        val names = uri.queryParameterNames
        if (!names.isNullOrEmpty()) {
            for (s in names) {
                val value = uri.getQueryParameter(s)
                urlWithEncode = urlWithEncode.replace(
                    "$s=$value", "$s=" + URLEncoder.encode(value, "UTF-8"),
                )
            }
        }
        return urlWithEncode
    }

    fun shareWeiboWithImageUrl(
        context: Context,
        title: String?,
        imageUrl: String?,
        shareUrl: String?,
        shareListener: ShareActionAdapter,
    ) {
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        val sitename = context.getString(R.string.app_name)
        val weiboContent = encodeUrl(shareUrl)
        // Weibo text is the title followed directly by the encoded link, with no separator, or the
        // title alone when there is no link.
        oks.setText(if (TextUtils.isEmpty(weiboContent)) title else title + weiboContent)
        // With no image URL, a local default image path from ShareUtils is attached instead.
        if (TextUtils.isEmpty(imageUrl)) {
            oks.setImagePath(ShareUtils.defaultImagePath(context))
        } else {
            oks.setImageUrl(imageUrl)
        }
        oks.setSite(sitename)
        oks.setSiteUrl(shareUrl)
        oks.setCallback(shareListener)
        oks.setPlatform(SinaWeibo.NAME)
        oks.show(context)
    }

    /**
     * Text and link only; no image is set on this post.
     */
    fun shareWeiboLink(
        context: Context,
        title: String?,
        shareUrl: String?,
        shareListener: ShareActionAdapter,
    ) {
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        val sitename = context.getString(R.string.app_name)
        val weiboContent = encodeUrl(shareUrl)
        oks.setText(if (TextUtils.isEmpty(weiboContent)) title else title + weiboContent)
        oks.setSite(sitename)
        oks.setSiteUrl(shareUrl)
        oks.setCallback(shareListener)
        oks.setPlatform(SinaWeibo.NAME)
        oks.show(context)
    }

    /**
     * Same flow as shareWeiboWithImageUrl, but takes a non-null picUrl as the last argument.
     */
    fun shareWeiboLinkWithImage(
        context: Context,
        title: String?,
        shareUrl: String?,
        shareListener: ShareActionAdapter,
        picUrl: String,
    ) {
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        val sitename = context.getString(R.string.app_name)
        val weiboContent = encodeUrl(shareUrl)
        oks.setText(if (TextUtils.isEmpty(weiboContent)) title else title + weiboContent)
        if (TextUtils.isEmpty(picUrl)) {
            oks.setImagePath(ShareUtils.defaultImagePath(context))
        } else {
            oks.setImageUrl(picUrl)
        }
        oks.setSite(sitename)
        oks.setSiteUrl(shareUrl)
        oks.setCallback(shareListener)
        oks.setPlatform(SinaWeibo.NAME)
        oks.show(context)
    }

    /**
     * A non-empty imagePath wins, and the image alone is shared.
     */
    fun shareWeiboContent(share: Share, context: Context) {
        if (!TextUtils.isEmpty(share.imagePath)) {
            ShareUtils.shareWithImage(SinaWeibo.NAME, context, share.imagePath, shareListener)
        } else {
            // When isOnlyTitleAndUrlAndImage is false, the caller's Share is changed so that
            // isOnlyTitleAndUrl is true, and it goes out as a text-and-link post.
            val isOnlyTitleAndUrlAndImage = share.isOnlyTitleAndUrlAndImage
            if (!isOnlyTitleAndUrlAndImage) {
                share.isOnlyTitleAndUrl = true
            }
            // isOnlyTitleAndUrl is checked first, so a share with both flags true still takes the
            // link-only path.
            if (share.isOnlyTitleAndUrl) {
                shareWeiboLink(context, share.title, share.url, shareListener)
            } else if (isOnlyTitleAndUrlAndImage) {
                shareWeiboLinkWithImage(
                    context, share.title, share.url, shareListener, share.imageUrl,
                )
            } else {
                shareWeiboWithImageUrl(
                    context, share.title, share.imageUrl, share.url, shareListener,
                )
            }
        }
    }

    fun shareToWechatMoments(share: Share, context: Context) {
        if (!TextUtils.isEmpty(share.imagePath)) {
            // A local imagePath wins over title, content and URL, and only the image is shared.
            ShareUtils.shareWithImage("WechatMoments", context, share.imagePath, shareListener)
        } else {
            ShareUtils.shareWithContent(
                WechatMoments.NAME,
                context,
                share.title,
                share.content,
                share.imageUrl,
                share.url,
                shareListener,
            )
        }
    }

    fun shareToWechat(share: Share, context: Context) {
        // Mini-program shares are checked before imagePath and go through WechatHelper's
        // storage-permission request; shareListener is not passed.
        if (share.isMiniProgrameShare()) {
            WechatHelper.requestStoragePermissionAndShare(context, share)
        } else if (!TextUtils.isEmpty(share.imagePath)) {
            ShareUtils.shareWithImage(Wechat.NAME, context, share.imagePath, shareListener)
        } else {
            ShareUtils.shareWithContent(
                Wechat.NAME,
                context,
                share.title,
                share.content,
                share.imageUrl,
                share.url,
                shareListener,
            )
        }
    }

    /**
     * Mode 0 is Wechat chat, 1 is Wechat Moments and 2 is Sina Weibo; any other value does
     * nothing.
     */
    fun shareByPlatform(shareMode: Int, share: Share, mContext: Context) {
        when (shareMode) {
            0 -> shareToWechat(share, mContext)
            1 -> shareToWechatMoments(share, mContext)
            2 -> shareWeiboContent(share, mContext)
        }
    }

    /**
     * 分享带有下载二维码
     */
    fun shareWithQrCode(share: Share, context: Context?, customViewShare: ShareFragment.ShareListener?, shareMode: Int) {
        // A null context returns before shareStartListener is notified.
        context ?: return
        shareStartListener?.onShareStart()
        // The merge path runs only when the listener has a non-empty shareTitle and the share asks
        // for a download code image. The shareTitle is then used as the image file path.
        if (customViewShare?.shareTitle?.isNotEmpty() == true &&
            share.imageWithDowloadCode) {
            share.imagePath = customViewShare.shareTitle

            // The dialog stays up until ShareImageSubscriber.onNext dismisses it.
            showLoading(context)
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(share.imagePath)
            val drawable = context.getDrawableCompat(R.drawable.test_custom_background)
            // The background drawable must be a BitmapDrawable for this cast to succeed. The
            // merged image path arrives later in ShareImageSubscriber.
            ViewImageUtils.mergeBitmaps(context, bitmap, (drawable as BitmapDrawable).bitmap)
                .subscribeWith(ShareImageSubscriber(share, this, shareMode, context))
        } else {
            shareByPlatform(shareMode, share, context)
            // Dismisses any dialog left open; with no dialog ever created, this does nothing.
            dismissLoading()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog is built once, with the context of the first call, and the same instance is shown
     * on later calls.
     */
    fun showLoading(mContext: Context) {
        loadingDialog ?: run {
            loadingDialog = LoadingDialog(mContext)
        }
        loadingDialog?.show()
    }

    /**
     * Keeps the share, mode and helper until the merge emits, then shares with the merged file.
     */
    private class ShareImageSubscriber(
        private val share: Share,
        private val shareHelper: ShareHelper,
        private val shareMode: Int,
        private val context: Context,
    ) : DefaultResourceObserver<String>() {
        /**
         * The merged path replaces the shareTitle path set in shareWithQrCode, and loading is
         * dismissed before sharing starts.
         */
        override fun onNext(path: String) {
            share.imagePath = path
            shareHelper.dismissLoading()
            shareHelper.shareByPlatform(shareMode, share, context)
        }
    }

    /**
     * These flags live in the companion, so every ShareHelper and its ShareCallback see the same
     * values whichever instance shared.
     */
    companion object {
        var pendingShareClick: Boolean = false
        var pendingShareTrack: Boolean = false
    }
}
