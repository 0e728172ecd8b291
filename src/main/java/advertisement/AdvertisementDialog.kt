/*
 * Shows a popup ad described by a VasterBannerData, either as an image (GIF or static, loaded with
 * Glide) or as a web page inside a bridge-enabled WebView. setBannerData must be called before the
 * first show(), because super.show() runs onCreate, which sizes the window, wires the click
 * handlers and starts loading the web page only if bannerData is already set. show() picks the
 * layout from the image URL, then records an exposure whose returned name is stored in trackParam.
 * Every dismissal, whether from the close button, an ad click or a failed image load, goes through
 * dismiss(), which runs the caller's callback and reports the end event with that stored name.
 */
package advertisement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import app.common.RemoteConfig
import app.config2.AppInfo
import app.nugget.navigation.NavigationRouter
import app.sensors2.AdSensorsTracker
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toFloatOrZero
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevio.jsbridge.JsBridge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.base.banner.data.vaster.initPopupJumpMini
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.jupiter.databinding.DialogAdvertisementBinding
import dialog.BaseDialog
import immersive.setGrayscale
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import binding.ViewBindingDelegate as ViewBindingProperty

class AdvertisementDialog(
    mContext: Context,
    private val onDismissCallback: (() -> Unit)?
) :
    BaseDialog(mContext, 0) {

    private val viewBinding by ViewBindingProperty(DialogAdvertisementBinding::class.java)

    private var bannerData: VasterBannerData? = null
    private var trackParam = ""

    fun setBannerData(bannerData: VasterBannerData) {
        this.bannerData = bannerData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.run {
            window?.run {
                //背景
                setCanceledOnTouchOutside(false)
                // A fully transparent background means only the layout's own views are drawn,
                // while the area behind the window is still darkened through dimAmount.
                setBackgroundDrawable(ColorDrawable(0x00000000))
                val params = attributes
                val width = context.getScreenWidth()
                // Ninety percent of the screen width in pixels; for example, 1080 becomes 972.
                // show() reads this value back from the window attributes to size the image
                // request.
                params.width = (width * 0.9f).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.dimAmount = 0.7F
                attributes = params
            }
            adGifImage.setOnClickListener {
                handleAdClick()
            }

            adImage.setOnClickListener {
                handleAdClick()
            }

            //关闭按钮
            imageView.setOnClickListener {
                bannerData?.let {
                    // The close event is reported before dismiss(), and dismiss() then reports the
                    // end event as well.
                    AdSensorsTracker.trackCloseAd(it, it.position)
                }
                dismiss()
            }

            //web
            bannerData?.let {
                // The page starts loading as soon as the dialog is created, but its container only
                // becomes visible through showWebAdLayout() in show().
                if (it.isWeb) {
                    loadWebAd()
                }
            }

            // Grayscale is switched on or off for the whole dialog according to remote config.
            root.setGrayscale(RemoteConfig.getShowAppGray(context))
        }
    }

    override fun show() {
        val imageUrl = bannerData?.imageUrl
        // With a null or empty image URL, a web ad is shown with its card layout and no exposure
        // is tracked. Any other ad is dismissed without being shown, which still invokes
        // onDismissCallback and trackDismiss while trackParam is still empty.
        if (TextUtils.isEmpty(imageUrl)) {
            if (bannerData?.isWeb == true) {
                super.show()
                showWebAdLayout()
            } else {
                dismiss()
            }
            return
        }

        viewBinding.adCard.setGone()
        viewBinding.adImage.setVisible()

        // On the first call this runs onCreate, so the window width has already been set when it
        // is read below.
        super.show()

        val defaultDisplay = context.resources.displayMetrics
        val params = window?.attributes
        val width = params?.width?.toFloat()
        // A missing window or width gives 0 here.
        val realWidth = width.toFloatOrZero()

        // The requested height is 4/3 of the width: a realWidth of 972 gives 1296. Both values are
        // then converted from dip with the display density.
        val options = RequestOptions()
            .override(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, realWidth, defaultDisplay).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (realWidth) / 3 * 4, defaultDisplay).toInt()
            )
            .skipMemoryCache(true)

        // A GIF is recognised only by a case-sensitive ".gif" suffix, so a URL with a query string
        // after the extension takes the static path.
        val isGif = imageUrl != null && imageUrl.endsWith(".gif")

        //判断gif和非gif
        viewBinding.adGifImage.setVisibleOrGone(isGif)
        // Exactly one of the two image views stays visible.
        viewBinding.adImage.setVisibleOrGone(!isGif)

        if (isGif) {
            // GIFs go straight into the view with no custom target, so a failed GIF load leaves
            // the dialog open.
            Glide.with(context)
                .asGif()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .load(imageUrl)
                .skipMemoryCache(true)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewBinding.adGifImage)
        } else {
            Glide.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .load(imageUrl)
                .apply(options)
                .skipMemoryCache(true)
                .into(object : CustomViewTarget<ImageView, Drawable>(viewBinding.adImage) {
                    // A static image that fails to load closes the dialog, which also fires the
                    // dismiss callback and the end tracking.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismiss()
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The result is dropped if the dialog has already been dismissed before
                        // the load finished.
                        if (isShowing) {
                            viewBinding.adImage.setBackgroundColor(Color.TRANSPARENT)
                            viewBinding.adImage.setImageDrawable(resource)
                        }
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }

        // The exposure is recorded as soon as the load has started, not when the image arrives.
        trackExposure()
    }

    override fun dismiss() {
        // Order on every dismissal: the platform dismiss first, then the caller's callback, then
        // the end event.
        super.dismiss()
        onDismissCallback?.invoke()
        trackDismiss()
    }

    fun trackDismiss() {
        // trackParam holds the name returned by trackExposure, or "" if no exposure was recorded.
        AdSensorsTracker.trackEventEnd(trackParam, bannerData)
    }

    private fun showWebAdLayout() {
        viewBinding.adCard.setVisible()
        viewBinding.adImage.setGone()
    }

    fun trackExposure() {
        trackParam = AdSensorsTracker.trackAdExposureAndGetName(bannerData)
    }

    private fun loadWebAd() {
        val webSetting = viewBinding.web.settings
        val userAgent = webSetting.userAgentString
        // Below Lollipop the WebView uses a software layer; from Lollipop on it uses a hardware
        // layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.web.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            viewBinding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // 告诉webview可以访问文件
        webSetting.allowFileAccess = true
        // 不保存密码
        webSetting.savePassword = false
        // The user agent becomes the original string followed by " ", the sensors app key and "
        // android".
        webSetting.userAgentString = StringBuffer(userAgent).append(" ")
            .append(AppInfo.getAppKeyForSensors())
            .append(" android")
            .toString()
        viewBinding.web.setBackgroundColor(Color.WHITE)
        viewBinding.web.webChromeClient = BannerWebChromeClient()
        viewBinding.web.webViewClient = object :
            JsBridge.BridgeWebViewClient(viewBinding.web.bridge) {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The progress view is shown while the page loads and is swapped for the content
                // in onPageFinished.
                viewBinding.progressContent.showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.progressContent.showContent()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every navigation inside the page is intercepted. Only the jumpRealLink query
                // parameter is handed to the router, and it may be null when the parameter is
                // absent.
                val newUrl = Uri.parse(url).getQueryParameter("jumpRealLink")
                NavigationRouter.navigate(context, newUrl, "other")
                // Returning true stops the WebView from loading the clicked URL itself.
                return true
            }
        }
        // Without a bangWebUrl an empty URL is loaded.
        viewBinding.web.loadUrl(bannerData?.bangWebUrl ?: "")
    }

    /**
     * Adds nothing to the bridge chrome client and uses its behaviour unchanged.
     */
    class BannerWebChromeClient : JsBridge.BridgeWebChromeClient()

    /**
     * Acts only when the banner has a non-empty link. A mini-program link first calls
     * initPopupJumpMini with the event type, and then navigation runs with the position, or ""
     * when there is none. The dialog is dismissed before the click is tracked, so the dismiss
     * callback and end event fire first.
     */
    private fun handleAdClick() {
        //小程序跳转，带上打点
        if (!TextUtils.isEmpty(bannerData?.link ?: "")) {
            if (bannerData?.isMiniprogramLink() == true) {
                initPopupJumpMini(context, bannerData?.eventType)
            }
            VasterBannerUtils.handlerNavigation(
                bannerData!!,
                context,
                bannerData?.position ?: ""
            )
            dismiss()
            AdSensorsTracker.trackAdClick(bannerData!!)
        }
    }
}
